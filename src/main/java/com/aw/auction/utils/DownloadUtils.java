/*
 * Downloads a remote URL after making sure external storage read and write permissions are held,
 * either at once or after asking the user. One path names the file as video or image, saves it
 * under the app's "media" files directory, then copies it into the photo album and reports the
 * result by toast. The other saves under the "pdf" files directory, reuses a file of the same name
 * if one is already there, and forwards start, progress, error and success to a caller's
 * FileDownloadCallback. Both public methods return immediately on an empty URL.
 */
package com.aw.auction.utils;

import android.content.Context;
import android.text.TextUtils;

import com.aw.auction.R;
import com.aw.auction.listener.FileDownloadCallback;
import com.aw.auction.widget.camera.MediaStoreUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.utils.ToastUtils;

import java.io.File;
import java.util.List;

public class DownloadUtils {

    /**
     * Both storage permissions are checked together; if they are already granted the download runs
     * at once, otherwise the request dialog is shown and the download starts from its callback.
     */
    public static void downFileForPermission(Context context, String strUrl) {
        if (TextUtils.isEmpty(strUrl)) {
            return;
        }

        if (XXPermissions.isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            downloadMedia(context, strUrl);
        } else {
            XXPermissions.with(context)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is true only when every requested permission was granted; a
                            // partial grant shows the "no external permission" toast and downloads
                            // nothing.
                            if (all) {
                                downloadMedia(context, strUrl);
                            } else {
                                ToastUtils.showToast(context, context.getString(R.string.permission_external_no));
                            }
                        }
                    });
        }
    }

    /**
     * Same permission flow as downFileForPermission, but it ends in downloadFile so the caller's
     * callback receives the outcome; callback may be null.
     */
    public static void downFilePermission(Context context, String strUrl, FileDownloadCallback callback) {
        if (TextUtils.isEmpty(strUrl)) {
            return;
        }

        if (XXPermissions.isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            downloadFile(context, strUrl, callback);
        } else {
            XXPermissions.with(context)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                downloadFile(context, strUrl, callback);
                            } else {
                                ToastUtils.showToast(context, context.getString(R.string.permission_external_no));
                            }
                        }
                    });
        }
    }

    /**
     * The file name is an MD5 of "aw" plus the current milliseconds, so each call writes a new
     * file rather than reusing an earlier one.
     */
    private static void downloadMedia(Context context, String strUrl) {
        String path = context.getExternalFilesDir("media").getAbsolutePath();
        String fileName;
        // 2 = video, 1 = image
        int mediaType;
        // A URL judged to be video gets ".mp4" and media type 2; anything else is treated as an
        // image with ".jpg" and type 1, and that type is what the album copy receives.
        if (VideoUtils.isVideoSource(strUrl)) {
            fileName = MD5Utils.md5("aw" + System.currentTimeMillis()) + ".mp4";
            mediaType = 2;
        } else {
            fileName = MD5Utils.md5("aw" + System.currentTimeMillis()) + ".jpg";
            mediaType = 1;
        }

        new OkGoUpdateHttpUtil().download(strUrl, path, fileName,
                new HttpManager.FileCallback() {
                    @Override
                    public void onBefore() {

                    }

                    @Override
                    public void onProgress(float progress, long total) {

                    }

                    @Override
                    public void onError(String error) {
                        if (context != null) {
                            ToastUtils.showToast(context, context.getString(R.string.save_fail));
                        }
                    }

                    @Override
                    public void onResponse(File file) {
                        // The success toast appears only when the album copy returns a non-empty
                        // result; an empty result gives no message.
                        if (file != null) {
                            String media = "";
                            if (mediaType == 2) {
                                media = MediaStoreUtils.saveMediaToPhotoAlbum(context, file.getAbsolutePath(), 2);
                            } else {
                                media = MediaStoreUtils.saveMediaToPhotoAlbum(context, file.getAbsolutePath(), 1);
                            }

                            if (!TextUtils.isEmpty(media)) {
                                ToastUtils.showToast(context, context.getString(R.string.save_success));
                            }
                        }
                    }
                });
    }

    private static void downloadFile(Context context, String strUrl, FileDownloadCallback callback) {
        if (TextUtils.isEmpty(strUrl)) {
            return;
        }

        // The name is everything from the last "/" onward, slash included, e.g. ".../docs/a.pdf"
        // gives "/a.pdf"; java.io.File collapses the doubled separator, so the file sits at <pdf
        // dir>/a.pdf.
        String fileName = strUrl.substring(strUrl.lastIndexOf("/"));
        String path = context.getExternalFilesDir("pdf").getAbsolutePath();
        File downFile = new File(path + File.separator + fileName);
        // An existing file with that name counts as already downloaded: success is reported at
        // once with its path, and onBefore and onProgress are never called.
        if (downFile.exists()) {
            if (callback != null) {
                callback.onSuccess(downFile.getAbsolutePath());
            }
        } else {
            new OkGoUpdateHttpUtil().download(strUrl, path, fileName,
                new HttpManager.FileCallback() {
                    @Override
                    public void onBefore() {
                        if (callback != null) {
                            callback.onBefore();
                        }
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        if (callback != null) {
                            callback.onProgress(progress, total);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Removes any partial file at the target path, so a later call does not
                        // take it for a finished download through the exists check above.
                        if (downFile.exists()) {
                            downFile.delete();
                        }

                        if (callback != null) {
                            callback.onError(error);
                        }
                    }

                    @Override
                    public void onResponse(File file) {
                        if (callback != null) {
                            callback.onSuccess(file.getAbsolutePath());
                        }
                    }
                });
        }


    }
}
