/*
 * Binds chat messages into rows, where each row has both a sender layout and a receiver layout.
 * Exactly one of the two is shown, depending on the message's user id. The rows reuse recycled
 * views through a ViewHolder stored in the view's tag. A private helper converts "yyyy-MM-dd
 * HH:mm:ss" timestamps from New York time into the device's zone.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.chat.DocConvChatResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DocConvAdapter extends BaseAdapter {

	private List<DocConvChatResult> mList;
	private LayoutInflater mInflater;
	Context context;

	public DocConvAdapter(List<DocConvChatResult> list, Context context) {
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
		// Every lookup happens only on first inflation, and later binds read the cached views from
		// the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.sgl_item_chat_window,
					parent, false);
			holder.txtSenderMsgs = (TextView) convertView
					.findViewById(R.id.txt_sender_msgs);
			holder.txtRecieverMsgs = (TextView) convertView
					.findViewById(R.id.txt_reciever_msgs);
			holder.txtSenderDate = (TextView) convertView
					.findViewById(R.id.text_sender_date_time);
			holder.txtRecieverDate = (TextView) convertView
					.findViewById(R.id.text_reciever_date_time);
			holder.mLytSender = (LinearLayout) convertView
					.findViewById(R.id.lyt_sender);
			holder.mLyeReciever = (LinearLayout) convertView
					.findViewById(R.id.lyt_reciever);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The check compares against the four-letter text "null", not a null reference, so a
		// message whose user id holds that text is drawn on the sender side. A real null user id
		// would throw here.
		if (mList.get(position).getUser_id().equalsIgnoreCase("null")) {
			// Both layouts get an explicit visibility on every bind, because a recycled row may
			// have shown the other side before.
			holder.mLytSender.setVisibility(View.VISIBLE);
			holder.mLyeReciever.setVisibility(View.GONE);
			holder.txtSenderMsgs.setText(mList.get(position).getMessage());
			// Sender rows show date then time, while receiver rows show the sender's name, a
			// comma, then time before date.
			holder.txtSenderDate.setText(mList.get(position).getDate() + " "
					+ mList.get(position).getTime());
		} else {
			holder.mLytSender.setVisibility(View.GONE);
			holder.mLyeReciever.setVisibility(View.VISIBLE);
			holder.txtRecieverMsgs.setText(mList.get(position).getMessage());
			holder.txtRecieverDate.setText(mList.get(position).getSender_name()+" , "+mList.get(position).getTime() + " "
					+ mList.get(position).getDate());
		}
		return convertView;
	}

	/**
	 * Parses the input as New York local time and formats the same instant in the device's default
	 * zone as "MM-dd-yyyy HH:mm". Any parse failure is swallowed, and the fixed all-zero
	 * placeholder is returned instead.
	 */
	private String getDate(String time) {
		String inputPattern = "yyyy-MM-dd HH:mm:ss";
		String outputPattern = "MM-dd-yyyy HH:mm";
		SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
	inputFormat.setTimeZone(TimeZone.getTimeZone("America/New_York"));
		
		SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
		outputFormat.setTimeZone(TimeZone.getDefault());

		Date date = null;
		String str = "00-00-0000 00:00";

		try {
			date = inputFormat.parse(time);
			str = outputFormat.format(date);

		} catch (Exception e) {
		}
		return str;
	}

	class ViewHolder {
		TextView txtSenderMsgs, txtRecieverMsgs, txtRecieverDate,
				txtSenderDate;
		LinearLayout mLytSender, mLyeReciever;
	}
}
