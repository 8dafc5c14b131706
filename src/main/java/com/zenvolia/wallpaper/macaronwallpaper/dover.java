/*
 * A wallpaper picker that shows thumbnails in a Gallery, decodes the selected full image in a
 * background task for the preview, and lets the user apply it or save it to Downloads. onCreate
 * seeds SharedPreferences with defaults from resources, resets per-session counters and rolls a
 * number from 1 to 100 that can zero the ad cap. It then reads the remote config once from
 * Firebase and either overwrites those preferences or uploads the defaults. The adapter's getView
 * calls showAd every "presently" views, gated by preference counters and the busy flag. Applying
 * or saving records counts in preferences and starts boyd.
 */
package com.zenvolia.wallpaper.macaronwallpaper;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

/**
 * The wallpaper picker.
 */
public class dover extends Activity
        implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    private Gallery gallery;
    private Bitmap previewBitmap;
    String	wallpaperName, title;
    FirebaseDatabase database;
    RemoteConfig config;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * Rolled once per onCreate and reused by the Firebase callback, so the local and remote checks
     * see the same roll.
     */
    long randomRoll;
    /**
     * Shared with ImageAdapter, which increments it on each getView and resets it after showing an
     * ad.
     */
    int counter = 0;
    /**
     * The image view that will hold the wallpaper.
     */
    private ImageView preview;
    /**
     * busy is set when an ad is launched and blocks further ads and preview loads until onResume
     * clears it.
     */
    boolean busy ,supported;

    /**
     * Filled in parallel from two string arrays; unresolved names are dropped, so positions match
     * between the lists only while both arrays resolve the same names in the same order.
     */
    private ArrayList<Integer> thumbnailIds;
    private ArrayList<Integer> wallpaperIds;

    /**
     * An async task that will load the wallpapers
     */
    private WallpaperLoader loader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the adapter is set, because getCount reads thumbnailIds.
        initResources();
        setContentView(R.layout.sengannan);

        gallery = findViewById(R.id.fierce);
        gallery.setAdapter(new ImageAdapter(this));

        gallery.setOnItemSelectedListener(this);
        gallery.setCallbackDuringFling(false);

        findViewById(R.id.faso).setOnClickListener(this);
        findViewById(R.id.azhar).setOnClickListener(this);

        preview = findViewById(R.id.baha);

        counter = 0;
        // The same string resource names the preferences file and, with a "VC" prefix, the
        // Firebase path.
        prefs = getSharedPreferences(getString(R.string.rooted),MODE_PRIVATE);

        config = new RemoteConfig();
        config.primary(getString(R.string.noticeable));
        config.secondary(getString(R.string.samar));
        // Long.parseLong throws NumberFormatException if any of these numeric resources is not a
        // whole number.
        config.rateLimit(Long.parseLong(getString(R.string.accidents)));
        config.maxAds(Long.parseLong(getString(R.string.mehr)));
        config.adEvery(Long.parseLong(getString(R.string.tutor)));
        config.threshold(Long.parseLong(getString(R.string.maintainer)));
        config.proposingLimit(Long.parseLong(getString(R.string.wrist)));
        config.notice(getString(R.string.fitzgerald));
        config.status(getString(R.string.monitor));
        config.tourNote(getString(R.string.flown));
        config.extra(getString(R.string.emory));

        editor = prefs.edit();
        // "clay" and "hundreds" each advance from the other: from 0, onCreate writes clay=1, a
        // successful fetch writes hundreds=2, and the next onCreate writes clay=3.
        editor.putLong("clay", (prefs.getLong("hundreds", 0)) + 1);
        // Per-session counters start from zero on every creation.
        editor.putLong("settling", 0);
        editor.putLong("cast",0);
        editor.putLong("vases", 0);
        editor.putLong("chan", 0);
        editor.putLong("alfa", 0);
        editor.putString("trenton",config.primary());
        editor.putString("chemical",config.secondary());
        editor.putLong("quality",config.rateLimit());
        editor.putLong("bahubali",config.maxAds());
        editor.putLong("presently",config.adEvery());
        editor.putLong("founder",config.threshold());
        editor.putLong("proposing",config.proposingLimit());
        editor.putString("complied",config.notice());
        editor.putString("publishes",config.status());
        editor.putString("tour",config.tourNote());
        editor.putString("xiii",config.extra());
        AdManager.resetAdCount();

        // a roll from 1 to 100, compared against the rate limit
        Random rand = new Random();
        // nextInt(100) gives 0 to 99, so the roll is 1 to 100.
        randomRoll = rand.nextInt(100) + 1;

        // With rateLimit 30, rolls 31 to 100 zero the ad cap, about 70% of sessions. A rateLimit
        // of 100 or more never zeroes it, and 0 always does.
        if(randomRoll>config.rateLimit()){
            editor.putLong("bahubali", 0);
        }

        editor.apply();
        // apply() updates the in-memory preferences at once, so these reads see the values just
        // written. An ad is requested only with fewer than 3 clicks, a non-empty "chemical", and
        // either a non-zero cap or "cast" set.
        if((AdManager.getClickCount(dover.this) < 3 && !prefs.getString("chemical", null).equals("")))
            if(prefs.getLong("bahubali", 0) != 0 ||
                    prefs.getLong("cast", 0) != 0){

                AdManager.setAdType(prefs.getString("trenton", null));
                AdManager.loadAd(prefs.getString("chemical", null), dover.this);
            }

        try{
            if(isPlayServicesAvailable(this)){

                database = FirebaseDatabase.getInstance();
                // Single read; the listener fires once with the current node or with null data.
                DatabaseReference myRef = database.getReference("VC"+(getString(R.string.rooted)));
                myRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        Log.e(ContentValues.TAG, "configuration is fetched");
                        Gson gson = new Gson();

                        // Firebase maps the snapshot onto the public fields of RemoteConfig; a missing
                        // node yields null.
                        RemoteConfig value = dataSnapshot.getValue(RemoteConfig.class);

                        if (value != null) {
                            editor = prefs.edit();
                            // Marks the fetch as completed after this creation; see the
                            // clay/hundreds example above.
                            editor.putLong("hundreds", (prefs.getLong("clay", 0)) + 1);
                            editor.putLong("settling", 0);
                            editor.putLong("cast", 0);
                            editor.putString("trenton", value.primary());
                            editor.putString("chemical", value.secondary());
                            editor.putLong("quality", value.rateLimit());
                            editor.putLong("bahubali", value.maxAds());
                            editor.putLong("presently", value.adEvery());
                            editor.putLong("founder", value.threshold());
                            editor.putLong("proposing", value.proposingLimit());
                            editor.putString("complied", value.notice());
                            editor.putString("publishes", value.status());
                            editor.putString("tour", value.tourNote());
                            editor.putString("xiii", value.extra());


                            // Reuses the roll from onCreate against the remote limit, and also
                            // zeroes "founder", which the local path leaves as set.
                            if (randomRoll > value.rateLimit()) {
                                editor.putLong("bahubali", 0);
                                editor.putLong("founder", 0);
                            }
                            editor.apply();
                            // Only the cap is checked here, since "cast" was just written as 0.
                            if ((AdManager.getClickCount(dover.this) < 3 && !prefs.getString("chemical", null).equals("")))
                                if (prefs.getLong("bahubali", 0) != 0) {
                                    AdManager.setAdType(prefs.getString("trenton", null));
                                    AdManager.loadAd(prefs.getString("chemical", null), dover.this);
                                }
                        } else{	// no remote configuration yet, store the defaults

                            gson.toJson(config);

                            DatabaseReference myRef = database.getReference("VC"+(getString(R.string.rooted)));
                            // Firebase serializes the public fields of the resource-based defaults
                            // by name, so later launches read them back as the remote config.
                            myRef.setValue(config);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        // Failed to read value
                        Log.e(ContentValues.TAG, "Failed to read app title value.", error.toException());
                    }
                });
            }

        }catch (Exception e){System.out.println("Exception occurred");}

    }

    /**
     * Non-static inner class, so counter and prefs refer to the enclosing activity, the same
     * instance passed in as activity.
     */
    private class ImageAdapter extends BaseAdapter {
        dover activity;
        private LayoutInflater inflater;

        ImageAdapter(dover activity) {
            this.activity = activity;
            inflater = activity.getLayoutInflater();
        }

        public int getCount() {
            // The item count comes from the thumbnails, while preview, apply and save index other
            // lists with the same position.
            return activity.thumbnailIds.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // The counter is incremented before the compare, so with "presently" at 5 the 5th call
            // shows an ad and resets. A value of 0 or less never matches.
            counter++;
            if(activity.counter == (prefs.getLong("presently", 0))) {
                activity.showAd();//show Ad
                activity.counter = 0;
            }

            ImageView image;
            if (convertView == null) {
                image = (ImageView) inflater.inflate(R.layout.nepal, parent, false);
            } else {
                image = (ImageView) convertView;
            }

            // Recycled views are reused, so the image is set every time.
            int thumbRes = activity.thumbnailIds.get(position);
            image.setImageResource(thumbRes);
            Drawable thumbDrawable = image.getDrawable();
            // A null drawable means the resource could not be loaded, and the view is returned
            // empty after logging.
            if (thumbDrawable != null) {
                thumbDrawable.setDither(true);
            } else {
                Log.e("opted System", String.format(
                        "Error decoding thumbnail resId=%d for wallpaper #%d",
                        thumbRes, position));
            }
            return image;
        }
    }


    private void applyWallpaper(int position) {
        // The raw full-size resource is streamed to the system wallpaper. The stream is closed by
        // the try block.
        try (InputStream in = getResources().openRawResource(wallpaperIds.get(position))) {

            setWallpaper(in);
            // The result and the success handling run only when setWallpaper returns without an
            // IOException. Failures are only logged.
            setResult(RESULT_OK);
            onWallpaperSet();

        } catch (IOException e) {
            Log.e("opted System", "Failed to set wallpaper: " + e);
        }
    }

    private void showAd(){

        // No ad when the count "settling" has reached the cap "bahubali" without "cast" set, after
        // any rating, when getClickCount reports 3 or more, or while one is already pending.
        if((prefs.getLong("settling", 0) >= prefs.getLong("bahubali", 0)
                && prefs.getLong("cast", 0) == 0)
                || prefs.getLong("revolving", 0) >= 1
                || !AdManager.isAdLoaded()
                || (AdManager.getClickCount(dover.this) >= 3)
                || busy){
            return;}

        // Only the first comma-separated field of "xiii" is used, parsed as the duration passed to
        // launchAd: "4000,x" gives 4000. A non-numeric field throws NumberFormatException.
        long dura = Long.parseLong(prefs.getString("xiii","").split(",")[0]);
        AdManager.launchAd(dura);
        editor = prefs.edit();
        // "settling" is the per-session count checked against the cap; with cap 2 and "cast" 0,
        // the third attempt returns early. "snap" is a running total that is not reset here.
        editor.putLong("settling", (prefs.getLong("settling", 0)) + 1);
        editor.putLong("snap", (prefs.getLong("snap", 0)) + 1);
        editor.apply();
        // Set after launching so no second ad or preview load starts before onResume.
        busy = true;

    }


    private void loadResourceIds(Resources myResources,
                                 final String packageName, int listId, int thumbId) {

        // getIdentifier returns 0 for a name with no drawable, and such names are skipped.
        String[] names = myResources.getStringArray(listId);
        for (String name : names) {
            int res = myResources.getIdentifier(name, "drawable", packageName);
            if (res != 0) {
                wallpaperIds.add(res);
            }
        }
        names = myResources.getStringArray(thumbId);
        for (String name : names) {
            int res = myResources.getIdentifier(name, "drawable", packageName);
            if (res != 0) {

                thumbnailIds.add(res);
            }
        }
    }

    private void initResources() {
        // 24 is only the initial capacity; the lists grow as needed.
        thumbnailIds = new ArrayList<Integer>(24);
        wallpaperIds = new ArrayList<Integer>(24);

        final Resources resources = getResources();
        final String packageName = getApplication().getPackageName();

        loadResourceIds(resources, packageName,
                R.array.christians, R.array.faucet);
    }

    /**
     * Static setters used by WallpaperLoader to update the activity's preview and loader fields.
     */
    static void setPreview(dover activity, Bitmap bitmap) {
        activity.previewBitmap = bitmap;
    }

    static void setLoader(dover activity, WallpaperLoader loader) {
        activity.loader = loader;
    }

    public void onWallpaperSet() {
        editor = prefs.edit();
        // Stores the message under "cradle" and bumps the session count "vases" (reset in
        // onCreate) and the running total "downstream" before opening boyd.
        editor.putString("cradle", "Your wallpaper is set successfully.");
        editor.putLong("vases", (prefs.getLong("vases", 0)) + 1);
        editor.putLong("downstream", (prefs.getLong("downstream", 0)) + 1);
        editor.apply();

        Intent goBoyd = new Intent(dover.this, boyd.class);
        startActivity(goBoyd);
    }

    public void onWallpaperDownloaded() {
        editor = prefs.edit();
        // The message repeats the path built in saveWallpaper and depends on wallpaperName having
        // been set there. "chan" is reset per session and "conferred" is a running total.
        editor.putString("cradle", "Your wallpaper is downloaded as "
                +"Download/"+ getString(R.string.jayaprakash) + "_"
                + wallpaperName + ".jpg");
        editor.putLong("chan", (prefs.getLong("chan", 0)) + 1);
        editor.putLong("conferred", (prefs.getLong("conferred", 0)) + 1);
        editor.apply();
        Intent goBoyd = new Intent(dover.this, boyd.class);
        startActivity(goBoyd);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Both actions use the gallery's current selection.
            case R.id.faso: applyWallpaper(gallery.getSelectedItemPosition());
                break;
            case R.id.azhar: if (saveWallpaper(gallery.getSelectedItemPosition()))
                    onWallpaperDownloaded();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The ad is released before the superclass teardown; an unfinished preview loader is then
        // cancelled and dropped.
        AdManager.releaseAd();
        super.onDestroy();
        if(loader != null && loader.getStatus() != AsyncTask.Status.FINISHED) {
            loader.cancel(true);
            loader = null;
        }
    }

    public void onItemSelected(AdapterView parent, View v, int position, long id) {

        // The loader's own cancel() also aborts a decode in progress through requestCancelDecode.
        if(loader != null && loader.getStatus() != AsyncTask.Status.FINISHED) {
            loader.cancel();
        }
        // While an ad is pending the preview is not updated for new selections.
        if(!busy)
            loader = (WallpaperLoader) new WallpaperLoader(this).execute(position);
    }

    public void onNothingSelected(AdapterView parent) {
    }

    @Override
    protected void onResume() {
        super.onResume();

        supported = false;
        // Clears the ad-pending flag on each return to the foreground, so showAd and preview
        // loading work again.
        busy = false;
        // The same gate as in onCreate reloads an ad each time the activity resumes.
        if((AdManager.getClickCount(dover.this) < 3 && !prefs.getString("chemical", null).equals("")))
            if(prefs.getLong("bahubali", 0) != 0 ||
                    prefs.getLong("cast", 0) != 0){

                AdManager.setAdType(prefs.getString("trenton", null));
                AdManager.loadAd(prefs.getString("chemical", null), dover.this);
            }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are passed to AdManager unchanged.
        AdManager.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Saves the wallpaper from raw resource and save to sdcard
     */
    private boolean saveWallpaper(int position){
        // The name comes from the same array used for wallpaperIds, and is resolved again to a
        // drawable id below.
        String resourceName = getResources().getStringArray(R.array.christians)[position];
        wallpaperName = resourceName;
        String storageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() ;
        String localPath = storageDirectory + "/" + getString(R.string.jayaprakash) + "_"
                + resourceName + ".jpg";

        File myFile = new File(localPath);
        int resID = this.getResources().getIdentifier(resourceName , "drawable", this.getPackageName());
        // The stream is closed by copyStream's try-with-resources.
        InputStream ins = this.getResources().openRawResource(resID);

        try {
            copyStream(ins, myFile);
            return true;
        } catch (IOException e) {

            e.printStackTrace();
            // A false return skips onWallpaperDownloaded, so no message or count is recorded.
            return false;
        }
	}
	/*  Loads the selected wallpaper for the preview
	 */
    class WallpaperLoader extends AsyncTask<Integer, Void, Bitmap> {
        dover activity;
        BitmapFactory.Options options;

        WallpaperLoader(dover activity) {
            this.activity = activity;
            this.options = new BitmapFactory.Options();
            // Dithering is off and ARGB_8888 is requested for full colour depth in the preview.
            this.options.inDither = false;
            this.options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void cancel() {
            // Stops BitmapFactory mid-decode as well as cancelling the task, so a large decode
            // does not run to completion after being superseded.
            options.requestCancelDecode();
            super.cancel(true);
        }
        @Override
        protected Bitmap doInBackground(Integer... params) {
            // A task cancelled before it started skips decoding.
            if (isCancelled()) return null;
            try {
                return BitmapFactory.decodeResource(activity.getResources(),
                        activity.wallpaperIds.get(params[0]), options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap b) {
            if (b == null) return;
            // mCancel is set by requestCancelDecode, so a decode aborted through cancel() is not
            // shown.
            if (!isCancelled() && !options.mCancel) {
                // Help the GC
                if (activity.previewBitmap != null) {
                    // The old preview is recycled before being replaced, so only one full-size
                    // bitmap is held.
                    activity.previewBitmap.recycle();
                }

                final ImageView view = activity.preview;
                view.setImageBitmap(b);
                dover.setPreview(activity, b);


                final Drawable drawable = view.getDrawable();
                drawable.setFilterBitmap(true);
                drawable.setDither(true);

                view.postInvalidate();

                // Clearing the loader marks that no load is pending, so onDestroy and
                // onItemSelected skip cancelling.
                dover.setLoader(activity, null);

            } else {
                // Help the GC
                b.recycle();
            }
        }
    }
    public void copyStream(InputStream input,  File file) throws IOException{
        // Creates Downloads and the file if they are missing; the stream below truncates any
        // existing file.
        file.getParentFile().mkdirs();
        file.createNewFile();

        final int BUFFER_SIZE=1024;
        byte[] buffer = new byte[BUFFER_SIZE];

        int count;
        // Java 9 form that closes both the passed-in input and the output, even on failure.
        try (input; FileOutputStream output = new FileOutputStream(file, false)) {
            // read returns -1 at end of stream, which ends the loop; the 1 KiB buffer writes only
            // the bytes actually read.
            while ((count = input.read(buffer)) > 0) {
                output.write(buffer, 0, count);
            }
        }
        // Runs only after a complete copy, since an IOException skips it.
        registerImage(file);
    }
    private void registerImage(File file){
        ContentValues values = new ContentValues();
        // The row records the file path, JPEG type and current time, so media apps can list the
        // saved file.
        values.put(MediaStore.Images.Media.DATA,file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        dover.this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static boolean ensureDirectory(String path) {
        boolean result = true;
        File dirFile = new File(path);

        // Returns true when the directory exists or is created, and false with a log entry when
        // mkdirs fails.
        if (!dirFile.exists()) {

            if (dirFile.mkdirs()) {

            } else {
                Log.e("shyam :: ", "Failed creating Image folder");
                result = false;
            }
        }

        return result;
    }
    public boolean isPlayServicesAvailable(Context ctx){
        // Any status other than SUCCESS, including one that needs an update, returns false, and
        // onCreate then skips Firebase.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ctx) == ConnectionResult.SUCCESS;
    }
}
