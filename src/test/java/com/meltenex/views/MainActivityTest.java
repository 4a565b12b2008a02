package com.meltenex.views;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.app.AlertDialog;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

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
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        AdView adView = (AdView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals("YOUR_ADMOB_AD_UNIT_ID", adView.getText().toString());
        controller.pause();
        assertTrue(adView.paused);
        controller.resume();
        assertFalse(adView.paused);
        buildActivity(AdManagerActivity.class).setup().pause().resume();
    }

    @Test
    public void consentFormShowsOnceAndTheChoiceIsRecorded() {
        launch();
        AlertDialog form = getLatestAlertDialog();
        assertEquals("https://privacy.example/privacy-policy", shadowOf(form).getMessage().toString());
        form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        launch();
        assertSame(form, getLatestAlertDialog());
    }

    @Test
    public void leavingFinishesAtOnceOrWhenTheLoadedInterstitialCloses() {
        MainActivity early = launch().get();
        early.onBackPressed();
        assertTrue(early.isFinishing());

        MainActivity activity = launch().get();
        shadowOf(getMainLooper()).runToEndOfTasks();
        activity.onBackPressed();
        AlertDialog ad = getLatestAlertDialog();
        assertEquals("YOUR_ADMOB_AD_UNIT_ID", shadowOf(ad).getMessage().toString());
        assertFalse(activity.isFinishing());
        ad.dismiss();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
