// Stand-in for the Google Mobile Ads SDK's AdRequest: a plain stand-in (no ads are served).
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.LinkedHashMap;

public class AdRequest {
    private AdRequest() {
    }

    /** Keeps the network extras it is given; nothing is ever requested. */
    public static class Builder {
        private final LinkedHashMap<Class<?>, Bundle> extras = new LinkedHashMap<Class<?>, Bundle>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            extras.put(adapterClass, networkExtras);
            return this;
        }
    }
}
