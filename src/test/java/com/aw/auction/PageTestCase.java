package com.aw.auction;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;

import com.aw.auction.stub.StubServer;
import com.aw.auction.ui.login.LoginActivity;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.internal.tls.OkHostnameVerifier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps shared by the tests of the web page screens: sign in on the login screen, call the page bridge, let the screen
 * bind its upload service, and answer the page's choosePicture with files picked in the gallery.
 */
@Config(shadows = ShadowLiteralInetAddresses.class)
public abstract class PageTestCase extends AppTestCase {

    protected final Application app = RuntimeEnvironment.getApplication();

    /** The OSS SDK checks hosts with HttpsURLConnection's default verifier: on Android that is OkHttp's, on the JVM one that refuses all. */
    @Before
    public void androidHostnameVerifier() {
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
    }

    protected LoginActivity login(String email, String password) {
        return login(new Intent(app, LoginActivity.class), email, password);
    }

    /** Signs in on the login screen the intent opens; it then finishes with its result for the screen that asked. */
    protected LoginActivity login(Intent loginScreen, String email, String password) {
        LoginActivity login = start(LoginActivity.class, loginScreen);
        login.binding.etEmail.setText(email);
        login.binding.etPassword.setText(password);
        login.binding.ivAgreement.performClick();
        login.binding.tvLogin.performClick();
        waitUntil("the login reply", login::isFinishing);
        return login;
    }

    /** Robolectric runs no bound services: a real instance of the service answers the screen's bindService. */
    protected <S extends Service> S bindable(Class<S> type) {
        S service = Robolectric.buildService(type).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, type),
                new ComponentName(app, type), service.onBind(new Intent(app, type)));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return service;
    }

    /** Files in the gallery, as the picker returns them. */
    protected static Intent picked(File... files) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = LocalMedia.create();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setMimeType("image/jpeg");
            list.add(media);
        }
        return PictureSelector.putIntentResult(list);
    }

    protected File photo(String name) throws IOException {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), ("photo " + name).getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** The page calls choosePicture on the bridge; the user chooses the gallery and picks the media. */
    protected void choosePictures(Activity host, WebView webView, Intent pickedMedia) {
        callPage(webView, "choosePicture", 0, "image", 0);
        // the picker ignores a tap within 600 ms of the last one, whose time it keeps statically (so across tests)
        forgetLastPickerTap();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(R.id.tv_photo_image);
        ShadowActivity.IntentForResult gallery = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull("the gallery opens", gallery);
        shadowOf(host).receiveResult(gallery.intent, Activity.RESULT_OK, pickedMedia);
        idle();
    }

    /** Picks one photo for the page; its one object name reaches the page, and storage holds the photo under it. */
    protected void pickPhotoIntoStorage(Activity host, WebView webView, File photo) throws IOException {
        choosePictures(host, webView, picked(photo));

        waitUntil("the page result", () -> pageResult(webView) != null);
        List<String> names = pageResult(webView);
        assertEquals(1, names.size());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), StubServer.storedObject("images/" + names.get(0)));
    }

    protected static void forgetLastPickerTap() {
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static void callPage(WebView webView, String method, Object... args) {
        Object bridge = shadowOf(webView).getJavascriptInterface("awauction");
        try {
            for (Method m : bridge.getClass().getDeclaredMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);
                    m.invoke(bridge, args);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no bridge method " + method);
    }

    /** Clicks the shown view with this id, in whichever window (popups included) holds it. */
    protected static void click(int id) {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        String[] names = global.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View view = find(global.getRootView(names[i]), id);
            if (view != null) {
                view.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no view on screen with id " + id + " " + Arrays.toString(names) + " " + visibleTexts());
    }

    /** The visible view with this id (popup windows do not find their content through findViewById). */
    private static View find(View view, int id) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The object names handed to the page by chooseImageResult(...), or null if the page got none. */
    protected static List<String> pageResult(WebView webView) {
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        if (js == null || !js.startsWith("chooseImageResult(")) {
            return null;
        }
        String json = js.substring(js.indexOf('['), js.lastIndexOf(']') + 1).replace("\\\"", "\"");
        String[] names = new Gson().fromJson(json, String[].class);
        return Arrays.asList(names);
    }
}
