/*
 * Serves as a base activity that asks for ad consent and shows AdMob banner and interstitial ads
 * whose requests follow the stored consent choice. A subclass calls getConsentInformation to
 * refresh consent. When the location is in the EEA or unknown and the status is UNKNOWN, a consent
 * form loads and shows itself, and closing it saves the choice. initAdMobBanner and
 * initAdMobInterstitial create the ads and load them with requests from buildAdRequest.
 * showScreenSwitchAd then either shows the loaded interstitial or ends the activity, and closing
 * the interstitial ends it too.
 */
package com.meltenex.views;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.net.MalformedURLException;
import java.net.URL;

public class AdManagerActivity extends AppCompatActivity {

    private final String AD_MOB_PUBLISHER_ID = "YOUR_ADMOB_SAMPLE_PUBLISHER_ID";
    protected final String ADMOB_APP_ID = "YOUR_ADMOB_AD_UNIT_ID";
    private final String ADMOB_BANNER_ID = "YOUR_ADMOB_AD_UNIT_ID";
    private final String ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_AD_UNIT_ID";

    private ConsentInformation consentInformation;
    private ConsentForm consentForm;
    private AdView adview;
    private InterstitialAd mInterstitialAd;

    protected void getConsentInformation(){
        consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {AD_MOB_PUBLISHER_ID};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(final ConsentStatus consentStatus) {
                // The form appears only when both conditions hold; a failed update does nothing,
                // so ads keep whatever status was stored earlier.
                if(consentInformation.isRequestLocationInEeaOrUnknown() && consentStatus == ConsentStatus.UNKNOWN)
                    displayConsentForm();
            }

            @Override
            public void onFailedToUpdateConsentInfo(final String errorDescription) {

            }
        });
    }

    private void displayConsentForm(){
        // The listener reads the consentForm field, so it is assigned here before load() below
        // triggers onConsentFormLoaded, which shows the form.
        consentForm = new ConsentForm.Builder(this, getAppsPrivacyPolicy())
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        consentForm.show();
                    }

                    @Override
                    public void onConsentFormOpened() {

                    }

                    @Override
                    public void onConsentFormClosed(final ConsentStatus consentStatus, final Boolean userPrefersAdFree) {
                        // Saving the status lets later buildAdRequest calls see the user's choice.
                        consentInformation.setConsentStatus(consentStatus);
                        // Only a non-personalized choice reloads existing ads with the "npa"
                        // extra; a personalized choice leaves already loaded ads untouched.
                        if (consentStatus.equals(ConsentStatus.NON_PERSONALIZED)){
                            Bundle extras = new Bundle();
                            extras.putString("npa", "1");

                            AdRequest adRequest = new AdRequest.Builder()
                                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                    .build();
                            // Either ad may not have been created yet, so each is reloaded only if
                            // present.
                            if(adview != null)
                                adview.loadAd(adRequest);
                            if(mInterstitialAd != null)
                                mInterstitialAd.loadAd(adRequest);
                        }
                    }

                    @Override
                    public void onConsentFormError(final String errorDescription) {

                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();

        consentForm.load();
    }

    /**
     * Returns null if the URL cannot be parsed, after printing the stack trace.
     */
    private URL getAppsPrivacyPolicy(){
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://privacy.example/privacy-policy");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return privacyUrl;
    }

    private AdRequest buildAdRequest(){
        Bundle extras = new Bundle();
        // Reads the persisted status when the request is built; any other status, UNKNOWN
        // included, leaves the extras empty, giving a personalized request.
        if(ConsentInformation.getInstance(this).getConsentStatus() == ConsentStatus.NON_PERSONALIZED)
            extras.putString("npa", "1");
        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner while the activity is paused; onResume below resumes it the same way.
        if(adview != null)
            adview.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(adview != null)
            adview.resume();
    }

    private void finishActivity(){
        finish();
    }

    protected void initAdMobInterstitial(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(ADMOB_INTERSTITIAL_ID);
        // Closing the interstitial ends the activity, so this ad acts as an exit screen.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                finishActivity();
            }
        });

        AdRequest adRequest = buildAdRequest();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Appends the banner to the end of the given layout, and SMART_BANNER lets its width follow
     * the screen.
     */
    protected void initAdMobBanner(LinearLayout adsLayout){
        adview = new AdView(this);
        adview.setAdSize(AdSize.SMART_BANNER);
        adview.setAdUnitId(ADMOB_BANNER_ID);

        adsLayout.addView(adview);

        AdRequest adRequest = buildAdRequest();

        adview.loadAd(adRequest);
    }

    protected void showScreenSwitchAd(){
        // initAdMobInterstitial must run first, because mInterstitialAd is used here without a
        // null check; if no ad has loaded yet, the activity simply finishes.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else
            finishActivity();
    }
}
