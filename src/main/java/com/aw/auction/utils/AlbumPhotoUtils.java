/*
 * Reads images or videos from the shared media store on an IO thread and hands the results to a
 * callback as LocalMedia items marked checked. queryMedia lists every item of one kind that was
 * modified after a given time, newest first. queryMediaFromPath looks up the one entry whose
 * stored path matches exactly. Both build each item from the row's file path through
 * LocalMedia.generateLocalMedia and close the cursor before returning. The result reaches the
 * caller in onSuccess, after the background work ends.
 */
package com.aw.auction.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;

import java.util.ArrayList;
import java.util.List;

public class AlbumPhotoUtils {
    private static final String TAG = "AlbumPhotoUtils";


    /**
     * Content URI of the external volume's Files table, which holds images, videos and other files
     * in one table.
     */
    private static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    private static final String COLUMN_BUCKET_ID = "bucket_id";
    /**
     * Columns requested by both queries; getColumnIndexOrThrow below throws
     * IllegalArgumentException if one of them is missing from the cursor.
     */
    private static final String[] PROJECTION_PAGE = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_MODIFIED,
            COLUMN_BUCKET_ID,};

    /**
     * queryType "image" selects images; any other value, null included, selects videos. time is in
     * milliseconds, and the listener may be null.
     */
    public static void queryMedia(final Context mContext, String queryType, long time, QueryMediaListener mQueryMediaListener) {
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<List<LocalMedia>>() {
            @Override
            public List<LocalMedia> doInBackground() {
                List<LocalMedia> localMediaList = new ArrayList<>();
                ContentResolver contentResolver = mContext.getContentResolver();
                Uri uri = MediaStore.Files.getContentUri("external");
                // The media type constant is passed as text because selection arguments are
                // strings.
                String[] selectionArgs = new String[]{String.valueOf("image".equals(queryType) ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE : MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
                // Skips zero-size rows and sorts by modification time, newest first.
                Cursor mCursor = contentResolver.query(uri, PROJECTION_PAGE, MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.MediaColumns.SIZE + ">0", selectionArgs, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
                // A null cursor or an empty result leaves the list empty.
                if (mCursor != null && mCursor.moveToFirst()) {
                    int idColumn = mCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                    int pathColumn = mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                    int mineTypeColumn = mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE);
                    int widthColumn = mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH);
                    int heightColumn = mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT);
                    int durationColumn = mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION);
                    int sizeColumn = mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE);
                    int albumColumn = mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME);
                    int displayNameColumn = mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                    int dateModifiedColumn = mCursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED);
                    int bucketIdColumn = mCursor.getColumnIndexOrThrow(COLUMN_BUCKET_ID);
                    do {
                        // DATE_MODIFIED is stored in seconds, so it is scaled to milliseconds
                        // before comparing it with time; a stored 5 becomes 5000 and is kept only
                        // when time is below 5000.
                        long dateTime = mCursor.getLong(dateModifiedColumn) * 1000;
                        // The comparison is strict, so an item modified exactly at time is
                        // excluded. The loop still visits every row instead of stopping at the
                        // first older one.
                        if (dateTime > time) {
                            long id = mCursor.getLong(idColumn);
                            String name = mCursor.getString(idColumn);
                            String mimeType = mCursor.getString(mineTypeColumn);
                            // A null or empty MIME type falls back to the library's JPEG type.
                            if (TextUtils.isEmpty(mimeType)) {
                                mimeType = PictureMimeType.ofJPEG();
                            }
                            String realPath = mCursor.getString(pathColumn);
                            if (SdkVersionUtils.isO()) {
                                MediaUtils.getRealPathUri(id, mimeType);
                            }
                            // A wildcard image type is replaced with the type the library derives
                            // from the file path.
                            if (mimeType.endsWith("image/*")) {
                                mimeType = MediaUtils.getMimeTypeFromMediaUrl(realPath);
                            }
                            int width = mCursor.getInt(widthColumn);
                            int height = mCursor.getInt(heightColumn);
                            long duration = mCursor.getLong(durationColumn);
                            long size = mCursor.getLong(sizeColumn);
                            String albumName = mCursor.getString(albumColumn);
                            String displayName = mCursor.getString(displayNameColumn);
                            long bucketId = mCursor.getLong(bucketIdColumn);
                            // The item is built from the file path by the picture library and then
                            // marked checked.
                            LocalMedia localMedia = LocalMedia.generateLocalMedia(mContext, realPath);
                            localMedia.setChecked(true);
                            localMediaList.add(localMedia);
                        }
                    } while (mCursor.moveToNext());
                }
                // The cursor is closed whether or not any rows were read.
                if (mCursor != null) {
                    mCursor.close();
                }
                return localMediaList;
            }

            @Override
            public void onSuccess(List<LocalMedia> result) {
                // With a null listener the list is built and then dropped.
                if (null != mQueryMediaListener) {
                    mQueryMediaListener.onQueryMedia(result);
                }
            }
        });
    }

    /**
     * resPath must equal the stored DATA path exactly. If several rows match, the newest by
     * modification time is used, and if none match the callback receives null.
     */
    public static void queryMediaFromPath(Context mContext, String resPath, QueryMediaCallBack mQueryMediaCallBack) {
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<LocalMedia>() {
            @Override
            public LocalMedia doInBackground() {
                LocalMedia localMedia = null;
                ContentResolver contentResolver = mContext.getContentResolver();
                Uri uri = MediaStore.Files.getContentUri("external");
                String[] selectionArgs = new String[]{resPath};
                // Same Files table and columns as queryMedia, filtered by path instead of media
                // type and size.
                Cursor mCursor = contentResolver.query(uri, PROJECTION_PAGE, MediaStore.Files.FileColumns.DATA + "=?", selectionArgs, MediaStore.MediaColumns.DATE_MODIFIED + " desc");
                if (mCursor != null && mCursor.moveToFirst()) {
                    int idColumn = mCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
                    int pathColumn = mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                    int mineTypeColumn = mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE);
                    int widthColumn = mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH);
                    int heightColumn = mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT);
                    int durationColumn = mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION);
                    int sizeColumn = mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE);
                    int albumColumn = mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME);
                    int displayNameColumn = mCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                    int dateModifiedColumn = mCursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED);
                    int bucketIdColumn = mCursor.getColumnIndexOrThrow(COLUMN_BUCKET_ID);

                    long id = mCursor.getLong(idColumn);
                    String realPath = mCursor.getString(pathColumn);
                    String mimeType = mCursor.getString(mineTypeColumn);
                    // Same MIME fallback and wildcard handling as queryMedia.
                    if (TextUtils.isEmpty(mimeType)) {
                        mimeType = PictureMimeType.ofJPEG();
                    }
                    if (SdkVersionUtils.isO()) {
                        MediaUtils.getRealPathUri(id, mimeType);
                    }
                    if (mimeType.endsWith("image/*")) {
                        mimeType = MediaUtils.getMimeTypeFromMediaUrl(realPath);
                    }
                    int width = mCursor.getInt(widthColumn);
                    int height = mCursor.getInt(heightColumn);
                    long duration = mCursor.getLong(durationColumn);
                    long size = mCursor.getLong(sizeColumn);
                    String albumName = mCursor.getString(albumColumn);
                    String displayName = mCursor.getString(displayNameColumn);
                    long bucketId = mCursor.getLong(bucketIdColumn);
                    // Only the path feeds the result, which is marked checked like the items in
                    // queryMedia.
                    localMedia = LocalMedia.generateLocalMedia(mContext, realPath);
                    localMedia.setChecked(true);
                }
                if (mCursor != null) {
                    mCursor.close();
                }
                return localMedia;
            }

            @Override
            public void onSuccess(LocalMedia result) {
                // The callback is also called when nothing matched, with a null result.
                if (null != mQueryMediaCallBack) {
                    mQueryMediaCallBack.onMediaCallBack(result);
                }
            }
        });
    }

    /**
     * Receives the list from queryMedia, which is empty when nothing qualified.
     */
    public interface QueryMediaListener {
        void onQueryMedia(List<LocalMedia> localMediaList);
    }

    /**
     * Receives the single item from queryMediaFromPath, or null.
     */
    public interface QueryMediaCallBack {
        void onMediaCallBack(LocalMedia result);
    }

    /**
     * Returns a fixed Chinese label meaning all pictures.
     */
    public static String getAllAlbumName(Context context) {
        return "所有图片";
    }
}
