// Stand-in for the iielse ImageViewer library (not served by any registry): only the members this app calls.
package com.github.iielse.imageviewer.core;

import androidx.recyclerview.widget.RecyclerView;

public interface VHCustomizer {

    default void initialize(int type, RecyclerView.ViewHolder viewHolder) {
    }

    default void bind(int type, Photo data, RecyclerView.ViewHolder viewHolder) {
    }
}
