/*
 * Fills a list with one row per ReportDayObj, showing its report period as "dd MMM - dd MMM" and a
 * note when the period includes today. Each row's date string is split on commas. The first entry
 * is always the start date. The end date is today when today's date appears anywhere in the
 * string, and the fifth entry otherwise. Rows reuse recycled views through a ViewHolder kept in
 * the view's tag.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.dna_nutrients.NutrientList;
import com.lanraren.genesync.storage.dna_nutrients.ReportDayObj;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DNANutrientReportAdapter extends BaseAdapter {
	List<ReportDayObj> mList;
	private LayoutInflater mInflater;
	Context context;
	private String comingDatePattern = "yyyy-MM-dd";
	List<NutrientList> mListNutrient = new ArrayList<NutrientList>();
	public DNANutrientReportAdapter(List<ReportDayObj> list, Context context) {
		this.mList = list;
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.sgl_dna_reports, parent,
					false);
			holder.text = (TextView) convertView
					.findViewById(R.id.txt_food_name);
			holder.textReportGeneratedNote = (TextView) convertView
					.findViewById(R.id.txt_report_generated_note);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		try {
			// The stored string must hold comma-separated yyyy-MM-dd dates with at least five
			// entries whenever it does not contain today's date, because index 4 is read as the
			// end date.
			String date[] = mList.get(position).getmStrDate().split(",");
			String date1 = mList.get(position).getmStrDate();
			String todayDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
			// A plain substring test, so today's date matching any of the entries makes this row
			// show today as its end and reveals the generated-report note.
			if(date1.contains(todayDate)){
				holder.text.setText(changeDate(date[0])+" - "+changeDate(todayDate));
				holder.textReportGeneratedNote.setVisibility(View.VISIBLE);
			}else{
				holder.text.setText(changeDate(date[0])+" - "+changeDate(date[4]));
				holder.textReportGeneratedNote.setVisibility(View.GONE);
			}
		} catch (ParseException e) {
			e.printStackTrace();
			holder.text.setText(mList.get(position).getmStrDate());
			holder.textReportGeneratedNote.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Turns yyyy-MM-dd into day and abbreviated month in the default locale, so "dd MMM" yields
	 * two digits, a space, then a month name such as "Mar".
	 */
	private String changeDate(String string) throws ParseException {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		 Date date = dateFormat.parse(string);
		 String dateWithoutTime = new SimpleDateFormat("dd MMM").format(date);
		 return dateWithoutTime;
	}

	class ViewHolder {
		TextView text;
		TextView textReportGeneratedNote;
	}
}
