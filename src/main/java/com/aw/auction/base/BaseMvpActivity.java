/*
 * MVP base activity that builds its presenter before BaseActivity's setup and detaches it on
 * destroy. It also handles the result returned by the login screen.
 */
package com.aw.auction.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.aw.auction.api.ApiConstant;
import com.aw.auction.event.LoginEvent;
import com.aw.auction.ui.indexweb.IndexWebActivity;
import com.aw.auction.ui.login.LoginActivity;
import com.aw.auction.utils.TxPushUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Function：MVP模式的Activity基类
 * <p>
 * <p>
 * 用于替换BaseActivity（非MVP模式），会调用{@link #createPresenter()} 创建相应的Presenter
 * <p>
 * 如果是纯展示界面（不需要进行网络请求访问或数据库访问），还是建议使用BaseActivity
 */

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {

    public P presenter; // 传入的Presenter

    /**
     * Shared with BaseMvpFragment so both recognise the login result.
     */
    public static final int REQUEST_CODE_LOGIN = 11000;

    /**
     * 启动登录Activity
     */
    public void startLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivityForResult(intent, REQUEST_CODE_LOGIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful login a sticky LoginEvent is posted. The registration info page opens
        // when the result has supply set to true, and the push account is then set.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == RESULT_OK) {
            EventBus.getDefault().postSticky(new LoginEvent());
            if (data.getBooleanExtra("supply", false)) {
                Intent intent = new Intent(BaseMvpActivity.this, IndexWebActivity.class);
                intent.putExtra("url", ApiConstant.WEB_REGISTER_INFO);
                startActivity(intent);
            }
            TxPushUtils.setAccount();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate because BaseActivity.onCreate calls initView and initData,
        // which may use the presenter.
        presenter = createPresenter();
        super.onCreate(savedInstanceState);

    }

    /**
     * 创建Presenter对象
     */
    public abstract P createPresenter();


    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Detaching disposes the presenter's subscriptions and drops its view before the
            // activity's own teardown.
            presenter.detachView();
        }
        super.onDestroy();
    }
}
