package com.cylafen.haircolorchanger;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Google interstitial ad manager: no ad service is reached and no ad is shown.
 * Each request is only logged.
 */
public class GoogleAdManager {
    private static final String TAG = "GoogleAdManager";

    public GoogleAdManager(Context context) {
    }

    public void loadInterstitial() {
        Log.i(TAG, "loadInterstitial: stand-in, no ad is loaded");
    }

    public void showInterstitial() {
        Log.i(TAG, "showInterstitial: stand-in, no ad is shown");
    }
}
