// Stand-in for the ShareSDK sign-in/share SDK (not served by any registry): only the members this app calls.
package cn.sharesdk.line;

import android.app.Activity;
import android.os.Bundle;

/** Target of LINE's sign-in redirect; with no LINE SDK behind it, it just closes. */
public class LineHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
