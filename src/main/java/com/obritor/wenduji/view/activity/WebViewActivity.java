/*
 * Builds an explicit intent carrying a page address and a title for the inherited viewer to show.
 */
package com.obritor.wenduji.view.activity;

import android.content.Context;
import android.content.Intent;

/**
 * The same page viewer as UserProtocolActivity, opened through getLaunchIntent.
 */
public class WebViewActivity extends UserProtocolActivity {

    public static Intent getLaunchIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // These extra names must match the ones UserProtocolActivity.initView reads, or the screen
        // opens blank.
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }
}
