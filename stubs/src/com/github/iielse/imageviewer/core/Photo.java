// Stand-in for the iielse ImageViewer library (not served by any registry): only the members this app calls.
package com.github.iielse.imageviewer.core;

public interface Photo {

    long id();

    int itemType();
}
