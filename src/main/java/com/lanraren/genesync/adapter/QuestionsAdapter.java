/*
 * Renders support questions in a BaseAdapter list, one sgl_item_question row each. For every row
 * it styles the question by whether it has new messages, fills in the query text and a date-time
 * string, and sets a status badge from the status id. The holder is kept in the row's tag so
 * recycled rows skip the view lookups. Each branch sets every styled property, so a recycled row
 * does not keep the previous row's look.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.chat.QuestionsResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class QuestionsAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    List<QuestionsResult> mList;
    Context context;

    public QuestionsAdapter(List<QuestionsResult> mList, Context context) {


        this.mList = mList;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.sgl_item_question,
                    viewGroup, false);
            holder.text = (TextView) convertView.findViewById(R.id.txt_question);
            holder.txt_date = (TextView) convertView.findViewById(R.id.txt_date);
            holder.txt_status = (TextView) convertView.findViewById(R.id.txt_status);
            holder.mImgQuery = convertView.findViewById(R.id.img_query);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A new_messages value of exactly "0" means nothing unread and gives grey text, normal
        // weight and a grey icon. Any other value, such as "3", gives black bold text, a
        // primary-coloured date and a blue icon. A null value throws.
        if (mList.get(position).getNew_messages().equalsIgnoreCase("0")) {
            holder.text.setTextColor(context.getResources().getColor(R.color.grey));
            holder.txt_date.setTextColor(context.getResources().getColor(R.color.grey));
            holder.text.setTypeface(null, Typeface.NORMAL);
            holder.mImgQuery.setImageResource(R.drawable.ic_query_grey);
        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.black));
            holder.txt_date.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.text.setTypeface(null, Typeface.BOLD);
            holder.mImgQuery.setImageResource(R.drawable.ic_query_blue);
        }

        holder.text.setText((mList.get(position).getQuery()));
        // Date and time are shown as received, joined by one space.
        holder.txt_date.setText(mList.get(position).getDate() + " " + mList.get(position).getTime());

        // Status "4" shows Resolved in grey, "2" In Progress in green and "1" New in yellow. Any
        // other id, including "3", reaches the last branch and also shows In Progress in green. A
        // null id throws.
        if (mList.get(position).getStatus_id().equalsIgnoreCase("4")) {
            holder.txt_status.setVisibility(View.VISIBLE);
            holder.txt_status.setText("Resolved");
            holder.txt_status.setTextColor(context.getResources().getColor(R.color.shadow_color));
            holder.txt_status.setBackground(context.getResources().getDrawable(R.drawable.drawable_grey_transparent));
        } else if (mList.get(position).getStatus_id().equalsIgnoreCase("2")) {
            holder.txt_status.setVisibility(View.VISIBLE);
            holder.txt_status.setText("In Progress");
            holder.txt_status.setTextColor(context.getResources().getColor(R.color.dna_green));
            holder.txt_status.setBackground(context.getResources().getDrawable(R.drawable.drawable_green_transparent));
        } else if (mList.get(position).getStatus_id().equalsIgnoreCase("1")) {
            holder.txt_status.setVisibility(View.VISIBLE);
            holder.txt_status.setText("New");
            holder.txt_status.setTextColor(context.getResources().getColor(R.color.color_yellow));
            holder.txt_status.setBackground(context.getResources().getDrawable(R.drawable.drawable_yellow_transparent));
        } else {
            holder.txt_status.setVisibility(View.VISIBLE);
            holder.txt_status.setText("In Progress");
            holder.txt_status.setTextColor(context.getResources().getColor(R.color.dna_green));
            holder.txt_status.setBackground(context.getResources().getDrawable(R.drawable.drawable_green_transparent));
        }

        return convertView;
    }

    /**
     * Turns yyyy-MM-dd text into dd MMM form. Both formats use the default locale, so month names
     * follow the device language. Text that does not parse throws ParseException to the caller.
     */
    private String changeDate(String dateText) throws ParseException {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = sdf1.parse(dateText);
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM");
        return sdf2.format(date1);
    }

    /**
     * Turns 24-hour HH:mm:ss text into 12-hour hh:mm a form, so 17:05:00 becomes 05:05 PM under an
     * English locale.
     */
    private String changeTime(String timeText) throws ParseException {
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
        Date date1 = sdf1.parse(timeText);
        SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm a");
        return sdf2.format(date1);
    }

    class ViewHolder {
        TextView text;
        TextView txt_date;
        TextView txt_time;
        TextView txt_status;
        ImageView mImgQuery;
    }


}
