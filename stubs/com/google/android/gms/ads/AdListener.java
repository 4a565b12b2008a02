// Stand-in for the Mobile Ads SDK, an ad service.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
