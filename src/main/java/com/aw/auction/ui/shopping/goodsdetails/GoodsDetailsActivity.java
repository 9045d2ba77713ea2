/*
 * Shows one product's detail page: a header with an image banner, price, name and shop info sits
 * above a two-column grid of more goods from the same shop, loaded page by page. initView
 * positions the top bar, builds the grid, the load-more footer and the click handlers, then asks
 * the presenter for the product details and for page 1 of the list. The presenter answers through
 * showShopDetails, showGoodsList, the two collect callbacks or onError. The product id and shop id
 * arrive as intent extras in onCreate, and the presenter reads them back through the getters.
 * Several callbacks share state: the page counter, the loading flags, and collectStatus, which
 * decides which collect request a tap sends.
 */
package com.aw.auction.ui.shopping.goodsdetails;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.adapter.GoodsDetailsAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityGoodsDetailsBinding;
import com.aw.auction.decoration.GridSpaceItemDecoration;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.entity.GoodDetailsListEntity;
import com.aw.auction.entity.ShopDetailsEntity;
import com.aw.auction.ui.shopping.home.ShopHomeActivity;
import com.aw.auction.utils.DensityUtil;
import com.aw.auction.utils.GlideEngine;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.Utils;
import com.aw.auction.widget.NumIndicator;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.utils.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

public class GoodsDetailsActivity extends BaseMvpActivity<GoodsDetailsPresenterImpl> implements GoodsDetailsContract.View, View.OnClickListener {
    private static final String TAG = GoodsDetailsActivity.class.getSimpleName();
    private ActivityGoodsDetailsBinding binding;
    /**
     * Product id from the "goodId" extra; it is sent as id in the details request and as
     * product_id in both collect requests.
     */
    private String goodId;
    private GoodsDetailsAdapter adapter;
    private Banner banner;
    /**
     * Full image URLs for the banner, rebuilt from the product's JSON list each time details
     * arrive; the banner adapter is handed this same list object.
     */
    private List<String> imageUrls;
    private TextView priceView, nameView, shopNameView;
    private ImageView shopImageView;
    /**
     * collectStatus mirrors the server's is_collect flag, where 1 means collected; page is the
     * 1-based list page sent as curpage, moved forward before each load-more request and back when
     * one fails.
     */
    private int collectStatus, page = 1;
    private int statusBarHeight;
    private float scrollY; //竖直方向滑动距离
    private float scrollRange; //标题栏背景色渐变范围
    /**
     * shopCode comes from the details response and is passed to the shop home page; shopId comes
     * from the intent "id" extra and is the shopid of the goods list request.
     */
    private String shopCode, shopId;
    /**
     * True only while a load-more request is in flight, so showGoodsList appends instead of
     * replacing and knows to finish the footer.
     */
    private boolean isLoadingMore = false;
    /**
     * Set once a response carries no records and never cleared in this class, so from then on a
     * finished load-more shows the no-more-data state.
     */
    private boolean noMoreData = false;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(false)
                .statusBarDarkFont(true).init();
    }

    /**
     * Replaces the list on the first load and appends on load-more, but only for a 200 status with
     * a non-empty records list; an empty or missing records list marks the end of data.
     */
    @Override
    public void showGoodsList(GoodDetailsListEntity goodsDetailsEntity) {
        if (goodsDetailsEntity.getStatus() == 200) {
            GoodDetailsListEntity.DataBean data = goodsDetailsEntity.getData();
            if (data != null) {
                List<GoodDetailsListEntity.DataBean.RecordsBean> goodsDetailsList = data.getRecords();
                if (goodsDetailsList != null && !goodsDetailsList.isEmpty()) {
                    if (isLoadingMore) {
                        //加载更多
                        adapter.addData(goodsDetailsList);
                    } else {
                        adapter.setList(goodsDetailsList);
                    }
                } else {
                    //暂无更多数据
                    noMoreData = true;
                }
            }
        }

        // The footer is finished whatever the response status, as long as a load-more was pending,
        // so its spinner does not stay up after any response.
        if (isLoadingMore) {
            isLoadingMore = false;
            if (noMoreData) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Binds the banner to imageUrls, loading each URL with Glide, and shows a number indicator
     * aligned right with 15dp right and bottom margins; showShopDetails calls this only when at
     * least one URL was parsed.
     */
    private void initBanner() {
        banner.addBannerLifecycleObserver(this).setAdapter(new BannerImageAdapter<String>(imageUrls) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        Glide.with(holder.itemView)
                                .load(data)
                                .into(holder.imageView);
                    }
                }).setIndicator(new NumIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, Utils.dip2px(this, 15.0F), Utils.dip2px(this, 15.0F)))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                    }
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        Log.e("--", "position:" + position);

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }

    /**
     * Clicks on these views go to onClick below, which switches on the view id.
     */
    private void initClickListeners() {
        binding.backIcon.setOnClickListener(this);
        binding.serviceText.setOnClickListener(this);
        binding.collectLayout.setOnClickListener(this);
    }

    @Override
    public String getGoodId() {
        return goodId;
    }

    @Override
    public GoodsDetailsPresenterImpl createPresenter() {
        return new GoodsDetailsPresenterImpl(this);
    }

    /**
     * Builds the two-column grid with 10dp spacing, adds the product header (banner, price, name,
     * shop) as the adapter's header view, and wires up the scroll fade and item clicks. The
     * header's child views are cached in fields here, so this must run before showShopDetails
     * fills them.
     */
    private void initRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.goodsList.setLayoutManager(manager);
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(Utils.dip2px(this, 10.0F), true);
        itemDecoration.setStartFromSize(1);
        itemDecoration.setEndFromSize(0);
        binding.goodsList.addItemDecoration(itemDecoration);

        adapter = new GoodsDetailsAdapter(R.layout.item_goods_details);
        //添加头部
        View mHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_header_goods_details, null);
        banner = mHeaderView.findViewById(R.id.banner);
        priceView = mHeaderView.findViewById(R.id.tv_price);
        nameView = mHeaderView.findViewById(R.id.tv_name);
        shopNameView = mHeaderView.findViewById(R.id.tv_shop_name);
        shopImageView = mHeaderView.findViewById(R.id.iv_shop);
        View intoShopView = mHeaderView.findViewById(R.id.tv_into_shop);
        intoShopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shop's home page with shopCode, which stays null until a details
                // response has arrived.
                Intent intent = new Intent(GoodsDetailsActivity.this, ShopHomeActivity.class);
                intent.putExtra("id", shopCode);
                startActivity(intent);
            }
        });
        adapter.setHeaderView(mHeaderView);
        binding.goodsList.setAdapter(adapter);

        binding.goodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollY sums dy across events, so it tracks the total offset from the top;
                // scrolling back up subtracts.
                scrollY += dy;
                // Within the range, the top bar's white alpha grows linearly. If
                // DensityUtil.getWidth gives 1080 and the status bar is 60, scrollRange is 1020.
                // At scrollY 510 the alpha is 127 and the title stays hidden; from about 640 the
                // alpha reaches 160 and the title shows.
                if (scrollY <= scrollRange) {
                    float scale = (float) scrollY / scrollRange;
                    float alpha = (255 * scale);
                    if (alpha < 160) {
                        binding.titleLayout.setVisibility(View.GONE);
                    } else {
                        binding.titleLayout.setVisibility(View.VISIBLE);
                    }
                    // 设置状态栏背景颜色
                    ImmersionBar.with(GoodsDetailsActivity.this).fitsSystemWindows(false)
                            .statusBarDarkFont(true).statusBarColorInt(Color.argb((int) alpha, 255, 255, 255)).init();
                    binding.topLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else { //上滑过程中 如果滑出Header区域，状态栏字体颜色变为黑色，并且设置为纯白色
                    ImmersionBar.with(GoodsDetailsActivity.this).fitsSystemWindows(false)
                            .statusBarDarkFont(true).statusBarColor(R.color.white).init();
                    binding.topLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                    binding.titleLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Opens a new instance of this same activity for the tapped product, passing its product
        // id and shop id under the extra names that onCreate reads.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                List<?> data = adapter.getData();
                if (data != null && !data.isEmpty()) {
                    // Every item put into this adapter comes from showGoodsList's records, so the
                    // cast matches what the list holds.
                    GoodDetailsListEntity.DataBean.RecordsBean entity = (GoodDetailsListEntity.DataBean.RecordsBean) data.get(position);
                    if (entity != null) {
                        Intent intent = new Intent(GoodsDetailsActivity.this, GoodsDetailsActivity.class);
                        intent.putExtra("goodId", String.valueOf(entity.getProductId()));
                        intent.putExtra("id", String.valueOf(entity.getShopId()));
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Handles the response to cancelCollectGoods, which posts to createCollect. A 200 status marks
     * the product collected; any other status only shows the server's message and leaves the state
     * unchanged.
     */
    @Override
    public void onCollectSuccess(CommonEntity data) {
        if (data.getStatus() == 200) {
            collectStatus = 1;
            binding.collectIcon.setImageResource(R.drawable.ic_auction_goods_details_collect);
        } else {
            ToastUtils.showToast(this, data.getMsg());
        }
    }

    /**
     * Pull-to-refresh is off and only load-more is used; with auto load-more, the footer request
     * starts when the list is scrolled to its end.
     */
    private void initRefresh() {
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(GoodsDetailsActivity.this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(GoodsDetailsActivity.this));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The flag and page are set before the request, so getCurPage reports the next
                // page and showGoodsList appends. For example, after the first load, page goes
                // from 1 to 2.
                isLoadingMore = true;
                page++;
                presenter.loadGoodsList();
            }
        });
    }

    /**
     * The status bar is drawn over the content (fitsSystemWindows is false), so the top bar is
     * pushed down by the stored status bar height. The fade range is DensityUtil.getWidth minus
     * that height; over this scroll distance the top bar turns opaque.
     */
    private void adjustHeaderMargin() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.topLayout.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin + statusBarHeight, params.rightMargin, params.bottomMargin);
        binding.topLayout.setLayoutParams(params);

        scrollRange = DensityUtil.getWidth(this) - statusBarHeight;
    }

    @Override
    public String getLanguage() {
        return String.valueOf(Utils.getLanguage());
    }

    /**
     * Fixed page size of 10 records per list request.
     */
    @Override
    public String getPageSize() {
        return String.valueOf(10);
    }

    @Override
    public String getToken() {
        // Login token stored under "token"; each presenter request sends it as a header.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    /**
     * The order matters: the status bar height is read before adjustHeaderMargin uses it, and
     * initRecyclerView caches the header views before loadShopDetails can call back to fill them.
     * Both requests start together, with page still at 1.
     */
    @Override
    public void initView() {
        imageUrls = new ArrayList<>();
        statusBarHeight = (int) SharedPreferencesUtil.getData("barHeight", 0);
        adjustHeaderMargin();
        initRecyclerView();
        initRefresh();
        initClickListeners();

        presenter.loadShopDetails();
        presenter.loadGoodsList();
    }

    @Override
    public void initData() {

    }

    /**
     * A tap on the collect layout while collected (1) calls collectGoods, which the presenter maps
     * to the cancel request; otherwise it calls cancelCollectGoods, which maps to the create
     * request. So each tap flips the saved state once its callback arrives.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_collect:
                if (collectStatus == 1) {
                    presenter.collectGoods();
                } else {
                    presenter.cancelCollectGoods();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // binding and both extras are set before super.onCreate, so they already exist when
        // getLayoutView dereferences binding and when the presenter reads the ids through the
        // getters.
        binding = ActivityGoodsDetailsBinding.inflate(getLayoutInflater());
        goodId = getIntent().getStringExtra("goodId");
        shopId = getIntent().getStringExtra("id");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onError(String msg) {
        // Shows the message for a failed request, whichever of the four it came from.
        ToastUtils.showToast(this, msg);
        // On a failed load-more, the footer is reset and the page counter is stepped back, so
        // the next attempt asks for the same page again.
        if (isLoadingMore) {
            isLoadingMore = false;
            page--;
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public String getLoadingMessage() {
        return "加载中...";
    }

    /**
     * Current page as a string, for the curpage parameter.
     */
    @Override
    public String getCurPage() {
        return String.valueOf(page);
    }

    @Override
    public String getShopId() {
        return shopId;
    }

    /**
     * Handles the response to collectGoods. A 200 status marks the product not collected; any
     * other status only shows the server's message.
     */
    @Override
    public void onCancelCollectSuccess(CommonEntity data) {
        if (data.getStatus() == 200) {
            collectStatus = 0;
            binding.collectIcon.setImageResource(R.drawable.ic_collect_n);
        } else {
            ToastUtils.showToast(this, data.getMsg());
        }
    }

    /**
     * Fills the header from a 200 response that has data: shopCode, banner images from the
     * productUrl JSON array, the collect icon, price, name plus description, shop name and shop
     * image. A parse error in the image list only skips the banner; the rest of the header is
     * still filled.
     */
    @Override
    public void showShopDetails(ShopDetailsEntity shopDetailsEntity) {
        if (shopDetailsEntity.getStatus() == 200) {
            ShopDetailsEntity.DataBean data = shopDetailsEntity.getData();
            if (data != null) {
                shopCode = String.valueOf(data.getShopId());
                String productUrl = data.getProductUrl();
                if (!TextUtils.isEmpty(productUrl)) {
                    imageUrls.clear();
                    try {
                        // productUrl holds a JSON array of file names, and each one gets the image
                        // host prefix, so a two-entry array yields two banner URLs.
                        JSONArray jsonArray = new JSONArray(productUrl);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String url = jsonArray.optString(i);
                            imageUrls.add("https://img.market.example/pic/" + url);
                        }
                        if (imageUrls.size() > 0) {
                            initBanner();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The server flag replaces whatever collectStatus an earlier tap set, and the icon
                // follows it.
                collectStatus = data.getIs_collect();
                if (collectStatus == 1) {
                    //收藏
                    binding.collectIcon.setImageResource(R.drawable.ic_auction_goods_details_collect);
                } else {
                    //未收藏
                    binding.collectIcon.setImageResource(R.drawable.ic_collect_n);
                }

                priceView.setText(String.valueOf(data.getPrice()));
                nameView.setText(data.getProductName() + " " + data.getDescrption());
                shopNameView.setText(data.getShopName());
                String shopUrl = "https://img.market.example/pic/" + data.getShopUrl();
                GlideEngine.createGlideEngine().loadAppImage(this, shopUrl, shopImageView);
            }
        }
    }

}
