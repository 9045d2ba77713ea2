// Stand-in for the uCrop library, lucksiege fork (not served by any registry): a crop screen without
// gestures that centre-crops each source to the requested aspect ratio and returns uCrop's result extras.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCropActivity extends Activity {

    /**
     * Sources are halved in size until both sides fit within this fixed 4096-pixel limit, whereas
     * uCrop works out its limit from the device's screen and canvas size.
     */
    private static final int MAX_BITMAP_SIZE = 4096;

    private float aspectX;
    private float aspectY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        aspectX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        aspectY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        final Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        final Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        ArrayList<String> dataSource = intent.getStringArrayListExtra(UCrop.EXTRA_CROP_TOTAL_DATA_SOURCE);
        try {
            if (input == null || output == null) {
                throw new NullPointerException("Both input and output Uri must be specified");
            }
            if (dataSource != null && dataSource.size() > 1) {
                cropAll(dataSource, output, intent.getStringExtra(UCrop.Options.EXTRA_CROP_OUTPUT_DIR));
                return;
            }
            if (isHttp(input) && UCrop.imageEngine != null) {
                UCrop.imageEngine.loadImage(this, input, MAX_BITMAP_SIZE, MAX_BITMAP_SIZE,
                        new UCropImageEngine.OnCallbackListener<Bitmap>() {
                            @Override
                            public void onCall(Bitmap data) {
                                try {
                                    if (data == null) {
                                        throw new IOException("Could not load " + input);
                                    }
                                    finishSingle(crop(data), output);
                                } catch (Exception e) {
                                    finishWithError(e);
                                }
                            }
                        });
                return;
            }
            finishSingle(crop(decode(input)), output);
        } catch (Exception e) {
            finishWithError(e);
        }
    }

    private void finishSingle(Result result, Uri output) throws IOException {
        write(result.bitmap, output);
        Intent data = new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, result.aspectRatio())
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, result.bitmap.getWidth())
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, result.bitmap.getHeight())
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, result.offsetX)
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, result.offsetY);
        setResult(RESULT_OK, data);
        finish();
    }

    private void cropAll(ArrayList<String> sources, Uri output, String outputDir) throws IOException, JSONException {
        File dir = !TextUtils.isEmpty(outputDir) ? new File(outputDir) : new File(output.getPath()).getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        JSONArray array = new JSONArray();
        long stamp = System.currentTimeMillis();
        for (int i = 0; i < sources.size(); i++) {
            String path = sources.get(i);
            Uri source = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
            Result result = crop(decode(source));
            File target = new File(dir, "CROP_" + stamp + "_" + i + ".jpg");
            write(result.bitmap, Uri.fromFile(target));
            JSONObject item = new JSONObject();
            item.put("outPutPath", target.getAbsolutePath());
            item.put("imageWidth", result.bitmap.getWidth());
            item.put("imageHeight", result.bitmap.getHeight());
            item.put("offsetX", result.offsetX);
            item.put("offsetY", result.offsetY);
            item.put("aspectRatio", (double) result.aspectRatio());
            array.put(item);
        }
        setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, array.toString()));
        finish();
    }

    private void finishWithError(Throwable throwable) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, throwable));
        finish();
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / options.inSampleSize > MAX_BITMAP_SIZE
                || bounds.outHeight / options.inSampleSize > MAX_BITMAP_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Could not decode " + uri);
        }
        return bitmap;
    }

    private InputStream open(Uri uri) throws FileNotFoundException {
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        return in;
    }

    private Result crop(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (aspectX > 0 && aspectY > 0) {
            float ratio = aspectX / aspectY;
            if (width / (float) height > ratio) {
                cropWidth = Math.max(1, Math.round(height * ratio));
            } else {
                cropHeight = Math.max(1, Math.round(width / ratio));
            }
        }
        int offsetX = (width - cropWidth) / 2;
        int offsetY = (height - cropHeight) / 2;
        Bitmap cropped = cropWidth == width && cropHeight == height
                ? source : Bitmap.createBitmap(source, offsetX, offsetY, cropWidth, cropHeight);
        return new Result(cropped, offsetX, offsetY);
    }

    private void write(Bitmap bitmap, Uri output) throws IOException {
        OutputStream out;
        if ("file".equals(output.getScheme()) || output.getScheme() == null) {
            File file = new File(output.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            out = new FileOutputStream(file);
        } else {
            out = getContentResolver().openOutputStream(output);
            if (out == null) {
                throw new FileNotFoundException(String.valueOf(output));
            }
        }
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
    }

    private static boolean isHttp(Uri uri) {
        return "http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme());
    }

    private static final class Result {
        final Bitmap bitmap;
        final int offsetX;
        final int offsetY;

        Result(Bitmap bitmap, int offsetX, int offsetY) {
            this.bitmap = bitmap;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }

        float aspectRatio() {
            return bitmap.getWidth() / (float) bitmap.getHeight();
        }
    }
}
