/*
 * Builds a message page from a RecyclerView and a text field. The RecyclerView's header holds
 * three entries that toast preset texts, and its rows show three fixed questions. The field's send
 * action echoes the typed text in a toast. A touch that starts outside the focused EditText hides
 * the soft keyboard. initView builds the list and then wires the back and editor listeners. The
 * presenter only keeps this view.
 */
package com.aw.auction.ui.messagecenter.stationletter;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aw.auction.R;
import com.aw.auction.adapter.StationLetterAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityStationLetterBinding;
import com.aw.auction.decoration.SpacesItemDecoration;
import com.aw.auction.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StationLetterActivity extends BaseMvpActivity<StationLetterPresenterImpl> implements StationLetterContract.View, View.OnClickListener, TextView.OnEditorActionListener {

    public ActivityStationLetterBinding binding;

    public StationLetterAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityStationLetterBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void initStatusBar() {
        // Unlike the other message pages, this one calls keyboardEnable(true). ImmersionBar then
        // adjusts the window for the soft keyboard, so the input field is not left under it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .init();
    }

    public final void initListeners() {
        binding.backImage.setOnClickListener(this);
        // Routes IME actions from the input field to onEditorAction.
        binding.editText.setOnEditorActionListener(this);
    }

    @Override
    public StationLetterPresenterImpl createPresenter() {
        return new StationLetterPresenterImpl(this);
    }

    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        SpacesItemDecoration decoration = new SpacesItemDecoration(this, 1, 1, 0);
        // The divider is drawn in the transparent colour, so it acts as 8 dp of empty space
        // between rows rather than a visible line.
        decoration.setDividerStyle(R.color.transparent, Utils.dip2px(this, 8.0F));
        binding.recyclerView.addItemDecoration(decoration);

        // The header layout must contain tv_common_info_1 to tv_common_info_3, because
        // addHeaderClickListeners calls findViewById on each id and uses the result without a null
        // check.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_station_letter_header, null);
        addHeaderClickListeners(headerView);
        adapter = new StationLetterAdapter(R.layout.item_station_letter_user);
        adapter.setHeaderView(headerView);
        binding.recyclerView.setAdapter(adapter);

        // These three hard-coded strings are the only rows this class gives the adapter.
        List<String> questions = new ArrayList<>();
        questions.add("我已汇款，请查收");
        questions.add("拍品的发货时间一般是什么时候");
        questions.add("申请退拍的流程");
        adapter.setList(questions);
    }

    /**
     * Returns true only when view is an EditText and the touch lies outside its bounds. A null or
     * non-EditText view yields false, so nothing gets hidden. The bounds come from
     * getLocationInWindow plus width and height, and the event's x and y are compared to them
     * directly. The comparisons are strict, so a touch exactly on an edge counts as outside.
     * Example: left 20, top 1000, width 600, height 100 gives right 620 and bottom 1100. A touch
     * at (300, 900) returns true, (300, 1050) returns false, and (20, 1050) returns true.
     */
    public final boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public final void addHeaderClickListeners(View headerView) {
        // Each header entry shows its matching common_info string resource as a toast when tapped.
        headerView.findViewById(R.id.tv_common_info_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast(StationLetterActivity.this, getResources().getString(R.string.common_info_1));
            }
        });

        headerView.findViewById(R.id.tv_common_info_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast(StationLetterActivity.this, getResources().getString(R.string.common_info_2));
            }
        });

        headerView.findViewById(R.id.tv_common_info_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast(StationLetterActivity.this, getResources().getString(R.string.common_info_3));
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The check runs only on ACTION_DOWN, so a gesture hides the keyboard at most once, and
        // only while keyboardVisible is set.
        if (event.getAction() == MotionEvent.ACTION_DOWN && isTouchOutsideEditText(getCurrentFocus(), event)) {
            if (keyboardVisible)
                hideSoftKeyboard();
        }
        // The event is always passed on, so the tap still reaches the view under it after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        initRecyclerView();
        initListeners();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Finishes only when the clicked view's id is R.id.iv_back.
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public String getLoadingMessage() {
        return "加载中...";
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only IME_ACTION_SEND does anything. The trimmed text is shown in a toast and the field
        // is not cleared, so an empty field still leads to a toast call with an empty string.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
                ToastUtils.showToast(this, binding.editText.getText().toString().trim());
                if (keyboardVisible)
                    hideSoftKeyboard();
                break;
        }
        // Returning true for every action, send or not, marks it handled, so the editor does not
        // apply its default behaviour for any IME action.
        return true;
    }
}
