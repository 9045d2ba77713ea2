/*
 * Lets the user pick a search keyword by typing it, tapping a hot word or tapping a past search.
 * It then either opens the results screen or, when started with flag "result", hands the keyword
 * back to its caller through setResult, and closes in both cases. Past searches live in a local
 * database reached through a DAO and are mirrored in historyList. The presenter fetches hot words
 * and answers through showHotSearch or onError. onCreate reads the intent extras and builds the
 * binding before calling super.onCreate, so both are set before the base class callbacks.
 */
package com.aw.auction.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aw.auction.R;
import com.aw.auction.base.BaseApp;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivitySearchBinding;
import com.aw.auction.db.SearchHistoryBeanDao;
import com.aw.auction.db.bean.SearchHistoryBean;
import com.aw.auction.entity.SearchHotEntity;
import com.aw.auction.ui.searchresult.SearchResultActivity;
import com.aw.auction.utils.CustomToast;
import com.aw.auction.utils.StatusBarUtil;
import com.donkingliang.labels.LabelsView;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArrayDeque;

public class SearchActivity extends BaseMvpActivity<SearchPresenterImpl> implements SearchContract.View, View.OnClickListener {

    /**
     * View binding, set to null in onDestroy; the delayed keyboard task checks that before
     * touching it.
     */
    private ActivitySearchBinding binding;
    /**
     * Hot keywords from the server, filled in showHotSearch and replaced only when a response
     * carries a non-empty list.
     */
    private List<String> hotWords;
    /**
     * In-memory copy of the stored history, kept in step with the DAO: saveSearchHistory appends
     * to both and the delete button clears both.
     */
    private List<SearchHistoryBean> historyList;
    private SearchHistoryBeanDao historyDao;
    /**
     * Extra "flag"; the value "result" means the keyword goes back to the caller instead of
     * opening a new results screen.
     */
    private String launchFlag;
    /**
     * Sent as extra "index" to SearchResultActivity; nothing in this class changes it from 0.
     */
    private int resultIndex = 0;
    private String searchKey; //从搜索结果页带过来的关键词

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        launchFlag = getIntent().getStringExtra("flag");
        searchKey = getIntent().getStringExtra("searchKey");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this, true, true, true, R.color.app_bg, R.color.app_bg);
    }

    @Override
    public void initView() {
        hotWords = new ArrayList<>();
        historyDao = BaseApp.getDaoSession().getSearchHistoryBeanDao();

        // Prefills the box with the keyword from the results screen and puts the cursor at the
        // length of its trimmed text.
        if (!TextUtils.isEmpty(searchKey)) {
            binding.etSearch.setText(searchKey);
            binding.etSearch.setSelection(binding.etSearch.getText().toString().trim().length());
        }
        loadHistory();
        bindListeners();

        // Shows the keyboard 800 ms after setup; the null check skips this if onDestroy has
        // already cleared binding.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    return;
                }
                showSoftKeyboard(SearchActivity.this, binding.etSearch);
            }
        }, 800);


        // Asynchronous; the answer arrives later in showHotSearch or onError.
        presenter.loadHotSearch();
    }

    @Override
    public void initData() {

    }

    @Override
    public String getLoadingMessage() {
        return getString(R.string.loading);
    }

    @Override
    public SearchPresenterImpl createPresenter() {
        return new SearchPresenterImpl(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Blank or whitespace-only input shows a hint and keeps the screen open; otherwise the
            // keyword is delivered, saved to history and the screen closes.
            case R.id.tv_search:
                String key = binding.etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    ToastUtils.showToast(this, getResources().getString(R.string.search_empty_hint));
                    return;
                }
                // With flag "result" the caller receives RESULT_OK and the keyword in extra "key",
                // which the launcher in SearchResultActivity reads.
                if ("result".equals(launchFlag)) {
                    Intent data = new Intent();
                    data.putExtra("key", key);
                    setResult(Activity.RESULT_OK, data);
                } else {
                    Intent intent = new Intent(this, SearchResultActivity.class);
                    intent.putExtra("key", key);
                    intent.putExtra("index", resultIndex);
                    startActivity(intent);
                }
                saveSearchHistory(key);
                finish();
                break;
            // Empties both the table and the list; the label view is only hidden, not cleared.
            case R.id.tv_delete: //清除搜索历史
                historyDao.deleteAll();
                historyList.clear();
                binding.rlHistory.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 加载历史搜索关键字
     */
    private void loadHistory() {
        // A fresh list on each load; labels are set up only when at least one stored row exists,
        // so an empty table leaves the history block as the layout defines it.
        historyList = new ArrayDeque<>();
        List<SearchHistoryBean> list = historyDao.loadAll();
        if (list != null && list.size() > 0) {
            historyList.addAll(list);
            setupHistoryLabels();
        }
    }

    private void saveSearchHistory(String key) {
        //防重复
        for (int i = 0; i < historyList.size(); i++) {
            String keyword = historyList.get(i).getKeyword();
            if (key.equals(keyword)) {
                return;
            }
        }

        SearchHistoryBean historyBean = new SearchHistoryBean(key);
        // Written to the database and appended to the list; the labels are not redrawn because
        // each caller finishes the screen right after.
        historyDao.insert(historyBean);
        historyList.add(historyBean);
    }

    /**
     * 搜索历史
     */
    private void setupHistoryLabels() {

        if (historyList.size() > 0) {
            binding.rlHistory.setVisibility(View.VISIBLE);
        } else {
            binding.rlHistory.setVisibility(View.GONE);
        }
        // Each label shows its bean's keyword; a click follows the same route as the search
        // button, and saving it again is a no-op because of the duplicate check.
        binding.lvHistory.setLabels(historyList, new LabelsView.LabelTextProvider<SearchHistoryBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, SearchHistoryBean data) {
                return data.getKeyword();
            }
        });
        binding.lvHistory.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {

                String key = ((SearchHistoryBean) data).getKeyword();
                if ("result".equals(launchFlag)) {
                    Intent intent = new Intent();
                    intent.putExtra("key", key);
                    setResult(Activity.RESULT_OK, intent);
                } else {
                    Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                    intent.putExtra("key", key);
                    intent.putExtra("index", resultIndex);
                    startActivity(intent);
                }
                saveSearchHistory(key);
                finish();
            }
        });
    }


    /**
     * 热搜词
     */
    private void setupHotLabels() {
        // A hot-word click returns or opens the keyword like the search button, then closes, but
        // this path does not write to history.
        binding.labelsView.setLabels(hotWords);

        binding.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {

                String keyword = (String) data;

                if ("result".equals(launchFlag)) {
                    Intent intent = new Intent();
                    intent.putExtra("key", keyword);
                    setResult(Activity.RESULT_OK, intent);
                } else {
                    Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                    intent.putExtra("key", keyword);
                    intent.putExtra("index", resultIndex);
                    startActivity(intent);
                }
                finish();
            }
        });
    }

    /**
     * 验证点击状态
     */
    private boolean isOutsideEditText(View v, MotionEvent event) {
        // Only a focused EditText counts; the touch is compared with its window rectangle using
        // strict bounds, so with left 40 and width 600 (right 640) a touch at x 40 or 640 counts
        // as outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int right = left + v.getWidth();
            int bottom = top + v.getHeight();
            boolean isInEt = event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;
            return !isInEt;
        }
        return false;

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN outside the focused edit box the keyboard is hidden; the event is
        // still passed on so the tapped view reacts normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            final View v = getCurrentFocus();
            if (isOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 软键盘监听 回车 搜索
     */
    private void bindListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action with blank text shows the hint and returns true to consume it;
                // otherwise only IME_ACTION_SEARCH triggers the search button, and false lets the
                // default handling run.
                if (TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                    ToastUtils.showToast(SearchActivity.this, getResources().getString(R.string.search_empty_hint));
                    return true;
                }

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.tvSearch.performClick();
                }
                return false;
            }
        });
        binding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void finish() {
        // The override covers every finish call in this class, so no screen closes with an exit
        // animation.
        super.finish();
        //关闭Activity的动画效果
        overridePendingTransition(0, 0);
    }

    /**
     * 显示软键盘
     */
    public static void showSoftKeyboard(Activity activity, EditText editText) {
        // Makes the box focusable and focused first, because the input method shows the keyboard
        // only for the view that has focus; flag 0 requests no special mode.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    @Override
    public void onError(String msg) {
        CustomToast.getInstance().showToast(msg);
    }

    @Override
    public void showHotSearch(SearchHotEntity searchHotEntity) {
        // Code 200 means success, and any other code shows the server message. A null or empty
        // list keeps the previous words, so the block hides only if none were ever loaded.
        if (searchHotEntity.getCode() == 200) {

            List<String> data = searchHotEntity.getData();
            if(data != null && !data.isEmpty()) {
                hotWords.clear();
                hotWords.addAll(data);
            }

            if (hotWords.size() > 0) {
                binding.llHot.setVisibility(View.VISIBLE);
                setupHotLabels();
            } else {
                binding.llHot.setVisibility(View.GONE);
            }
        } else {
            CustomToast.getInstance().showToast(searchHotEntity.getMsg());
        }
    }


    @Override
    public void onDestroy() {
        // Nulls the references so the delayed keyboard task finds binding null and does nothing.
        if (hotWords != null) {
            hotWords = null;
        }
        if (historyList != null) {
            historyList = null;
        }
        if (binding != null) {
            binding = null;
        }
        super.onDestroy();
    }
}
