/*
 * Serves a fixed, caller-supplied list of Photo items to the image viewer. loadInitial returns
 * that list, and the paging hooks never call their callback, so nothing is added before or after
 * it.
 */
package com.aw.auction.imagepre;

import com.github.iielse.imageviewer.core.DataProvider;
import com.github.iielse.imageviewer.core.Photo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MyDataProvider implements DataProvider {
    /**
     * Must be set through setPhotos before the viewer calls loadInitial; the same list reference
     * is handed back.
     */
    public List<Photo> photos;

    public List<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    @Override
    public List<Photo> loadInitial() {
        return photos;
    }

    @Override
    public void loadAfter(long anchor, Function1<? super List<? extends Photo>, Unit> callback) {
        //留空使用
    }

    @Override
    public void loadBefore(long anchor, Function1<? super List<? extends Photo>, Unit> callback) {
        //留空使用
    }
}
