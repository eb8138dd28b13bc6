// Plain stand-in for Google Play services' GoogleApiClient (not served by any registry): it takes
// the APIs it is built with and keeps none; no service is reached.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {

    private GoogleApiClient() {
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
