/*
 * Holds the app's C2D_MESSAGE permission name as one string constant.
 */
package com.zenvolia.wallpaper.macaronwallpaper;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE="com.zenvolia.wallpaper.macaronwallpaper.permission.C2D_MESSAGE";
    }
}
