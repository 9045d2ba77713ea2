/*
 * Lists fans from DataUtils.getFansList in a vertical RecyclerView with thin padded dividers, and
 * finishes on a back click. onCreate inflates the binding first. initView then fills fansList,
 * builds the list and wires the listener. FansPresenterImpl only keeps a reference to this view.
 */
package com.aw.auction.ui.messagecenter.fans;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aw.auction.R;
import com.aw.auction.adapter.FansAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityFansBinding;
import com.aw.auction.decoration.SpacesItemDecoration;
import com.aw.auction.entity.FansEntity;
import com.aw.auction.utils.DataUtils;
import com.aw.auction.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class FansActivity extends BaseMvpActivity<FansPresenterImpl> implements FansContract.View, View.OnClickListener {

    public ActivityFansBinding binding;

    public FansAdapter adapter;

    public List<FansEntity> fansList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate because getLayoutView returns binding.getRoot() and would fail
        // on a null binding.
        binding = ActivityFansBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .init();
    }

    public final void initListeners() {
        binding.backIcon.setOnClickListener(this);
    }

    @Override
    public FansPresenterImpl createPresenter() {
        return new FansPresenterImpl(this);
    }

    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.fansList.setLayoutManager(layoutManager);
        SpacesItemDecoration decoration = new SpacesItemDecoration(this, 1, 0, 0);
        // The divider uses colorF5F5F5, and its thickness is 1 dp passed through Utils.dip2px. The
        // other numbers go to the decoration unchanged.
        decoration.setPaddedDividerStyle(R.color.colorF5F5F5, Utils.dip2px(this, 1.0F), 15.0F, 5.0F);
        binding.fansList.addItemDecoration(decoration);
        adapter = new FansAdapter(R.layout.item_fans);
        binding.fansList.setAdapter(adapter);
        // Reads fansList as it is at this moment, which is why initView assigns it before calling
        // this method.
        adapter.setList(fansList);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        fansList = DataUtils.getFansList();
        initRecyclerView();
        initListeners();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Finishes only when the clicked view's id is R.id.iv_back.
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public String getLoadingMessage() {
        return "加载中...";
    }
}
