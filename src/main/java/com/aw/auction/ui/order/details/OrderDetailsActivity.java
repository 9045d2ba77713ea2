/*
 * Shows the order details layout with a back button and a button that copies the order number to
 * the clipboard. The binding is inflated in onCreate ahead of the base setup, and getLayoutView
 * hands its root to the base class. initView wires both clicks to onClick, which dispatches on the
 * view id.
 */
package com.aw.auction.ui.order.details;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityOrderDetailsBinding;
import com.aw.auction.utils.StatusBarUtil;
import com.luck.picture.lib.utils.ToastUtils;

public class OrderDetailsActivity extends BaseMvpActivity<OrderDetailsPresenterImpl> implements OrderDetailsContract.View, View.OnClickListener {

    public ActivityOrderDetailsBinding binding;

    @Override
    public OrderDetailsPresenterImpl createPresenter() {

        return new OrderDetailsPresenterImpl(this);
    }

    @Override
    public String getLoadingMessage() {

        return "加载中...";
    }

    @Override
    public void initStatusBar() {

        StatusBarUtil.setImmersionbar(this, true, true, true, R.color.white, R.color.white);
    }

    @Override
    public void initView() {

        initClickListeners();
    }

    public final void initClickListeners() {

        binding.ivBack.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public View getLayoutView() {

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_copy) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the trimmed order number text as plain text; "Label" is only the clip's
            // description.
            ClipData clip = ClipData.newPlainText("Label", binding.tvOrderNumber.getText().toString().trim());
            clipboard.setPrimaryClip(clip);
            ToastUtils.showToast(this, "复制成功");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Set before super.onCreate, so binding is ready if the base setup calls getLayoutView or
        // initView.
        binding = ActivityOrderDetailsBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }
}
