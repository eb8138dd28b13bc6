// Plain stand-in for Google Play services' App Indexing (not served by any registry): no service
// is reached.
package com.google.android.gms.appindexing;

public final class AppIndex {
    /** The API to name when building a GoogleApiClient. */
    public static final Object API = "AppIndex.API";
}
