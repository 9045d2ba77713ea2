/*
 * Shows the message center: a header with fans, comment and favour badges above a fixed list of
 * message channels. onCreate inflates the binding. initView builds the list and header, wires the
 * back button and asks MessageCenterPresenterImpl for counts, which return through showCounts to
 * set the three badges. The header rows and the first list entry open their own detail screens;
 * the other list entries do nothing when tapped.
 */
package com.aw.auction.ui.messagecenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aw.auction.R;
import com.aw.auction.adapter.MessageCenterAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityMessageCenterBinding;
import com.aw.auction.entity.MessageCenterEntity;
import com.aw.auction.ui.messagecenter.comment.CommentRevertActivity;
import com.aw.auction.ui.messagecenter.fans.FansActivity;
import com.aw.auction.ui.messagecenter.favour.FavourActivity;
import com.aw.auction.ui.messagecenter.stationletter.StationLetterActivity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseMvpActivity<MessageCenterPresenterImpl> implements MessageCenterContract.View, View.OnClickListener {
    public MessageCenterAdapter adapter;
    public List<String> messageTitles = new ArrayList<>();
    public ActivityMessageCenterBinding binding;

    /**
     * Badge views from the inflated header. setupRecyclerView assigns them and showCounts reads
     * them, so the list must be set up before the counts arrive.
     */
    public TextView commentView;
    public TextView collectView;
    public TextView fansView;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void initStatusBar() {
        // Dark status and navigation icons on white bars, with the content fitted inside the
        // system windows.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).navigationBarDarkIcon(true).statusBarColor(R.color.white).navigationBarColor(R.color.white).init();
    }

    @Override
    public void initData() {

    }

    public final void bindClickListeners() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public MessageCenterPresenterImpl createPresenter() {
        return new MessageCenterPresenterImpl(this);
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MessageCenterAdapter(R.layout.item_message_center);
        binding.recyclerView.setAdapter(adapter);
        // Inflated with a null parent because the adapter attaches it as a header, not this call.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_header_message, null);
        fansView = (TextView) inflate.findViewById(R.id.tv_fans);
        commentView = (TextView) inflate.findViewById(R.id.tv_comment);
        collectView = (TextView) inflate.findViewById(R.id.tv_collect);
        ((LinearLayout) inflate.findViewById(R.id.ll_fans)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageCenterActivity.this, FansActivity.class);
                startActivity(intent);
            }
        });
        ((LinearLayout) inflate.findViewById(R.id.ll_comment)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageCenterActivity.this, CommentRevertActivity.class);
                startActivity(intent);
            }
        });
        ((LinearLayout) inflate.findViewById(R.id.ll_favour)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageCenterActivity.this, FavourActivity.class);
                startActivity(intent);
            }
        });
        // The header carries the three badge rows and is added before the channel list data is
        // set.
        adapter.addHeaderView(inflate);

        messageTitles.add("拍卖-站内信");
        messageTitles.add("系统消息");
        messageTitles.add("杀死一只知更鸟店铺");
        adapter.setList(messageTitles);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The match is on title text rather than position, so only the entry equal to the
                // first added title opens StationLetterActivity; the other two titles fall
                // through.
                if ("拍卖-站内信".equals(messageTitles.get(position))) {
                    Intent intent = new Intent(MessageCenterActivity.this, StationLetterActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showCounts(MessageCenterEntity messageCenterEntity) {
        // A non-200 status or a null data block leaves all badges as they were.
        if (messageCenterEntity.getStatus() == 200) {
            MessageCenterEntity.DataBean data = messageCenterEntity.getData();
            if (data != null) {
                String fans = data.getFans();
                // Each count is a decimal string parsed with Integer.parseInt, which throws on
                // null or non-numeric text; zero or a negative value hides the badge.
                if (Integer.parseInt(fans) > 0) {
                    fansView.setText(fans);
                    fansView.setVisibility(View.VISIBLE);
                } else {
                    fansView.setVisibility(View.GONE);
                }
                String comment = data.getComment();
                if (Integer.parseInt(comment) > 0) {
                    commentView.setText(comment);
                    commentView.setVisibility(View.VISIBLE);
                } else {
                    commentView.setVisibility(View.GONE);
                }
                String support = data.getSupport();
                String collect = data.getCollect();
                // The favour badge combines two counts: support "2" and collect "3" show 5, while
                // both "0" give 0 and hide the badge.
                int count = Integer.parseInt(support) + Integer.parseInt(collect);
                if (count > 0) {
                    collectView.setText(String.valueOf(count));
                    collectView.setVisibility(View.VISIBLE);
                } else {
                    collectView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public String getLanguage() {
        // The value from Utils.getLanguage is sent as text in the presenter's "p" parameter.
        return String.valueOf(Utils.getLanguage());
    }

    @Override
    public String getToken() {
        // The same stored-token lookup as the shopping screen, defaulting to an empty string.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public void initView() {
        setupRecyclerView();
        bindClickListeners();
        // Runs last, so the badge views exist before a response can reach showCounts.
        presenter.loadCounts();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public String getLoadingMessage() {
        return "加载中...";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Inflated before super.onCreate so that getLayoutView, which dereferences binding, has a
        // value if the layout is requested during creation.
        binding = ActivityMessageCenterBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onError(String msg) {
        // Shows the presenter's failure message as a toast.
        ToastUtils.showToast(this, msg);
    }

}
