// Stand-in for the iielse ImageViewer library (not served by any registry): only the members this app calls.
package com.github.iielse.imageviewer.core;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewerCallback {

    default void onInit(RecyclerView.ViewHolder viewHolder) {
    }

    default void onPageSelected(int position, RecyclerView.ViewHolder viewHolder) {
    }
}
