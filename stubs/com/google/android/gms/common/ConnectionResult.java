// Stand-in for Google Play services (not to be had here): only the result code the app compares.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
