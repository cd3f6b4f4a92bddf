/*
 * Stand-in for the ad SDK's StartAppSDK, which no package registry serves. Only the member the
 * app calls is here; it passes the consent on to no one and keeps no state.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    /** Receives the user's answer to the ad-consent dialog; the stand-in drops it. */
    public static void setUserConsent(Context context, String consentType, long timestamp,
            boolean enabled) {
    }
}
