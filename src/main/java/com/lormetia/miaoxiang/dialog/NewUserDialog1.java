/*
 * Shows the same reward layout as a PopupWindow rather than a dialog fragment, at full width and
 * at the window height less 49 dp. The constructor builds and configures the popup and calls
 * initView, and showDialog then places it at the top of the anchor view's window. When fromWelfare
 * is false, a 3-second countdown keeps the give-up text disabled before it can dismiss the popup;
 * when it is true, that text is hidden. A dismiss listener cancels any running timer.
 */
package com.lormetia.miaoxiang.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gigamole.library.ShadowLayout;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.utils.CountDownTimerUtils;
import com.lormetia.miaoxiang.utils.DensityUtil;
import com.lormetia.miaoxiang.widget.NoDoubleClickListener;

public class NewUserDialog1 extends PopupWindow {
    public OnClickLSuccessListen successListen;

    public interface OnClickLSuccessListen {
        void onclickSuccess();
    }

    public void setSuccessListen(OnClickLSuccessListen successListen) {
        this.successListen = successListen;
    }

    private Context context;
    private View contentView;
    private TextView coin;
    private TextView txt_coin;
    private TextView success;
    private TextView cancel;
    private ShadowLayout mUpdateNow;
    private CountDownTimerUtils countDownTimerUtils;

    /**
     * Boxed copy of the constructor flag; initView uses it to decide whether the give-up countdown
     * appears.
     */
    private Boolean fromWelfare;

    public NewUserDialog1(Context context, boolean fromWelfare) {
        super();
        this.context = context;
        this.fromWelfare = fromWelfare;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_reward, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is the window height minus dip2px(context, 49). Because showDialog places the
        // popup at the top, that strip stays uncovered below it.
        setHeight(DensityUtil.getWindowHeight(context) - DensityUtil.dip2px(context, 49));
        setOutsideTouchable(false);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#22000000")));
        initView(contentView);
    }

    protected void initView(View view) {
        coin = view.findViewById(R.id.coin);
        // The font comes from the context's assets and is shared by both coin text views.
        Typeface fromAsset = Typeface.createFromAsset(context.getAssets(), "D-DINEXP-BOLD.ttf");
        coin.setTypeface(fromAsset);
        txt_coin = view.findViewById(R.id.txt_coin);
        txt_coin.setTypeface(fromAsset);
        success = view.findViewById(R.id.success);
        cancel = view.findViewById(R.id.cancel);
        mUpdateNow = view.findViewById(R.id.lv_update_now);
        Scale();
        success.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                successListen.onclickSuccess();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Must follow setOnClickListener, which makes the view clickable again; the text then
        // stays disabled until onFinish, or stays hidden when fromWelfare is true.
        cancel.setClickable(false);

        if (!fromWelfare) {
            cancel.setVisibility(View.VISIBLE);
            // Runs for 3000 ms with 1000 ms ticks; only this branch creates the timer.
            countDownTimerUtils = new CountDownTimerUtils(3000, 1000);
            countDownTimerUtils.setListener(new CountDownTimerUtils.CountDownStateListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Adding 1000 before dividing rounds up to whole seconds, e.g. 1990 ms gives
                    // 2990 / 1000 = 2, shown as "2s".
                    cancel.setText(String.valueOf((millisUntilFinished + 1000) / 1000).concat("s"));
                }

                @Override
                public void onFinish() {
                    cancel.setClickable(true);
                    cancel.setText("忍痛放弃");
                }
            });
            countDownTimerUtils.start();
        } else {
            cancel.setVisibility(View.GONE);
        }

        // Runs on every dismissal, including dismiss() from the give-up text; the timer is null
        // when fromWelfare was true, hence the check.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (countDownTimerUtils != null)
                    countDownTimerUtils.cancel();
            }
        });
    }


    public void Scale() {
        // Pulses mUpdateNow between 1x and 1.15x around its center, 1000 ms each way, reversing
        // forever.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.15f, 1, 1.15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);//动画时间
        scaleAnimation.setRepeatCount(Animation.INFINITE);//循环次数，这里选择无限次
        scaleAnimation.setRepeatMode(Animation.REVERSE);//循环模式，这里选择收缩式
        mUpdateNow.startAnimation(scaleAnimation);
    }

    public void showDialog(View showView) {
        // The anchor view must already be attached to a window, because showAtLocation uses that
        // window to place the popup at its top edge with zero offsets.
        showAtLocation(showView, Gravity.TOP, 0, 0);
    }

}
