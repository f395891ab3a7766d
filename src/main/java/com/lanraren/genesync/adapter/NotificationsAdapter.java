/*
 * Shows notification results in a RecyclerView, one note_row per entry. onCreateViewHolder
 * inflates a row and its holder looks up the two text views once, and onBindViewHolder copies each
 * entry's date and template text into them. The adapter keeps a reference to the caller's list, so
 * changes to that list appear only after the RecyclerView is told to refresh.
 */
package com.lanraren.genesync.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.notification.Result;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.MyViewHolder> {
    private ArrayList<Result> list;
    private Context context;
    private SimpleDateFormat simpleDateFormat;
    private Date titleDate;


    public NotificationsAdapter(Context context, ArrayList<Result> list) {
        this.list = list;
        this.context = context;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.note_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Both texts are set on every bind because a recycled holder still shows the previous
        // entry's values.
        holder.noteDate.setText(list.get(position).getNotifDate());
        holder.noteDesc.setText(list.get(position).getTemplate());
    }

    @Override
    public int getItemCount() {
        // The list must not be null, or the first count request throws.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView noteDesc, noteDate;
        public LinearLayout relativeLayout;


        public MyViewHolder(View view) {
            super(view);

            noteDate = (TextView) view.findViewById(R.id.note_date);
            noteDesc = (TextView) view.findViewById(R.id.note_desc);
            relativeLayout = (LinearLayout) view.findViewById(R.id.linear_root);


        }
    }
}
