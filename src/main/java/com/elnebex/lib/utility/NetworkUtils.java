package com.elnebex.lib.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class NetworkUtils {

    private static final String NO_NETWORK_MESSAGE = "No internet connection";

    /**
     * @return true if a connected network is available
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Same as isNetworkAvailable, but tells the user with a short toast when there is no network.
     */
    public static boolean isNetworkAvailableToastIfNot(Context context) {
        boolean available = isNetworkAvailable(context);
        if (!available) {
            Toast.makeText(context, NO_NETWORK_MESSAGE, Toast.LENGTH_SHORT).show();
        }
        return available;
    }
}
