package com.aw.auction.widget.camera;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * Resolves (and creates) the storage directory of a media type under a SaveStrategy. Public
 * storage below Android Q is the shared Pictures/Movies/Music/Download folder; from Q on, and for
 * private storage, it is the app's external files dir (files are copied into MediaStore later).
 */
public class MediaStoreCompat {
  public static final int TYPE_IMAGE = 0;
  public static final int TYPE_VIDEO = 1;
  public static final int TYPE_AUDIO = 2;
  public static final int TYPE_OTHER = 3;

  private final Context context;
  private SaveStrategy saveStrategy;

  public MediaStoreCompat(Context context) {
    // Only the application context is kept, so holding this object does not keep an Activity
    // alive.
    this.context = context.getApplicationContext();
  }

  public void setSaveStrategy(SaveStrategy strategy) {
    saveStrategy = strategy;
  }

  public SaveStrategy getSaveStrategy() {
    return saveStrategy;
  }

  public String getStorageDir(int type) {
    String typeDir;
    switch (type) {
      case TYPE_IMAGE:
        typeDir = Environment.DIRECTORY_PICTURES;
        break;
      case TYPE_VIDEO:
        typeDir = Environment.DIRECTORY_MOVIES;
        break;
      case TYPE_AUDIO:
        typeDir = Environment.DIRECTORY_MUSIC;
        break;
      default:
        typeDir = Environment.DIRECTORY_DOWNLOADS;
        break;
    }
    File base;
    // A null strategy counts as private. Public storage is used only below Android Q.
    if (saveStrategy != null && saveStrategy.isPublic && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      base = Environment.getExternalStoragePublicDirectory(typeDir);
    } else {
      base = context.getExternalFilesDir(typeDir);
      // getExternalFilesDir returns null when external storage is unavailable; the internal files
      // dir is used instead.
      if (base == null) {
        base = new File(context.getFilesDir(), typeDir);
      }
    }
    // A null or empty directory name puts files straight into the type folder.
    File dir = saveStrategy == null || TextUtils.isEmpty(saveStrategy.directory)
        ? base : new File(base, saveStrategy.directory);
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return dir.getAbsolutePath();
  }
}
