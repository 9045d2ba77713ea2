/*
 * Starts the shoot screen with a "type" extra after granting camera and audio permissions. One
 * test registers a back camera and polls the main looper until the screen finishes with result
 * code 103. The other writes a small JPEG into the app's Pictures folder, passes its path to
 * processMedia as the confirmed capture, and reads the LocalMedia returned under "data".
 */
package com.aw.auction.ui.shoot;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Looper;

import com.aw.auction.AppTestCase;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * ME2: the shoot screen. Robolectric's camera gives no frames, so a capture cannot be taken here: the
 * camera's failure and the hand-over of a confirmed capture are what is tested.
 */
public class ShootMediaActivityTest extends AppTestCase {

    @Before
    public void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    private ShootMediaActivity shoot(int type) {
        return start(ShootMediaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShootMediaActivity.class).putExtra("type", type));
    }

    @Test
    public void cameraThatCannotConnectEndsTheShootWithResult103() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registering camera info at id 0 gives the screen a back camera to try, and the test
        // expects that attempt to end the shoot.
        ShadowCamera.addCameraInfo(0, back);

        ShootMediaActivity shoot = shoot(259);
        waitUntil("the camera error", () -> {
            // Each poll advances the main looper by 50 ms, so that delayed work on the main
            // thread, such as the error callback, can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shoot.isFinishing();
        });
        assertEquals(103, shadowOf(shoot).getResultCode());
    }

    @Test
    public void confirmedPhotoReturnsAsLocalMedia() throws Exception {
        ShootMediaActivity shoot = shoot(257);
        File photo = new File(shoot.getExternalFilesDir("Pictures"), "IMG_1.jpeg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40x30 JPEG is written, so the path handed over points at decodable image data
            // and the result can report image/jpeg.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        idle();
        // Writing the file alone does not end the shoot; only the hand-over through processMedia
        // does.
        assertFalse(shoot.isFinishing());

        // what the camera layout hands over once the user confirms a capture
        shoot.processMedia(photo.getAbsolutePath(), SelectMimeType.ofImage());
        waitUntil("the result", shoot::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(shoot).getResultCode());
        LocalMedia media = shadowOf(shoot).getResultIntent().getParcelableExtra("data");
        assertEquals(photo.getAbsolutePath(), media.getRealPath());
        // Both the real path and the sandbox path are expected to equal the file the test wrote.
        assertEquals(photo.getAbsolutePath(), media.getSandboxPath());
        assertEquals("image/jpeg", media.getMimeType());
        assertEquals(SelectMimeType.ofImage(), media.getChooseModel());
    }
}
