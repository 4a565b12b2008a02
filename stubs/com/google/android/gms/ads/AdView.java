// Stand-in for the Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public boolean paused;
    public AdRequest adRequest;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Size and ad unit ID are dropped here, unlike the SDK view, which uses them to load.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Only records the request and fetches nothing; pause and resume merely flip a flag.
     */
    public void loadAd(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
