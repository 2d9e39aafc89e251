package telrevik.aadharcardprint.WebView;

import telrevik.aadharcardprint.R;

/** In-app web page of the services screen (AdharServices): WebActivity1 with R.array.services_pages. */
public class WebActivity3 extends WebActivity1 {

    @Override
    protected int pages() {
        return R.array.services_pages;
    }
}
