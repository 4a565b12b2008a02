// Stand-in for the Consent SDK.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;

public class ConsentForm {
    private AlertDialog.Builder dialog;
    private ConsentFormListener listener;

    /**
     * Calls onConsentFormLoaded at once on the calling thread, whereas the SDK loads the form page
     * asynchronously first; onConsentFormError is never called.
     */
    public void load() {
        listener.onConsentFormLoaded();
    }

    /**
     * Shows a plain AlertDialog with both choices whatever options were set, never calls
     * onConsentFormOpened, and always reports userPrefersAdFree as false.
     */
    public void show() {
        dialog.setPositiveButton("Personalized", (d, which) -> listener.onConsentFormClosed(ConsentStatus.PERSONALIZED, false))
                .setNegativeButton("Non-personalized", (d, which) -> listener.onConsentFormClosed(ConsentStatus.NON_PERSONALIZED, false))
                .show();
    }

    public static class Builder {
        private final ConsentForm form = new ConsentForm();

        public Builder(Context context, URL privacyUrl) {
            form.dialog = new AlertDialog.Builder(context).setMessage(String.valueOf(privacyUrl));
        }

        public Builder withListener(ConsentFormListener listener) {
            form.listener = listener;
            return this;
        }

        /**
         * Ignored here, while in the SDK these options decide which choices the form offers.
         */
        public Builder withPersonalizedAdsOption() {
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            return this;
        }

        public ConsentForm build() {
            return form;
        }
    }
}
