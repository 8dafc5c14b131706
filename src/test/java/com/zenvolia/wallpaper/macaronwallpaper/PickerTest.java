/*
 * Checks the dover picker through its views. The gallery must list one thumbnail per name in the
 * christians array, and the preview must show the rose drawable at start. The set button applies
 * the selected image through WallpaperManager, and the download button copies the image's raw
 * bytes into the public Downloads folder and records the file with MediaStore. Both actions then
 * start boyd, whose text reports the outcome. Native graphics mode gives decoded bitmaps real
 * pixels to compare.
 */
package com.zenvolia.wallpaper.macaronwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerTest extends AppCase {
    /**
     * Decodes a drawable resource into a bitmap to compare with what a view shows.
     */
    static Bitmap decoded(Resources resources, int id) {
        return BitmapFactory.decodeResource(resources, id);
    }

    @Test
    public void startsWithEveryThumbnailAndThePreviewOfTheSelectedWallpaper() {
        dover activity = startPicker();
        Gallery gallery = activity.findViewById(R.id.fierce);
        Resources resources = activity.getResources();
        String[] wallpapers = resources.getStringArray(R.array.christians);

        assertEquals(wallpapers.length, gallery.getAdapter().getCount());
        for (int i = 0; i < wallpapers.length; i++) {
            ImageView thumbnail = (ImageView) gallery.getAdapter().getView(i, null, gallery);
            Bitmap wallpaper = decoded(resources,
                    resources.getIdentifier(wallpapers[i], "drawable", activity.getPackageName()));
            // Thumbnails are checked by their top-left pixel only, while the preview below must
            // match the decoded image in full through sameAs.
            assertEquals(wallpaper.getPixel(0, 0),
                    ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(0, 0));
        }
        ImageView preview = activity.findViewById(R.id.baha);
        assertTrue(((BitmapDrawable) preview.getDrawable()).getBitmap().sameAs(decoded(resources, R.drawable.rose)));
    }

    @Test
    public void setMakesTheSelectedImageTheWallpaperAndSaysSo() {
        dover activity = startPicker();
        ((Gallery) activity.findViewById(R.id.fierce)).setSelection(1);
        // Gallery position 1 is expected to be the pistachio drawable, as the wallpaper check
        // below asserts.
        activity.findViewById(R.id.faso).performClick();

        // The shadow WallpaperManager keeps the bitmap set for the system screen, so it can be
        // compared with the decoded drawable.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(wallpaper.sameAs(decoded(activity.getResources(), R.drawable.pistachio)));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The started intent names boyd and carries what it shows, so starting boyd with that same
        // intent brings up the text the user reads.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(boyd.class.getName(), result.getComponent().getClassName());
        boyd screen = start(boyd.class, result);
        assertEquals("Your wallpaper is set successfully.",
                ((TextView) screen.findViewById(R.id.refundable)).getText().toString());
    }

    @Test
    public void downloadSavesTheWallpaperBytesAndShowsThePath() throws Exception {
        dover activity = startPicker();
        ((Gallery) activity.findViewById(R.id.fierce)).setSelection(2);
        // Position 2 is lavender, saved as "macaron_" plus the drawable name with a ".jpg" ending.
        activity.findViewById(R.id.azhar).performClick();

        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "macaron_lavender.jpg");
        try (InputStream wallpaper = activity.getResources().openRawResource(R.drawable.lavender)) {
            // The file must hold the resource's raw bytes unchanged, not a re-encoded bitmap.
            assertArrayEquals(wallpaper.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        // The first insert into the content resolver records the saved file's absolute path in the
        // DATA column.
        assertEquals(saved.getAbsolutePath(), shadowOf(activity.getContentResolver()).getInsertStatements()
                .get(0).getContentValues().getAsString(MediaStore.Images.Media.DATA));
        boyd screen = start(boyd.class, shadowOf(activity).getNextStartedActivity());
        // The message gives the path from the external storage root, here
        // Download/macaron_lavender.jpg.
        assertEquals("Your wallpaper is downloaded as Download/macaron_lavender.jpg",
                ((TextView) screen.findViewById(R.id.refundable)).getText().toString());
    }

    @Test
    public void aDownloadThatCannotBeWrittenIsNotReportedAsDownloaded() {
        dover activity = startPicker();
        File blocked = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "macaron_rose.jpg");
        // A directory at the target file's path makes the file impossible to write. With no
        // selection made, the click downloads rose, so this name is the one blocked.
        assertTrue(blocked.mkdirs());
        activity.findViewById(R.id.azhar).performClick();

        // After the failed write, no boyd starts and the "cradle" preference stays unset.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(prefs().getString("cradle", null));
    }
}
