/*
 * Fragment version of BaseMvpActivity. It creates the presenter before BaseFragment.onCreate runs
 * initData, handles the login result in the same way and detaches the presenter on destroy.
 */
package com.aw.auction.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.aw.auction.api.ApiConstant;
import com.aw.auction.event.LoginEvent;
import com.aw.auction.ui.indexweb.IndexWebActivity;
import com.aw.auction.ui.login.LoginActivity;
import com.aw.auction.utils.TxPushUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {

    public P presenter;

    /**
     * 启动登录Activity
     */
    public void startLoginActivity() {
        Intent intent = new Intent(activity, LoginActivity.class);
        // Started from the fragment so the result comes back to this fragment's onActivityResult.
        startActivityForResult(intent, BaseMvpActivity.REQUEST_CODE_LOGIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BaseMvpActivity.REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().postSticky(new LoginEvent());
            if (data.getBooleanExtra("supply", false)) {
                Intent intent = new Intent(activity, IndexWebActivity.class);
                intent.putExtra("url", ApiConstant.WEB_REGISTER_INFO);
                startActivity(intent);
            }
            TxPushUtils.setAccount();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // onAttach has already set activity at this point, and the presenter constructor reads it
        // as its context.
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    /**
     * 创建Presenter对象
     */
    public abstract P createPresenter();

    @Override
    public void onDestroy() {
        // Detached before super.onDestroy, which unregisters from EventBus and resets the loading
        // flags.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
