/*
 * Bottom-anchored popup where the user picks a bid price and submits it through a
 * BidPriceListener. setInitialPrice seeds the shared state: it takes the step from the start
 * price's bracket and sets both the floor minPrice and the shown currentPrice to start plus one
 * step. Plus and minus move currentPrice to the next or previous step-aligned value. Holding
 * either button starts a thread that repeats the move every 300 ms while the shared repeating flag
 * stays true. Every text change, typed or written back by refreshPriceView, re-parses currentPrice
 * and recomputes the step. Submitting checks the floor and step alignment before calling the
 * listener.
 */
package com.aw.auction.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.aw.auction.R;
import com.aw.auction.listener.BidPriceListener;
import com.luck.picture.lib.utils.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 提交出价
 */
public class BidPricePopup extends BasePopupWindow implements View.OnClickListener, View.OnTouchListener {

    /**
     * Receives the accepted price; when null, submitting still runs the floor and alignment checks
     * but reports nothing.
     */
    private BidPriceListener listener;
    private Context context;
    private EditText priceInput;
    private TextView addButton;
    private TextView minusButton;
    private TextView bidButton;

    /**
     * The runner from the latest long press; releasing only checks it for null, and stopping
     * happens through the repeating flag.
     */
    private PriceIncreaseThread increaseThread;
    private PriceDecreaseThread decreaseThread;

    /**
     * Shared by both runner threads; release, cancel or detaching the add button sets it false,
     * and the loop exits after its current 300 ms sleep.
     */
    private boolean repeating = false; // 长按是否一直重复调用
    private long startPrice; // 初始价格

    /**
     * The price shown in the field. It is re-parsed from the field on every text change, so the
     * field and this value stay in step.
     */
    private long currentPrice;
    /**
     * The lowest bid submitBid accepts: start price plus one step of the start price's bracket.
     */
    private long minPrice;
    /**
     * The step for the current price's bracket. It stays 0 until setInitialPrice runs, so that
     * call must come first or the modulo in the step methods throws.
     */
    private long priceStep;

    public BidPricePopup(Context context) {
        super(context);
        // The content view is set before initViews because findViewById searches inside it.
        setContentView(onCreateContentView());
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);

        initViews();
        initPriceInput();
        bindListeners();
    }

    private void initViews() {
        priceInput = findViewById(R.id.et_bid_price);
        addButton = findViewById(R.id.tv_add);
        minusButton = findViewById(R.id.tv_minus);
        bidButton = findViewById(R.id.tv_bid_price);

        setAdjustInputMethod(true);

        setAdjustInputMode(32768);
    }

    private void initPriceInput() {

        priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Also fires for setText calls from refreshPriceView and correctPriceToValidBid, so
            // every programmatic update re-runs updateStep. Text that is not a plain integer in
            // long range makes Long.parseLong throw.
            @Override
            public void afterTextChanged(Editable s) {
                Log.e("EditText", "afterTextChanged:1111111111111111111111 ");
                String text = s.toString().trim();
                // 输入框被清空时不解析价格
                if (text.isEmpty()) {
                    return;
                }
                currentPrice = Long.parseLong(text);
                updateStep();

                // Here minus stays enabled when the price equals the floor (>=), while
                // refreshPriceView enables it only strictly above.
                if (currentPrice >= minPrice) {
                    minusButton.setBackgroundResource(R.drawable.bg_tv_minus_y);
                    minusButton.setClickable(true);
                } else {
                    minusButton.setBackgroundResource(R.drawable.bg_tv_minus);
                    minusButton.setClickable(false);
                }
            }
        });
    }

    private void updateStep() {
        priceStep = calculateStep(currentPrice);
    }

    // 根据价格区间返回加价幅度
    private long calculateStep(long price) {
        if (price < 1000) return 20;
        else if (price < 2000) return 50;
        else if (price < 5000) return 100;
        else if (price < 10000) return 200;
        else if (price < 50000) return 500;
        else if (price < 100000) return 1000;
        else return 2000;
    }

    /**
     * Add and minus get touch listeners, so their presses go to onTouch. The detach listener
     * clears the repeat flag when the popup closes while a button is held.
     */
    private void bindListeners() {
        bidButton.setOnClickListener(this);
        addButton.setOnTouchListener(this);
        minusButton.setOnTouchListener(this);
        // 弹窗关闭时停止长按重复
        addButton.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                repeating = false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_add) {
            increasePrice();
        } else if (id == R.id.tv_minus) {
            decreasePrice();
        } else if (id == R.id.tv_bid_price) {
            submitBid();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns true for every event on both buttons, consuming it, so each press is handled
        // entirely by handleRepeat.
        int id = v.getId();
        if (id == R.id.tv_add) {
            handleRepeat("add", event.getAction());
        } else if (id == R.id.tv_minus) {
            handleRepeat("mius", event.getAction());
        }
        return true;
    }

    /**
     * ACTION_DOWN sets the flag and starts a fresh runner thread. UP or CANCEL clears the shared
     * flag, which ends whichever loop is running. The tags must match the ones passed from
     * onTouch, "add" and "mius".
     */
    private void handleRepeat(String type, int action) {
        if ("add".equals(type)) {
            if (action == MotionEvent.ACTION_DOWN) {
                repeating = true;
                increaseThread = new PriceIncreaseThread();
                increaseThread.start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (increaseThread != null) {
                    repeating = false;
                }
            }
        } else if ("mius".equals(type)) {
            if (action == MotionEvent.ACTION_DOWN) {
                repeating = true;
                decreaseThread = new PriceDecreaseThread();
                decreaseThread.start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (decreaseThread != null) {
                    repeating = false;
                }
            }
        }
    }

    /**
     * Rounds up to the next multiple of the step. For example, 1030 with step 50 has remainder 30,
     * so it adds 20 and gives 1050; 1050 is aligned, so it adds a full 50 and gives 1100. The
     * refresh is posted to the button's view queue, because runner threads also call this method.
     */
    private void increasePrice() {
        if (currentPrice % priceStep == 0) {
            currentPrice += priceStep;
        } else {
            currentPrice += priceStep - (currentPrice % priceStep);
        }
        addButton.post(new Runnable() {
            @Override
            public void run() {
                refreshPriceView();
            }
        });
    }

    /**
     * Acts only above the floor. At a bracket boundary, priceStep already belongs to the higher
     * bracket, so the lower bracket's step is subtracted instead: 1000 becomes 980, not 950.
     * Otherwise it rounds down: 1030 with step 50 becomes 1000, and 1100 becomes 1050.
     */
    private void decreasePrice() {
        if (currentPrice > minPrice) {
            if (currentPrice == 1000) {
                currentPrice -= 20;
            } else if (currentPrice == 2000) {
                currentPrice -= 50;
            } else if (currentPrice == 5000) {
                currentPrice -= 100;
            } else if (currentPrice == 10000) {
                currentPrice -= 200;
            } else if (currentPrice == 50000) {
                currentPrice -= 500;
            } else if (currentPrice == 100000) {
                currentPrice -= 1000;
            }else  {
                if (currentPrice % priceStep == 0) {
                    currentPrice -= priceStep;
                } else {
                    currentPrice -= (currentPrice % priceStep);
                }
            }
            minusButton.post(new Runnable() {
                @Override
                public void run() {
                    refreshPriceView();
                }
            });
        }
    }

    private void updateMinusEnabledExclusive() {
        refreshPriceView();
        if (currentPrice > minPrice) {
            minusButton.setBackgroundResource(R.drawable.bg_tv_minus_y);
            minusButton.setClickable(true);
        } else {
            minusButton.setBackgroundResource(R.drawable.bg_tv_minus);
            minusButton.setClickable(false);
        }
    }

    private void updateMinusEnabledInclusive() {
        refreshPriceView();
        if (currentPrice >= minPrice) {
            minusButton.setBackgroundResource(R.drawable.bg_tv_minus_y);
            minusButton.setClickable(true);
        } else {
            minusButton.setBackgroundResource(R.drawable.bg_tv_minus);
            minusButton.setClickable(false);
        }
    }



    /**
     * setText leaves the cursor elsewhere, so setSelection puts it after the last digit. Minus is
     * enabled only strictly above minPrice, so stepping down stops at the floor.
     */
    private void refreshPriceView() {
        priceInput.setText(String.valueOf(currentPrice));
        priceInput.setSelection(priceInput.getText().toString().trim().length());
        if (currentPrice > minPrice) {
            minusButton.setBackgroundResource(R.drawable.bg_tv_minus_y);
            minusButton.setClickable(true);
        } else {
            minusButton.setBackgroundResource(R.drawable.bg_tv_minus);
            minusButton.setClickable(false);
        }
    }

    /**
     * A price below the floor shows a toast. A price off the step grid is rounded down and shown
     * instead of being submitted, so the user must press again. Only an aligned price at or above
     * the floor reaches the listener.
     */
    private void submitBid() {
        if (currentPrice >= minPrice) {
            if (!isValidBidPrice()) {
                correctPriceToValidBid();
                return;
            }
            if (listener != null) listener.onBidPrice(currentPrice);
        } else {
            ToastUtils.showToast(context, "出价必须大于当前价");
        }
    }

    private class PriceIncreaseThread extends Thread {
        public void run() {
            while (repeating) {
                try {
                    increasePrice();
                    sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private class PriceDecreaseThread extends Thread {
        public void run() {
            while (repeating) {
                try {
                    decreasePrice();
                    sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uses the same brackets as calculateStep but computes them from the price itself, so it does
     * not depend on priceStep being current. For example, 1030 % 50 is not 0, so 1030 is invalid.
     */
    private boolean isValidBidPrice() {
        long p = currentPrice;
        if (p < 1000) {
            return p % 20 == 0;
        } else if (p < 2000) {
            return p % 50 == 0;
        } else if (p < 5000) {
            return p % 100 == 0;
        } else if (p < 10000) {
            return p % 200 == 0;
        } else if (p < 50000) {
            return p % 500 == 0;
        } else if (p < 100000) {
            return p % 1000 == 0;
        } else {
            return p % 2000 == 0;
        }
    }
    /**
     * Rounds down to the step grid, so 1030 with step 50 becomes 1000. A price that is already
     * aligned drops a full step.
     */
    private void correctPriceToValidBid() {
        if (currentPrice % priceStep == 0) {
            currentPrice -= priceStep;
        } else {
            currentPrice -= (currentPrice % priceStep);
        }

        // Writing the field fires afterTextChanged again, which recomputes priceStep for the new
        // value.
        priceInput.setText(currentPrice +"");
        priceInput.setSelection(priceInput.getText().toString().trim().length());

        if (currentPrice >= minPrice) {
            minusButton.setBackgroundResource(R.drawable.bg_tv_minus_y);
            minusButton.setClickable(true);
        } else {
            minusButton.setBackgroundResource(R.drawable.bg_tv_minus);
            minusButton.setClickable(false);
        }
    }

    public void setBidPriceListener(BidPriceListener listener) {
        this.listener = listener;
    }

    /**
     * The string must hold a plain integer. "900" gives step 20 and sets floor and current price
     * to 920; "1990" gives step 50 and sets them to 2040.
     */
    public void setInitialPrice(String bidStartPrice) {
        this.startPrice = Long.parseLong(bidStartPrice);
        this.priceStep = calculateStep(startPrice);
        this.minPrice = this.startPrice + this.priceStep;
        this.currentPrice = this.startPrice + this.priceStep;
        refreshPriceView();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.popup_bid_price_in);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.popup_bid_price_out);
    }

    /**
     * Called from the constructor before any field is set, so it must not rely on instance state.
     */
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_bid_price);
    }
}
