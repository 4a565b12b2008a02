// Stand-in for the Mobile Ads SDK.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

public class InterstitialAd {
    public AdRequest adRequest;
    private final AlertDialog.Builder dialog;
    private boolean loaded;

    public InterstitialAd(Context context) {
        dialog = new AlertDialog.Builder(context);
    }

    /**
     * Becomes the dialog message instead of naming a unit to load.
     */
    public void setAdUnitId(String adUnitId) {
        dialog.setMessage(adUnitId);
    }

    /**
     * Only onAdClosed is wired, through the dialog's dismiss listener.
     */
    public void setAdListener(AdListener adListener) {
        dialog.setOnDismissListener(d -> adListener.onAdClosed());
    }

    public void loadAd(AdRequest adRequest) {
        this.adRequest = adRequest;
        // Fetches nothing; marks itself loaded after a fixed 1000 ms through a Handler on the
        // calling thread's looper.
        new Handler().postDelayed(() -> loaded = true, 1000);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows the dialog even when nothing is loaded.
     */
    public void show() {
        dialog.show();
    }
}
