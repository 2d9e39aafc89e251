package telrevik.aadharcardprint.WebView;

import telrevik.aadharcardprint.R;

/** In-app web page of the update screen (AdharUpdate): WebActivity1 with R.array.update_pages. */
public class WebActivity2 extends WebActivity1 {

    @Override
    protected int pages() {
        return R.array.update_pages;
    }
}
