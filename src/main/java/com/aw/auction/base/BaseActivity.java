/*
 * Base for the app's activities. It wraps the context with the chosen language, then in onCreate
 * runs a fixed setup: status bar, content view, keyboard observer, event bus registration, entry
 * in BaseApp's activity list, the subclass's initView, the loading dialog and finally initData.
 * onDestroy undoes those registrations and dismisses the dialog. Subclasses supply the layout,
 * status bar, loading text and init hooks, and can read the shared keyboardVisible flag and use
 * the loading dialog.
 */
package com.aw.auction.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.aw.auction.event.NetWorkEvent;
import com.aw.auction.ui.web.WebActivity;
import com.aw.auction.utils.AppUtils;
import com.aw.auction.utils.KeyboardUtils;
import com.aw.auction.widget.IOSLoadingDialog;
import com.hjq.language.MultiLanguages;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity implements KeyboardUtils.OnSoftKeyboardChangeListener {
    /**
     * Set to this activity during onCreate, so it is null until then.
     */
    public Context activityContext;
    public IOSLoadingDialog loadingDialog;
    public ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    /**
     * Updated by onSoftKeyBoardChange through the keyboard observer attached in onCreate.
     */
    public boolean keyboardVisible;

    public abstract String getLoadingMessage();

    public abstract void initData();

    public abstract void initStatusBar();

    public abstract View getLayoutView();

    public abstract void initView();

    @Override
    public void attachBaseContext(Context newBase) {

        // Wrapping the base context here makes resources resolve with the language held by
        // MultiLanguages rather than the system one.
        super.attachBaseContext(MultiLanguages.attach(newBase));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    /**
     * Called from onCreate after initView and before initData, so getLoadingMessage must already
     * work by then and initData may call showLoading. The dialog cannot be closed by back or an
     * outside touch, only by dismissLoading.
     */
    public final void createLoadingDialog() {
        loadingDialog = new IOSLoadingDialog.Builder(this)
                .setMessage(getLoadingMessage())
                .setCancelable(false)
                .setCancelOutside(false)
                .create();

        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
    }
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void openWebActivity() {
        Intent intent = new Intent(this, WebActivity.class);
        int index = 0;
        intent.putExtra("index", index);
        startActivity(intent);
    }

    /**
     * 重启整个应用的方法
     */
    public void restartApp() {
        // NEW_TASK with CLEAR_TASK starts the launch activity in a fresh task, and the zero
        // transitions suppress any animation.
        Intent intent = getPackageManager()
                .getLaunchIntentForPackage(getApplicationContext().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(0, 0);
        // Finishes every tracked activity before the process is killed; System.exit after
        // killProcess also ends the VM if that call returns.
        BaseApp.getInstance().finishAllActivities();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When AppUtils reports status -1 the app restarts and this returns before super.onCreate,
        // so none of the setup below runs.
        if (AppUtils.getInstance().getAppStatus() == -1) {
            restartApp();
            return;
        }
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(getLayoutView());
        // The returned listener is kept so onDestroy can remove this same observer.
        keyboardListener = KeyboardUtils.observeSoftKeyboard(this, this);
        // EventBus throws on register when a class has no @Subscribe method; onEvent below
        // supplies one even when a subclass declares none.
        EventBus.getDefault().register(this);
        activityContext = BaseActivity.this;
        BaseApp.getInstance().addActivity(this);
        initView();
        createLoadingDialog();
        initData();
    }

    /**
     * Does nothing before createLoadingDialog has run, for example when called from initView, and
     * never shows the dialog twice.
     */
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // Teardown mirrors onCreate: unsubscribe, remove the keyboard observer and leave BaseApp's
        // list. The dialog is dismissed before super.onDestroy so no showing window outlives the
        // activity.
        EventBus.getDefault().unregister(this);
        KeyboardUtils.removeSoftKeyboardObserver(this, keyboardListener);
        BaseApp.getInstance().removeActivity(this);
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSoftKeyBoardChange(int softKeybardHeight, boolean isShow) {
        keyboardVisible = isShow;
        System.out.println("判断软键盘是否弹出" + isShow);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetWorkEvent event) {
    }

    /***
     * 隐藏虚拟键盘
     */
    public void hideSoftKeyboard() {
        // Hiding needs the window token of a focused view; with nothing focused the call is
        // skipped.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = this.getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
