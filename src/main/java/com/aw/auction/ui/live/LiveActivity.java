/*
 * Shows a vertically paged list of live rooms, one page per entry of shoppingTitles, with chat,
 * audience and gift overlays on the page in view. On first layout and on each page change,
 * bindViews points the view fields at that page's item, and initMessageList rebuilds its chat and
 * audience lists. Those fields therefore only ever describe the current page. When the soft
 * keyboard opens, the room and info panels slide out and the chat list shrinks, and closing the
 * keyboard reverses both. Messages sent go into the shared messageList, so pages bound later also
 * show them.
 */
package com.aw.auction.ui.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.adapter.AudienceAdapter;
import com.aw.auction.adapter.LiveAdapter;
import com.aw.auction.adapter.LiveMessageAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityLiveBinding;
import com.aw.auction.entity.GiftBean;
import com.aw.auction.utils.DataUtils;
import com.aw.auction.utils.SoftKeyBoardListener;
import com.aw.auction.utils.Utils;
import com.aw.auction.widget.GiftRootLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;
import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LiveActivity extends BaseMvpActivity<LivePresenterImpl> implements LiveContract.View {

    /**
     * One pager page per entry. It is filled in initView before initViewPager hands it to
     * liveAdapter.
     */
    public List<String> shoppingTitles;

    public static final String TAG = "LiveActivity";
    public ViewPagerLayoutManager viewPagerLayoutManager;
    public LiveAdapter liveAdapter;
    /**
     * The view fields stay null until the pager reports its first layout, and bindViews then
     * repoints them at each newly selected page. The keyboard callbacks and send logic rely on
     * that having happened.
     */
    public RecyclerView headRecyclerView;
    public RecyclerView messageRecyclerView;
    public LinearLayout infoLayout;
    public RelativeLayout roomLayout;
    /**
     * Chat history shared by all pages. initMessageList gives it to each new message adapter, and
     * sendMessage appends to it.
     */
    public List<String> messageList = new LinkedList<>();
    public ImageView privateChatIcon;
    public ImageView giftIcon;
    public ImageView shareIcon;
    public ImageView closeIcon;
    public ImageView publicChatIcon;
    public EditText inputEditText;
    public TextView sendInputText;
    public LinearLayout inputParentLayout;

    /**
     * Starts at 0 so that onPageSelected ignores the first page, which onInitComplete has already
     * bound.
     */
    public int currentPosition = 0;

    public LiveMessageAdapter liveMessageAdapter;
    public AudienceAdapter audienceAdapter;

    public AnimatorSet slideOutAnimator = new AnimatorSet();
    public AnimatorSet slideInAnimator = new AnimatorSet();
    /**
     * True while either the slide-in or the slide-out set runs. Both methods skip starting while
     * it is set, so one panel move never starts on top of another.
     */
    public boolean animating;

    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    // 视图状体栏初始化
    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)   // 状态栏字体为亮色
                .statusBarColor(R.color.black)        //状态栏颜色
                .navigationBarDarkIcon(false) //导航栏图标为亮色
                .navigationBarColor(R.color.black)   //导航栏颜色
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initData() {
    }

    /**
     * 隐藏消息框、房间框等动画
     */
    public final void hideInfoPanel() {

        // Slides the room layout left by its own width and the info layout up by its own height,
        // both over 300 ms. With a room 400 px wide, the X translation runs from 0 to -400. The
        // sizes are read at call time, so the views must already have been laid out.
        ObjectAnimator moveLeftAnimator = ObjectAnimator.ofFloat(roomLayout, "translationX", 0, -roomLayout.getWidth());

        ObjectAnimator moveTopAnimator = ObjectAnimator.ofFloat(infoLayout, "translationY", 0, -infoLayout.getHeight());

        slideOutAnimator = new AnimatorSet();
        slideOutAnimator.playTogether(moveLeftAnimator, moveTopAnimator);
        slideOutAnimator.setDuration(300);

        // Each call builds a new set, so each run notifies only the listener added here.
        slideOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animating = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                animating = true;
            }
        });

        // While a move is running, a new set is still built and stored but left unstarted.
        if (!animating){
            slideOutAnimator.start();
        }
    }

    /**
     * 显示消息框、房间框等的动画
     */
    public final void showInfoPanel() {

        // Mirrors hideInfoPanel, but always starts from the fully hidden offsets and ends at 0,
        // wherever the layouts currently are.
        ObjectAnimator moveRightAnimator = ObjectAnimator.ofFloat(roomLayout, "translationX", -roomLayout.getWidth(), 0);

        ObjectAnimator moveBottomAnimator = ObjectAnimator.ofFloat(infoLayout, "translationY", -infoLayout.getHeight(), 0);

        slideInAnimator = new AnimatorSet();
        slideInAnimator.playTogether(moveRightAnimator, moveBottomAnimator);
        slideInAnimator.setDuration(300);

        slideInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animating = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                animating = true;
            }
        });

        if (!animating){
            slideInAnimator.start();
        }
    }

    /**
     * 设置消息列表的高度
     */
    public final void setMessageHeight(int height) {
        // height is in dp and Utils.dip2px converts it for the layout params. The keyboard
        // listener passes 100 when the keyboard opens and 150 when it closes.
        ViewGroup.LayoutParams layoutParams = messageRecyclerView.getLayoutParams();
        layoutParams.height = Utils.dip2px(this, height);
        messageRecyclerView.setLayoutParams(layoutParams);
    }

    /**
     * 初始化消息列表
     */
    public final void initMessageList() {

        // Runs on every page bind and builds fresh adapters for the current page's lists. The chat
        // list is filled from messageList and scrolled to its last entry, which is index 19 with
        // the 20 seeded messages.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        messageRecyclerView.setLayoutManager(linearLayoutManager);
        liveMessageAdapter = new LiveMessageAdapter(R.layout.item_messageadapter);
        messageRecyclerView.setAdapter(liveMessageAdapter);
        liveMessageAdapter.setList(messageList);
        messageRecyclerView.scrollToPosition(messageList.size() - 1);

        LinearLayoutManager headLayoutManager = new LinearLayoutManager(this);
        headLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headRecyclerView.setLayoutManager(headLayoutManager);
        audienceAdapter = new AudienceAdapter(R.layout.item_audienceadapter);
        headRecyclerView.setAdapter(audienceAdapter);
        // The audience list fills 1.5 s later. TimerTask runs on the timer's own thread, so the
        // adapter update is posted to the UI thread. A new Timer is created on each page bind.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        audienceAdapter.setList(audienceTitles);
                    }
                });
            }
        }, 1500);
    }

    public ActivityLiveBinding binding;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // inflate is static, so calling it through the still-null field works. binding is set
        // before super.onCreate because getLayoutView dereferences it.
        binding = binding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

    }

    /**
     * Entries for the horizontal audience list, taken from the same DataUtils source as
     * shoppingTitles.
     */
    public List<String> audienceTitles;

    @Override
    public LivePresenterImpl createPresenter() {
        return new LivePresenterImpl(this);
    }

    /**
     * 初始化 RecyclerView的ViewPager效果
     */
    public final void initViewPager() {

        // The vertical ViewPagerLayoutManager makes the RecyclerView show one liveAdapter item per
        // page.
        viewPagerLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        binding.recyclerView.setLayoutManager(viewPagerLayoutManager);
        liveAdapter = new LiveAdapter(R.layout.item_live,this);
        binding.recyclerView.setAdapter(liveAdapter);
        liveAdapter.setList(shoppingTitles);
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                Log.e(TAG, "加载完成");
                // On first layout the visible page is child 0, so it is bound here directly
                // instead of through onPageSelected.
                View itemView = binding.recyclerView.getChildAt(0);
                bindViews(itemView);
                initMessageList();
            }

            /**
             * @param isNext 是否滑动下一个
             * @param position 当前位置
             */
            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.e(TAG, "释放位置==" + position);
            }
            /**
             * @param isBottom 是否滑动到了底部
             */
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.e(TAG, "页面选中位置==: " + position);
                if (currentPosition == position) {
                    return;
                }

                currentPosition = position;

                // Looks up the newly selected item so the view fields follow the page now on
                // screen.
                View itemView = viewPagerLayoutManager.findViewByPosition(position);
                bindViews(itemView);

                initMessageList();
            }

        });

        // Clicks on a page's child views arrive here with the clicked view. The share, gift and
        // private chat branches each post a fixed GiftBean to the current page's gift layout. They
        // differ only in sort number (33, 22 or 11) and user name (C, B or A), and the close
        // branch does nothing.
        liveAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_publicchat) {//公聊
                    showInputBox();
                } else if (view.getId() == R.id.iv_close) {//关闭
                } else if (view.getId() == R.id.iv_share) { //送出礼物
                    GiftBean giftBean = new GiftBean();
                    giftBean.setGroup(1);
                    giftBean.setSortNum(33);
                    giftBean.setGiftImage(R.mipmap.ic_launcher);
                    giftBean.setGiftName("送出了一个礼物");
                    giftBean.setUserName("C");
                    giftBean.setUserAvatar(R.mipmap.ic_launcher);
                    giftRootLayout.loadGift(giftBean);
                }  else if (view.getId() == R.id.iv_gift) { //送出礼物
                    GiftBean giftBean = new GiftBean();
                    giftBean.setGroup(1);
                    giftBean.setSortNum(22);
                    giftBean.setGiftImage(R.mipmap.ic_launcher);
                    giftBean.setGiftName("送出了一个礼物");
                    giftBean.setUserName("B");
                    giftBean.setUserAvatar(R.mipmap.ic_launcher);
                    giftRootLayout.loadGift(giftBean);
                } else if (view.getId() == R.id.iv_privatechat) { //送出礼物
                    GiftBean giftBean = new GiftBean();
                    giftBean.setGroup(1);
                    giftBean.setSortNum(11);
                    giftBean.setGiftImage(R.mipmap.ic_launcher);
                    giftBean.setGiftName("送出了一个礼物");
                    giftBean.setUserName("A");
                    giftBean.setUserAvatar(R.mipmap.ic_launcher);
                    giftRootLayout.loadGift(giftBean);
                }else if (view.getId() == R.id.sendInput) {
                    sendMessage();
                }
            }
        });
    }

    /**
     * The current page's gift layout, set by bindViews and used by the three gift branches.
     */
    public GiftRootLayout giftRootLayout;

    @Override
    public void initView() {

        // A tap anywhere on the root closes an open input row, brings back the public chat icon
        // and hides the keyboard.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (inputParentLayout.getVisibility() == View.VISIBLE) {
                    publicChatIcon.setVisibility(View.VISIBLE);
                    inputParentLayout.setVisibility(View.GONE);
                    hideSoftKeyboard();
                }
            }
        });


        // All three lists must be filled before initViewPager, because the adapter and later
        // initMessageList read them.
        shoppingTitles = DataUtils.getShoppingTitles();

        for (int i = 0; i < 20; i++) {
            messageList.add("Johnny: 默认聊天内容" + i);
        }

        audienceTitles = DataUtils.getShoppingTitles();

        initViewPager();

        initKeyboardListener();
    }

    /**
     * Repoints every page view field at the given item. Any id missing from that item leaves its
     * field null.
     */
    public final void bindViews(View itemView) {
        infoLayout = itemView.findViewById(R.id.ll_info);
        roomLayout = itemView.findViewById(R.id.rl_room);
        headRecyclerView = itemView.findViewById(R.id.rv_head);
        messageRecyclerView = itemView.findViewById(R.id.rv_message);
        privateChatIcon = itemView.findViewById(R.id.iv_privatechat);
        giftIcon = itemView.findViewById(R.id.iv_gift);
        shareIcon = itemView.findViewById(R.id.iv_share);
        closeIcon = itemView.findViewById(R.id.iv_close);
        publicChatIcon = itemView.findViewById(R.id.iv_publicchat);
        inputEditText = itemView.findViewById(R.id.etInput);
        sendInputText = itemView.findViewById(R.id.sendInput);
        inputParentLayout = itemView.findViewById(R.id.llinputparent);


        giftRootLayout = itemView.findViewById(R.id.giftRoot);

    }

    /**
     * 发送消息
     */
    public final void sendMessage() {
        // The trimmed text drives both the empty check and the stored message. Input of "  hi " is
        // stored after the prefix as "hi", while whitespace-only input shows a toast instead.
        if (!inputEditText.getText().toString().trim().isEmpty()) {
            // Added to messageList so pages bound later show it, and to the adapter so the current
            // list shows it now.
            messageList.add("Johnny: " + inputEditText.getText().toString().trim());
            liveMessageAdapter.addData("Johnny: " + inputEditText.getText().toString().trim());
            inputEditText.setText("");
            messageRecyclerView.scrollToPosition(liveMessageAdapter.getData().size() - 1);

            hideSoftKeyboard();
        } else {
            ToastUtils.showToast(this, "请输入内容");
        }
    }

    /**
     * 显示输入框
     */
    public final void showInputBox() {
        // Swaps the chat icon for the input row and requests focus before asking for the keyboard.
        publicChatIcon.setVisibility(View.GONE);
        inputParentLayout.setVisibility(View.VISIBLE);
        inputParentLayout.requestFocus();
        showKeyboard();
    }

    /**
     * 显示软键盘
     */
    public final void showKeyboard() {
        // The keyboard is requested 100 ms later from the timer's thread, after the input row has
        // been made visible and focused.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() { //弹出键盘
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE); //显示软件盘
                inputManager.showSoftInput(inputEditText, InputMethodManager.SHOW_FORCED);

            }
        }, 100);

    }

    /**
     * 隐藏软键盘
     */
    @Override
    public void hideSoftKeyboard() {
        //隐藏软件盘
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses inputEditText's window token, so a page must have been bound first.
        inputManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    /**
     * 初始化键盘监听
     */
    public final void initKeyboardListener() {
        // Opening the keyboard hides the panels and shrinks the chat list. Closing it by any means
        // resets the input row and chat icon the same way the root tap does, then restores the
        // panels and height.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                hideInfoPanel();
                setMessageHeight(100);
            }

            @Override
            public void keyBoardHide(int height) {
                publicChatIcon.setVisibility(View.VISIBLE);
                inputParentLayout.setVisibility(View.GONE);
                showInfoPanel();
                setMessageHeight(150);
            }
        });

    }

    @Override
    public String getLoadingMessage() {
        return "加载中...";
    }

}
