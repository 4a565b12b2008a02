/*
 * Sets an empty LinearLayout as the screen, then runs the inherited consent check, banner setup in
 * that layout and interstitial setup in that order; Back shows the screen-switch ad instead of the
 * default handling.
 */
package com.meltenex.views;

import android.os.Bundle;
import android.widget.LinearLayout;

public class MainActivity extends AdManagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout adsLayout = new LinearLayout(this);
        setContentView(adsLayout);

        getConsentInformation();
        initAdMobBanner(adsLayout);
        initAdMobInterstitial();
    }

    @Override
    public void onBackPressed() {
        showScreenSwitchAd();
    }
}
