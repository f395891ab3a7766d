/*
 * Holds food, drop and salt percentages for a day, filled by Gson from JSON and passed between
 * Android components as a Parcelable. The fields are boxed Integers, so a key missing from the
 * JSON leaves null rather than 0. The Parcel round trip keeps that null.
 */
package com.lanraren.genesync.storage.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyPercentage implements Parcelable
    {
        @Expose
        @SerializedName( "food_percentage" )
        private Integer foodPercentage;
        @Expose
        @SerializedName( "drop_percentage" )
        private Integer dropPercentage;
        @Expose
        @SerializedName( "salt_percentage" )
        private Integer saltPercentage;


        /**
         * Reads the three values in the order writeToParcel writes them: food, then drop, then
         * salt. Because the fields are Integer, the casts are not unboxed, and a value written as
         * null comes back as null.
         */
        protected DailyPercentage( Parcel in )
            {
                foodPercentage = (Integer) in.readValue( Integer.class.getClassLoader() );
                dropPercentage = (Integer) in.readValue( Integer.class.getClassLoader() );
                saltPercentage = (Integer) in.readValue( Integer.class.getClassLoader() );
            }

        public DailyPercentage(  )
            {
            }

        public static final Creator<DailyPercentage> CREATOR = new Creator<DailyPercentage>()
            {
                @Override
                public DailyPercentage createFromParcel( Parcel in )
                    {
                        return new DailyPercentage( in );
                    }

                @Override
                public DailyPercentage[] newArray( int size )
                    {
                        return new DailyPercentage[size];
                    }
            };


        /**
         * Returns null when the JSON had no food_percentage, and a caller that unboxes it to int
         * would then throw a NullPointerException.
         */
        public Integer getFoodPercentage(  )
            {
                return foodPercentage;
            }


        public void setFoodPercentage( Integer foodPercentage )
            {
                this.foodPercentage = foodPercentage;
            }


        public Integer getDropPercentage(  )
            {
                return dropPercentage;
            }


        public void setDropPercentage( Integer dropPercentage )
            {
                this.dropPercentage = dropPercentage;
            }


        public Integer getSaltPercentage(  )
            {
                return saltPercentage;
            }


        public void setSaltPercentage( Integer saltPercentage )
            {
                this.saltPercentage = saltPercentage;
            }

        @Override
        public void writeToParcel( Parcel dest, int flags )
            {
                // Each writeValue stores a type tag before the value, which lets readValue return
                // the boxed Integer, or null, without knowing the type in advance.
                dest.writeValue( foodPercentage );
                dest.writeValue( dropPercentage );
                dest.writeValue( saltPercentage );
            }

        @Override
        public int describeContents(  )
            {
                return 0;
            }
    }
