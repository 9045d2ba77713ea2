/*
 * Shows a vertical list using the same CommentRevertAdapter, item layout and
 * DataUtils.getCommentRevertList data as the comment-reply page. initView loads the list, builds
 * the RecyclerView, then registers the back listener. A click on R.id.iv_back finishes the
 * activity.
 */
package com.aw.auction.ui.messagecenter.favour;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aw.auction.R;
import com.aw.auction.adapter.CommentRevertAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityFavourBinding;
import com.aw.auction.entity.CommentRevertEntity;
import com.aw.auction.utils.DataUtils;
import com.aw.auction.utils.StatusBarUtil;

import java.util.List;

/**
 * 点赞详情页面
 */
public class FavourActivity extends BaseMvpActivity<FavourPresenterImpl> implements FavourContract.View, View.OnClickListener {

    public ActivityFavourBinding binding;

    public CommentRevertAdapter adapter;

    public List<CommentRevertEntity> revertList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Inflated ahead of super.onCreate so that getLayoutView can return its root whenever the
        // base class asks for it.
        binding = ActivityFavourBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void initStatusBar() {
        // Sets the status and navigation bars through StatusBarUtil, with white for both, instead
        // of calling ImmersionBar directly as the other pages do.
        StatusBarUtil.setImmersionbar(this, true,
                true, true, R.color.white, R.color.white);
    }

    public final void initListeners() {
        binding.backIcon.setOnClickListener(this);
    }

    @Override
    public FavourPresenterImpl createPresenter() {
        return new FavourPresenterImpl(this);
    }

    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.favourList.setLayoutManager(layoutManager);
        adapter = new CommentRevertAdapter(R.layout.item_comment_revert);
        binding.favourList.setAdapter(adapter);
        // Depends on revertList having been set by initView beforehand; otherwise a null list
        // reaches the adapter.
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
        // Any other clicked view id is ignored.
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public String getLoadingMessage() {
        return "加载中...";
    }
}
