package telrevik.aadharcardprint.WebView;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import telrevik.aadharcardprint.R;

/**
 * In-app web page of the enroll screen (AdharEnroll): shows the page at index "position" of
 * pages(), R.array.enroll_pages here, and keeps the links that it follows inside the app.
 */
public class WebActivity1 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        int position = getIntent().getIntExtra("position", 0);
        webView.loadUrl(getResources().getStringArray(pages())[position]);
    }

    /** The string-array of this screen's pages, indexed by "position". */
    protected int pages() {
        return R.array.enroll_pages;
    }
}
