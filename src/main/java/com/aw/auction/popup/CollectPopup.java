/*
 * Bottom popup that lists the user's collected items, ten per request, inside a SmartRefreshLayout
 * with pull-to-refresh and load-more. The constructor finds the views, installs a two-column grid
 * with spacing and wires the refresh callbacks. It then calls autoRefresh, so the first page loads
 * at once. Refresh resets pageNum and sets refreshing, and load-more advances pageNum and sets
 * loadingMore. requestCollectList uses those flags to replace or append adapter data, then clears
 * them and closes the header or footer. Tapping an item opens the goods details screen with that
 * item's id.
 */
package com.aw.auction.popup;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.aw.auction.R;
import com.aw.auction.adapter.CollectAdapter;
import com.aw.auction.decoration.GridSpaceItemDecoration;
import com.aw.auction.decoration.RecycleViewDivider;
import com.aw.auction.entity.AGDCollectEntity;
import com.aw.auction.service.AppApiService;
import com.aw.auction.ui.auction.goodsdetails.AuctionGoodsDetailsActivity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.utils.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * 收藏列表弹窗
 */
public class CollectPopup extends BasePopupWindow implements View.OnClickListener {

    private Context context;

    private ImageView closeButton;
    private RecyclerView recyclerView;
    private CollectAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * One-based page sent as curpage. Refresh resets it to 1, and load-more advances it.
     */
    private int pageNum = 1;
    /**
     * Set by the refresh callback and cleared by either reply path. It tells the reply to replace
     * the list and finish the header.
     */
    private boolean refreshing;
    /**
     * Set by the load-more callback and cleared by either reply path. It tells the reply to append
     * rows and finish the footer.
     */
    private boolean loadingMore;
    private String layoutType = "grid";
    /**
     * Both decorations are kept as fields so the one not in use can be removed when the layout
     * changes.
     */
    private RecycleViewDivider linearDivider;
    private GridSpaceItemDecoration gridDecoration;

    public CollectPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);

        initViews();
        initRecyclerView();
        initRefreshLayout();

        refreshLayout.autoRefresh();
    }

    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        closeButton.setOnClickListener(this);
    }

    private void initRecyclerView() {
        // 分割线
        linearDivider = new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, Utils.dip2px(context, 10), R.color.transparent);
        linearDivider.setDividerMargins(0,0);
        gridDecoration = new GridSpaceItemDecoration(Utils.dip2px(context, 10), true);
        gridDecoration.setEdgeSpacing(0,0);

        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are off and take zero time, so rows updated by setList or addData
        // redraw in place.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);


        setupLayout(layoutType, null);
    }

    /**
     * Each call builds a new adapter with a new item-click listener and sets it on the list. Rows
     * from the old adapter carry over only through data; null or empty data leaves the new adapter
     * empty.
     */
    private void setupLayout(String type, List<AGDCollectEntity.DataBean.RecordsBean> data) {
        RecyclerView.LayoutManager layoutManager;

        if ("linear".endsWith(type)) {
            layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            // 处理分割线
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecoration(gridDecoration);
            }
            recyclerView.addItemDecoration(linearDivider);

            adapter = new CollectAdapter("linear");
        } else {
            layoutManager = new GridLayoutManager(context, 2);
            recyclerView.setLayoutManager(layoutManager);
            // 处理分割线
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecoration(linearDivider);
            }
            recyclerView.addItemDecoration(gridDecoration);

            adapter = new CollectAdapter("grid");
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // position indexes the adapter's own list, so it matches the tapped row.
                List<AGDCollectEntity.DataBean.RecordsBean> dataList = (List<AGDCollectEntity.DataBean.RecordsBean>) adapter.getData();

                if (dataList != null && dataList.size() > 0) {
                    AGDCollectEntity.DataBean.RecordsBean bean = dataList.get(position);

                    if (bean != null) {
                        Intent intent = new Intent(context, AuctionGoodsDetailsActivity.class);
                        // The id is passed as a string extra under "id".
                        intent.putExtra("id", String.valueOf(bean.getId()));
                        context.startActivity(intent);
                    }
                }
            }
        });

        recyclerView.setAdapter(adapter);

        if (data != null && data.size() > 0) {
            adapter.setList(data);
        }

    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Auto load-more fires onLoadMore when the list is scrolled to its end.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Both flags are set before the request, because its reply decides replace or
                // append from them.
                refreshing = true;
                pageNum = 1;
                requestCollectList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadingMore = true;
                // The page is advanced before the request, and it is rolled back if the request
                // fails.
                pageNum += 1;
                requestCollectList();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.popup_bid_price_in);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.popup_bid_price_out);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_collect_list);
    }

    /**
     * Returns the adapter's current list, or null if no adapter exists.
     */
    public List<AGDCollectEntity.DataBean.RecordsBean> getRecords2() {
        if (this.adapter != null) {
            return this.adapter.getData();
        }
        return null;
    }

    private void requestCollectList() {
        // The body holds curpage, the language code p, a page size of 10 and type "1", posted as
        // JSON.
        Map<String, String> params = new HashMap<>();
        params.put("curpage", String.valueOf(pageNum));
        params.put("p", String.valueOf(Utils.getLanguage()));
        params.put("pagesize", "10");
        params.put("type", "1");
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        // The token header falls back to an empty string when none is stored.
        String token = (String) SharedPreferencesUtil.getData("token", "");

        ViseHttp.RETROFIT()
                .addHeader("token", token)
                .create(AppApiService.class)
                .listMyCollects(requestBody)
                .compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<AGDCollectEntity>() {
                    @Override
                    public void onSuccess(AGDCollectEntity data) {
                        boolean hasNotData = false;
                        // Only a 200 status touches the list. Other statuses still reach the flag
                        // handling below, so the header or footer always closes.
                        if (data.getStatus() == 200) {
                            List<AGDCollectEntity.DataBean.RecordsBean> dataList = data.getData().getRecords();
                            if (dataList != null && dataList.size() > 0) {
                                if (refreshing) {
                                    adapter.setList(dataList);
                                }
                                if (loadingMore) {
                                    adapter.addData(dataList);
                                }
                            } else {
                                // An empty first page clears the list and shows the empty layout.
                                // An empty later page keeps the existing rows, and hasNotData
                                // switches the footer to its no-more-data state.
                                if (pageNum == 1) {
                                    adapter.setList(null);
                                    adapter.setEmptyView(R.layout.layout_empty);
                                }
                                hasNotData = true;
                            }
                        }

                        // Each flag is cleared as its spinner is finished, so a later reply does
                        // not finish it again.
                        if (refreshing) {
                            refreshing = false;
                            refreshLayout.finishRefresh();
                        }
                        if (loadingMore) {
                            loadingMore = false;
                            if (hasNotData) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Failures are ignored once the popup is closed or the context is gone.
                        if (context == null || !isShowing()) {
                            return;
                        }
                        // errMsg from the HTTP layer is shown as a toast.
                        ToastUtils.showToast(context, errMsg);
                        if (refreshing) {
                            refreshing = false;
                            refreshLayout.finishRefresh();
                        }
                        if (loadingMore) {
                            loadingMore = false;
                            pageNum -= 1;
                            refreshLayout.finishLoadMore();
                        }
                    }
                }));
    }

}
