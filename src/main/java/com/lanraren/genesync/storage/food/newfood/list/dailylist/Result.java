/*
 * Groups four lists of entries (Proteinslist, Vegetableslist, Fruitslist and Otherfoodlist) read
 * by Gson from the JSON keys of the same names, and parcels them together. writeToParcel writes
 * the lists in a fixed order, and createFromParcel appends into freshly created empty lists in
 * that order. Each element is parcelled by its own class's methods.
 */
package com.lanraren.genesync.storage.food.newfood.list.dailylist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Result implements Parcelable{

    /**
     * Each list starts empty, so its getter returns a list rather than null unless a setter stores
     * null.
     */
    @Expose
    @SerializedName("proteinslist")
    private List<Proteinslist> proteinslist = new ArrayList<Proteinslist>();


    @Expose
    @SerializedName("vegetableslist")
    private List<Vegetableslist> vegetableslist = new ArrayList<Vegetableslist>();


    @Expose
    @SerializedName("fruitslist")
    private List<Fruitslist> fruitslist = new ArrayList<Fruitslist>();

    @Expose
    @SerializedName("otherfoodlist")
    private List<Otherfoodlist> otherfoodlist = new ArrayList<Otherfoodlist>();

    /**
     * @return The proteinslist
     */
    public List<Proteinslist> getProteinslist() {
        return proteinslist;
    }

    /**
     * @param proteinslist The proteinslist
     */
    public void setProteinslist(List<Proteinslist> proteinslist) {
        this.proteinslist = proteinslist;
    }

    /**
     * @return The vegetableslist
     */
    public List<Vegetableslist> getVegetableslist() {
        return vegetableslist;
    }

    /**
     * @param vegetableslist The vegetableslist
     */
    public void setVegetableslist(List<Vegetableslist> vegetableslist) {
        this.vegetableslist = vegetableslist;
    }

    /**
     * @return The fruitslist
     */
    public List<Fruitslist> getFruitslist() {
        return fruitslist;
    }

    /**
     * @param fruitslist The fruitslist
     */
    public void setFruitslist(List<Fruitslist> fruitslist) {
        this.fruitslist = fruitslist;
    }


    public List<Otherfoodlist> getOtherfoodlist() {
        return otherfoodlist;
    }

    public void setOtherfoodlist(List<Otherfoodlist> otherfoodlist) {
        this.otherfoodlist = otherfoodlist;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores the size, then each element together with its class name. A null list
        // is written as size -1, which readList treats as having no elements, so a null list comes
        // back as an empty one.
        dest.writeList(proteinslist);
        dest.writeList(vegetableslist);
        dest.writeList(fruitslist);
        dest.writeList(otherfoodlist);
    }

    public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel source) {
            Result result = new Result();
            // readList appends to the list it is given and uses this loader to find each element
            // class's CREATOR. This is why the fields must already hold empty lists at this point.
            source.readList(result.proteinslist, Proteinslist.class.getClassLoader());
            source.readList(result.vegetableslist, Vegetableslist.class.getClassLoader());
            source.readList(result.fruitslist, Fruitslist.class.getClassLoader());
            source.readList(result.otherfoodlist, Otherfoodlist.class.getClassLoader());
            return result;
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

}
