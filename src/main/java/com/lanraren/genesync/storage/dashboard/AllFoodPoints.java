/*
 * Holds positive and negative food point totals plus a nested Daypoints breakdown. Gson fills the
 * fields through their @SerializedName keys, and the class is passed between Android components as
 * a Parcelable. The Parcel constructor and writeToParcel copy the same three fields, and CREATOR
 * lets Android rebuild an instance from a Parcel.
 */
package com.lanraren.genesync.storage.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllFoodPoints implements Parcelable
    {
        @Expose
        @SerializedName( "positive_points" )
        private int positivePoints;
        @Expose
        @SerializedName( "daypoints" )
        private Daypoints daypoints;
        @Expose
        @SerializedName( "negative_points" )
        private int negativePoints;


        /**
         * Reads the two ints and then the Daypoints in exactly the order writeToParcel writes
         * them. Swapping any pair would put negative points into positivePoints or make a cast
         * fail. The Integer casts are unboxed, which works because the values were written from
         * primitive ints and so are never null.
         */
        protected AllFoodPoints( Parcel in )
            {
                positivePoints = (Integer) in.readValue( int.class.getClassLoader() );
                negativePoints = (Integer) in.readValue( int.class.getClassLoader() );
                daypoints = (Daypoints) in.readValue( Daypoints.class.getClassLoader() );
            }

        public AllFoodPoints(  )
            {
            }

        public static final Creator<AllFoodPoints> CREATOR = new Creator<AllFoodPoints>()
            {
                @Override
                public AllFoodPoints createFromParcel( Parcel in )
                    {
                        return new AllFoodPoints( in );
                    }

                @Override
                public AllFoodPoints[] newArray( int size )
                    {
                        return new AllFoodPoints[size];
                    }
            };


        public int getPositivePoints(  )
            {
                return positivePoints;
            }


        public void setPositivePoints( int positivePoints )
            {
                this.positivePoints = positivePoints;
            }


        public int getNegativePoints(  )
            {
                return negativePoints;
            }


        public void setNegativePoints( int negativePoints )
            {
                this.negativePoints = negativePoints;
            }


        public Daypoints getDaypoints(  )
            {
                return daypoints;
            }


        public void setDaypoints( Daypoints daypoints )
            {
                this.daypoints = daypoints;
            }

        @Override
        public void writeToParcel( Parcel dest, int flags )
            {
                dest.writeValue( positivePoints );
                dest.writeValue( negativePoints );
                // writeValue accepts a null daypoints and tags it, so readValue gives back null
                // for it instead of failing.
                dest.writeValue( daypoints );
            }

        @Override
        public int describeContents(  )
            {
                return 0;
            }
    }
