/*
 * Single-choice category picker with a list of category records, a cancel button and a confirm
 * button; its top bar is pushed down by the stored status bar height. Tapping a row makes it the
 * one selected row, tracked in selectedPosition. The row is flagged with setIsOnline(1), the
 * previous row's flag goes back to 0, and the row's name and id are kept. Confirm needs a chosen
 * name, then passes name and id to the optional listener and dismisses. Items arrive through
 * setItems after construction.
 */
package com.aw.auction.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.adapter.IssueSortAdapter;
import com.aw.auction.entity.CategoryEntity;
import com.aw.auction.listener.IssueSortSelectListener;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class IssueSortPopup extends BasePopupWindow implements View.OnClickListener {

    public Context context;
    public TextView cancelButton, confirmButton;
    public RecyclerView recyclerView;
    public IssueSortAdapter adapter;
    public IssueSortSelectListener selectListener;
    public String selectedName;
    /**
     * selectedPosition -1 means nothing is chosen yet; selectedId stays 0 until a row is tapped.
     */
    public int selectedId, selectedPosition = -1;
    public RelativeLayout topLayout;

    public IssueSortPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        // findViews must run before setupList and bindClickListeners, since both use the views it
        // assigns.
        findViews();
        setupList();
        bindClickListeners();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_issue_sort);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.popup_bid_price_in);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.popup_bid_price_out);
    }

    public final void bindClickListeners() {
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public final void setupList() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        adapter = new IssueSortAdapter(R.layout.item_popup_issue_sort);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Tapping the already selected row does nothing, so a selection cannot be toggled
                // off.
                if (selectedPosition != position){
                    List<?> list = adapter.getData();
                    CategoryEntity.DataBean.RecordsBean entity =
                            (CategoryEntity.DataBean.RecordsBean) list.get(position);
                    // Example: with row 2 selected, tapping row 5 sets row 5's flag to 1, resets
                    // row 2's flag to 0, refreshes both rows and sets selectedPosition to 5.
                    if (null != entity) {
                        //改变item状态
                        selectedName = entity.getName();
                        selectedId = entity.getId();
                        entity.setIsOnline(1);
                        adapter.notifyItemChanged(position);
                    }

                    // 更新上一个item状态
                    if (selectedPosition != -1) {
                        CategoryEntity.DataBean.RecordsBean entity1 = (CategoryEntity.DataBean.RecordsBean) list.get(selectedPosition);
                        entity1.setIsOnline(0);
                        adapter.notifyItemChanged(selectedPosition);
                    }
                    // This is updated even if the tapped entity was null, so the next different
                    // tap resets that position.
                    selectedPosition = position;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public final void findViews() {
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        recyclerView = findViewById(R.id.recyclerView);
        topLayout = findViewById(R.id.rl_top);
        //绑定状态高度
        int statusHeight = (int) SharedPreferencesUtil.getData("barHeight", 0);
        // The cast requires rl_top's parent to be a LinearLayout. The status height is added to
        // the existing top margin, so a 10px margin with a 60px bar becomes 70px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + statusHeight,
                layoutParams.rightMargin, layoutParams.bottomMargin);
        topLayout.setLayoutParams(layoutParams);
    }

    public void setSelectListener(IssueSortSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * The constructor always builds the adapter, so once the popup exists this check always passes
     * and the list is replaced.
     */
    public void setItems(List<CategoryEntity.DataBean.RecordsBean> items){
        if (adapter != null)
            adapter.setList(items);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // This checks selectedName rather than the position, so a selected row with an
                // empty name also triggers the selection toast.
                if (TextUtils.isEmpty(selectedName)) {
                    ToastUtils.showToast(context, context.getResources().getString(R.string.selection_sort_toast));
                    return;
                }
                if (selectListener != null) {
                    selectListener.onSortSelected(selectedName, selectedId);
                }
                dismiss();
                break;
        }
    }
}
