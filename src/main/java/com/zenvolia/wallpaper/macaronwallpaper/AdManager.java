/*
 * Keeps one interstitial ad from one provider (AdMob, Facebook Audience Network or ironSource) in
 * static fields shared by every caller, with the provider chosen by a lower-cased type string.
 * setAdType must run first. loadAd then records the activity, builds and loads the ad, and
 * attaches listeners that reload it after it closes. For AdMob and Facebook, those listeners also
 * add one to a per-day click count in shared preferences, which getClickCount reads. launchAd
 * either shows the ad at once or first starts the honeymoon activity, and onActivityResult shows
 * the ad when that activity returns RESULT_OK.
 */
package com.zenvolia.wallpaper.macaronwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.ironsource.mediationsdk.IronSource;

import java.sql.Date;

public class AdManager {

    /**
     * Every switch below compares this with "admob", "facebook" or "ironsource", so lower-casing
     * makes "AdMob" and "admob" pick the same case.
     */
    static private String adType;
    static private com.google.android.gms.ads.InterstitialAd admobAd;
    /**
     * Set to the same activity as appContext on each loadAd; this one is used to start an activity
     * for a result, appContext for preferences, toasts and the intent.
     */
    static private Activity activity;
    static private com.facebook.ads.InterstitialAd facebookAd;
    /**
     * Counts loadAd calls since start or the last resetAdCount; zero makes isAdLoaded answer
     * false, and a value of one triggers ironSource setup.
     */
    static private int adCallCount;
    static private Context appContext;
    /**
     * Kept in a field so onAdClosed can replace it with a fresh request before reloading.
     */
    static private com.google.android.gms.ads.AdRequest adRequest;


    static public void setAdType(String type) {
        adType=type.toLowerCase();

    }

    static public void resetAdCount() {

        adCallCount=0;
    }

    static public long getClickCount(Activity context) {
        // Clicks are counted per day under a date-based key
        Date date=new Date(System.currentTimeMillis());
        // The key is "kalap" followed by the local date with its dashes dropped, so yyyy-mm-dd
        // becomes yyyymmdd and the count restarts at zero each new day.
        String dateString="kalap"+date.toString().replace("-","");
        SharedPreferences pref = context.getSharedPreferences("este", Context.MODE_PRIVATE);

        // Returns 0 when nothing has been recorded under today's key.
        return pref.getLong(dateString,0);

    }

    static public void loadAd(String id,Activity context){
        try {
            activity=context;
            appContext=context;
            // Counted before the switch, so a call with an unknown type or a failing load still
            // raises the count.
            adCallCount++;
            switch (adType)
            {
                case "admob":{
                    admobAd = new com.google.android.gms.ads.InterstitialAd(context);
                    admobAd.setAdUnitId(id);

                    adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();


                    admobAd.setAdListener(new com.google.android.gms.ads.AdListener() {

                        @Override
                        public void onAdLoaded() {
                        }

                        @Override
                        public void onAdFailedToLoad(int code) {

                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdLeftApplication() {

                            Date date=new Date(System.currentTimeMillis());
                            String dateString="kalap"+date.toString().replace("-","");
                            SharedPreferences pref = appContext.getSharedPreferences("este", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = pref.edit();

                            // Reads the same key getClickCount uses and writes it back plus one,
                            // so a day holding 2 stores 3; apply writes in the background.
                            editor.putLong(dateString,pref.getLong(dateString,0)+1).apply();

                        }

                        @Override
                        public void onAdClosed() {
                            // A new request is built and loaded on close, so another interstitial
                            // is ready for the next launchAd.
                            adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                            admobAd.loadAd(adRequest);
                        }
                    });
                    admobAd.loadAd(adRequest);
                    break;
                }
                case "facebook": {
                    // Destroys the previous Facebook ad before replacing it, so repeated loadAd
                    // calls hold only one Facebook ad at a time.
                    if (facebookAd!=null)  facebookAd.destroy();
                    facebookAd = new com.facebook.ads.InterstitialAd(context, id);
                    facebookAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                            // Reloads the same object after dismissal, so isAdLoaded can turn true
                            // again without another loadAd.
                            facebookAd.loadAd();


                        }

                        @Override
                        public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                            // Shows the provider's error message to the user as a long toast.
                            Toast.makeText(appContext, "directly: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onAdLoaded(com.facebook.ads.Ad ad) {

                        }

                        @Override
                        public void onAdClicked(com.facebook.ads.Ad ad) {
                            Date date=new Date(System.currentTimeMillis());
                            String dateString="kalap"+date.toString().replace("-","");
                            SharedPreferences pref = appContext.getSharedPreferences("este", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = pref.edit();

                            // Adds to the same daily counter as AdMob, but Facebook counts on the
                            // click itself, while AdMob counts when the user leaves the app.
                            editor.putLong(dateString,pref.getLong(dateString,0)+1).apply();

                        }

                        @Override
                        public void onLoggingImpression(com.facebook.ads.Ad ad) {

                        }
                    });
                    facebookAd.loadAd();

                    break;
                }
                case "ironsource":{
                    // the SDK is initialized only on the first load call
                    if (adCallCount==1)
                    {
                        // The check is on the call count, so calling resetAdCount and then loadAd
                        // sets the count back to 1 and runs init and listener setup again.
                        IronSource.init(context, id);
                        IronSource.setInterstitialListener(new com.ironsource.mediationsdk.sdk.InterstitialListener() {
                            @Override
                            public void onInterstitialAdReady() {

                            }

                            @Override
                            public void onInterstitialAdLoadFailed(com.ironsource.mediationsdk.logger.IronSourceError ironSourceError) {

                            }

                            @Override
                            public void onInterstitialAdOpened() {

                            }

                            @Override
                            public void onInterstitialAdClosed() {
                                IronSource.loadInterstitial();

                            }

                            @Override
                            public void onInterstitialAdShowSucceeded() {

                            }

                            @Override
                            public void onInterstitialAdShowFailed(com.ironsource.mediationsdk.logger.IronSourceError ironSourceError) {

                            }

                            @Override
                            public void onInterstitialAdClicked() {

                            }
                        });
                    }
                    // A load is requested on every call, not only on the first.
                    IronSource.loadInterstitial();

                    break;

                }
                default:System.out.println("UNKNOWN AD TYPE. CHECK IF AD TYPE IS SET BY setAdType");

            }
        }
        catch (Exception e)
        {
            System.out.println("Exception occurred");
        }
    }

    static public boolean isAdLoaded()
    {
        try {
            // With no loadAd since the last reset, there is no ad object to ask, so the provider
            // is never queried.
            if (adCallCount==0) {

                return false;}
            switch (adType)
            {
                case "admob":
                    return admobAd.isLoaded();

                case "facebook":
                    return facebookAd.isAdLoaded();

                case "ironsource":
                    return IronSource.isInterstitialReady();

                default:System.out.println("UNKNOWN AD TYPE. CHECK IF AD TYPE IS SET BY setAdType");

            }
            return false;
        }catch (Exception e)
        {
            System.out.println("Exception occurred");
            return false;
        }
    }


    static public void launchAd( long durationPlayed)
    {
        try {
            // A nonzero duration goes through the honeymoon activity first, passing the duration
            // under "mauritania", and the ad is shown later. A zero duration shows the ad at once.
            if (durationPlayed !=0) {
                Intent b = new Intent(appContext, honeymoon.class);
                b.putExtra("mauritania" ,durationPlayed);
                // The ad appears only when this result is passed to onActivityResult below, which
                // checks for the same code 789.
                activity.startActivityForResult(b, 789);
            }
            else {
                showLoadedAd();
            }
        }
        catch (Exception e)
        {
            System.out.println("Exception occurred");
        }

    }




    static public void releaseAd()
    {
        // A null type skips everything, so releaseAd before setAdType does nothing.
        if (adType!=null) {
            switch (adType)
            {
                case "admob":break;
                case "facebook":
                    if (facebookAd!=null)  facebookAd.destroy();
                    break;

                case "ironsource":
                    // ironSource keeps no ad object per activity, so there is nothing to free.
                    break;

                default:System.out.println("UNKNOWN AD TYPE. CHECK IF AD TYPE IS SET BY setAdType");

            }
        }
    }

    static void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A cancelled result or any other request code leaves the ad unshown.
        if (requestCode==789 && resultCode== Activity.RESULT_OK) {
            showLoadedAd();

        }

    }

    /**
     * Shows whatever the current provider holds; the null checks only cover loadAd never having
     * created the AdMob or Facebook object.
     */
    static void showLoadedAd()
    {
        switch (adType)
        {
            case "admob":
                if (admobAd!=null)       admobAd.show();
                break;
            case "facebook":

                if (facebookAd!=null)        facebookAd.show();


                break;
            case "ironsource":
                IronSource.showInterstitial();
                break;
            default:System.out.println("UNKNOWN AD TYPE. CHECK IF AD TYPE IS SET BY setAdType");

        }

    }


}
