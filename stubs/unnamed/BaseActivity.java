package unnamed;

import android.app.Activity;

/** Stand-in for the support library's compatibility base activity: plain Activity, nothing added. */
public class BaseActivity extends Activity {
}
