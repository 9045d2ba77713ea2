/*
 * Shows comment-reply reminders from DataUtils.getCommentRevertList in a vertical list and closes
 * on a back click. onCreate inflates the binding. initView then loads the list, builds the
 * RecyclerView and adapter, and registers the click listener, in that order. The presenter only
 * holds this view.
 */
package com.aw.auction.ui.messagecenter.comment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aw.auction.R;
import com.aw.auction.adapter.CommentRevertAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityCommentRevertBinding;
import com.aw.auction.entity.CommentRevertEntity;
import com.aw.auction.utils.DataUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 评论回复提醒页面
 */
public class CommentRevertActivity extends BaseMvpActivity<CommentRevertPresenterImpl> implements CommentRevertContract.View, View.OnClickListener {

    public ActivityCommentRevertBinding binding;

    public List<CommentRevertEntity> revertList;

    public CommentRevertAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // getLayoutView dereferences binding, so it is inflated before super.onCreate in case the
        // base class asks for the layout during its own setup.
        binding = ActivityCommentRevertBinding.inflate(getLayoutInflater());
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
        binding.back.setOnClickListener(this);
    }

    @Override
    public CommentRevertPresenterImpl createPresenter() {
        return new CommentRevertPresenterImpl(this);
    }

    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CommentRevertAdapter(R.layout.item_comment_revert);
        binding.recyclerView.setAdapter(adapter);
        // The adapter gets whatever revertList holds now, so initView must assign the list before
        // calling this method, or the adapter receives null.
        adapter.setList(revertList);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        revertList = DataUtils.getCommentRevertList();
        initRecyclerView();
        initListeners();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only a clicked view whose id equals R.id.iv_back finishes the page; any other id is
        // ignored.
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public String getLoadingMessage() {
        return "加载中...";
    }
}
