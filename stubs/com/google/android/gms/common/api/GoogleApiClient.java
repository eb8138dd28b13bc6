// Plain stand-in for Google Play services' GoogleApiClient (not served by any registry): it holds
// the APIs it was built with; no service is reached.
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
    private final List<Object> apis;

    private GoogleApiClient(List<Object> apis) {
        this.apis = apis;
    }

    public static class Builder {
        private final List<Object> apis = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            apis.add(api);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(apis);
        }
    }
}
