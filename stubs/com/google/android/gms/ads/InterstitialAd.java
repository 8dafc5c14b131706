// Stand-in for AdMob's interstitial (ad services are not rebuilt): loading makes it ready at once;
// showing logs one line in place of the ad, then closes it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored, and onAdLoaded runs before loadAd returns.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            Log.w("ads", "admob interstitial " + adUnitId + " is not loaded");
            return;
        }
        loaded = false;
        listener.onAdOpened();
        Log.i("ads", "admob interstitial " + adUnitId + " shown");
        listener.onAdClosed();
    }
}
