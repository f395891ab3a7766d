/*
 * Holds only a private log-tag constant and declares no methods.
 */
package com.lanraren.genesync.network.gcm;

public class NeflFirebaseInstanceIDService {
    private static final String TAG = "FirebaseInstanceIDServc";
}
