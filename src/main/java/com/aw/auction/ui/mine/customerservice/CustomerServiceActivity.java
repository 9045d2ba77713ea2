/*
 * Shows a customer service screen: a vertical list of FAQ groups loaded from DataUtils.getFaqList.
 * Tapping one of the three question views in a row pops a toast with the matching entry of that
 * row's FAQ list. initView loads faqEntities first, then builds the list, then wires the back
 * button, so the adapter gets the loaded data when it is created. The presenter created here adds
 * no behaviour of its own.
 */
package com.aw.auction.ui.mine.customerservice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aw.auction.R;
import com.aw.auction.adapter.CustomerServiceAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityCustomerServiceBinding;
import com.aw.auction.entity.CustomerServiceEntity;
import com.aw.auction.utils.DataUtils;
import com.aw.auction.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.List;

public class CustomerServiceActivity extends BaseMvpActivity<CustomerServicePresenterImpl> implements CustomerServiceContract.View, View.OnClickListener {
    /**
     * Inflated in onCreate before super.onCreate; getLayoutView and every init method dereference
     * it, so it must be set before any of them run.
     */
    public ActivityCustomerServiceBinding binding;
    public CustomerServiceAdapter adapter;
    public List<CustomerServiceEntity> faqEntities;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this,true,true,true, R.color.white,R.color.white);
    }

    public final void bindClickListeners() {
        binding.backIcon.setOnClickListener(this);
    }


    @Override
    public CustomerServicePresenterImpl createPresenter() {
        return new CustomerServicePresenterImpl(this);
    }

    public final void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.messageList.setLayoutManager(linearLayoutManager);
        adapter = new CustomerServiceAdapter(R.layout.item_customer_service);
        binding.messageList.setAdapter(adapter);
        // faqEntities must already be loaded here, which is why initView assigns it before calling
        // this method.
        adapter.setList(faqEntities);

        // Each FAQ entry in an item shows its answer as a toast
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter parameter shadows the field; its data is the list given to setList,
                // so position picks the entity of the tapped row.
                CustomerServiceEntity customerServiceEntity = (CustomerServiceEntity) adapter.getData().get(position);
                List<String> faqList = customerServiceEntity.getFaqList();
                // The three view ids map to list indices 0, 1 and 2, so a row's FAQ list needs at
                // least index plus one entries for the tapped view. For example, tapping tv_faq_3
                // on a row whose list holds two entries throws IndexOutOfBoundsException. Child
                // ids other than these three are ignored.
                if (view.getId() == R.id.tv_faq_1) {
                    ToastUtils.showToast(CustomerServiceActivity.this, faqList.get(0));
                } else if (view.getId() == R.id.tv_faq_2) {
                    ToastUtils.showToast(CustomerServiceActivity.this, faqList.get(1));
                } else if (view.getId() == R.id.tv_faq_3) {
                    ToastUtils.showToast(CustomerServiceActivity.this, faqList.get(2));
                }
            }
        });
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        faqEntities = DataUtils.getFaqList(this);
        initRecyclerView();
        bindClickListeners();
    }

    @Override
    public void onClick(View v) {
        // Only the iv_back id has a branch; a click from any other view routed here does nothing.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run before super.onCreate, because getLayoutView returns binding.getRoot() and
        // would throw a NullPointerException if called while binding is still null.
        binding = ActivityCustomerServiceBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getLoadingMessage() {
        // Chinese for "loading...".
        return "加载中...";
    }

}
