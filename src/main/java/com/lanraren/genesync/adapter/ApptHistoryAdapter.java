/*
 * Fills a RecyclerView with the user's appointments, binding each Result's booking date, start and
 * end times, status and mode to one row. Dates and times arrive as strings and are parsed again
 * into display formats on every bind. The status id picks a label, a color and whether the cancel
 * text shows, and the mode picks an online or offline caption. Both the whole row and its cancel
 * text report taps to the listener set through setOnItemClickListener, passing the clicked view,
 * the position and the Result. The listener tells the two apart by the view it receives.
 */
package com.lanraren.genesync.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.appointment.history.Result;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * ApptHistoryAdapter extends RecyclerView.Adapter - Filling the user's appointment history into the list
 */
public class ApptHistoryAdapter extends RecyclerView.Adapter<ApptHistoryAdapter.RecyclerViewHolders> {
    private List<Result> list;
    private Context context;

    /**
     * ApptHistoryAdapter Constructor
     * @param context - Activity Context
     * @param list list of UserAppointments
     */
    public ApptHistoryAdapter (Context context, List<Result> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * Required method for creating the viewholder objects.
     * @param parent the ViewGroup into which the new View will be added after it is bound to
     *               an adapter position
     * @param viewType the view type of the new View
     * @return RecyclerViewHolders - The created ViewHolder - The newly created ViewHolder whose
     * itemView was inflated from R.layout.appt_history_row
     */
    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means no parent layout parameters are applied to the row's
        // root view; the lint warning about this is suppressed.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.appt_history_row, null);
        return new RecyclerViewHolders(view);
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     * Binds the viewHolder data to the view at the specific position.
     * Sets the date using a SimpleDateFormat, the status according to the changes.
     * @param holder The ViewHolder which should be updated to represent the contents of the
     *               item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(final RecyclerViewHolders holder, final int position)
    {
        try {
            // The booking date must be in "yyyy-MM-dd" form. It is shown with the full English
            // month name, the day without a leading zero, and the year.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(list.get(position).getBookDate());
            String dateStr = new SimpleDateFormat("MMMM d, yyyy", Locale.US).format(date);
            holder.date.setText(dateStr);
            // Start and end times are read as 24-hour "HH:mm:ss" strings and shown as hours and minutes
            // with an AM/PM marker.
            Date time1 = new SimpleDateFormat("HH:mm:ss", Locale.US).parse(list.get(position).getStartTime());
            String timeStr1 = new SimpleDateFormat("hh:mm a", Locale.US).format(time1);
            holder.timeS.setText(timeStr1);
            Date time2 = new SimpleDateFormat("HH:mm:ss", Locale.US).parse(list.get(position).getEndTime());
            String timeStr2 = new SimpleDateFormat("hh:mm a", Locale.US).format(time2);
            holder.timeE.setText(timeStr2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Status ids map to labels: "1" is Booked, "10" Cancelled, "11" Completed, "9" Rescheduled
        // and "13" Missed, and only Booked shows the cancel text. Any other id sets no label,
        // color or cancel visibility. The id must not be null.
        if(list.get(position).getStatusId().equalsIgnoreCase("1")){
            holder.status.setText("Booked");
            holder.status.setTextColor(Color.parseColor("#00CED1"));
            // Cancel visibility is set in every branch because holders are reused. A holder last
            // bound as Booked must not keep its cancel text visible for a later cancelled row.
            holder.txtCancelApp.setVisibility(View.VISIBLE);
        }
        else if(list.get(position).getStatusId().equalsIgnoreCase("10")){
            holder.status.setText("Cancelled");
            holder.status.setTextColor(Color.RED);
            holder.txtCancelApp.setVisibility(View.GONE);
        }
        else if(list.get(position).getStatusId().equalsIgnoreCase("11")){
            holder.status.setText("Completed");
            holder.status.setTextColor(Color.parseColor("#008000"));
            holder.txtCancelApp.setVisibility(View.GONE);
        }

        else if(list.get(position).getStatusId().equalsIgnoreCase("9")){
            holder.status.setText("Rescheduled");
            holder.status.setTextColor(Color.RED);
            holder.txtCancelApp.setVisibility(View.GONE);
        }
        else if(list.get(position).getStatusId().equalsIgnoreCase("13")){
            holder.status.setText("Missed");
            holder.status.setTextColor(Color.RED);
            holder.txtCancelApp.setVisibility(View.GONE);
        }
        // Mode "1" means online. Every other value, including an empty string, is shown as
        // offline, and the text color follows the same choice.
        if(list.get(position).getAppointment_mode().equalsIgnoreCase("1")){
            holder.txtApptMode.setText("Appointment Mode: Online");
            holder.txtApptMode.setTextColor(context.getResources().getColor(R.color.dna_faint_green));
        }
        else {
            holder.txtApptMode.setText("Appointment Mode: Offline");
            holder.txtApptMode.setTextColor(context.getResources().getColor(R.color.dna_faint_red));
        }
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     * @return int size
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

/**
 * Creates the RecyclerViewHolders to be filled with the appointment items
 */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView date,timeS,timeE,status;
        public TextView txtCancelApp,txtApptMode;
        public RecyclerViewHolders(View itemView) {
            super(itemView);
            // The row and the cancel text share this handler, so v is either the row itself or the
            // cancel text.
            itemView.setOnClickListener(this);
            date = itemView.findViewById(R.id.date);
            timeS = itemView.findViewById(R.id.start_time);
            timeE = itemView.findViewById(R.id.time_end);
            status = itemView.findViewById(R.id.status);
            txtCancelApp = itemView.findViewById(R.id.txt_cancel_app);
            txtApptMode = itemView.findViewById(R.id.txt_appt_mode);
            txtCancelApp.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a listener, taps are ignored.
            if (onItemClick != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClick.onItemClick(v, getAdapterPosition(), list.get(getAdapterPosition()));
            }
        }
    }

    /**
     * Declaration of OnItemClickListener Interface
     */
    OnItemClickListener onItemClick;

    /**
     * Callback that receives the clicked view, the adapter position and the Result at that
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int pos, Result result);
    }

    public  void setOnItemClickListener(OnItemClickListener obj){
        this.onItemClick = obj;
    }
}
