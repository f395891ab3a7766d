/*
 * Lists a food's nutrients, one row each, showing the name, the daily value percent and a point
 * score. The isFDA flag, fixed at construction, decides which of two score getters every row
 * shows. A view holder stored in each row's tag lets a recycled row skip the findViewById lookups.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.newFood.FoodNutrientlist;

import java.util.List;

public class FoodNutrientAdapter extends BaseAdapter {

	List<FoodNutrientlist> mList;
	Context context;
	private LayoutInflater mInflater;
	/**
	 * When true, rows show getScore1; when false, getScore.
	 */
	private boolean isFDA;

	public FoodNutrientAdapter(List<FoodNutrientlist> apps, Context context, boolean isFDA) {
		this.mList = apps;
		this.context = context;
		mInflater = LayoutInflater.from(context);
		this.isFDA = isFDA;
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

	class ViewHolder {
		TextView text;
		TextView txt_dv_percent;
		TextView txt_score;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row gets a holder filled once and stored as its tag. A recycled row gets its
		// holder back from that tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.sgl_item_display_dv_percent, parent, false);
			holder.text = (TextView) convertView.findViewById(R.id.txt_food_name);
			holder.txt_dv_percent = (TextView) convertView.findViewById(R.id.txt_dv_percent);
			holder.txt_score = (TextView) convertView.findViewById(R.id.txt_score);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.text.setText(mList.get(position).getName());
		// "%.2f" gives two decimals, so 7.456 shows as "DV %: 7.46" and 12.3 as "DV %: 12.30". No
		// locale is passed, so the decimal separator follows the device's default locale.
		holder.txt_dv_percent.setText("DV %: " + String.format("%.2f", mList.get(position).getDvPercent()));
		// The chosen score gets " PTS" appended, for example "8 PTS".
		if (isFDA) {
			holder.txt_score.setText(mList.get(position).getScore1()+" PTS");
		} else {
			holder.txt_score.setText(mList.get(position).getScore()+" PTS");
		}
		return convertView;
	}
}
