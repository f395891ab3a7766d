/*
 * Holds the dashboard payload that Gson fills from a JSON object by matching each @SerializedName
 * key, and carries it between Android components as a Parcelable. writeToParcel puts the scalar
 * fields into the parcel one by one with writeValue and then appends the sevendaysweights list.
 * CREATOR.createFromParcel reads them back in exactly that order into a fresh instance, so the two
 * sequences must always change together. The getters and setters pass fields through with no
 * checks or conversions, so strings such as dates and weights stay exactly as the server sent
 * them.
 */
package com.lanraren.genesync.storage.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Result implements Parcelable {

    @SerializedName("todays_water")
    @Expose
    private String todaysWater;
    /**
     * For the int and boolean fields, a key missing from the JSON leaves the default 0 or false,
     * which cannot be told apart from a real 0 or false sent by the server.
     */
    @SerializedName("days_left_to_expiry")
    @Expose
    private int daysLeftToExpiry;
    @SerializedName("app_expiry_date")
    @Expose
    private String appExpiryDate;
    @SerializedName("goal_weight")
    @Expose
    private String goalWeight;
    @SerializedName("last_weight")
    @Expose
    private String lastWeight;
    @SerializedName("confetti")
    @Expose
    private boolean confetti;
    @SerializedName("confetti_visceral")
    @Expose
    private boolean confettiVisceral;
    @SerializedName("todays_food")
    @Expose
    private int todaysFood;
    @SerializedName("over_due_days")
    @Expose
    private int overDueDays;
    @SerializedName("total_unread_messages")
    @Expose
    private int totalUnreadMessages;
    @SerializedName("physique_rating")
    @Expose
    private String physiqueRating;

    @SerializedName("hyderation")
    @Expose
    private String hyderation;
    /**
     * Starts as an empty list, so an absent key still leaves a non-null list after Gson builds the
     * object, and createFromParcel has a list ready to pass to readList.
     */
    @SerializedName("sevendaysweights")
    @Expose
    private List<Sevendaysweight> sevendaysweights = new ArrayList<Sevendaysweight>();
    @SerializedName("daily_percentage")
    @Expose
    private DailyPercentage dailyPercentage;
    /**
     * A boxed Boolean, unlike the other flags, so a missing key stays null rather than false;
     * callers must check for null before unboxing, and the parcel round trip keeps the null.
     */
    @SerializedName("exit_survey")
    @Expose
    private Boolean exitSurvey;

    public String getTodaysWater() {
        return todaysWater;
    }

    public void setTodaysWater(String todaysWater) {
        this.todaysWater = todaysWater;
    }

    public int getDaysLeftToExpiry() {
        return daysLeftToExpiry;
    }

    public void setDaysLeftToExpiry(int daysLeftToExpiry) {
        this.daysLeftToExpiry = daysLeftToExpiry;
    }

    public String getAppExpiryDate() {
        return appExpiryDate;
    }

    public void setAppExpiryDate(String appExpiryDate) {
        this.appExpiryDate = appExpiryDate;
    }

    public String getGoalWeight() {
        return goalWeight;
    }

    public void setGoalWeight(String goalWeight) {
        this.goalWeight = goalWeight;
    }

    public String getLastWeight() {
        return lastWeight;
    }

    public void setLastWeight(String lastWeight) {
        this.lastWeight = lastWeight;
    }

    public boolean isConfetti() {
        return confetti;
    }

    public void setConfetti(boolean confetti) {
        this.confetti = confetti;
    }

    public boolean isConfettiVisceral() {
        return confettiVisceral;
    }

    public void setConfettiVisceral(boolean confettiVisceral) {
        this.confettiVisceral = confettiVisceral;
    }

    public int getTodaysFood() {
        return todaysFood;
    }

    public void setTodaysFood(int todaysFood) {
        this.todaysFood = todaysFood;
    }

    public int getOverDueDays() {
        return overDueDays;
    }

    public void setOverDueDays(int overDueDays) {
        this.overDueDays = overDueDays;
    }

    public int getTotalUnreadMessages() {
        return totalUnreadMessages;
    }

    public void setTotalUnreadMessages(int totalUnreadMessages) {
        this.totalUnreadMessages = totalUnreadMessages;
    }

    public String getPhysiqueRating() {
        return physiqueRating;
    }

    public void setPhysiqueRating(String physiqueRating) {
        this.physiqueRating = physiqueRating;
    }

    public List<Sevendaysweight> getSevendaysweights() {
        return sevendaysweights;
    }

    public void setSevendaysweights(List<Sevendaysweight> sevendaysweights) {
        this.sevendaysweights = sevendaysweights;
    }

    public String getHyderation() {
        return hyderation;
    }

    public void setHyderation(String hyderation) {
        this.hyderation = hyderation;
    }

    public DailyPercentage getDailyPercentage() {
        return dailyPercentage;
    }

    public void setDailyPercentage(DailyPercentage dailyPercentage) {
        this.dailyPercentage = dailyPercentage;
    }

    public Boolean getExitSurvey() {
        return exitSurvey;
    }

    public void setExitSurvey(Boolean exitSurvey) {
        this.exitSurvey = exitSurvey;
    }

    /**
     * Rebuilds a Result from a parcel written by writeToParcel. Each readValue call takes the next
     * value in sequence, so adding, dropping or reordering a line here without the same change in
     * writeToParcel shifts every later field onto the wrong value, and the casts then throw
     * ClassCastException.
     */
    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel source) {
            Result res = new Result();
            res.todaysWater = (String) source.readValue(int.class.getClassLoader());
            // writeValue boxed the primitive fields, so they come back as Integer or Boolean and
            // the cast unboxes them; they are never null because primitives cannot be written as
            // null.
            res.daysLeftToExpiry = (int) source.readValue(int.class.getClassLoader());
            res.appExpiryDate = (String) source.readValue(String.class.getClassLoader());
            res.goalWeight = (String) source.readValue(String.class.getClassLoader());
            res.lastWeight = (String) source.readValue(String.class.getClassLoader());
            res.confetti = (boolean) source.readValue(boolean.class.getClassLoader());
            res.confettiVisceral = (boolean) source.readValue(boolean.class.getClassLoader());
            res.todaysFood = (int) source.readValue(int.class.getClassLoader());
            res.overDueDays = (int) source.readValue(int.class.getClassLoader());
            res.totalUnreadMessages = (int) source.readValue(int.class.getClassLoader());
            res.physiqueRating = (String) source.readValue(String.class.getClassLoader());
            res.hyderation = (String) source.readValue(String.class.getClassLoader());
            res.dailyPercentage = (DailyPercentage) source.readValue(DailyPercentage.class.getClassLoader());
            res.exitSurvey = (Boolean) source.readValue(Boolean.class.getClassLoader());
            res.appexpired = (String) source.readValue(Boolean.class.getClassLoader());
            res.read_status = (String) source.readValue(Boolean.class.getClassLoader());
            res.app_book_date = (String) source.readValue(Boolean.class.getClassLoader());
            res.app_expiry_date = (String) source.readValue(Boolean.class.getClassLoader());
            res.registration_type = (String) source.readValue(Boolean.class.getClassLoader());
            res.starting_weight_flag = (int) source.readValue(Boolean.class.getClassLoader());

            // The list is read last because writeToParcel writes it last; readList appends into
            // the empty list made by new Result(), so three written entries give a list of three.
            source.readList(res.sevendaysweights, Sevendaysweight.class.getClassLoader());
            return res;
        }


        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

    /**
     * 0 declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Expose
    @SerializedName("app_expired")
    private String appexpired;

    public String getAppexpired() {
        return appexpired;
    }

    public void setAppexpired(String appexpired) {
        this.appexpired = appexpired;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(todaysWater);
        dest.writeValue(daysLeftToExpiry);
        dest.writeValue(appExpiryDate);
        dest.writeValue(goalWeight);
        dest.writeValue(lastWeight);
        dest.writeValue(confetti);
        dest.writeValue(confettiVisceral);
        dest.writeValue(todaysFood);
        dest.writeValue(overDueDays);
        dest.writeValue(totalUnreadMessages);
        dest.writeValue(physiqueRating);
        dest.writeValue(hyderation);
        dest.writeValue(dailyPercentage);
        dest.writeValue(exitSurvey);
        dest.writeValue(appexpired);
        dest.writeValue(read_status);
        dest.writeValue(app_book_date);
        dest.writeValue(app_expiry_date);
        dest.writeValue(registration_type);
        dest.writeValue(starting_weight_flag);
        // If setSevendaysweights(null) was called, writeList writes a count of -1; readList then
        // adds nothing, and the rebuilt object gets the empty list from its field initializer
        // instead of null.
        dest.writeList(sevendaysweights);
    }

    @Expose
    @SerializedName("app_book_date")
    private String app_book_date;

    public String getApp_book_date() {
        return app_book_date;
    }

    public void setApp_book_date(String app_book_date) {
        this.app_book_date = app_book_date;
    }

    @Expose
    @SerializedName("app_expiry_date")
    private String app_expiry_date;

    public String getApp_expiry_date() {
        return app_expiry_date;
    }

    public void setApp_expiry_date(String app_expiry_date) {
        this.app_expiry_date = app_expiry_date;
    }


    @Expose
    @SerializedName("registration_type")
    private String registration_type;

    public String getRegistration_type() {
        return registration_type;
    }

    public void setRegistration_type(String registration_type) {
        this.registration_type = registration_type;
    }


    @Expose
    @SerializedName("read_status")
    private String read_status;

    public String getRead_status() {
        return read_status;
    }

    public void setRead_status(String read_status) {
        this.read_status = read_status;
    }

    @Expose
    @SerializedName("starting_weight_flag")
    private int starting_weight_flag;

    public int getStarting_weight_flag() {
        return starting_weight_flag;
    }

    public void setStarting_weight_flag(int starting_weight_flag) {
        this.starting_weight_flag = starting_weight_flag;
    }
}
