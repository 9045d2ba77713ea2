/*
 * Drives a web screen's JavaScript bridge by reflection and asserts what the native side did:
 * started intents, evaluated page scripts, stored preferences, the clipboard, toasts and texts on
 * screen. A test gets the bridge with bridge(webView) and invokes its methods with call, which
 * idles the main looper so that posted UI work has run. It then reads results through pageCall,
 * the nextStarted-based asserts, visibleTexts or clickOnScreen. The check methods bundle the
 * assertions every bridge copy shares and take the host URL where copies differ. Started intents
 * are consumed from Robolectric's queue in order, so each assert must match the next start.
 */
package com.aw.auction;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.aw.auction.api.ApiConstant;
import com.aw.auction.ui.login.LoginActivity;
import com.aw.auction.ui.shoot.ShootMediaActivity;
import com.aw.auction.ui.splash.SplashActivity;
import com.aw.auction.ui.web.WebActivity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.hjq.language.MultiLanguages;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the web screens' tests: no page runs under Robolectric, so a test calls the `awauction` object a screen
 * registers with its WebView, as the page would, and reads what the native side did.
 */
public abstract class BridgeTestCase extends AppTestCase {

    @Before
    public void clearStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * The current test's Robolectric application, used for resources, system services and intents.
     */
    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Reads the object the screen registered under the name awauction from the shadow WebView, and
     * fails the test when none was registered.
     */
    protected static Object bridge(WebView webView) {
        Object bridge = shadowOf(webView).getJavascriptInterface("awauction");
        assertNotNull("no awauction bridge on the page", bridge);
        return bridge;
    }

    /** Calls a bridge method as a page would, then runs the UI work it posted. */
    protected static Object call(Object bridge, String method, Object... args) {
        // Matches on name, argument count and @JavascriptInterface only, not on parameter types.
        // With two same-arity overloads, whichever getMethods lists first is invoked. Args must
        // already fit the parameters; an int parameter accepts a boxed Integer.
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length
                    && m.isAnnotationPresent(JavascriptInterface.class)) {
                try {
                    m.setAccessible(true);
                    Object result = m.invoke(bridge, args);
                    // Idling after the call runs what the bridge posted to the main thread, such
                    // as scripts, dialogs and activity starts, so the caller's assertions see
                    // those effects.
                    idle();
                    return result;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    // Rethrows with the bridge's own exception as the cause instead of the
                    // reflection wrapper, so a test failure points at the bridge code.
                    throw new IllegalStateException(method + " threw", e.getCause());
                }
            }
        }
        // fail always throws an AssertionError, so the return below is never reached.
        fail("the bridge has no method " + method + "/" + args.length);
        return null;
    }

    /** The argument of the last page function the native side called, e.g. "x" of loginMsg('x'). */
    protected static String pageCall(WebView webView, String function) {
        // Only the last evaluated script is read, so pageCall must come right after the call under
        // test. The text between "function(" and the final ")" is wrapped in brackets and parsed
        // as a JSON array, which also strips the quotes. For example, loginMsg('x') becomes ['x'],
        // whose first element is x. Content that is not one valid array element fails as an
        // AssertionError.
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertNotNull("no page function was called", js);
        assertTrue(js, js.startsWith(function + "(") && js.endsWith(")"));
        try {
            return new JSONArray("[" + js.substring(function.length() + 1, js.length() - 1) + "]").getString(0);
        } catch (JSONException e) {
            throw new AssertionError("not one string argument: " + js, e);
        }
    }

    /**
     * Consumes the next started intent and checks its target class. The url extra is compared only
     * when url is non-null, so pass null for screens opened without one.
     */
    protected static void assertOpened(Class<? extends Activity> type, String url) {
        Intent intent = nextStarted();
        assertNotNull(type.getSimpleName() + " was not opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        if (url != null) {
            assertEquals(url, intent.getStringExtra("url"));
        }
    }

    /**
     * A tab switch arrives as a WebActivity intent whose int extra index names the tab. The
     * default of -1 makes a missing extra fail the comparison.
     */
    protected static void assertOpenedTab(int index) {
        Intent intent = nextStarted();
        assertNotNull("the main screen was not opened", intent);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(index, intent.getIntExtra("index", -1));
    }

    /**
     * Passes only if no start is left in the queue. Because the asserts consume intents as they
     * go, this means the latest call started nothing.
     */
    protected static void assertNothingOpened() {
        assertNull(nextStarted());
    }

    /**
     * Text of the primary clip's first item; this throws if nothing has been copied.
     */
    protected static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * The JSON text a bridge is expected to give the page as app info, with the versionName read
     * from the package manager. A versionName of 1.2, for example, gives
     * {"app":"android","v":"1.2"}.
     */
    protected static String appInfo() {
        return "{\"app\":\"android\",\"v\":\"" + versionName() + "\"}";
    }

    private static String versionName() {
        try {
            PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Login, session, language and plain page calls that every bridge copy answers the same way. */
    protected static void checkSessionCalls(Object bridge, WebView webView) {
        // Each step writes a preference first and then checks the script the bridge evaluated, so
        // the bridge must read the preferences at call time.
        String loginMsg = "{\"userid\":\"1\",\"username\":\"hana\"}";
        SharedPreferencesUtil.putData("loginMsg", loginMsg);
        call(bridge, "getLoginInfo");
        assertEquals(loginMsg, pageCall(webView, "loginMsg"));

        SharedPreferencesUtil.putData("language", "en");
        call(bridge, "getAppLanguage");
        assertEquals("en", pageCall(webView, "appCurLanguage"));

        SharedPreferencesUtil.putData("isLogin", true);
        SharedPreferencesUtil.putData("token", "t-1");
        SharedPreferencesUtil.putData("userid", "1");
        call(bridge, "userInfoLose");
        // The defaults (true, "x") differ from the expected values, so a key that is removed
        // rather than set to false or an empty string fails the check.
        assertFalse((Boolean) SharedPreferencesUtil.getData("isLogin", true));
        assertEquals("", SharedPreferencesUtil.getData("token", "x"));
        assertEquals("", SharedPreferencesUtil.getData("loginMsg", "x"));
        assertEquals("", SharedPreferencesUtil.getData("userid", "x"));

        // The reload count is taken before the call, so earlier reloads do not matter; appReload
        // must add exactly one.
        int reloads = shadowOf(webView).getReloadInvocations();
        call(bridge, "appReload");
        assertEquals(reloads + 1, shadowOf(webView).getReloadInvocations());

        // AppCopy must both fill the clipboard and show its fixed confirmation toast.
        call(bridge, "AppCopy", "LOT-0042");
        assertEquals("LOT-0042", clipboard());
        assertEquals("内容已复制到剪切板", toast());

        // the home status is only heard (the messages page does not send it)
        if (has(bridge, "getHomeStatus")) {
            // The last script is remembered, so an unchanged value proves getHomeStatus evaluated
            // nothing on the page; assertNothingOpened proves it started no screen.
            String js = shadowOf(webView).getLastEvaluatedJavascript();
            call(bridge, "getHomeStatus", "1");
            assertEquals(js, shadowOf(webView).getLastEvaluatedJavascript());
            assertNothingOpened();
        }
    }

    /**
     * Matches by name only, with any arity and with or without the annotation, so calls that some
     * bridge copies lack can be skipped.
     */
    private static boolean has(Object bridge, String method) {
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method)) return true;
        }
        return false;
    }

    /** The page's login call (goLogin or login) opens the login screen; once it returns, the page gets the stored login. */
    protected static void checkLoginResult(Activity host, WebView webView, String method, String loginMsg) {
        SharedPreferencesUtil.putData("loginMsg", loginMsg);
        call(bridge(webView), method);
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // After the bridge starts LoginActivity, receiveResult hands RESULT_OK to the host for
        // that intent, as if the login screen had finished. The page must then receive the stored
        // loginMsg text.
        shadowOf(host).receiveResult(login, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals(loginMsg, pageCall(webView, "loginMsg"));
    }

    /** The page's logOut ends the session on the server and clears it here. */
    protected static void logOutThroughPage(WebView webView) {
        call(bridge(webView), "logOut");
        // The server reply arrives on another thread, so the preference is polled. The default of
        // true keeps the wait going while the key is missing.
        waitUntil("the logout", () -> !(Boolean) SharedPreferencesUtil.getData("isLogin", true));
        // The default "x" means the token must be emptied, not removed.
        assertEquals("", SharedPreferencesUtil.getData("token", "x"));
    }

    /** A logOut that the server refuses (no session there) tells the page it failed. */
    protected static void checkFailedLogOut(WebView webView) {
        call(bridge(webView), "logOut");
        // Holds only when the very last script is exactly appLogOut('0'), single quotes included,
        // with nothing evaluated after it.
        waitUntil("the failed logout", () -> "appLogOut('0')".equals(shadowOf(webView).getLastEvaluatedJavascript()));
    }

    /** goLogin (and login, where the copy has it) open the login screen. */
    protected static void checkLoginCalls(Object bridge, String... methods) {
        for (String method : methods) {
            // Each method must start LoginActivity as the next intent; its url extra is not
            // checked.
            call(bridge, method);
            assertOpened(LoginActivity.class, null);
        }
    }

    /** goPageUrl takes a path or {"url":path} and opens it under the copy's host; an empty url opens nothing. */
    protected static void checkPageUrl(Object bridge, String host) {
        // The expected url is host joined directly to the path as given, so host must carry its
        // own trailing separator. A plain path and a JSON object with a url field must give the
        // same result.
        call(bridge, "goPageUrl", "view/lot.html?id=7");
        assertOpened(com.aw.auction.ui.indexweb.IndexWebActivity.class, host + "view/lot.html?id=7");
        call(bridge, "goPageUrl", "{\"url\":\"view/shop.html\"}");
        assertOpened(com.aw.auction.ui.indexweb.IndexWebActivity.class, host + "view/shop.html");
        // An empty url inside the JSON must start nothing.
        call(bridge, "goPageUrl", "{\"url\":\"\"}");
        assertNothingOpened();
    }

    /** bbsCenter and appBrowse open the community centre and a post under the copy's host. */
    protected static void checkCommunityLinks(Object bridge, String host) {
        // Both paths are joined to host as in checkPageUrl, but they open BBSCenterActivity and
        // BBSDetailsActivity.
        call(bridge, "bbsCenter", "view/bbs/center.html?uid=2");
        assertOpened(com.aw.auction.ui.bbscenter.BBSCenterActivity.class, host + "view/bbs/center.html?uid=2");
        call(bridge, "appBrowse", "view/bbs/post.html?id=5");
        assertOpened(com.aw.auction.ui.bbsdetails.BBSDetailsActivity.class, host + "view/bbs/post.html?id=5");
    }

    /** appHome and goAppMine bring the main screen up on its home and mine tabs. */
    protected static void checkTabCalls(Object bridge) {
        // appHome must ask for tab 0 and goAppMine for tab 3.
        call(bridge, "appHome");
        assertOpenedTab(0);
        call(bridge, "goAppMine");
        assertOpenedTab(3);
    }

    protected static void checkSystemBrowser(Object bridge) {
        // A non-empty url must leave for the system as an ACTION_VIEW intent carrying the url as
        // its data; an empty one must start nothing.
        call(bridge, "toolsSysBrowser", "https://www.example.org/terms");
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.example.org/terms", intent.getDataString());
        call(bridge, "toolsSysBrowser", "");
        assertNothingOpened();
    }

    /** share(title, desc, path): the share popup; LINE opens its share link, Facebook shares through the SDK. */
    protected static void checkShare(Object bridge, String host) {
        // The LINE package is registered before the popup is used.
        installLine();
        call(bridge, "share", "Lot 7", "A vase", "/view/lot.html?id=7");
        assertTrue(visibleTexts().contains(app().getString(R.string.share_line)));
        clickOnScreen(R.id.ll_line);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The text query parameter of the LINE link must be host + path with &type=2 appended.
        // getQueryParameter decodes it, so escaping in the link does not matter.
        assertEquals(host + "/view/lot.html?id=7&type=2", intent.getData().getQueryParameter("text"));

        // A second share call opens the popup again for the Facebook choice. Success is read from
        // the latest toast after idling.
        call(bridge, "share", "Lot 7", "A vase", "/view/lot.html?id=7");
        clickOnScreen(R.id.ll_facebook);
        idle();
        assertEquals(app().getString(R.string.share_success), toast());
    }

    /** browseImage opens the full-screen viewer at the current picture. */
    protected static void checkImageViewer(Object bridge) {
        // current is zero-based: index 1 of three urls must show a label reading 2/3.
        call(bridge, "browseImage", "{\"current\":1,\"urls\":[\"https://img.market.example/pic/a.png\","
                + "\"https://img.market.example/pic/b.png\",\"https://img.market.example/pic/c.png\"]}");
        idle();
        assertTrue(visibleTexts().contains("2/3"));
    }

    /** downloadFile fetches the url from the stand-in server into the app's download folder. */
    protected static void checkDownload(Object bridge) {
        // The fetch runs off the main thread, so completion is detected by the save-success toast.
        // Exactly one non-empty .pdf must then be in awRes under the app's external Downloads dir,
        // so that folder must hold nothing else.
        grantStorageAndMedia();
        File dir = new File(app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "awRes");
        call(bridge, "downloadFile", "https://img.market.example/pic/catalogue.pdf");
        waitUntil("the download", () -> app().getString(R.string.save_success).equals(toast()));
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".pdf"));
        assertTrue(files[0].length() > 0);
    }

    /** choosePicture binds the upload service and offers camera or album; the camera shoots the asked media type. */
    protected static void checkChoosePicture(Object bridge, Class<? extends Service> uploadService) {
        grantStorageAndMedia();
        // provideService lets the bindService made by choosePicture reach a live instance of the
        // upload service.
        provideService(uploadService);
        // The args 2, "video" and 0 are passed as given. The popup must offer both take-photo and
        // choose-photo, and the camera choice must start ShootMediaActivity with a type extra of
        // 258.
        call(bridge, "choosePicture", 2, "video", 0);
        assertTrue(visibleTexts().contains(app().getString(R.string.take_photo)));
        assertTrue(visibleTexts().contains(app().getString(R.string.choose_photo)));
        clickOnScreen(R.id.ll_camera);
        Intent shoot = nextStarted();
        assertEquals(ShootMediaActivity.class.getName(), shoot.getComponent().getClassName());
        assertEquals(258, shoot.getIntExtra("type", 0));
    }

    protected static void checkRefreshToasts(Object bridge) {
        // Each toast is checked right after its call, because toast() returns only the latest one.
        call(bridge, "refreshPage");
        assertEquals("刷新页面", toast());
        call(bridge, "refreshPageFinish");
        assertEquals("刷新完成", toast());
    }

    /** AppNetError: the host screen offers to reload the page. */
    protected static void checkNetErrorPrompt(Object bridge, WebView webView) {
        // AppNetError must show the network-error prompt, and tapping its reload view must reload
        // the WebView exactly once.
        call(bridge, "AppNetError", "timeout");
        assertTrue(visibleTexts().contains(app().getString(R.string.network_error)));
        int reloads = shadowOf(webView).getReloadInvocations();
        clickOnScreen(R.id.tv_reload);
        assertEquals(reloads + 1, shadowOf(webView).getReloadInvocations());
    }

    /**
     * appLanguage/changeLanguage through the switch popup: "no" stores the app's own language back and shows the
     * mine page, "confirm" restarts the app when the language changes and shows the mine page when it does not.
     */
    protected static void checkLanguagePopup(Object bridge, WebView webView, Activity host) {
        // English is set first, so declining zh has a language to write back: language must then
        // be en, and the WebView must have loaded WEB_URL_LIST[3].
        MultiLanguages.setAppLanguage(host, Locale.ENGLISH);
        call(bridge, "appLanguage", "zh");
        assertTrue(visibleTexts().contains(app().getString(R.string.setting_language_sure)));
        clickOnScreen(R.id.tv_no);
        assertEquals("en", SharedPreferencesUtil.getData("language", ""));
        assertEquals(ApiConstant.WEB_URL_LIST[3], shadowOf(webView).getLastLoadedUrl());

        // Confirming ja, a change from English, must store it, start SplashActivity and finish the
        // host.
        call(bridge, "changeLanguage", "ja");
        clickOnScreen(R.id.tv_confirm);
        assertEquals("ja", SharedPreferencesUtil.getData("language", ""));
        assertOpened(SplashActivity.class, null);
        assertTrue(host.isFinishing());

        // Another page is loaded first, so the check below proves WEB_URL_LIST[3] was loaded anew.
        // Confirming ja again changes nothing, so it must start no screen.
        webView.loadUrl("https://api.bidhall.example/view/other.html");
        call(bridge, "changeLanguage", "ja");
        clickOnScreen(R.id.tv_confirm);
        assertEquals(ApiConstant.WEB_URL_LIST[3], shadowOf(webView).getLastLoadedUrl());
        assertNothingOpened();
    }

    /** The main screen showing one of its four tabs (tabs 1–3 need a login). */
    protected WebActivity mainScreen(int tab) {
        // Preferences are written before the screen starts, so its setup sees a logged-in user
        // with isApplyPermission already true. The tab is then picked through onNewIntent with the
        // same index extra the tab calls send.
        SharedPreferencesUtil.putData("isApplyPermission", true);
        SharedPreferencesUtil.putData("isLogin", true);
        WebActivity main = start(WebActivity.class);
        main.onNewIntent(new Intent(app(), WebActivity.class).putExtra("index", tab));
        idle();
        return main;
    }

    protected static WebView webViewOf(androidx.fragment.app.Fragment fragment) {
        // The fragment's view must already be created, or getView returns null and this throws.
        return fragment.getView().findViewById(R.id.webView);
    }

    protected static void installLine() {
        PackageInfo line = new PackageInfo();
        // Only the package name is set, which is enough for the package manager to list LINE as
        // installed.
        line.packageName = "jp.naver.line.android";
        shadowOf(app().getPackageManager()).installPackage(line);
    }

    protected static void grantStorageAndMedia() {
        // Grants camera, microphone and storage permissions to the application, so the app's
        // checks for them succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Lets bindService reach a real instance of the service, as the system would. */
    protected static void provideService(Class<? extends Service> type) {
        Intent intent = new Intent(app(), type);
        // The service is created through its lifecycle, and its onBind binder is registered for
        // this intent's component, so a bind to it connects to this instance.
        Service service = Robolectric.buildService(type, intent).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app(), type), service.onBind(intent));
    }

    /** Clicks the view with this id in whichever window (screen or popup) shows it. */
    protected static void clickOnScreen(int id) {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        // Windows are searched in the order getViewRootNames lists them, and the first visible
        // match is clicked. An id shown in two windows therefore hits whichever comes first.
        for (String name : global.getViewRootNames()) {
            View view = findShown(global.getRootView(name), id);
            if (view != null) {
                view.performClick();
                idle();
                return;
            }
        }
        fail("nothing on screen with id " + id);
    }

    private static View findShown(View view, int id) {
        // A view that is not VISIBLE hides its whole subtree, so only views the user could tap are
        // found; the search is depth-first.
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Logs in on the stand-in server as the login screen does and stores the session as it would. */
    protected static void loginAs(String email, String password) throws Exception {
        // The body mirrors the login screen's request, with p 3, empty third-party ids and
        // deviceType "3" passed as they stand.
        JSONObject body = new JSONObject().put("email", email).put("password", password).put("p", 3)
                .put("apple_id", "").put("facebook_id", "").put("google_id", "").put("line_id", "").put("head_url", "")
                .put("deviceType", "3");
        // Posts directly with a UTF-8 JSON content type instead of going through api(), and sends
        // no token header.
        HttpURLConnection connection = (HttpURLConnection) new URL("https://gateway.lotsite.example/aw-api/member/login.pw")
                .openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String reply;
        try (InputStream in = connection.getInputStream()) {
            reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONObject json = new JSONObject(reply);
        // The raw reply is the assertion message, so a refused login shows the server's answer.
        assertEquals(reply, 200, json.getInt("status"));
        JSONObject data = json.getJSONObject("data");
        // Stores more keys than AppTestCase.logIn: userHead, username and isSeller too. optString
        // yields empty text where the reply lacks them.
        SharedPreferencesUtil.putData("isLogin", true);
        SharedPreferencesUtil.putData("loginMsg", data.toString());
        SharedPreferencesUtil.putData("token", data.getString("token"));
        SharedPreferencesUtil.putData("userHead", data.optString("userHead"));
        SharedPreferencesUtil.putData("userid", data.getString("userid"));
        SharedPreferencesUtil.putData("username", data.optString("username"));
        SharedPreferencesUtil.putData("isSeller", data.optString("isSeller"));
    }

}
