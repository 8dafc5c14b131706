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
    Button saturdays, endeavor;
    long tapping, manson, mythology, knob, dealtime, campground,madthumbs;
    RemoteConfig k;
    long weekday, declined;
    long oldsmobile,tailored, silly, responding;
    String trusted,athena;
    SharedPreferences hybrid;
    SharedPreferences.Editor searching;
    boolean rateImageShown;
    private InterstitialAd ivtools;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dealtime = 0;
        k = new RemoteConfig();
        hybrid = getSharedPreferences(getString(R.string.rooted), Context.MODE_PRIVATE);
        k.specifying = hybrid.getString("trenton", null);
        k.exceed = hybrid.getString("chemical", null);
        k.chandak = hybrid.getLong("quality", 0);
        k.bakery = hybrid.getLong("bahubali", 0);
        k.evan = hybrid.getLong("presently", 0);
        k.pandemic = hybrid.getLong("founder", 0);
        k.transcript = hybrid.getLong("proposing", 0);
        k.fibers = hybrid.getString("complied",null);
        k.beating = hybrid.getString("publishes",null);
        k.regression = hybrid.getString("tour",null);
        tapping = hybrid.getLong("settling", 0);
        manson = hybrid.getLong("cast", 0);
        mythology = hybrid.getLong("snap", 0);
        weekday = hybrid.getLong("distribute", 0);
        campground = hybrid.getLong("vases", 0);
        madthumbs  = hybrid.getLong("chan",0);
        oldsmobile = hybrid.getLong( "downstream", 0);
        tailored = hybrid.getLong("conferred", 0);
        silly = hybrid.getLong("hundreds", 0);
        knob = hybrid.getLong("revolving", 0);
        responding = hybrid.getLong("alfa" , 0);

        setContentView(R.layout.favorable);
        saturdays = (Button) findViewById(R.id.close);
        endeavor = (Button) findViewById(R.id.corona);

        saturdays.setOnClickListener(new StoreListener(this));
        endeavor.setOnClickListener(new RateListener(this));
        ImageView imv = (ImageView) findViewById(R.id.rate_5star_img);
        final Button coffee = (Button) findViewById(R.id.absorption);
        coffee.setVisibility(View.GONE);
        coffee.setOnClickListener(new FinishListener(this));

        // This gate is open only while no store or rate click has been recorded ("settling" plus
        // "cast" is 0), the store page was never opened ("revolving"), and this variant has been
        // shown fewer than 3 times ("alfa").
        rateImageShown = tapping + manson == 0 && knob < 1 && responding < 3;
        if (rateImageShown) {
            imv.setImageResource(R.drawable.exile);
            if ((k.bakery == 0 || k.exceed.equals("")) && campground > k.transcript && k.fibers.equals("RATE")
                    || oldsmobile + tailored > 10 && campground + madthumbs > 1) {
                // hide the second button and center the remaining one
                ((Button) findViewById(R.id.corona)).setVisibility(View.GONE);
                Button button1 = (Button) findViewById(R.id.close);
                RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) button1.getLayoutParams();
                buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                buttonParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
                button1.setLayoutParams(buttonParams);
                coffee.setVisibility(View.VISIBLE);
                searching = hybrid.edit();
                // The count is re-read from preferences rather than taken from responding, so the
                // stored value stays authoritative. The in-memory copy is bumped below so the ad
                // check later in onCreate sees it.
                long tee = hybrid.getLong("alfa",0);
                searching.putLong("alfa", tee + 1);
                searching.apply();
                responding += 1;
            }

        } else {
            imv.setImageResource(R.drawable.spears);
        }

        final TextView skip = (TextView) findViewById(R.id.refundable);
        String trusted = hybrid.getString("cradle", null);
        skip.setText(trusted);


        // Ads are requested only when an id is stored and "founder" is non-zero. The condition
        // below mirrors the one in RateListener, minus the click limits.
        if (!k.exceed.equals("") &&
                (k.pandemic != 0) &&
                ((k.bakery == 0 && (campground > k.transcript) && k.fibers.equals("AD")) || k.bakery > 0 || responding > 0)) {

            AdManager.setAdType(k.specifying);
            AdManager.loadAd( k.exceed , this);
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
        // dealtime counts resumes since onCreate reset it to 0. The first resume makes it 1. When
        // declined is 0, the second resume finishes the activity, typically on return from the
        // store. Once the rate path has set declined, the third resume finishes it instead.
        dealtime++;
        long timeout = 1;
        if (declined == 0) timeout = 1;
        else timeout = 2;
        if (dealtime > timeout) finish();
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
            if ((activity.hybrid.getLong("founder",0) > activity.hybrid.getLong("cast", 0)) &&
                    ((activity.k.bakery == 0 && (activity.campground > activity.k.transcript) && activity.k.fibers.equals("AD")) ||
                                    activity.hybrid.getLong("bahubali",0) > 0  ||
                                    activity.responding > 0)
                    &&
                    AdManager.getClickCount(activity) < 3 && activity.hybrid.getLong("revolving", 0) < 1) {

                if (AdManager.isAdLoaded() && AdManager.getClickCount(activity)  < 3) {
                    activity.searching = activity.hybrid.edit();
                    // The stored counters and the in-memory fields below are bumped together so
                    // later checks in this activity agree with preferences.
                    activity.searching.putLong("cast", 1 + activity.hybrid.getLong("cast", 0));
                    activity.searching.putLong("distribute", 1 + activity.hybrid.getLong("distribute", 0));
                    activity.searching.apply();
                    activity.manson += 1;
                    activity.weekday = activity.weekday + 1;
                    // "xiii" is expected to hold comma-separated values. The second one is parsed
                    // as a long; a string with fewer than two parts or a non-number there throws.
                    String timestmp = activity.hybrid.getString("xiii", "");
                    String[] arrOfStr = timestmp.split(",");
                    // Setting declined raises the resume limit in onResume from 1 to 2.
                    declined = Long.parseLong(arrOfStr[1]);
                    AdManager.launchAd(declined);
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
                // "both" does so only when campground + madthumbs is even, e.g. 2 + 2, and
                // otherwise opens shankha.
                if (((activity.campground + activity.madthumbs) % 2) == 0 && activity.k.beating.toLowerCase().equals("both") || activity.k.beating.toLowerCase().equals("publisher")) {

                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=" + activity.hybrid.getString("tour", null)));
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
                    activity.searching = activity.hybrid.edit();
                    activity.searching.putLong("revolving", 1 + activity.hybrid.getLong("revolving", 0));
                    activity.searching.apply();
                    activity.knob += 1;
                } catch (ActivityNotFoundException anfe) {
                    activity.finish();
                }
            }
            // The activity finishes on every path, even after a catch has already called finish.
            activity.finish();
        }
    }

}
