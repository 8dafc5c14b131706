// Stand-in for Audience Network's interstitial (ad services are not rebuilt): loading makes it
// ready at once; showing logs one line in place of the ad, then dismisses it.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // onAdLoaded runs inside loadAd, not later as in the real SDK.
        loaded = true;
        if (listener != null) listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            Log.w("ads", "facebook interstitial " + placementId + " is not loaded");
            return;
        }
        loaded = false;
        if (listener != null) listener.onInterstitialDisplayed(this);
        Log.i("ads", "facebook interstitial " + placementId + " shown");
        if (listener != null) listener.onInterstitialDismissed(this);
    }

    public void destroy() {
        loaded = false;
    }
}
