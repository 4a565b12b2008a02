// Stand-in for the Mobile Ads SDK, an ad service: it shows its unit id once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    public boolean paused;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        setText(adUnitId);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
