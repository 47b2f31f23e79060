package com.zendalix.questions500macroeconomics.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zendalix.questions500macroeconomics.R;

/**
 * Shows the extra "title" and the page in "url": a file:// address, or the HTML text of an
 * explanation.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView wvContent = findViewById(R.id.wvContent);
        wvContent.getSettings().setAllowFileAccess(true);
        String url = getIntent().getStringExtra("url");
        // The "url" extra must be present, since startsWith is called on it directly.
        if (url.startsWith("file://")) {
            wvContent.loadUrl(url);
        } else {
            // Inline text is read as UTF-8 HTML with no base address.
            wvContent.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        }
    }
}
