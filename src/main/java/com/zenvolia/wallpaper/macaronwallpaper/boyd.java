package com.zenvolia.wallpaper.macaronwallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

public class boyd extends Activity {
    public Activity c;
    Button storeButton, rateButton;
    long galleryAds, resultAds, totalGalleryAds, storeVisits, resumeCount, wallpapersSet,downloads;
    RemoteConfig config;
    long totalResultAds, resultAdWait;
    long totalWallpapersSet,totalDownloads, launches, finishButtonShows;
    String trusted,athena;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    boolean rateImageShown;
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumeCount = 0;
        config = new RemoteConfig();
        prefs = getSharedPreferences(getString(R.string.rooted), Context.MODE_PRIVATE);
        config.specifying = prefs.getString("trenton", null);
        config.exceed = prefs.getString("chemical", null);
        config.chandak = prefs.getLong("quality", 0);
        config.bakery = prefs.getLong("bahubali", 0);
        config.evan = prefs.getLong("presently", 0);
        config.pandemic = prefs.getLong("founder", 0);
        config.transcript = prefs.getLong("proposing", 0);
        config.fibers = prefs.getString("complied",null);
        config.beating = prefs.getString("publishes",null);
        config.regression = prefs.getString("tour",null);
        galleryAds = prefs.getLong("settling", 0);
        resultAds = prefs.getLong("cast", 0);
        totalGalleryAds = prefs.getLong("snap", 0);
        totalResultAds = prefs.getLong("distribute", 0);
        wallpapersSet = prefs.getLong("vases", 0);
        downloads  = prefs.getLong("chan",0);
        totalWallpapersSet = prefs.getLong( "downstream", 0);
        totalDownloads = prefs.getLong("conferred", 0);
        launches = prefs.getLong("hundreds", 0);
        storeVisits = prefs.getLong("revolving", 0);
        finishButtonShows = prefs.getLong("alfa" , 0);

        setContentView(R.layout.favorable);
        storeButton = findViewById(R.id.close);
        rateButton = findViewById(R.id.corona);

        storeButton.setOnClickListener(new StoreListener(this));
        rateButton.setOnClickListener(new RateListener(this));
        ImageView imv = findViewById(R.id.rate_5star_img);
        final Button finishButton = findViewById(R.id.absorption);
        finishButton.setVisibility(View.GONE);
        finishButton.setOnClickListener(new FinishListener(this));

        // This gate is open only while no ad has been launched since the app started ("settling"
        // plus "cast" is 0), the store page was never opened ("revolving"), and this variant has been
        // shown fewer than 3 times ("alfa").
        rateImageShown = galleryAds + resultAds == 0 && storeVisits < 1 && finishButtonShows < 3;
        if (rateImageShown) {
            imv.setImageResource(R.drawable.exile);
            if ((config.bakery == 0 || config.exceed.equals("")) && wallpapersSet > config.transcript && config.fibers.equals("RATE")
                    || totalWallpapersSet + totalDownloads > 10 && wallpapersSet + downloads > 1) {
                // hide the second button and center the remaining one
                findViewById(R.id.corona).setVisibility(View.GONE);
                Button button1 = findViewById(R.id.close);
                RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) button1.getLayoutParams();
                buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                buttonParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
                button1.setLayoutParams(buttonParams);
                finishButton.setVisibility(View.VISIBLE);
                editor = prefs.edit();
                // The count is re-read from preferences rather than taken from finishButtonShows, so
                // the stored value stays authoritative. The in-memory copy is bumped below so the ad
                // check later in onCreate sees it.
                long count = prefs.getLong("alfa",0);
                editor.putLong("alfa", count + 1);
                editor.apply();
                finishButtonShows += 1;
            }

        } else {
            imv.setImageResource(R.drawable.spears);
        }

        final TextView messageView = findViewById(R.id.refundable);
        String message = prefs.getString("cradle", null);
        messageView.setText(message);


        // Ads are requested only when an id is stored and "founder" is non-zero. The condition
        // below mirrors the one in RateListener, minus the click limits.
        if (!config.exceed.equals("") &&
                (config.pandemic != 0) &&
                ((config.bakery == 0 && (wallpapersSet > config.transcript) && config.fibers.equals("AD")) || config.bakery > 0 || finishButtonShows > 0)) {

            AdManager.setAdType(config.specifying);
            AdManager.loadAd( config.exceed , this);
        }

    }
    @Override
    protected void onDestroy() {
        // AdManager is released before the activity is torn down.
        AdManager.releaseAd();
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // resumeCount counts resumes since onCreate reset it to 0. The first resume makes it 1. When
        // resultAdWait is 0, the second resume finishes the activity, typically on return from the
        // store. Once the rate path has set resultAdWait, the third resume finishes it instead.
        resumeCount++;
        long timeout = 1;
        if (resultAdWait == 0) timeout = 1;
        else timeout = 2;
        if (resumeCount > timeout) finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // All results are handed to AdManager. super is not called.
        AdManager.onActivityResult(requestCode, resultCode, data);
    }
    class FinishListener implements View.OnClickListener {
        final boyd activity;
        FinishListener(boyd activity){
            this.activity=activity;
        }
        public void onClick(View view) {
            activity.finish();
        }
    }
    class RateListener implements View.OnClickListener {
        final boyd activity;
        RateListener(boyd activity){
            this.activity=activity;
        }
        public void onClick(View view) {
            // Preferences are read fresh here rather than from the fields loaded in onCreate, so
            // counts written since then are honoured.
            if ((activity.prefs.getLong("founder",0) > activity.prefs.getLong("cast", 0)) &&
                    ((activity.config.bakery == 0 && (activity.wallpapersSet > activity.config.transcript) && activity.config.fibers.equals("AD")) ||
                                    activity.prefs.getLong("bahubali",0) > 0  ||
                                    activity.finishButtonShows > 0)
                    &&
                    AdManager.getClickCount(activity) < 3 && activity.prefs.getLong("revolving", 0) < 1) {

                if (AdManager.isAdLoaded() && AdManager.getClickCount(activity)  < 3) {
                    activity.editor = activity.prefs.edit();
                    // The stored counters and the in-memory fields below are bumped together so
                    // later checks in this activity agree with preferences.
                    activity.editor.putLong("cast", 1 + activity.prefs.getLong("cast", 0));
                    activity.editor.putLong("distribute", 1 + activity.prefs.getLong("distribute", 0));
                    activity.editor.apply();
                    activity.resultAds += 1;
                    activity.totalResultAds = activity.totalResultAds + 1;
                    // "xiii" is expected to hold comma-separated values. The second one is parsed
                    // as a long; a string with fewer than two parts or a non-number there throws.
                    String durations = activity.prefs.getString("xiii", "");
                    String[] arrOfStr = durations.split(",");
                    // Setting resultAdWait raises the resume limit in onResume from 1 to 2.
                    resultAdWait = Long.parseLong(arrOfStr[1]);
                    AdManager.launchAd(resultAdWait);
                }
                else{
                    activity.finish();}
            } else activity.finish();
        }
    }
    class StoreListener implements View.OnClickListener {
        final boyd activity;
        StoreListener(boyd activity){
            this.activity=activity;
        }
        public void onClick(View view) {



            // This follows the onCreate gate as it was when the image was chosen, so it always
            // matches which image was shown.
            if (!activity.rateImageShown) {

                // && binds tighter than ||, so "publisher" alone always opens the developer page.
                // "both" does so only when wallpapersSet + downloads is even, e.g. 2 + 2, and
                // otherwise opens shankha.
                if (((activity.wallpapersSet + activity.downloads) % 2) == 0 && activity.config.beating.toLowerCase().equals("both") || activity.config.beating.toLowerCase().equals("publisher")) {

                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=" + activity.prefs.getString("tour", null)));
                    // NO_HISTORY keeps the store out of the back stack. NEW_DOCUMENT with
                    // MULTIPLE_TASK opens it in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException anfe) {
                        activity.finish();
                    }

                } else activity.startActivity(new Intent(activity, shankha.class));
            } else {

                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    activity.startActivity(intent);
                    // "revolving" is counted only after the store intent started, so a device
                    // without a handler can show the prompt again.
                    activity.editor = activity.prefs.edit();
                    activity.editor.putLong("revolving", 1 + activity.prefs.getLong("revolving", 0));
                    activity.editor.apply();
                    activity.storeVisits += 1;
                } catch (ActivityNotFoundException anfe) {
                    activity.finish();
                }
            }
            // The activity finishes on every path, even after a catch has already called finish.
            activity.finish();
        }
    }

}
