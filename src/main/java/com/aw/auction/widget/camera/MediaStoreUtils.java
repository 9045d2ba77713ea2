package com.aw.auction.widget.camera;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files for camera photos (type 1) and videos (type 2), and copying them into the album.
 */
public class MediaStoreUtils {
  private static final String TAG = "MediaStoreUtils";
  private static final String DEFAULT_DIR = "awRes";

  /** Saves the bitmap as a JPEG into a new media file; null if writing fails. */
  public static File saveImageFile(Context context, int type, String fileName, String suffix, String dirName,
                                   Bitmap bitmap) {
    // The file is written as a JPEG at quality 100. If the stream cannot be opened or written, the
    // result is null and nothing else is reported.
    File file = createMediaFile(context, type, fileName, suffix, dirName);
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
      return file;
    } catch (IOException e) {
      Log.e(TAG, "saveImageFile", e);
      return null;
    }
  }

  /** A new file in the app cache for a video (.mp4) or an image (.jpeg). */
  public static File createTempFile(Context context, boolean video) {
    File dir = context.getExternalCacheDir();
    if (dir == null) {
      dir = context.getCacheDir();
    }
    // Names carry the time down to the millisecond. Two calls within the same millisecond yield
    // the same file.
    String name = (video ? "VID_" : "IMG_") + timeStamp() + (video ? ".mp4" : ".jpeg");
    return new File(dir, name);
  }

  /**
   * A new file for type 1 (image) or 2 (video): the shared Pictures/Movies folder below Android Q,
   * the app's external files dir from Q on. Empty fileName or dirName take a time-stamped name and
   * the app folder.
   */
  public static File createMediaFile(Context context, int type, String fileName, String suffix, String dirName) {
    // Any type other than 2 is treated as an image.
    String typeDir = type == 2 ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
    File base;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      base = Environment.getExternalStoragePublicDirectory(typeDir);
    } else {
      base = context.getExternalFilesDir(typeDir);
      if (base == null) {
        base = new File(context.getFilesDir(), typeDir);
      }
    }
    File dir = new File(base, TextUtils.isEmpty(dirName) ? DEFAULT_DIR : dirName);
    if (!dir.exists()) {
      dir.mkdirs();
    }
    // suffix is appended as given, including any dot, to a generated name or to a given fileName
    // alike.
    String name = TextUtils.isEmpty(fileName) ? (type == 2 ? "VID_" : "IMG_") + timeStamp() : fileName;
    if (!TextUtils.isEmpty(suffix)) {
      name += suffix;
    }
    return new File(dir, name);
  }

  /**
   * Puts the file at path into the album (type 1 image, 2 video). Returns the path the app can use
   * for the file, or "" on failure.
   */
  public static String saveMediaToPhotoAlbum(Context context, String path, int type) {
    if (TextUtils.isEmpty(path)) {
      return "";
    }
    File file = new File(path);
    if (!file.exists()) {
      return "";
    }
    boolean video = type == 2;
    // From Android Q on, a MediaStore row is added under Pictures or Movies/awRes and the bytes
    // are copied into it. The source file stays in place and its own path is returned.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      ContentValues values = new ContentValues();
      values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
      values.put(MediaStore.MediaColumns.MIME_TYPE, video ? "video/mp4" : "image/jpeg");
      values.put(MediaStore.MediaColumns.RELATIVE_PATH,
          (video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES) + File.separator + DEFAULT_DIR);
      Uri external = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
      ContentResolver resolver = context.getContentResolver();
      Uri uri = null;
      try {
        uri = resolver.insert(external, values);
        // A null uri means the provider did not create the row.
        if (uri == null) {
          return "";
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
          if (out == null) {
            // The new row is deleted so the album does not keep an empty entry.
            resolver.delete(uri, null, null);
            return "";
          }
          copy(in, out);
        }
        return file.getAbsolutePath();
      } catch (Exception e) {
        Log.e(TAG, "saveMediaToPhotoAlbum", e);
        // On any failure, a row that was already inserted is removed.
        if (uri != null) {
          resolver.delete(uri, null, null);
        }
        return "";
      }
    }
    File target = file;
    File publicDir = new File(Environment.getExternalStoragePublicDirectory(
        video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES), DEFAULT_DIR);
    // A file already inside the public album folder is not copied; it is only scanned.
    if (!file.getAbsolutePath().startsWith(publicDir.getAbsolutePath())) {
      if (!publicDir.exists()) {
        publicDir.mkdirs();
      }
      // The copy keeps the source name, so an existing file of that name in the album folder is
      // overwritten.
      target = new File(publicDir, file.getName());
      try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
        copy(in, out);
      } catch (IOException e) {
        Log.e(TAG, "saveMediaToPhotoAlbum", e);
        return "";
      }
    }
    // Below Android Q the media scanner broadcast is what makes the album list the file.
    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
    return target.getAbsolutePath();
  }

  private static void copy(InputStream in, OutputStream out) throws IOException {
    byte[] buffer = new byte[8192];
    int read;
    while ((read = in.read(buffer)) != -1) {
      out.write(buffer, 0, read);
    }
  }

  private static String timeStamp() {
    // Locale.US keeps the digits ASCII whatever the device locale is.
    return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
  }
}
