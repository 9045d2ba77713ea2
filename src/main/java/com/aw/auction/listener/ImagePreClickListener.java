/*
 * Callback for an image tap, giving the tapped view, its position and the whole image list.
 */
package com.aw.auction.listener;

import android.view.View;

import com.aw.auction.entity.ImgViewEntity;

import java.util.List;

public interface ImagePreClickListener {
    public void onImageClick(View view, int position, List<ImgViewEntity> imgs);
}
