/*
 * Wraps the slots array of a reply. getSlots returns the parsed list itself, or null when the
 * array is missing.
 */
package com.lanraren.genesync.storage.appointment.dayslots;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The slots of one day.
 */
public class SlotsResult {

    @SerializedName("slots")
    @Expose
    private List<Slot> slots;

    public List<Slot> getSlots() {
        return slots;
    }
}
