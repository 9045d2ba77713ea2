/*
 * Implements the preview library's thumbnail interface and Parcelable. writeToParcel writes url,
 * then bounds, then videoUrl, and CREATOR rebuilds the object through the Parcel constructor,
 * which reads them back in that same order.
 */
package com.aw.auction.entity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * Image of a post for the preview library: its URL and the on-screen bounds of the thumbnail.
 */
public class ImgViewEntity implements IThumbViewInfo {
    private String url;
    private Rect mBounds;
    private String videoUrl;

    /**
     * Leaves mBounds and videoUrl null until they are set.
     */
    public ImgViewEntity(String url) {
        this.url = url;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or reordering a
     * field on one side without the other corrupts every later read.
     */
    protected ImgViewEntity(Parcel in) {
        url = in.readString();
        mBounds = in.readParcelable(Rect.class.getClassLoader());
        videoUrl = in.readString();
    }

    public static final Parcelable.Creator<ImgViewEntity> CREATOR = new Parcelable.Creator<ImgViewEntity>() {
        @Override
        public ImgViewEntity createFromParcel(Parcel in) {
            return new ImgViewEntity(in);
        }

        @Override
        public ImgViewEntity[] newArray(int size) {
            return new ImgViewEntity[size];
        }
    };

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(mBounds, flags);
        dest.writeString(videoUrl);
    }
}
