package com.aw.auction;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.stub.StubServer;
import com.aw.auction.utils.AppUtils;
import com.aw.auction.utils.CustomToast;
import com.luck.picture.lib.utils.ToastUtils;
import com.aw.auction.ui.main.MainActivity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.json.JSONException;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.internal.DoNotInstrument;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: Robolectric creates BaseApp from the manifest, the stand-in server runs on this machine, and
 * the program is taken to be started from its launcher (the splash sets the app status before any other screen).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Every controller made through controller() is torn down after the test, so tests do not
     * close their screens themselves.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() {
        StubServer.ensureStarted();
        // The server outlives each test, so it is reset before every test.
        StubServer.reset();
        // Set before any screen is built, as the splash would set it.
        AppUtils.getInstance().setAppStatus(2);
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> controller : controllers) {
            try {
                // Follows the lifecycle order. A screen the test already finished or destroyed
                // throws here and is skipped.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the test
            }
        }
        // Runs the work posted during teardown before the singletons are cleared.
        idle();
        // Comes last, so nothing queued during teardown can refill the singletons after they are
        // cleared.
        forgetPreferences();
    }

    /**
     * Process-wide singletons outlive Robolectric's per-test application: SharedPreferencesUtil keeps its first
     * preferences, CustomToast its first Toast, and the picker's ToastUtils drops a text shown within 1.5 s before.
     * Let the next test's BaseApp make its own.
     */
    private static void forgetPreferences() {
        try {
            Field instance = SharedPreferencesUtil.class.getDeclaredField("instance");
            instance.setAccessible(true);
            // This is a static field, so the target object is null.
            instance.set(null, null);
            Field toast = CustomToast.class.getDeclaredField("mToast");
            toast.setAccessible(true);
            // mToast is an instance field of the CustomToast singleton.
            toast.set(CustomToast.getInstance(), null);
            Field lastText = ToastUtils.class.getDeclaredField("mLastText");
            lastText.setAccessible(true);
            lastText.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A renamed field fails every test loudly, instead of letting state leak into the next
            // test.
            throw new IllegalStateException(e);
        }
    }

    protected <T extends Activity> ActivityController<T> controller(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Added before setup, so a screen whose setup throws is still torn down.
        controllers.add(controller);
        return controller.setup();
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return controller(type, intent).get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Runs what is queued on the main thread (Robolectric's main looper is paused). */
    protected static void idle() {
        // Runs only tasks that are due now. Delayed tasks need later() or passTime().
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds: server replies arrive on other threads. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // Polls every 20 ms for up to 20 s. Each round idles first, so a reply posted to the main
        // thread is handled before the check.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets delayed work run: pull-to-refresh, popups and the picker's double-tap guard wait for their animations. */
    protected static void later() {
        // Moves the looper clock 1 s ahead, running every delayed task due within that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the native main screen's bottom tab at this place (0 auction, 1 shop, 2 community, 3 mine). */
    protected static void tapTab(MainActivity main, int tab) {
        ((ViewGroup) main.mBinding.commonTabLayout.getChildAt(0)).getChildAt(tab).performClick();
        idle();
    }

    /** Starts the screen of this type that the last tap opened, from the intent the app made, and lets it settle. */
    protected <T extends Activity> T opened(Class<T> type) {
        // Intents started before the match are consumed and lost.
        Intent intent = started(type);
        assertNotNull(type.getSimpleName() + " was not opened", intent);
        T screen = start(type, intent);
        later();
        return screen;
    }

    /** The shown row of the list at this adapter position (header rows count), scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // scrollToPosition only requests a layout, so the holder exists after a later layout pass.
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    /** Lets time pass until the list's refresh layout is at rest (its finish animation waits up to 300 ms). */
    protected static void settle(SmartRefreshLayout list) {
        // passTime always returns true. Calling it inside the condition makes each poll also
        // advance 20 ms of looper time, so a 300 ms finish animation takes about 15 polls.
        waitUntil("the list to settle", () -> passTime() && list.getState() == RefreshState.None);
    }

    /** Pulls the list up for its next page once it has settled, and waits until the reply has been handled. */
    protected static void loadMore(SmartRefreshLayout list, BooleanSupplier handled) {
        settle(list);
        list.autoLoadMore();
        waitUntil("the next page", () -> passTime() && handled.getAsBoolean());
    }

    /** Lets 20 ms pass on the main looper, for the refresh layout's animations and delays. */
    private static boolean passTime() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    /** Calls the stand-in server the way the app does (JSON body, token header) and returns the reply. */
    protected static JSONObject api(String path, String token, String json) {
        // OkHttp rejects a null header value, so a missing token is sent as an empty header.
        Request request = new Request.Builder().url("https://gateway.lotsite.example/aw-api/" + path)
                .header("token", token == null ? "" : token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // Runs synchronously on the test thread. Closing the response frees the connection.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        } catch (IOException | JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /** Logs a seeded user in on the server and stores the login in the app's prefs, as LoginActivity does. */
    protected static String logIn(String email, String password) {
        try {
            // A reply without "data", such as a refused login, throws and fails the test.
            JSONObject data = api("member/login.pw", null,
                    new JSONObject().put("email", email).put("password", password).toString()).getJSONObject("data");
            SharedPreferencesUtil.putData("isLogin", true);
            SharedPreferencesUtil.putData("token", data.getString("token"));
            SharedPreferencesUtil.putData("userid", data.getString("userid"));
            SharedPreferencesUtil.putData("loginMsg", data.toString());
            return data.getString("token");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    protected static String toast() {
        // Only the latest toast, or null if none was shown.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next started activity of that type, skipping others (e.g. the system's permission request). */
    protected static Intent started(Class<? extends Activity> type) {
        // Consumes every queued intent up to and including the match. When none matches, the queue
        // ends up empty and the result is null.
        for (Intent intent = nextStarted(); intent != null; intent = nextStarted()) {
            // Implicit intents, such as ACTION_VIEW, have no component and are skipped.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** The texts a user sees in every window on screen, popups included. */
    protected static List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            collect(global.getRootView(name), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view drops its whole subtree, even children that are themselves
        // visible.
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Runs code that ends the process (System.exit) and reports whether it tried. */
    protected static boolean exitsProcess(Runnable code) {
        SecurityManager previous = System.getSecurityManager();
        ExitGuard guard = new ExitGuard();
        // On newer Java runtimes this throws UnsupportedOperationException unless the JVM allows a
        // security manager.
        System.setSecurityManager(guard);
        try {
            code.run();
        } catch (SecurityException e) {
            // the exit was stopped
        } catch (IllegalStateException e) {
            // Some code wraps the stopped exit in IllegalStateException. Only that case is
            // absorbed; other exceptions propagate.
            if (!(e.getCause() instanceof SecurityException)) throw e;
        } finally {
            // Restored in finally, so later code never runs under the guard.
            System.setSecurityManager(previous);
        }
        // True even when the code caught the SecurityException itself.
        return guard.exited;
    }

    /** Stops System.exit; left uninstrumented, since Robolectric's hooks would call back into it. */
    @DoNotInstrument
    private static final class ExitGuard extends SecurityManager {
        /**
         * Volatile because the exit may be attempted on another thread.
         */
        volatile boolean exited;

        @Override
        public void checkExit(int status) {
            exited = true;
            // System.exit asks checkExit first, so throwing here stops the exit.
            throw new SecurityException("System.exit(" + status + ") in a test");
        }

        /**
         * Empty, so every other permission check passes. Without these overrides, the inherited
         * checks could deny ordinary operations.
         */
        @Override
        public void checkPermission(java.security.Permission perm) {
        }

        @Override
        public void checkPermission(java.security.Permission perm, Object context) {
        }
    }
}
