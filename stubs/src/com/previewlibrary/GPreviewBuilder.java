// Stand-in for the ZoomPreviewPicture library (not served by any registry): only the members this app calls.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {

    public enum IndicatorType {
        Dot, Number
    }

    static final String KEY_IMAGE_PATHS = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_TYPE = "type";
    static final String KEY_IS_SCALE = "isScale";
    static final String KEY_SING_FLING = "isSingleFling";
    static final String KEY_SINGLE_SHOW_TYPE = "isShow";

    private final Activity activity;
    private final Intent intent = new Intent();

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        intent.putParcelableArrayListExtra(KEY_IMAGE_PATHS, new ArrayList<IThumbViewInfo>(imgUrls));
        return this;
    }

    /**
     * This option and setSingleFling below only put extras that GPreviewActivity never reads, so
     * here they change nothing.
     */
    public GPreviewBuilder setIsScale(boolean isScale) {
        intent.putExtra(KEY_IS_SCALE, isScale);
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        intent.putExtra(KEY_SING_FLING, isSingleFling);
        return this;
    }

    public GPreviewBuilder setSingleShowType(boolean isShow) {
        intent.putExtra(KEY_SINGLE_SHOW_TYPE, isShow);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(KEY_TYPE, type);
        return this;
    }

    public void start() {
        intent.setClass(activity, GPreviewActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
