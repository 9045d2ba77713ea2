/*
 * Starts uCrop for the image picker's current item. It turns that item's path into a source Uri
 * and names a JPEG destination in the crop folder under the app's external files root. It passes
 * the path of every selected item so uCrop can step through several images, and it gives uCrop a
 * Glide-backed loader for both its view and bitmap requests. The options fix a 3:4 frame with grid
 * and grey/white bars, and the result comes back to the fragment under requestCode.
 */
package com.aw.auction.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.aw.auction.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;

/**
 * Crops the picked images with uCrop (3:4 frame, output under the app's files dir "crop").
 */
public class ImageCropEngine implements CropEngine {

    @Override
    public void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia, ArrayList<LocalMedia> dataSource, int requestCode) {
        Context context = fragment.requireContext();
        String currentCropPath = currentLocalMedia.getAvailablePath();
        Uri inputUri;
        if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(currentCropPath)) {
            inputUri = Uri.parse(currentCropPath);
        } else {
            inputUri = Uri.fromFile(new File(currentCropPath));
        }
        // The picker library generates the name with a CROP_ prefix, and a .jpg extension is
        // added.
        String fileName = com.luck.picture.lib.utils.DateUtils.getCreateFileName("CROP_") + ".jpg";
        Uri destinationUri = Uri.fromFile(new File(getCropOutputDir(context), fileName));
        ArrayList<String> dataCropSource = new ArrayList<>();
        // Keeps the order of dataSource, so entry i of the list uCrop receives matches item i of
        // the selection.
        for (int i = 0; i < dataSource.size(); i++) {
            dataCropSource.add(dataSource.get(i).getAvailablePath());
        }
        UCrop uCrop = UCrop.of(inputUri, destinationUri, dataCropSource);
        uCrop.withOptions(createCropOptions(context));
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // Skips loading when ActivityCompatHelper rejects the context.
                if (!ActivityCompatHelper.assertValidRequest(context)) {
                    return;
                }
                Glide.with(context).load(url).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
                if (!ActivityCompatHelper.assertValidRequest(context)) {
                    return;
                }
                // Decodes at most maxWidth by maxHeight before handing the bitmap to uCrop's
                // callback.
                Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (call != null) {
                            call.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On a failed load uCrop's callback receives null, so it must cope with a
                        // missing bitmap.
                        if (call != null) {
                            call.onCall(null);
                        }
                    }
                });
            }
        });
        // Launches the crop screen from the fragment, so the result is delivered to it with
        // requestCode.
        uCrop.start(fragment.getActivity(), fragment, requestCode);
    }

    private static UCrop.Options createCropOptions(Context context) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        // With free-style cropping off, the frame stays at width 3 to height 4.
        options.withAspectRatio(3, 4);
        // Same folder as the destination Uri, so every crop in a multi-image run lands in one
        // place.
        options.setCropOutputPathDir(getCropOutputDir(context));
        options.isCropDragSmoothToCenter(false);
        options.isUseCustomLoaderBitmap(false);
        options.isForbidSkipMultipleCrop(false);
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
        options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_white));
        return options;
    }

    private static String getCropOutputDir(Context context) {
        // Creates the crop folder under the app's external files root on first use. The returned
        // path ends with a separator.
        File cropDir = new File(context.getExternalFilesDir("").getAbsolutePath(), "crop");
        if (!cropDir.exists()) {
            cropDir.mkdirs();
        }
        return cropDir.getAbsolutePath() + File.separator;
    }
}
