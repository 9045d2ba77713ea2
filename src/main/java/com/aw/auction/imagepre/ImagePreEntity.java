/*
 * Holds one item for the image viewer library as a Photo: an id, a full source, a thumbnail and an
 * animated flag, with plain accessors. The library reads id() and itemType() through the Photo
 * interface.
 */
package com.aw.auction.imagepre;

import com.aw.auction.utils.VideoUtils;
import com.github.iielse.imageviewer.core.Photo;

public class ImagePreEntity implements Photo {
    public long id;
    public String thumbnail;
    public String source;
    public boolean animated = false;

    public ImagePreEntity() {
    }

    public ImagePreEntity(long id, String source, String thumbnail, boolean animated) {
        this.id = id;
        this.source = source;
        this.thumbnail = thumbnail;
        this.animated = animated;
    }

    public long getId() {
        return id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getSource() {
        return source;
    }

    public boolean isAnimated() {
        return animated;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    //重写的对应的方法
    @Override
    public long id() {
        return id;
    }

    @Override
    public int itemType() {
        // Video takes precedence: a source that VideoUtils.isVideoSource accepts gives 3 even when
        // animated is true. Otherwise animated gives 2, and a plain still image gives 1.
        if (VideoUtils.isVideoSource(this.source)){
            return 3;
        }else if (this.animated){
            return 2;
        }else {
            return 1;
        }
    }

}
