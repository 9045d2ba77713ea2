// Stand-in for the NineGridImageView library (not served by any registry): only the members this app calls.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public interface ItemImageLongClickListener<T> {

    boolean onItemImageLongClick(Context context, ImageView imageView, int index, List<T> list);
}
