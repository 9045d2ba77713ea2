/*
 * A shopping cart screen loads cart data grouped by shop from DataUtils, shows it in a
 * RecyclerView and counts how many goods are checked. totalCount is summed once from every shop's
 * goods list. checkedCount changes through the shop checkbox handler, through onCheckedChanged
 * callbacks and through select-all. Whenever checkedCount equals totalCount, allChecked is true
 * and the select-all icon shows pressed. The edit button switches between edit and complete,
 * hiding or showing the submit button and the price area.
 */
package com.aw.auction.ui.shopping.cart;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.aw.auction.R;
import com.aw.auction.adapter.ShoppingCartAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityShoppingCartBinding;
import com.aw.auction.decoration.RecycleViewDivider;
import com.aw.auction.entity.ShoppingCartEntity;
import com.aw.auction.listener.CheckedGoodsListener;
import com.aw.auction.utils.DataUtils;
import com.aw.auction.utils.SlideHelper;
import com.aw.auction.utils.StatusBarUtil;
import com.aw.auction.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

/**
 * 购物车
 */
public class ShoppingCartActivity extends BaseMvpActivity<ShoppingCartPresenterImpl> implements ShoppingCartContract.View, View.OnClickListener, CheckedGoodsListener {
    public ActivityShoppingCartBinding binding;
    public ShoppingCartAdapter adapter;
    /**
     * Shops from DataUtils, each holding its goods. The handlers change the check flags on these
     * same objects, and the adapter only shows the changes after notifyItemChanged or setList.
     */
    public List<ShoppingCartEntity.DataBean> cartItems;
    /**
     * Number of goods counted as checked. It starts at 0 and moves by one per goods item in the
     * handlers, or is set to 0 or totalCount by select-all.
     */
    public int checkedCount = 0;
    /**
     * Total goods across all shops, added up once in initRecyclerView. Comparing checkedCount
     * against it decides allChecked and the select-all icon.
     */
    public int totalCount;
    public boolean allChecked = false;
    public boolean editing = false;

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
        StatusBarUtil.setImmersionbar(this, true, true, true, R.color.white, R.color.white);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityShoppingCartBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public ShoppingCartPresenterImpl createPresenter() {
        return new ShoppingCartPresenterImpl(this);
    }

    /**
     * Switches between select-all and clear-all. Clearing sets checkedCount to 0 and every goods
     * flag to false. Selecting sets checkedCount to totalCount and every goods flag to true. Shops
     * with a null goods list are skipped, and shop-level flags are left as they are. setList then
     * redraws the list with the new flags.
     */
    public final void toggleSelectAll() {
        // 当处于全选状态时点击，则取消全选
        if (allChecked) {
            allChecked = false;
            checkedCount = 0;
            for (int i = 0; i < cartItems.size(); i++) {
                List<ShoppingCartEntity.DataBean.GoodsBean> currentList = cartItems.get(i).getGoods();
                if (currentList != null) {
                    for (int j = 0; j < currentList.size(); j++) {
                        ShoppingCartEntity.DataBean.GoodsBean currentGoodsItem = currentList.get(j);
                        currentGoodsItem.setIsCheck(false);
                    }
                }
            }
            binding.allImage.setImageResource(R.drawable.ic_checkbox_normal);
        } else { // 全选按钮点击
            allChecked = true;
            checkedCount = totalCount;
            for (int i = 0; i < cartItems.size(); i++) {
                List<ShoppingCartEntity.DataBean.GoodsBean> currentList = cartItems.get(i).getGoods();
                if (currentList != null) {
                    for (int j = 0; j < currentList.size(); j++) {
                        ShoppingCartEntity.DataBean.GoodsBean currentGoodsItem = currentList.get(j);
                        currentGoodsItem.setIsCheck(true);
                    }
                }
            }
            binding.allImage.setImageResource(R.drawable.ic_checkbox_pressed);
        }

        adapter.setList(cartItems);
    }

    /**
     * Edit mode only changes the button text and hides the submit button and total price area;
     * leaving edit mode shows both again.
     */
    public final void toggleEditMode() {
        // 更改编辑模式状态
        editing = !editing;

        if (editing) {
            // 当前处于编辑模式
            // 将编辑按钮更改为完成按钮
            binding.editButton.setText(R.string.complete);
            binding.submitOrderButton.setVisibility(View.GONE);
            binding.totalPriceLayout.setVisibility(View.GONE);
        } else {
            // 当前不处于编辑模式
            // 将完成按钮更改为编辑按钮
            binding.editButton.setText(R.string.edit);
            binding.submitOrderButton.setVisibility(View.VISIBLE);
            binding.totalPriceLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void bindClickListeners() {
        binding.backImage.setOnClickListener(this);
        binding.allLayout.setOnClickListener(this);
        binding.editButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Cart items must be loaded before initRecyclerView, which gives them to the adapter and
        // sums totalCount from them.
        cartItems = DataUtils.getCartData().getData();
        initRecyclerView();
        bindClickListeners();
    }

    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Item间距
        RecycleViewDivider divider = new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, Utils.dip2px(this, 5), R.color.colorEEEEEE);
        divider.setRange(0, 1);
        binding.recyclerView.addItemDecoration(divider);
        // 关闭条目变更动画
        ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are off and the change duration is 0, so notifyItemChanged redraws a
        // shop row at once instead of cross-fading it.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        adapter = new ShoppingCartAdapter(this, R.layout.item_shopping_cart, new SlideHelper());
        binding.recyclerView.setAdapter(adapter);
        adapter.setList(cartItems);

        // Every shop's goods list must be non-null here. Example: shops holding 2 and 3 goods give
        // totalCount 5.
        for (int i = 0; i < cartItems.size(); i++) {
            totalCount += cartItems.get(i).getGoods().size();
        }

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 商户店铺选中按钮点击
                if (view.getId() == R.id.iv_shop_check) {
                    // The adapter position is used directly as an index into cartItems, so the
                    // adapter list and cartItems must stay in the same order.
                    ShoppingCartEntity.DataBean shopBean = cartItems.get(position);

                    List<ShoppingCartEntity.DataBean.GoodsBean> currentList;

                    if (shopBean != null) {
                        currentList = shopBean.getGoods();

                        if (currentList != null && !currentList.isEmpty()) {
                            for (int j = 0; j < currentList.size(); j++) {
                                ShoppingCartEntity.DataBean.GoodsBean currentGoodsItem = currentList.get(j);
                                if (currentGoodsItem != null) {
                                    // Only goods whose flag differs from the new shop state are
                                    // flipped and counted. Example: an unchecked shop with 3
                                    // goods, 1 already checked, adds 2 to checkedCount and checks
                                    // all three. Clicking it again subtracts 3 and unchecks all
                                    // three.
                                    if (shopBean.isIsCheck()) {
                                        // 如果店铺Item已经被选中，点击之后将所有Item的被选状态设置为未选中
                                        if (currentGoodsItem.isIsCheck()) {
                                            checkedCount--;
                                            currentGoodsItem.setIsCheck(!shopBean.isIsCheck());
                                        }
                                    } else {
                                        // 当未被选中时
                                        if (!currentGoodsItem.isIsCheck()) {
                                            checkedCount++;
                                            currentGoodsItem.setIsCheck(!shopBean.isIsCheck());
                                        }
                                    }
                                }
                            }
                        }
                        // The shop flag is flipped only after the loop, because the loop reads the
                        // old value to decide which way to change its goods.
                        shopBean.setIsCheck(!shopBean.isIsCheck());
                        ShoppingCartActivity.this.adapter.notifyItemChanged(position);
                        Log.e("当前选中商品数=", checkedCount + "");
                        if (checkedCount == totalCount) {
                            allChecked = true;
                            binding.allImage.setImageResource(R.drawable.ic_checkbox_pressed);
                        } else {
                            allChecked = false;
                            binding.allImage.setImageResource(R.drawable.ic_checkbox_normal);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        if (isChecked) {
            checkedCount += 1;
        } else {
            checkedCount -= 1;
        }
        Log.e("ShoppingCartActivity", "购物车选中数量：" + checkedCount);
        if (checkedCount == totalCount) {
            allChecked = true;
            binding.allImage.setImageResource(R.drawable.ic_checkbox_pressed);
        } else {
            allChecked = false;
            binding.allImage.setImageResource(R.drawable.ic_checkbox_normal);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back image, the select-all row and the edit button are registered in
        // bindClickListeners; any other id falls through and is ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_all:
                toggleSelectAll();
                break;
            case R.id.tv_edit:
                toggleEditMode();
                break;
        }
    }
}
