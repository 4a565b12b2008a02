// Stand-in for the Mobile Ads SDK.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public Bundle extras;

    public static class Builder {
        private final AdRequest adRequest = new AdRequest();

        /**
         * Ignores the adapter class and keeps only the last bundle given, while the SDK keeps
         * extras per adapter class.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            adRequest.extras = extras;
            return this;
        }

        public AdRequest build() {
            return adRequest;
        }
    }
}
