/*
 * Measures and clears the app's cache folders: the internal cache, and the external cache when
 * external storage is mounted. The two public async methods run the blocking work on an IO thread
 * through PictureThreadUtils. They report a success value or the exception message to a listener.
 * getTotalCacheSize sums file lengths recursively with getFolderSize and turns the total into
 * readable text with getFormatSize. clearAllCache removes both trees recursively through
 * deleteDir.
 */
package com.aw.auction.utils;

import android.content.Context;
import android.os.Environment;

import com.aw.auction.listener.ClearAppCacheListener;
import com.aw.auction.listener.QueryAppCacheListener;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.File;
import java.math.BigDecimal;

public class CacheDataManager {

    /**
     * 清理本应用缓存
     */
    public static void clearAppCache(Context mContext, ClearAppCacheListener mClearAppCacheListener) {
        // With a null listener the result or error is dropped.
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                return clearAllCache(mContext);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (mClearAppCacheListener != null) {
                    mClearAppCacheListener.onClearResult(result);
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (mClearAppCacheListener != null) {
                    // The message passed on may be null when the throwable has none.
                    mClearAppCacheListener.onClearError(t.getMessage());
                }
            }
        });
    }

    /**
     * 清除应用所有的缓存（包括/data/data/com.xxx/cache和SDcard/Android/data/com.xx/cache）
     */
    public static boolean clearAllCache(Context context) {
        boolean flag = true;
        // Deletes the cache folder itself as well as its contents, and yields false if any entry
        // could not be removed.
        flag = deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // deleteDir is evaluated before flag, so the external cache is cleared even when the
            // internal one failed.
            flag = deleteDir(context.getExternalCacheDir()) && flag;
        }
        return flag;
    }

    /**
     * 递归删除文件夹及其中的内容
     */
    private static boolean deleteDir(File dir) {
        // Plain files, and paths that are not folders, go straight to delete.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                // Stops at the first child that cannot be deleted, leaving its remaining siblings
                // in place.
                if (!success) {
                    return false;
                }
            }
        }
        // The folder is deleted only after it is emptied, because File.delete fails on a folder
        // that still has entries.
        return dir.delete();
    }

    public static void getAppTotalCache(Context mContext, QueryAppCacheListener mQueryAppCacheListener) {
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                return getTotalCacheSize(mContext);
            }

            @Override
            public void onSuccess(String result) {
                if (mQueryAppCacheListener != null) {
                    mQueryAppCacheListener.onSuccess(result);
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (mQueryAppCacheListener != null) {
                    mQueryAppCacheListener.onQueryError(t.getMessage());
                }
            }
        });
    }

    /**
     * Adds up file lengths recursively and does not count folder entries themselves. A null
     * argument, a plain file or an unreadable folder makes listFiles fail; the exception is
     * caught, and the sum so far (0 at the top) is returned.
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);

                } else {
                    size = size + fileList[i].length();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    //格式化单位
    public static String getFormatSize(double size) {
        // Each unit is tried from smallest to largest. For example, 500 bytes gives "500.0Byte",
        // and 1536 bytes gives kiloByte 1.5, which is below 1024 KB, so the result is "1.50KB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            // Double.toString gives BigDecimal the short decimal text, and the value is then
            // rounded half-up to two places.
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // Built from the double directly, so the exact binary value is rounded to two places.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    public static String getTotalCacheSize(Context context) throws Exception {
        // The long total widens to double when passed to getFormatSize.
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // The external cache is added only while external storage is mounted.
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }
}
