/*
 * Describes one slot with start and end times and two counts, all strings. There are no setters,
 * so values come only from Gson, which writes fields by reflection.
 */
package com.lanraren.genesync.storage.appointment.dayslots;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One time slot (times HH:mm:ss); free while rooms - booked_slots > 0.
 */
public class Slot {

    @SerializedName("slot_start")
    @Expose
    private String slotStart;
    @SerializedName("slot_end")
    @Expose
    private String slotEnd;
    @SerializedName("rooms")
    @Expose
    private String rooms;
    /**
     * Both counts are text, so comparing them needs Integer.parseInt on each.
     */
    @SerializedName("booked_slots")
    @Expose
    private String booked_slots;

    public String getSlotStart() {
        return slotStart;
    }

    public String getSlotEnd() {
        return slotEnd;
    }

    public String getRooms() {
        return rooms;
    }

    public String getBooked_slots() {
        return booked_slots;
    }
}
