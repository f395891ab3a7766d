/*
 * Holds one day's point scores for breakfast, lunch, dinner, the combined fat, protein and carb
 * point, exercise, water and weight. Gson fills them from JSON, and the class travels between
 * Android components as a Parcelable. AllFoodPoints nests one of these and writes it into its own
 * Parcel, so this CREATOR rebuilds it when AllFoodPoints is read back. All seven scores are
 * primitive ints, so a key missing from the JSON reads as 0 and cannot be told apart from a real
 * zero.
 */
package com.lanraren.genesync.storage.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Daypoints implements Parcelable
    {
        @Expose
        @SerializedName( "breakfast" )
        private int breakfast;
        @Expose
        @SerializedName( "lunch" )
        private int lunch;
        @Expose
        @SerializedName( "dinner" )
        private int dinner;
        @Expose
        @SerializedName( "daily_fat_protein_carb_point" )
        private int daily_fat_protein_carb_point;
        @Expose
        @SerializedName( "exercise" )
        private int exercise;
        @Expose
        @SerializedName( "water" )
        private int water;
        @Expose
        @SerializedName( "weight" )
        private int weight;


        /**
         * Reads the seven values in a fixed order: breakfast, lunch, dinner,
         * daily_fat_protein_carb_point, exercise, water, weight. Any new field must go in at the
         * same position here and in writeToParcel, or later values shift into the wrong fields.
         * Each Integer cast is unboxed into an int field, which works because writeToParcel only
         * writes primitive ints and those cannot be null.
         */
        protected Daypoints( Parcel in )
            {
                breakfast = (Integer) in.readValue( int.class.getClassLoader() );
                lunch = (Integer) in.readValue( int.class.getClassLoader() );
                dinner = (Integer) in.readValue( int.class.getClassLoader() );
                daily_fat_protein_carb_point = (Integer) in.readValue( int.class.getClassLoader() );
                exercise = (Integer) in.readValue( int.class.getClassLoader() );
                water = (Integer) in.readValue( int.class.getClassLoader() );
                weight = (Integer) in.readValue( int.class.getClassLoader() );
            }

        public Daypoints(  )
            {
            }

        public static final Creator<Daypoints> CREATOR = new Creator<Daypoints>()
            {
                @Override
                public Daypoints createFromParcel( Parcel in )
                    {
                        return new Daypoints( in );
                    }

                @Override
                public Daypoints[] newArray( int size )
                    {
                        return new Daypoints[size];
                    }
            };


        public int getBreakfast(  )
            {
                return breakfast;
            }


        public void setBreakfast( int breakfast )
            {
                this.breakfast = breakfast;
            }


        public int getLunch(  )
            {
                return lunch;
            }


        public void setLunch( int lunch )
            {
                this.lunch = lunch;
            }


        public int getDinner(  )
            {
                return dinner;
            }


        public void setDinner( int dinner )
            {
                this.dinner = dinner;
            }


        public int getDaily_fat_protein_carb_point(  )
            {
                return daily_fat_protein_carb_point;
            }


        public void setDaily_fat_protein_carb_point( int daily_fat_protein_carb_point )
            {
                this.daily_fat_protein_carb_point = daily_fat_protein_carb_point;
            }


        public int getWater(  )
            {
                return water;
            }


        public void setWater( int water )
            {
                this.water = water;
            }


        public int getWeight(  )
            {
                return weight;
            }


        public void setWeight( int weight )
            {
                this.weight = weight;
            }

        @Override
        public void writeToParcel( Parcel dest, int flags )
            {
                // Same order as the Parcel constructor reads them
                dest.writeValue( breakfast );
                dest.writeValue( lunch );
                dest.writeValue( dinner );
                dest.writeValue( daily_fat_protein_carb_point );
                dest.writeValue( exercise );
                dest.writeValue( water );
                dest.writeValue( weight );
            }

        /**
         * The exercise accessors sit after writeToParcel, but the field is still read and written
         * fifth in the Parcel order.
         */
        public int getExercise(  )
            {
                return exercise;
            }


        public void setExercise( int exercise )
            {
                this.exercise = exercise;
            }

        /**
         * Returns 0 because none of the seven fields is a file descriptor, which is the only
         * content Android's CONTENTS_FILE_DESCRIPTOR flag reports.
         */
        @Override
        public int describeContents(  )
            {
                return 0;
            }
    }
