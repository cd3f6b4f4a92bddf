/*
 * Stand-in for the ad SDK's StartAppAd, which no package registry serves. Only the member the
 * app calls is here; it shows no ad and keeps no state.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    /** Called before a screen closes on back; the stand-in shows nothing. */
    public static void onBackPressed(Context context) {
    }
}
