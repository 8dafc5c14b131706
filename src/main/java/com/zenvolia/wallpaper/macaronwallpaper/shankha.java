package com.zenvolia.wallpaper.macaronwallpaper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * The developer's apps, shown in the app: the page that the "publisher" branch opens in the store.
 */
public class shankha extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebView page = new WebView(this);
        setContentView(page);
        // With no tour preference stored, getString returns null and string concatenation appends
        // the text "null".
        page.loadUrl("https://play.google.com/store/apps/developer?id="
                + getSharedPreferences(getString(R.string.rooted), Context.MODE_PRIVATE).getString("tour", null));
    }
}
