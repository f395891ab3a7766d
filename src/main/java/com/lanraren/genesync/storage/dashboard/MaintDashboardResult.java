package com.lanraren.genesync.storage.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Dashboard payload; the Parcel layout is the fixed order of the constructor and writeToParcel,
 * not the field declaration order.
 */
public class MaintDashboardResult implements Parcelable
    {
        @Expose
        @SerializedName( "totalUnreadMsg" )
        private String totalUnreadMsg;
        @Expose
        @SerializedName( "allFoodPoints" )
        private AllFoodPoints allFoodPoints;
        @Expose
        @SerializedName( "percentage_range" )
        private PercentageRange percentageRange;
        /**
         * Primitive int, so a missing overDue key reads as zero.
         */
        @Expose
        @SerializedName( "overDue" )
        private int overDue;
        /**
         * Gson replaces this null when the key is present; otherwise callers must handle null.
         */
        @Expose
        @SerializedName( "weightHistory" )
        private List<WeightHistory> weightHistory = null;

        @Expose
        @SerializedName( "hyderation" )
        private String hyderation;

        @Expose
        @SerializedName( "last_logged_weight" )
        private String last_logged_weight;

        @Expose
        @SerializedName( "nokia_status" )
        private String nokia_status;


        /**
         * Primitive boolean; a missing dna_flag key reads as false.
         */
        @Expose
        @SerializedName("dna_flag")
        private boolean dna_flag;


        public MaintDashboardResult(  )
            {
            }

        /**
         * Reads nine values in the same sequence writeToParcel writes them; the list sits between
         * percentageRange and last_logged_weight.
         */
        protected MaintDashboardResult( Parcel in )
            {
                // A null string round-trips, because writeValue records null and readValue returns
                // it.
                totalUnreadMsg = (String) in.readValue( String.class.getClassLoader() );
                allFoodPoints = (AllFoodPoints) in.readValue( AllFoodPoints.class.getClassLoader() );
                // Unboxing is safe only because overDue is always written as an int.
                overDue = (Integer) in.readValue( int.class.getClassLoader() );
                hyderation = (String) in.readValue( int.class.getClassLoader() );
                nokia_status = (String) in.readValue( int.class.getClassLoader() );
                percentageRange = (PercentageRange) in.readValue( PercentageRange.class.getClassLoader() );
                // readList fills the given list, so it must exist first
                weightHistory = new ArrayList<>();
                // A null weightHistory on the writing side comes back here as an empty list, not
                // null.
                in.readList( weightHistory, WeightHistory.class.getClassLoader() );
                last_logged_weight = (String) in.readValue( int.class.getClassLoader() );
                // Written from a primitive boolean, so the unboxing cast never sees null.
                dna_flag = (Boolean) in.readValue( int.class.getClassLoader() );

            }

        public static final Creator<MaintDashboardResult> CREATOR = new Creator<MaintDashboardResult>()
            {
                @Override
                public MaintDashboardResult createFromParcel( Parcel in )
                    {
                        return new MaintDashboardResult( in );
                    }

                @Override
                public MaintDashboardResult[] newArray( int size )
                    {
                        return new MaintDashboardResult[size];
                    }
            };


        public PercentageRange getPercentageRange(  )
            {
                return percentageRange;
            }


        public void setPercentageRange( PercentageRange percentageRange )
            {
                this.percentageRange = percentageRange;
            }


        public String getTotalUnreadMsg(  )
            {
                return totalUnreadMsg;
            }


        public void setTotalUnreadMsg( String totalUnreadMsg )
            {
                this.totalUnreadMsg = totalUnreadMsg;
            }


        public AllFoodPoints getAllFoodPoints(  )
            {
                return allFoodPoints;
            }


        public void setAllFoodPoints( AllFoodPoints allFoodPoints )
            {
                this.allFoodPoints = allFoodPoints;
            }


        public int getOverDue(  )
            {
                return overDue;
            }


        public void setOverDue( int overDue )
            {
                this.overDue = overDue;
            }


        public List<WeightHistory> getWeightHistory(  )
            {
                return weightHistory;
            }


        public void setWeightHistory( List<WeightHistory> weightHistory )
            {
                this.weightHistory = weightHistory;
            }

        public String getHyderation(  )
            {
                return hyderation;
            }


        public void setHyderation( String hyderation )
            {
                this.hyderation = hyderation;
            }

        public String getLast_logged_weight(  )
            {
                return last_logged_weight;
            }


        public void setLast_logged_weight( String last_logged_weight )
            {
                this.last_logged_weight = last_logged_weight;
            }

        @Override
        public void writeToParcel( Parcel dest, int flags )
            {
                // Same order as the Parcel constructor reads them
                dest.writeValue( totalUnreadMsg );
                dest.writeValue( allFoodPoints );
                dest.writeValue( overDue );
                dest.writeValue( hyderation );
                dest.writeValue( nokia_status );
                dest.writeValue( percentageRange );

                // writeList rather than writeValue, to pair with readList in the constructor.
                dest.writeList( weightHistory );

                dest.writeValue( last_logged_weight );
                dest.writeValue( dna_flag );

            }


        public boolean isDna_flag(  )
            {
                return dna_flag;
            }

        public void setDna_flag( boolean dna_flag )
            {
                this.dna_flag = dna_flag;
            }


        public String getNokia_status(  )
            {
                return nokia_status;
            }

        public void setNokia_status( String nokia_status )
            {
                this.nokia_status = nokia_status;
            }

        @Override
        public int describeContents(  )
            {
                return 0;
            }


    }
