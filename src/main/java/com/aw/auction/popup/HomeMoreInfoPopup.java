/*
 * Side panel that lists fixed entries from a string array resource, slides in and out with two
 * animations, and is padded at the top by a stored status bar height. The constructor runs
 * findViews first, because bindClickListeners, applyStatusBarPadding and setupList all use the
 * views it assigns. Tapping the entry whose text matches one fixed label opens the appointment
 * screen and closes the panel. Other entries do nothing, and the close icon dismisses.
 */
package com.aw.auction.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.adapter.HomeMoreInfoAdapter;
import com.aw.auction.ui.appointment.AppointmentActivity;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;

public class HomeMoreInfoPopup extends BasePopupWindow implements View.OnClickListener {

    public Context context;
    public ImageView closeButton;
    public RecyclerView recyclerView;
    public HomeMoreInfoAdapter adapter;
    public RelativeLayout contentLayout;

    public HomeMoreInfoPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        // context is set before setupList, which needs it for the layout manager and the string
        // array.
        this.context = context;
        findViews();
        bindClickListeners();
        applyStatusBarPadding();
        setupList();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_home_more_info);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.popup_left);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.popup_right);
    }

    public final void bindClickListeners() {
        closeButton.setOnClickListener(this);
    }

    public final void setupList() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        adapter = new HomeMoreInfoAdapter();
        recyclerView.setAdapter(adapter);

        String[] moreInfo = context.getResources().getStringArray(R.array.home_more_info);

        // Arrays.asList gives a fixed-size list backed by the resource array.
        List<String> infoList = Arrays.asList(moreInfo);
        adapter.setList(infoList);
        //点击item
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                List<?> list = adapter.getData();
                // Entries are matched by their displayed text, so this works only while the array
                // resource contains exactly that string.
                if (null != list && !list.isEmpty()) {
                    String itemName = (String) list.get(position);
                    if ("预约看预展".equals(itemName)){
                        Intent intent = new Intent(context, AppointmentActivity.class);
                        context.startActivity(intent);
                        // Dismiss comes after starting the activity, so the panel is already gone
                        // when the user returns.
                        dismiss();
                    }
                }
            }
        });
    }

    public final void applyStatusBarPadding() {
        // barHeight defaults to 0, so with nothing stored the content starts at the top edge; the
        // cast requires the stored value to be an Integer.
        int statusHeight = (int) SharedPreferencesUtil.getData("barHeight", 0);
        // Only top padding is applied; left, right and bottom become 0, replacing any padding the
        // layout declared.
        contentLayout.setPadding(0, statusHeight, 0, 0);
    }

    public final void findViews() {
        closeButton = findViewById(R.id.iv_close);
        recyclerView = findViewById(R.id.recyclerView);
        contentLayout = findViewById(R.id.rl_content);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
