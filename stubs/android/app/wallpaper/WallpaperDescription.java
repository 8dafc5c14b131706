// Stand-in: Robolectric 4.18.1's wallpaper shadow names this class, which android-all 15 (SDK 35)
// lacks; without it the first use of WallpaperManager throws NoClassDefFoundError.
package android.app.wallpaper;

public class WallpaperDescription {
}
