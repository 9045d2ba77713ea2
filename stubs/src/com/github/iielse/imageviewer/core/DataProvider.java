// Stand-in for the iielse ImageViewer library (not served by any registry): only the members this app calls.
package com.github.iielse.imageviewer.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DataProvider {

    List<Photo> loadInitial();

    default void loadAfter(long key, Function1<? super List<? extends Photo>, Unit> callback) {
    }

    default void loadBefore(long key, Function1<? super List<? extends Photo>, Unit> callback) {
    }
}
