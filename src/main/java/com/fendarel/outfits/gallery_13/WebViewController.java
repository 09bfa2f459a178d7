/*
 * Keeps link taps inside the WebView by loading each requested URL into that same view and
 * reporting it handled.
 */
package com.fendarel.outfits.gallery_13;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewController extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
