/*
 * Launches MainActivity under Robolectric and checks the banner's lifecycle, how the consent
 * choice reaches both ad requests, and when Back finishes the activity, reading private ad fields
 * by reflection.
 */
package com.meltenex.views;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.AlertDialog;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static ActivityController<MainActivity> launch() {
        return buildActivity(MainActivity.class).setup();
    }

    @Test
    public void bannerJoinsTheLayoutAndPausesAndResumesWithIt() {
        ActivityController<MainActivity> controller = launch();
        // Reads the private field named adview, so renaming that field breaks this test.
        AdView adView = getField(controller.get(), "adview");
        assertTrue(adView.isAttachedToWindow());
        controller.pause();
        assertTrue(adView.paused);
        controller.resume();
        assertFalse(adView.paused);
        // Runs the same lifecycle on the base activity alone; this passes only if its pause and
        // resume do not throw.
        buildActivity(AdManagerActivity.class).setup().pause().resume();
    }

    @Test
    public void consentFormShowsOnceAndTheChoiceIsRecorded() {
        MainActivity activity = launch().get();
        AlertDialog form = getLatestAlertDialog();
        assertEquals("https://privacy.example/privacy-policy", shadowOf(form).getMessage().toString());
        assertAdsAsk(null, activity);
        form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // AlertDialog delivers button clicks through a posted message, so the looper is drained
        // before the choice is checked.
        shadowOf(getMainLooper()).idle();
        assertAdsAsk("1", activity);
        // A fresh launch reads the stored status, so it also asks with npa "1" and opens no second
        // form, as the unchanged latest dialog shows.
        assertAdsAsk("1", launch().get());
        assertSame(form, getLatestAlertDialog());
    }

    private static void assertAdsAsk(String npa, MainActivity activity) {
        assertEquals(npa, ((AdView) getField(activity, "adview")).adRequest.extras.getString("npa"));
        assertEquals(npa, ((InterstitialAd) getField(activity, "mInterstitialAd")).adRequest.extras.getString("npa"));
    }

    @Test
    public void leavingFinishesAtOnceOrWhenTheLoadedInterstitialCloses() {
        MainActivity early = launch().get();
        // The interstitial marks itself loaded only after a delayed task, so here Back finishes at
        // once.
        early.onBackPressed();
        assertTrue(early.isFinishing());

        MainActivity activity = launch().get();
        // Runs that delayed task, so the interstitial is loaded.
        shadowOf(getMainLooper()).runToEndOfTasks();
        activity.onBackPressed();
        AlertDialog ad = getLatestAlertDialog();
        assertEquals("YOUR_ADMOB_AD_UNIT_ID", shadowOf(ad).getMessage().toString());
        assertFalse(activity.isFinishing());
        // Dismissing fires onAdClosed, and the activity finishes once the looper idles.
        ad.dismiss();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
