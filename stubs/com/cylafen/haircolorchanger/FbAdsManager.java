package com.cylafen.haircolorchanger;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Facebook interstitial ad manager: no ad service is reached and no ad is shown.
 * Each request is only logged.
 */
public class FbAdsManager {
    private static final String TAG = "FbAdsManager";

    public FbAdsManager(Context context) {
    }

    public void loadInterstitialAd() {
        Log.i(TAG, "loadInterstitialAd: stand-in, no ad is loaded");
    }

    public void showInterstitialAd() {
        Log.i(TAG, "showInterstitialAd: stand-in, no ad is shown");
    }
}
