/*
 * Helpers for local files and media: reading a file into Base64, deleting files and directory
 * trees, choosing and measuring storage locations, saving bitmaps, and copying files into the
 * shared MediaStore. Three download methods name the file with an MD5 of "aw" plus the current
 * time, hand the URL to OkGoUpdateHttpUtil with a HttpManager.FileCallback, and report the result
 * by toast; downloadFiles first checks or requests write permission. clearDirectory and
 * deleteDirectory call each other to empty and remove a tree, and both deleteFD methods build on
 * them. The MediaStore methods require Android Q, so callers must check the API level first.
 */
package com.aw.auction.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import com.aw.auction.R;
import com.aw.auction.widget.camera.MediaStoreCompat;
import com.aw.auction.widget.camera.SaveStrategy;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.utils.ToastUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class FileUtils {
    /**
     * Returns null for an empty path or when opening or reading fails; otherwise the file is read
     * in one call into a buffer sized by available() and encoded with Base64.DEFAULT, which breaks
     * the output into lines.
     */
    public static String ImageToBase64ByOnline(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        String base64 = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(filePath);
            int size = in.available();
            byte[] buffer = new byte[size];
            in.read(buffer);
            base64 = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return base64;
    }

    public static void clearDirectory(File dir) {
        // listFiles gives null when dir is not a directory or cannot be listed, and then nothing
        // is removed.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }

        for (File file : files) {
            if (file.isDirectory()) {
                // Subdirectories go through deleteDirectory, which empties them by calling back
                // into clearDirectory before removing them, so nesting of any depth is handled by
                // recursion.
                deleteDirectory(file);
            } else {
                file.delete();
            }
        }
    }

    /**
     * Returns the result of deleting the emptied directory; it is false if any child could not be
     * removed, because a non-empty directory cannot be deleted.
     */
    public static boolean deleteDirectory(File directory) {
        clearDirectory(directory);
        return directory.delete();
    }

    public static boolean deleteFD(String fullPath) {
        if (TextUtils.isEmpty(fullPath)) {
            return false;
        }

        File deleteFD = new File(fullPath);
        // The target is first renamed to its own path with the current milliseconds appended, e.g.
        // "/a/b" becomes "/a/b12345", and the renamed entry is what gets deleted.
        File newDelete = new File(deleteFD.getAbsolutePath() + System.currentTimeMillis());
        // The rename result is not checked; if it fails, the renamed path does not exist and
        // deleteFD(File) returns false without touching the original.
        deleteFD.renameTo(newDelete);
        return deleteFD(newDelete);
    }

    /**
     * Saves under storage dir 3 of MediaStoreCompat, keeping the extension of the URL's last path
     * segment. A segment with no "." gives a name with no extension.
     */
    public static void downFile(Context context, String strUrl) {
        MediaStoreCompat mediaStoreCompat = new MediaStoreCompat(context);
        mediaStoreCompat.setSaveStrategy(new SaveStrategy(true, "com.aw.auction.fileprovider", "awRes"));

        String path = mediaStoreCompat.getStorageDir(3);
        String lastSegment = Uri.parse(strUrl).getLastPathSegment();
        String extension = (lastSegment != null && lastSegment.lastIndexOf(".") >= 0) ? lastSegment.substring(lastSegment.lastIndexOf(".")) : "";
        String fileName = MD5Utils.md5("aw" + System.currentTimeMillis()) + extension;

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
                        ToastUtils.showToast(context, context.getResources().getString(R.string.save_fail));
                    }

                    @Override
                    public void onResponse(File file) {
                        ToastUtils.showToast(context, context.getResources().getString(R.string.save_success));
                    }
                });
    }

    public static void downloadFile(Context context, String strUrl) {
        MediaStoreCompat mMediaStoreCompat = new MediaStoreCompat(context);
        mMediaStoreCompat.setSaveStrategy(new SaveStrategy(true, "com.aw.auction.fileprovider", "awRes"));
        String path;
        String fileName;
        // 2 = video, 1 = image
        int mediaType = 0;
        // Videos go to storage dir 1 with ".mp4" and images to storage dir 0 with ".jpg";
        // mediaType records which, 2 for video and 1 for image.
        if (VideoUtils.isVideoSource(strUrl)) {
            path = mMediaStoreCompat.getStorageDir(1);
            fileName = MD5Utils.md5("aw" + System.currentTimeMillis()) + ".mp4";
            mediaType = 2;
        } else {
            path = mMediaStoreCompat.getStorageDir(0);
            fileName = MD5Utils.md5("aw" + System.currentTimeMillis()) + ".jpg";
            mediaType = 1;
        }

        // mediaType is assigned more than once, so it is not effectively final; this copy is the
        // one the anonymous callback can capture.
        int finalMediaType = mediaType;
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
                        ToastUtils.showToast(context, context.getResources().getString(R.string.save_fail));
                    }

                    @Override
                    public void onResponse(File file) {
                        ToastUtils.showToast(context, context.getResources().getString(R.string.save_success));
                        // After the toast, the downloaded file, its media type and the save
                        // strategy's directory are handed to BitmapUtils.displayToGallery along
                        // with the same MediaStoreCompat.
                        BitmapUtils.displayToGallery(context, file, finalMediaType, mMediaStoreCompat.getSaveStrategy().directory, mMediaStoreCompat);
                    }
                });
    }

    /**
     * An empty URL does nothing. Only write permission is checked here; when it is missing, a
     * partial grant and an outright denial both end in the same toast without downloading.
     */
    public static void downloadFiles(Context context, String downUrl) {
        if (!TextUtils.isEmpty(downUrl)) {
            if (XXPermissions.isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                downloadFile(context, downUrl);
            } else {
                XXPermissions.with(context)
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    downloadFile(context, downUrl);
                                } else {
                                    ToastUtils.showToast(context, context.getResources().getString(R.string.permission_external_no));
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                ToastUtils.showToast(context, context.getResources().getString(R.string.permission_external_no));
                            }
                        });
            }
        }
    }

    public static boolean deleteFD(File file) {
        // A missing path returns false; a directory is removed with its contents through
        // deleteDirectory, and a plain file with File.delete.
        if (!file.exists()) {
            return false;
        }

        if (file.isDirectory()) {
            return deleteDirectory(file);
        } else {
            return file.delete();
        }
    }

    /**
     * 获得可用的应用sdcard目录
     *
     * @param context 上下文
     * @return File类型
     */
    public static File getApplicationSdcardPath(Context context) {
        // getExternalFilesDir returns null when external storage is unavailable; the app's
        // internal files directory is used instead.
        File file = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (file == null) {
            file = context.getFilesDir();
        }

        return file;
    }

    public static File getDbDir(Context context) {
        // From Android Q the app-specific Documents directory is returned; older versions use an
        // "AWAuction" folder at the root of external storage, created on first use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        } else {
            File dbDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/AWAuction/");
            if (!dbDir.exists()) {
                dbDir.mkdirs();
            }

            return dbDir;
        }
    }

    /**
     * 获取目录文件路径
     *
     * @param ctx 上下文
     * @return String
     */
    public static String getDir(Context ctx) {
        String directoryPath = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Both branches build a path that ends in a separator, so callers can append a file
            // name directly; the directory is created below if missing.
            directoryPath = ctx.getExternalFilesDir("") + File.separator + "Media" + File.separator;
        } else {
            directoryPath = Environment.getExternalStorageDirectory() + File.separator + "DCIM" + File.separator + "Camera" + File.separator;
        }

        File dirPath = new File(directoryPath);
        if (!dirPath.exists()) {
            dirPath.mkdirs();
        }

        return directoryPath;
    }

    /**
     * 获取SDCard剩余存储空间
     *
     * @return 单位byte
     */
    public static long getSdcardAvailableSize() {
        File path = Environment.getExternalStorageDirectory(); // 取得sdcard文件路径
        StatFs statFs = new StatFs(path.getPath());
        // Both factors are held in long variables before multiplying, so totals beyond the int
        // range survive, e.g. 4096-byte blocks × 1,000,000 free blocks = 4,096,000,000 bytes,
        // above Integer.MAX_VALUE.
        long blocSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        long availableSize = blocSize * availableBlocks;
        return availableSize;
    }

    /**
     * 获取SDCard总存储空间
     *
     * @return 单位byte
     */
    public static long getSdcardTotalSize() {
        File path = Environment.getExternalStorageDirectory(); // 取得sdcard文件路径
        StatFs statFs = new StatFs(path.getPath());
        long blocSize = statFs.getBlockSize();
        // Same block arithmetic as getSdcardAvailableSize, using the total block count instead of
        // the free one.
        long totalBlocks = statFs.getBlockCount();
        long totalSize = blocSize * totalBlocks;
        return totalSize;
    }

    /**
     * 保存Bitmap到文件中
     */
    public static String saveBitmap(Bitmap bitmap, String path) {

        FileOutputStream fos = null;
        File fullPath = new File(path);
        // path is treated as a directory and created with any missing parents; the file inside is
        // named "snapShot_" plus the current milliseconds with a ".png" suffix.
        if (!fullPath.exists()) {
            fullPath.mkdirs();
        }

        File snapFile = new File(path, "snapShot_" + System.currentTimeMillis() + ".png");
        if (snapFile.exists()) {
            snapFile.delete();
        }
        try {
            fos = new FileOutputStream(snapFile);
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            // The stream is closed here on success and again in finally; closing a
            // FileOutputStream a second time has no effect.
            fos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        // The path is returned even when writing failed, so callers that need the image must check
        // that the file exists.
        String filePath = snapFile.getAbsolutePath();
        return filePath;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void saveImgToMediaStore(Context context, String strUrl, String mimeType) {
        ContentValues values = new ContentValues();
        // The display name is strUrl itself, the same local file path that is read below.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, strUrl);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        // IS_PENDING 1 keeps the new row hidden from other apps while its bytes are written; the
        // update at the end clears it.
        values.put(MediaStore.Images.Media.IS_PENDING, 1);

        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = contentResolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
        try (ParcelFileDescriptor fileDescriptor = contentResolver.openFileDescriptor(uri, "w", null)) {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(strUrl));
            ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(fileDescriptor);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(autoCloseOutputStream);

            byte[] buffer = new byte[2048];
            int read;
            // read returns -1 at end of stream, which ends the loop; each chunk of up to 2048
            // bytes is written and flushed.
            while ((read = bufferedInputStream.read(buffer)) >= 0) {
                bufferedOutputStream.write(buffer, 0, read);
                bufferedOutputStream.flush();
            }

            bufferedInputStream.close();
            bufferedOutputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        // The pending flag is cleared even after an IOException, so a failed copy still leaves a
        // visible row.
        values.clear();
        values.put(MediaStore.Images.Media.IS_PENDING, 0);
        contentResolver.update(uri, values, null, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void saveVideoToMediaStore(Context context, String strUrl) {
        long time = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        // The display name is the current milliseconds plus "-video.mp4", e.g. "12345-video.mp4",
        // and the type is fixed to video/mp4 whatever the source file holds.
        values.put(MediaStore.Video.Media.DISPLAY_NAME, time + "-video.mp4");
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.IS_PENDING, 1);

        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = contentResolver.insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
        // Same chunked copy and pending-flag sequence as saveImgToMediaStore, but into the video
        // collection of the primary external volume.
        try (ParcelFileDescriptor fileDescriptor = contentResolver.openFileDescriptor(uri, "w", null)) {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(strUrl));
            ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(fileDescriptor);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(autoCloseOutputStream);

            byte[] buffer = new byte[2048];
            int read;
            while ((read = bufferedInputStream.read(buffer)) >= 0) {
                bufferedOutputStream.write(buffer, 0, read);
                bufferedOutputStream.flush();
            }

            bufferedInputStream.close();
            bufferedOutputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        //更新数据库内容
        values.clear();
        values.put(MediaStore.Video.Media.IS_PENDING, 0);
        contentResolver.update(uri, values, null, null);
    }
}
