package com.fendarel.outfits.gallery_13;

import android.os.Bundle;
import android.webkit.WebView;

import com.fendarel.outfits.gallery_13.components.BaseActivity;

/**
 * Loads the "url" intent extra in a WebView whose links stay inside it.
 */
public class WebViewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);

        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewController());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
