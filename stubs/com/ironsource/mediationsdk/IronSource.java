// Stand-in for ironSource (ad services are not rebuilt): one process-wide interstitial; loading
// makes it ready at once; showing logs one line in place of the ad, then closes it.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static String appKey;
    private static InterstitialListener listener;
    private static boolean ready;

    public static void init(Activity activity, String appKey) {
        IronSource.appKey = appKey;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        IronSource.listener = listener;
    }

    public static void loadInterstitial() {
        // Ready at once and called back before returning; the real SDK loads asynchronously.
        ready = true;
        if (listener != null) listener.onInterstitialAdReady();
    }

    public static boolean isInterstitialReady() {
        return ready;
    }

    public static void showInterstitial() {
        if (!ready) {
            Log.w("ads", "ironsource interstitial " + appKey + " is not ready");
            if (listener != null) listener.onInterstitialAdShowFailed(new IronSourceError());
            return;
        }
        ready = false;
        if (listener != null) {
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
        }
        Log.i("ads", "ironsource interstitial " + appKey + " shown");
        if (listener != null) listener.onInterstitialAdClosed();
    }
}
