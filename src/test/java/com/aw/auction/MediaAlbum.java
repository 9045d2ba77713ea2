/*
 * Gives Robolectric tests a media store (gallery) that it otherwise lacks. install registers the
 * provider under the media store authority. Each insert records a copy of the values and a new
 * temp file. It then has the shadow content resolver hand out a stream into that file for the new
 * item's URI, so bytes written there land in the file. Tests read items afterwards to check what
 * was saved and with which columns.
 */
package com.aw.auction;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's media store (gallery) for tests: Robolectric has none. Keeps each inserted item's values and
 * the bytes written to it in a file.
 */
public class MediaAlbum extends ContentProvider {

    public static final class Item {
        public final ContentValues values;
        public final File file;

        Item(ContentValues values, File file) {
            this.values = values;
            this.file = file;
        }
    }

    /**
     * Item ids are positions plus one: the item at index 0 was returned with id 1.
     */
    public final List<Item> items = new ArrayList<>();

    /** Registers the album under the media store's authority. */
    public static MediaAlbum install() {
        return Robolectric.buildContentProvider(MediaAlbum.class).create(MediaStore.AUTHORITY).get();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        try {
            File file = File.createTempFile("album", ".bin");
            // Copies the values, so later changes by the caller do not alter the record.
            items.add(new Item(new ContentValues(values), file));
            // The id is taken after the add, so the first insert gets id 1, the second id 2.
            Uri item = ContentUris.withAppendedId(uri, items.size());
            // a stream of the file itself: closing a ParcelFileDescriptor fails on this JVM
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    // A null supplier result is the only sign that the temp file could not be
                    // opened.
                    return null;
                }
            });
            return item;
        } catch (IOException e) {
            // A temp file that cannot be created makes insert return null, and no item is kept in
            // that case.
            return null;
        }
    }

    /**
     * Tests only insert and write, so query returns no cursor.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
