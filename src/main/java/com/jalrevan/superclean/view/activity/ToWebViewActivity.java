/*
 * Shows a URL in a WebView under a title that can be hidden. start() puts the url, the title and
 * the flag into the Intent, and onCreate reads them back under the same keys. The layout is built
 * in code, with no layout resource.
 */
package com.jalrevan.superclean.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A web page under a title bar, which shows when isShowTitle is true.
 */
public class ToWebViewActivity extends Activity {

    public static void start(Context context, String url, String title, boolean isShowTitle) {
        // These extra keys must match the ones onCreate reads.
        Intent intent = new Intent(context, ToWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isShowTitle", isShowTitle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        // A missing flag defaults to false, so the title is hidden with GONE and takes up no
        // space.
        title.setVisibility(getIntent().getBooleanExtra("isShowTitle", false) ? View.VISIBLE : View.GONE);
        layout.addView(title);
        WebView webView = new WebView(this);
        layout.addView(webView);
        setContentView(layout);
        // The page loads only after the view tree has been set as the content.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
