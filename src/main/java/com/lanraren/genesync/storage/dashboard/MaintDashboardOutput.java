/*
 * Wraps a dashboard response: a boolean status, an error code, an app-expired flag, a message and
 * a MaintDashboardResult payload. Gson fills it from JSON, and it can be passed as a Parcelable.
 * Callers get the payload through getResult and read status, errorCode and appExpired alongside
 * it. Nothing here checks these values against each other, so result may be null whatever status
 * says. writeToParcel and the Parcel constructor move the same five values in the same order.
 */
package com.lanraren.genesync.storage.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaintDashboardOutput implements Parcelable
    {

        /**
         * appExpired and errorCode stay strings exactly as sent, and this class never interprets
         * them.
         */
        @Expose
        @SerializedName( "app_expired" )
        private String appExpired;
        @Expose
        @SerializedName( "error_code" )
        private String errorCode;
        @Expose
        @SerializedName( "status" )
        private boolean status;
        @Expose
        @SerializedName( "message" )
        private String message;
        @Expose
        @SerializedName( "result" )
        private MaintDashboardResult result;


        /**
         * The read order is status, errorCode, appExpired, message, then result. It differs from
         * the field declaration order but matches writeToParcel, so the two lists must change
         * together. status is unboxed from Boolean, which works because it is always written from
         * a primitive boolean.
         */
        protected MaintDashboardOutput( Parcel in )
            {
                status = (Boolean) in.readValue( boolean.class.getClassLoader() );
                errorCode = (String) in.readValue( String.class.getClassLoader() );
                appExpired = (String) in.readValue( String.class.getClassLoader() );
                message = (String) in.readValue( String.class.getClassLoader() );
                result = (MaintDashboardResult) in.readValue( Result.class.getClassLoader() );
            }

        public MaintDashboardOutput(  )
            {
            }

        public static final Creator<MaintDashboardOutput> CREATOR = new Creator<MaintDashboardOutput>()
            {
                @Override
                public MaintDashboardOutput createFromParcel( Parcel in )
                    {
                        return new MaintDashboardOutput( in );
                    }

                @Override
                public MaintDashboardOutput[] newArray( int size )
                    {
                        return new MaintDashboardOutput[size];
                    }
            };


        public boolean isStatus(  )
            {
                return status;
            }


        public void setStatus( boolean status )
            {
                this.status = status;
            }


        public String getMessage(  )
            {
                return message;
            }


        public void setMessage( String message )
            {
                this.message = message;
            }


        public MaintDashboardResult getResult(  )
            {
                return result;
            }


        public void setResult( MaintDashboardResult result )
            {
                this.result = result;
            }


        public String getErrorCode(  )
            {
                return errorCode;
            }


        public void setErrorCode( String errorCode )
            {
                this.errorCode = errorCode;
            }


        public String getAppExpired(  )
            {
                return appExpired;
            }


        public void setAppExpired( String appExpired )
            {
                this.appExpired = appExpired;
            }

        @Override
        public void writeToParcel( Parcel dest, int flags )
            {
                dest.writeValue( status );
                dest.writeValue( errorCode );
                dest.writeValue( appExpired );
                dest.writeValue( message );
                // A null result is written as a null tag, so a response without a payload still
                // round-trips and reads back as null.
                dest.writeValue( result );
            }

        @Override
        public int describeContents(  )
            {
                return 0;
            }
    }
