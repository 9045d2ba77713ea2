/*
 * Shows the profile page: two lists of menu entries, a settings button, and the avatar and name of
 * a logged-in user. initView loads the entry titles from string arrays, builds both lists and
 * checks the stored login flag. When logged in, it shows the user block and, if the fragment is
 * visible, asks MinePresenterImpl for user info. setUserVisibleHint repeats that request when the
 * fragment becomes visible later, and dataLoaded limits it to one request. showUserInfo fills the
 * avatar and name from a successful response.
 */
package com.aw.auction.ui.main.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aw.auction.R;
import com.aw.auction.adapter.MineInfoAdapter;
import com.aw.auction.adapter.MineShopAdapter;
import com.aw.auction.base.BaseMvpFragment;
import com.aw.auction.databinding.FragmentMineBinding;
import com.aw.auction.decoration.SpacesItemDecoration;
import com.aw.auction.entity.UserInfoEntity;
import com.aw.auction.ui.mine.collect.CollectActivity;
import com.aw.auction.ui.mine.customerservice.CustomerServiceActivity;
import com.aw.auction.ui.mine.order.OrderActivity;
import com.aw.auction.ui.mine.setting.SettingActivity;
import com.aw.auction.ui.mine.shippingaddress.ShippingAddressActivity;
import com.aw.auction.ui.mine.shoporder.ShopOrderActivity;
import com.aw.auction.utils.GlideEngine;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class MineFragment extends BaseMvpFragment<MinePresenterImpl> implements MineContract.View, View.OnClickListener {
    public FragmentMineBinding binding;

    public MineShopAdapter shopAdapter;
    public MineInfoAdapter infoAdapter;
    /**
     * Set only at the moment loadUserInfo is actually called, from initView or setUserVisibleHint.
     */
    public boolean dataLoaded;


    /**
     * Titles come from string-array resources, and clicks are routed by comparing the clicked
     * title with fixed strings, so editing those resources changes which entries open a screen.
     */
    public List<String> shopItems;
    public List<String> infoItems;

    @Override
    public MinePresenterImpl createPresenter() {
        return new MinePresenterImpl(this);
    }

    /**
     * Needs shopItems and infoItems set first, as initView does, because both adapters receive
     * them and the click handlers index into them by position.
     */
    public final void initRecyclerViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.rvShop.setLayoutManager(linearLayoutManager);
        SpacesItemDecoration decoration = new SpacesItemDecoration(activity, 1, 0, 1);
        // The divider thickness is half a density-independent pixel converted to pixels; the
        // second list uses the same settings.
        decoration.setDividerParams(R.color.colorCCCCCC, Utils.dip2px(activity, 0.5f), 10.0f, 0f);
        binding.rvShop.addItemDecoration(decoration);
        shopAdapter = new MineShopAdapter(R.layout.item_mine);
        binding.rvShop.setAdapter(shopAdapter);
        shopAdapter.setList(shopItems);
        shopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the same list given to the adapter, so this is the title of
                // the clicked row; a title that matches neither branch does nothing.
                String title = shopItems.get(position);
                if ("拍卖订单".equals(title)) {
                    Intent intent = new Intent(activity, OrderActivity.class);
                    startActivity(intent);
                } else if ("商城订单".equals(title)) {
                    Intent intent1 = new Intent(activity, ShopOrderActivity.class);
                    startActivity(intent1);
                }
            }
        });
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activity);
        binding.rvMine.setLayoutManager(linearLayoutManager1);
        SpacesItemDecoration decoration1 = new SpacesItemDecoration(activity, 1, 0, 1);
        decoration1.setDividerParams(R.color.colorCCCCCC, Utils.dip2px(activity, 0.5f), 10.0f, 0f);
        binding.rvMine.addItemDecoration(decoration1);
        infoAdapter = new MineInfoAdapter(R.layout.item_mine);
        binding.rvMine.setAdapter(infoAdapter);
        infoAdapter.setList(infoItems);
        infoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Uses the same title matching as the shop list; each known title opens one
                // screen, and the last branch opens the same SettingActivity as the iv_setting
                // button.
                String str = infoItems.get(position);
                if (str.equals("我的收藏")) {
                    Intent intent = new Intent(activity, CollectActivity.class);
                    startActivity(intent);
                } else if (str.equals("收货地址")) {
                    Intent intent = new Intent(activity, ShippingAddressActivity.class);
                    startActivity(intent);
                } else if (str.equals("客服中心")) {
                    Intent intent = new Intent(activity, CustomerServiceActivity.class);
                    startActivity(intent);
                } else if (str.equals("设置")) {
                    Intent intent = new Intent(activity, SettingActivity.class);
                    startActivity(intent);
                }
            }
        });
    }


    public final void bindClickListeners() {
        binding.ivSetting.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public String getUserId() {
        // Preference values are read with empty-string defaults; the presenter sends the user id
        // as a form field and the token as a header.
        return (String) SharedPreferencesUtil.getData("userid", "");
    }

    @Override
    public String getToken() {
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public String getLanguage() {
        // The language value from Utils is turned into text and sent as the p parameter.
        return String.valueOf(Utils.getLanguage());
    }

    @Override
    public boolean isEventBusRegistered() {
        return false;
    }

    @Override
    public void initView(View view) {
        // Arrays.asList returns a fixed-size list backed by the resource array, so entries cannot
        // be added to it or removed from it.
        shopItems = Arrays.asList(getResources().getStringArray(R.array.mine_shop_info));
        infoItems = Arrays.asList(getResources().getStringArray(R.array.mine_other_info));
        initRecyclerViews();
        bindClickListeners();
        // The login flag is read with false as the default, and it decides whether the login
        // prompt or the user-info block is shown.
        boolean isLogin = (boolean) SharedPreferencesUtil.getData("isLogin",false);
        if (isLogin){
            binding.tvLogin.setVisibility(View.GONE);
            binding.llUserInfo.setVisibility(View.VISIBLE);
            if (!dataLoaded&&userVisible){
                dataLoaded=true;
                presenter.loadUserInfo();
            }
        }else {
            binding.tvLogin.setVisibility(View.VISIBLE);
            binding.llUserInfo.setVisibility(View.GONE);
            // When logged out, the avatar shows the default image and no request is sent, so
            // dataLoaded stays false.
            Glide.with(activity).load(R.mipmap.ic_def).into(binding.ivImg);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void showUserInfo(UserInfoEntity data) {
        if (data!=null){
            if (data.getStatus()==200){
                UserInfoEntity.DataBean bean = data.getData();
                if (bean!=null){
                    // The avatar URL is a fixed image-host prefix plus the user's head value; a
                    // head of "a.png" gives a URL that ends in "/pic/a.png".
                    String str = "https://imgs3.marketplace.example/pic/"+bean.getUserhead();
                    GlideEngine.createGlideEngine().loadAppImage(activity,str,binding.ivImg);
                    binding.tvName.setText(bean.getUsername());
                }

            }
        }
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Unlike CommunityFragment, this class inflates the binding here, with the supplied
        // inflater.
        binding = FragmentMineBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_setting) {
            Intent intent = new Intent(activity, SettingActivity.class);
            startActivity(intent);

        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.showToast(activity,message);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Uses the same guards as CommunityFragment plus the login check below; when logged out,
        // nothing is sent.
        if (isVisibleToUser&&!dataLoaded&&presenter!=null){
            // dataLoaded is set only when the load is made, so after a later login the next
            // visit or rebuilt view still loads the user info.
            boolean isLogin = (boolean) SharedPreferencesUtil.getData("isLogin",false);
            if (isLogin){
                dataLoaded = true;
                presenter.loadUserInfo();
            }

        }
    }
}
