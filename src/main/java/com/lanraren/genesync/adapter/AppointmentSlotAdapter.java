/*
 * Shows appointment slots in a RecyclerView, one row per Slot, with each slot's start and end
 * converted from 24-hour strings into a 12-hour "start - end" range. Rows read the list passed to
 * the constructor, and the adapter never changes that list. A tap on a row's book view is
 * forwarded, together with the row's position and Slot, to the OnItemClickListener most recently
 * set.
 */
package com.lanraren.genesync.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanraren.genesync.R;
import com.lanraren.genesync.storage.appointment.dayslots.Slot;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * AppointmentSlotAdapter extends RecyclerView.Adapter
 */

public class AppointmentSlotAdapter extends RecyclerView.Adapter<AppointmentSlotAdapter.SlotHolder> {
    private List<Slot> list;
    /**
     * Parser for the incoming slot times, which must be 24-hour strings with seconds such as
     * "14:30:00". It is built once and shared by every bind, while the 12-hour output formats are
     * created fresh on each bind.
     */
    SimpleDateFormat simpleDateFormat;

    /**
     * AppointmentSlotAdapter Constructor
     * @param list {@link List } - list of Slots
     */
    public AppointmentSlotAdapter(List<Slot> list) {
        this.list = list;
        simpleDateFormat = new SimpleDateFormat ("HH:mm:ss", Locale.US);

    }

    /**
     * Required method for creating the viewholder objects.
     * @param parent the ViewGroup into which the new View will be added after it is bound to
     *               an adapter position
     * @param viewType the view type of the new View
     * @return SlotHolder - The created ViewHolder - The newly created ViewHolder whose
     * itemView was inflated from R.layout.appointment_slot_row
     */
    @Override
    public SlotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, so the layout's own size
        // parameters take effect inside the RecyclerView.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.appointment_slot_row, parent, false);
        return new SlotHolder(view);
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     * {@inheritDoc} Binds the viewHolder data to the view at the specific position.
     * Sets the time slots to the view with AM, PM using the SimpleDateFormat.
     * @param holder The ViewHolder which should be updated to represent the contents of the
     *               item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(SlotHolder holder, final int position) {
        String timeSlot = "";
       try{
           // Each time is parsed with the shared 24-hour format and printed in 12-hour form with
           // an AM/PM marker. For example, start "09:00:00" and end "13:30:00" become "09:00 AM -
           // 01:30 PM".
           timeSlot = new SimpleDateFormat("hh:mm aa", Locale.US).format(simpleDateFormat.parse(list.get(position).getSlotStart())) + " - " +
                   new SimpleDateFormat("hh:mm aa", Locale.US).format(simpleDateFormat.parse(list.get(position).getSlotEnd()));
           // Any exception, from parsing or from a null time, skips this call, and the text view
           // keeps whatever it already held.
           holder.slot.setText(timeSlot);
       } catch (Exception e) {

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
     * SlotHolder extends {@link RecyclerView.ViewHolder} Creates a RecyclerView the
     * ViewHolder for the Adapter with slot details.
     */
    public class SlotHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
       public  TextView slot;
        TextView bookNow;
        RelativeLayout mLytTimeSlots;
        public SlotHolder(View view) {
            super(view);
            slot =  view.findViewById(R.id.time_slot);
            bookNow =  view.findViewById(R.id.textView7);
            mLytTimeSlots =  view.findViewById(R.id.lyt_app_slots);
            // Only the book view listens for clicks, so taps elsewhere on the row do nothing here.
            bookNow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, clicks are ignored.
            if (onItemClick != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClick.onItemClick(v, getAdapterPosition(), list.get(getAdapterPosition()));
            }
        }
    }

    /**
     * Holds the listener given to setOnItemClickListener. It is null until that call, and each
     * later call replaces it.
     */
    OnItemClickListener onItemClick;

    /**
     * Callback that receives the tapped book view, the adapter position and the Slot at that
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int pos, Slot slot);
    }

    public  void setOnItemClickListener(OnItemClickListener obj){
        this.onItemClick = obj;
    }
}
