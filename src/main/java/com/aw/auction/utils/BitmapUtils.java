/*
 * Helpers that move media between forms. base64ToFile decodes a base64 string and writes the bytes
 * to a path, and imageToBase64 encodes a file's bytes as base64. displayToGallery makes a file
 * visible in the system gallery. On Android 10 and later it inserts a MediaStore row under
 * Pictures or Movies and copies the file's bytes into it. On older versions it broadcasts a media
 * scan for the file's own URI. I/O failures in the two base64 helpers are printed and reported as
 * a false or null return rather than thrown.
 */
package com.aw.auction.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import androidx.exifinterface.media.ExifInterface;

import com.aw.auction.widget.camera.MediaStoreCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class BitmapUtils {
    
    /**
     * base64 转成文件
     */
    public static boolean base64ToFile(String base64code, String fileDir) {      //base64转图片  
        // Stays false unless the write finishes.
        boolean isTrue = false;
        // Malformed base64 makes decode throw IllegalArgumentException, which is not caught here.
        byte[] buffer = Base64.decode(base64code, Base64.DEFAULT);
        for (int i = 0; i < buffer.length; ++i) {
            if (buffer[i] < 0) {//调整异常数据
                buffer[i] += 256;
            }
        }

        OutputStream out;
        try {
            // Creates or truncates the target file; a missing parent folder raises
            // FileNotFoundException, which returns false.
            out = new FileOutputStream(fileDir);
            out.write(buffer);
            out.flush();
            out.close();
            isTrue = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return isTrue;
        } catch (IOException e) {
            e.printStackTrace();
            return isTrue;
        }
        return isTrue;
    }

    /**
     * 用来通知系统刷新媒体库
     *
     * @param context application
     * @param file 要存入媒体库的文件
     * @param type 文件的类型 1：图片 2：视频
     * @param relativePath 系统图片里的文件夹名字 类型兼容Android 10以后的版本
     */
    public static Uri displayToGallery(Context context, File file, int type, String relativePath, MediaStoreCompat mMediaStoreCompat) {
        // Returns null when the file is null or does not exist.
        Uri insertUri = null;
        if (file == null || !file.exists()) {
            return insertUri;
        }
        //路径笼统写死 最终兼容Android 10 以后版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The Android 10+ branch writes a copy through MediaStore, placed by RELATIVE_PATH.
            ContentValues values = new ContentValues();
            // Every entry gets the same fixed title; the display name comes from the file.
            values.put(MediaStore.MediaColumns.TITLE, "awRes");
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            // DATE_TAKEN is the current time in milliseconds, not the file's own time.
            values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.MediaColumns.ORIENTATION, 0);
            values.put(MediaStore.MediaColumns.SIZE, file.length());

            Uri external = null;
            // A type other than 1 or 2 leaves external null and sets no MIME type or folder.
            switch (type) {
                case 1:
                    //video/mp4,video/quicktime,video/3gpp,image/jpeg,image/png,image/gif"
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    // The folder sits under Pictures; for example a relativePath of "aw" gives
                    // "Pictures/aw".
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + relativePath);
                    external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    break;
                case 2:
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + File.separator + relativePath);
                    external = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    break;
            }
            // For images the EXIF original date is rewritten to now, in the "yyyy:MM:dd HH:mm:ss"
            // form EXIF uses. This edits the source file before the copy, so the gallery copy
            // carries the new tag.
            if (type == 1) {
                try {
                    ExifInterface exifInterface = new ExifInterface(file.getPath());
                    String newFormat = "yyyy:MM:dd HH:mm:ss";
                    SimpleDateFormat formatter = new SimpleDateFormat(newFormat, Locale.getDefault());
                    String dateTime = formatter.format(System.currentTimeMillis());
                    exifInterface.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, dateTime);
                    exifInterface.saveAttributes();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            ContentResolver contentResolver = context.getContentResolver();
            // Returns the new row's content URI, or null if the provider does not create the row.
            insertUri = contentResolver.insert(external, values);
            try {
                OutputStream os = contentResolver.openOutputStream(insertUri);
                InputStream is = new FileInputStream(file);
                // android.os.FileUtils.copy exists from API 29, which this branch guarantees.
                android.os.FileUtils.copy(is, os);
                is.close();
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Before Android 10 the file's own URI is returned, and a scan broadcast asks the
            // media scanner to index it in place.
            insertUri = Uri.fromFile(file);
            // 通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insertUri));
        }

        return insertUri;
    }

    /**
     * 根据图片地址转换为base64编码字符串
     */
    public static String imageToBase64(String imgPath) {
        // A null or empty path returns null without touching the disk.
        if (TextUtils.isEmpty(imgPath)) return null;
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(imgPath);
            // The buffer is sized from available(), which for a local file is the count of unread
            // bytes.
            data = new byte[is.available()];
            is.read(data);
            // Base64.DEFAULT breaks the output into lines of 76 characters.
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null after any exception.
        return result;
    }

}
