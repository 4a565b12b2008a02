// Stand-in for the Consent SDK.
package com.google.ads.consent;

/**
 * An interface, so implementers supply all four methods; the SDK's abstract class allows
 * overriding some.
 */
public interface ConsentFormListener {
    void onConsentFormLoaded();

    void onConsentFormOpened();

    void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    void onConsentFormError(String errorDescription);
}
