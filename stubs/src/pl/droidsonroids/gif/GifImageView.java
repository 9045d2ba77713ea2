// Plain stand-in for android-gif-drawable's GifImageView (its decoder is native code that no JVM host loads): an
// ImageView that shows its drawable still. Only what the app's layouts use.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
