/*
 * Lets the user enter a consignee name, phone number, region picked from a wheel dialog and street
 * address, then saves them as a new address or as an update to an existing one. onCreate reads the
 * "flag" and "memAddressId" extras. A flag of "revise" changes the title, shows the delete text
 * and sends the form to the presenter's update call; any other flag sends it to the create call.
 * The presenter reads the form back through this activity's getters when it submits, so the edit
 * fields, district and defaultAddress are the state the two share. On status 200 the screen
 * returns RESULT_OK with the mode and closes; on any other status it shows the server's message.
 */
package com.aw.auction.ui.mine.createreviseaddress;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.aw.auction.R;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityCreateReviseAddressBinding;
import com.aw.auction.entity.CommonEntity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.SoftKeyBoardListener;
import com.aw.auction.utils.StatusBarUtil;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.luck.picture.lib.utils.ToastUtils;

/**
 * 新建或修改地址
 */
public class CreateOrReviseAddressActivity extends
        BaseMvpActivity<CreateOrReviseAddressPresenterImpl> implements CreateOrReviseAddressView.View, View.OnClickListener, OnAddressPickedListener {
    /**
     * 页面类型，"revise" 为修改地址，其他为新建地址
     */
    public String mode;

    /**
     * 修改的地址id
     */
    public String addressId;

    /**
     * 行政区
     */
    public String district;

    /**
     * 是否显示软键盘
     */
    public boolean keyboardShown;

    /**
     * 是否为默认地址
     */
    public int defaultAddress = 0;

    /**
     * Inflated in onCreate before super.onCreate and read by getLayoutView and every getter, so it
     * is null before that point.
     */
    public ActivityCreateReviseAddressBinding binding;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this, true, true, true, R.color.white, R.color.white);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // 更新标题
        updateTitle();

        // 绑定点击事件
        bindClickListeners();

        // 监听软键盘
        listenSoftKeyboard();
    }

    /**
     * 更新标题
     */
    private void updateTitle() {
        // Only the exact string "revise" counts as edit mode; a missing "flag" extra leaves mode
        // null, which equals() accepts and treats as create.
        if ("revise".equals(mode)) {
            binding.titleText.setText(getResources().getString(R.string.address_title_revise));
            binding.deleteText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setText(getResources().getString(R.string.address_title_add));
            binding.deleteText.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        binding.backIcon.setOnClickListener(this);
        binding.provinceLayout.setOnClickListener(this);
        binding.submitText.setOnClickListener(this);
        // Keeps defaultAddress in step with the switch as 1 or 0; the field starts at 0, so the
        // request sends "0" unless the switch has been turned on.
        binding.defaultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    defaultAddress = 1;
                } else {
                    defaultAddress = 0;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //返回按钮
            case R.id.iv_back:
                finish();
                break;
            // 行政区选择
            case R.id.rl_province:
                // When the keyboard is up, it is hidden first and the picker opens 300 ms later,
                // so the keyboard has time to close before the dialog appears; otherwise the
                // picker opens at once. keyboardShown is kept current by the listener set up in
                // listenSoftKeyboard.
                if (keyboardShown) {
                    hideSoftKeyboard();
                    binding.provinceLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAddressPicker();
                        }
                    }, 300);
                } else {
                    showAddressPicker();
                }
                break;
            // 提交按钮
            case R.id.tv_submit:
                submitAddress();
                break;
        }
    }

    @Override
    public CreateOrReviseAddressPresenterImpl createPresenter() {
        return new CreateOrReviseAddressPresenterImpl(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // binding and both extras are set before super.onCreate, so they already exist if the base
        // class asks for getLayoutView or runs initView while it creates the screen.
        binding = ActivityCreateReviseAddressBinding.inflate(getLayoutInflater());

        // 获取传递过来的页面类型
        mode = getIntent().getStringExtra("flag");
        // Null when the extra is absent, as in create mode; only the update request sends it.
        addressId = getIntent().getStringExtra("memAddressId");

        super.onCreate(savedInstanceState);
    }

    /**
     * 显示行政区选择弹窗
     */
    private void showAddressPicker() {
        AddressPicker picker = new AddressPicker(this);
        picker.setAddressMode(0);
        // Only preselects the wheels; district stays empty until the user confirms a choice and
        // onAddressPicked runs, so an untouched picker still fails the region check.
        picker.setDefaultValue("北京市", "北京市", "朝阳区");
        picker.setOnAddressPickedListener(this);
        picker.show();
    }

    /**
     * 选择行政区
     *
     * @param province 省份
     * @param city     城市
     * @param county   区县
     */
    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        // Names are joined with no separator: 北京市 + 北京市 + 朝阳区 gives "北京市北京市朝阳区". This single
        // string is what the request sends as memaAddr1.
        district = province.getName() + city.getName() + county.getName();

        binding.provinceText.setText(district);
    }

    /**
     * 监听软键盘
     */
    private void listenSoftKeyboard() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                keyboardShown = false;
            }

            @Override
            public void keyBoardShow(int height) {
                keyboardShown = true;
            }
        });
    }

    /**
     * 提交收货地址
     */
    private void submitAddress() {
        // 判断收货人信息
        if (TextUtils.isEmpty(binding.nameEdit.getText().toString().trim())) {
            // The checks run in the order name, phone, region, detail, and only the first missing
            // value is reported. Text is trimmed, so input of only spaces counts as empty; the
            // getters trim the same way, so the request carries exactly what passed these checks.
            ToastUtils.showToast(this, getResources().getString(R.string.address_name_toast));
        } else if (TextUtils.isEmpty(binding.phoneEdit.getText().toString().trim())) {
            ToastUtils.showToast(this, getResources().getString(R.string.address_phone_toast));
        } else if (TextUtils.isEmpty(district)) {
            ToastUtils.showToast(this, getResources().getString(R.string.address_district_toast));
        } else if (TextUtils.isEmpty(binding.addressEdit.getText().toString().trim())) {
            ToastUtils.showToast(this, getResources().getString(R.string.address_details_toast));
        } else {
            // 根据页面类型，判断执行方法
            if ("revise".equals(mode)) {
                // Neither call takes arguments; the presenter reads every value back through this
                // activity's getters.
                presenter.reviseAddress();
            } else {
                presenter.addAddress();
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.showToast(this, errorMsg);
    }

    /**
     * 添加地址返回信息
     */
    @Override
    public void onAddSuccess(CommonEntity commonEntity) {
        // A successful HTTP call can still carry a failure status. Only 200 closes the screen; any
        // other status shows the entity's msg and keeps the form open for another try.
        if (commonEntity.getStatus() == 200) {
            ToastUtils.showToast(this, getResources().getString(R.string.add_success));
            Intent intent = new Intent();
            // The mode goes back under the same "flag" key it arrived with, so the caller can tell
            // a create from an edit.
            intent.putExtra("flag", mode);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showToast(this, commonEntity.getMsg());
        }
    }

    /**
     * 修改地址返回信息
     */
    @Override
    public void onReviseSuccess(CommonEntity commonEntity) {
        if (commonEntity.getStatus() == 200) {
            // Shows the same add_success text as onAddSuccess, with the same status-200 rule.
            ToastUtils.showToast(this, getResources().getString(R.string.add_success));
            Intent intent = new Intent();
            intent.putExtra("flag", mode);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showToast(this, commonEntity.getMsg());
        }
    }

    @Override
    public String getPhone() {
        return binding.phoneEdit.getText().toString().trim();
    }

    @Override
    public String getToken() {
        // Reads the stored "token" entry, passing an empty string as the default, and casts the
        // result to String.
        return (String) SharedPreferencesUtil.getData("token", "");
    }

    @Override
    public String getDistrict() {
        return district;
    }

    @Override
    public String getDetailAddress() {
        return binding.addressEdit.getText().toString().trim();
    }

    @Override
    public String getAgentFlag() {
        // Sends the switch state as text: "1" when on, "0" when off.
        return String.valueOf(defaultAddress);
    }

    @Override
    public String getAddressId() {
        return addressId;
    }

    @Override
    public String getName() {
        return binding.nameEdit.getText().toString().trim();
    }

    @Override
    public String getLoadingMessage() {
        return getResources().getString(R.string.loading);
    }
}
