/*
 * Shows one auction lot: an image banner, name, code, prices in three currencies, a countdown to
 * its end and its collect state. It also lets the user step to neighbouring lots, collect or
 * uncollect the lot, and place a bid. Navigation changes goodsId, which the presenter can read
 * through getGoodsId, and calls reloadGoods. onDetailsLoaded then rebuilds imageUrls and lotList,
 * resets the countdown and recomputes currentIndex. Collect, cancel and bid results come back
 * through their own callbacks, which update collectState or open the bid result screen.
 */
package com.aw.auction.ui.auction.goodsdetails;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityAuctionGoodsDetailsBinding;
import com.aw.auction.entity.AuctionGoodsDetailsEntity;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.imagepre.ImagePreEntity;
import com.aw.auction.imagepre.ViewerHelper;
import com.aw.auction.listener.AuctionDetailsGoodsClickListener;
import com.aw.auction.listener.BidPriceListener;
import com.aw.auction.listener.PreviewDownloadClickListener;
import com.aw.auction.popup.AuctionDetailsGoodsListPopup;
import com.aw.auction.popup.BidPricePopup;
import com.aw.auction.popup.CollectPopup;
import com.aw.auction.ui.auction.bidresult.BidResultActivity;
import com.aw.auction.ui.special.SpecialActivity;
import com.aw.auction.utils.DensityUtil;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.Utils;
import com.aw.auction.widget.NumIndicator;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.utils.ToastUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class AuctionGoodsDetailsActivity extends BaseMvpActivity<AuctionGoodsDetailsPresenterImpl> implements AuctionGoodsDetailsContract.View, View.OnClickListener, BidPriceListener, AuctionDetailsGoodsClickListener {

    public ActivityAuctionGoodsDetailsBinding binding;
    /**
     * Full image addresses for the banner, rebuilt from each successful response.
     */
    public List<String> imageUrls;
    /**
     * Status bar height read from SharedPreferences key "barHeight", 0 if absent; it is added to
     * the title bar's top margin.
     */
    public int barHeight;
    public float contentWidth;
    public ViewerHelper viewerHelper;
    /**
     * 1 means the lot is collected; any other value is treated as not collected and decides
     * whether ll_collect collects or cancels.
     */
    public int collectState;
    /**
     * Id of the lot on screen: taken from the intent's "id" extra, then replaced whenever the user
     * moves to another lot.
     */
    public String goodsId;
    /**
     * Group id from the last response, passed as the "id" extra when opening SpecialActivity.
     */
    public String groupId;
    public AuctionDetailsGoodsListPopup goodsListPopup;
    /**
     * Position of the shown lot inside lotList; each successful load resets it to the entry built
     * for the current lot.
     */
    public int currentIndex;
    /**
     * Previous lots, then the current lot, then the next lots, in that order.
     */
    public List<AuctionGoodsDetailsEntity.DataBean.ListBean> lotList;
    public BidPricePopup bidPricePopup;
    public CollectPopup collectPopup;
    /**
     * Price from the last response; shown on screen and used to prefill the bid popup.
     */
    public int currentPrice;
    /**
     * End of the lot in epoch milliseconds, or 0 when the end date could not be parsed.
     */
    public long endTime;
    public float bidStep;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public String getLoadingMessage() {
        return getString(R.string.loading);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public String getGoodsId() {
        return goodsId;
    }

    /**
     * 展示出价弹窗
     */
    public final void showBidPricePopup() {
        // The popup is created once and reused, but its initial price is set on every show so that
        // it reflects the latest load.
        if (bidPricePopup == null) {
            bidPricePopup = new BidPricePopup(this);
            bidPricePopup.setBidPriceListener(this);
        }
        bidPricePopup.setInitialPrice(String.valueOf(currentPrice));
        bidPricePopup.showPopupWindow();
    }

    /**
     * Called on each load that yields images, so the banner gets a new adapter over the refreshed
     * imageUrls list every time.
     */
    public final void initBanner() {
        //banner
        binding.includeContent.banner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new BannerImageAdapter<String>(imageUrls) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        Glide.with(holder.itemView)
                                .load(data)
                                .into(holder.imageView);
                    }
                })
                .setIndicator(new NumIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, Utils.dip2px(this, 10), Utils.dip2px(this, 35)))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        List<ImagePreEntity> imagePreEntities = new ArrayList<>();
                        // Each preview entry gets a "position/total" label; with 3 images, tapping
                        // the second opens the viewer at position 1 labelled "2/3".
                        for (int i = 0; i < imageUrls.size(); i++) {
                            imagePreEntities.add(new ImagePreEntity(i, imageUrls.get(i), (i + 1) + "/" + imageUrls.size(), true));
                        }
                        viewerHelper.showViewer(binding.viewerContainer, AuctionGoodsDetailsActivity.this, position, new ArrayList<>(imagePreEntities), new PreviewDownloadClickListener() {
                            @Override
                            public void onDownloadClick(int position) {

                            }
                        }).show();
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

    public final void bindClickListeners() {
        binding.llBrowse.setOnClickListener(this);
        binding.llCollect.setOnClickListener(this);
        binding.includeContent.rlCurrent.setOnClickListener(this);
        binding.includeContent.tvPrev.setOnClickListener(this);
        binding.includeContent.tvNext.setOnClickListener(this);
        binding.includeContent.tvCollect.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvBid.setOnClickListener(this);
    }

    @Override
    public AuctionGoodsDetailsPresenterImpl createPresenter() {
        return new AuctionGoodsDetailsPresenterImpl(this);
    }

    /**
     * Each call adds barHeight to the current top margin again, so it runs only once, from
     * initView; with barHeight 0 the margin is unchanged.
     */
    public final void adjustTitleBarPadding() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rlTitle.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin + barHeight, params.rightMargin, params.bottomMargin);
        binding.rlTitle.setLayoutParams(params);
        contentWidth = DensityUtil.getWidth(this) - barHeight;
    }

    public final void showNextLot() {
        // Does nothing on the last lot; with 6 lots and currentIndex 5 the check 5 < 5 fails.
        if (currentIndex < lotList.size() - 1) {
            ++currentIndex;
            AuctionGoodsDetailsEntity.DataBean.ListBean bean = lotList.get(currentIndex);
            goodsId = String.valueOf(bean.getXpaiItemId());
            presenter.reloadGoods();
        }
    }

    public final void showPrevLot() {
        // On the first lot the index stays 0, but the reload below still runs, so that lot is
        // fetched again.
        if (currentIndex > 0) {
            --currentIndex;
        }
        if (lotList.size() > 0) {
            goodsId = String.valueOf(lotList.get(currentIndex).getXpaiItemId());
            presenter.reloadGoods();
        }
    }

    @Override
    public void initView() {
        // Both lists must exist before the first reloadGoods, because onDetailsLoaded clears them
        // before filling them.
        imageUrls = new ArrayList<>();
        lotList = new ArrayList<>();
        barHeight = (int) SharedPreferencesUtil.getData("barHeight", 0);
        viewerHelper = new ViewerHelper();
        adjustTitleBarPadding();
        bindClickListeners();
        presenter.reloadGoods();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_current:
                showGoodsListPopup();
                break;
            case R.id.tv_prev:
                showPrevLot();
                break;
            case R.id.tv_next:
                showNextLot();
                break;
            case R.id.tv_bid:
                showBidPricePopup();
                break;
            case R.id.tv_collect:
                if (collectPopup == null) {
                    collectPopup = new CollectPopup(this);
                }
                collectPopup.showPopupWindow();
                break;
            case R.id.ll_collect:
                // Chooses the request from the stored state; the icon and collectState change only
                // when the matching result reports status 200.
                if (collectState == 1) {
                    presenter.cancelCollect();
                } else {
                    presenter.collectGoods();
                }
                break;
            case R.id.ll_browse:
                // groupId is null until a load has succeeded, so a tap before then sends a null
                // "id" extra.
                Intent intent = new Intent(this, SpecialActivity.class);
                intent.putExtra("id", groupId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // binding and goodsId are set before super.onCreate so that getLayoutView and getGoodsId
        // return values if they are called from there.
        binding = ActivityAuctionGoodsDetailsBinding.inflate(getLayoutInflater());
        goodsId = getIntent().getStringExtra("id");

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (imageUrls != null) {
            imageUrls = null;
        }
        if (lotList != null) {
            lotList = null;
        }
        if (binding != null) {
            binding = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown is stopped while paused. It is restarted on resume if the lot has not ended.
        binding.includeContent.countdownView.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (endTime - System.currentTimeMillis() > 0) {
            // Remaining time is measured at resume; if the lot ends 90 seconds from now, the
            // countdown starts at 90000 ms.
            binding.includeContent.countdownView.start(endTime - System.currentTimeMillis());
        }
    }

    public final void showGoodsListPopup() {
        // Nothing is shown until a load has filled lotList; the popup is reused but gets the
        // current list every time.
        if (lotList.size() > 0) {
            if (goodsListPopup == null) {
                goodsListPopup = new AuctionDetailsGoodsListPopup(this);
                goodsListPopup.setGoodsClickListener(this);
            }
            goodsListPopup.setGoodsList(lotList);
            goodsListPopup.showPopupWindow();
        }
    }

    @Override
    public void onGoodsClick(int position, int goodsId) {
        // Tapping the lot already shown does nothing; otherwise the next load resets currentIndex
        // from its own data.
        if (currentIndex == position) {
            return;
        }
        currentIndex = position;
        this.goodsId = String.valueOf(goodsId);
        presenter.reloadGoods();
    }

    @Override
    public void onBidPopupConfirm() {
        // Loading starts here; the flow that dismisses it depends on the presenter's callbacks.
        showLoading();
    }

    @Override
    public void onDetailsLoaded(AuctionGoodsDetailsEntity entity) {
        // The lot list and the images are rebuilt from each response.
        lotList.clear();
        imageUrls.clear();
        // The lists were already cleared above, so a non-200 status leaves them empty and only
        // shows the message.
        if (entity.getStatus() == 200) {
            AuctionGoodsDetailsEntity.DataBean data = entity.getData();
            if (data != null) {
                groupId = String.valueOf(data.getXpaiGroupId());
                String yunimages = data.getYunimages();
                // yunimages is a JSON array string; each element is appended to a fixed base
                // address. Malformed JSON only prints a stack trace, and in that case, as when the
                // field is empty, the banner keeps its old adapter.
                if (!TextUtils.isEmpty(yunimages)) {
                    try {
                        JSONArray array = new JSONArray(yunimages);
                        for (int i = 0; i < array.length(); i++) {
                            imageUrls.add("https://img.lots.example/pic/" + array.optString(i));
                        }
                        initBanner();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                currentPrice = data.getXpiCurprice();
                binding.includeContent.tvName.setText(data.getXpiName());
                binding.includeContent.tvCode.setText(data.getXpiCode());
                binding.includeContent.tvPrice.setText(String.valueOf(currentPrice));
                binding.includeContent.tvCny.setText("CNY：" + data.getCNY());
                binding.includeContent.tvEur.setText("EUR：" + data.getEUR());
                binding.includeContent.tvUsd.setText("USD：" + data.getUSD());
                // The trailing Z pattern expects a numeric offset such as +0800; a value in
                // another form fails to parse and leaves endDate null.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                Date endDate = null;
                try {
                    endDate = df.parse(data.getXpiEnddate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The old lot's countdown is stopped and endTime cleared first, so an unparsable
                // or past end date leaves the countdown stopped.
                endTime = 0;
                binding.includeContent.countdownView.stop();
                if (endDate != null) {
                    endTime = endDate.getTime();
                    if (endTime - System.currentTimeMillis() > 0) {
                        binding.includeContent.countdownView.start(endTime - System.currentTimeMillis());
                    }
                }

                //判断是否收藏
                collectState = data.getIs_collect();
                if (collectState == 1) {
                    binding.ivCollect.setImageResource(R.drawable.ic_auction_goods_details_collect);
                } else {
                    binding.ivCollect.setImageResource(R.drawable.ic_collect_n);
                }

                //拍品列表
                List<AuctionGoodsDetailsEntity.DataBean.ListBean> prevList = data.getPrevList();
                if (prevList != null && prevList.size() > 0) {
                    lotList.addAll(prevList);
                }

                // The current lot is not part of prevList or nextList, so an entry for it is built
                // from the detail fields and marked selected. With 2 previous and 3 next lots,
                // lotList holds 6 entries and currentIndex becomes 2.
                AuctionGoodsDetailsEntity.DataBean.ListBean current = new AuctionGoodsDetailsEntity.DataBean.ListBean();
                current.setSelect(true);
                current.setXpiName(data.getXpiName());
                current.setXpaiItemId(data.getXpaiItemId());
                current.setXpiCode(data.getXpiCode());
                lotList.add(current);
                currentIndex = lotList.size() - 1;

                List<AuctionGoodsDetailsEntity.DataBean.ListBean> nextList = data.getNextList();
                if (nextList != null && nextList.size() > 0) {
                    lotList.addAll(nextList);
                }

                binding.includeContent.tvLot.setText("Lot " + data.getXpiCode() + " " + data.getXpiName());
            }
        } else {
            ToastUtils.showToast(this, entity.getMsg());
        }
    }

    @Override
    public void onCollectResult(CommonEntity entity) {
        // A successful collect sets the state to 1 and shows the collected icon.
        if (entity.getStatus() == 200) {
            collectState = 1;
            binding.ivCollect.setImageResource(R.drawable.ic_auction_goods_details_collect);
        } else {
            ToastUtils.showToast(this, entity.getMsg());
        }
    }

    @Override
    public void onCollectPopupConfirm() {
        // Ends the loading indicator once the collect popup is confirmed.
        dismissLoading();
    }

    @Override
    public void onCancelCollectResult(CommonEntity entity) {
        // A successful cancel sets the state to 0 and restores the uncollected icon.
        if (entity.getStatus() == 200) {
            collectState = 0;
            binding.ivCollect.setImageResource(R.drawable.ic_collect_n);
        } else {
            ToastUtils.showToast(this, entity.getMsg());
        }
    }

    @Override
    public void onBidStatus(CommonEntity entity) {
        if (entity.getStatus() == 200) {
            // A successful bid opens the result screen; this screen stays underneath, so the
            // result screen's back button returns here.
            startActivity(new Intent(this, BidResultActivity.class));
        } else {
            ToastUtils.showToast(this, entity.getMsg());
        }
    }

    @Override
    public void onBidPrice(long bidPrice) {
        Log.e("AuctionGoods", "出价: " + bidPrice);
        // The bid amount is passed to the presenter's loadGoodsDetails, which makes the bid
        // request.
        presenter.loadGoodsDetails(bidPrice);
    }

    @Override
    public String getToken() {
        // Read from SharedPreferences key "token", with an empty string when none is stored.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public void initData() {
    }
}
