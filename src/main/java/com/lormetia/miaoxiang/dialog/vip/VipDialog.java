/*
 * Presents a translucent popup offering VIP through WdYLHActivity, with an image read from
 * SHXSharedPrefs_set, a pulsing confirm image and a second tappable area. The confirm image and
 * the tappable area both launch WdYLHActivity in VIP mode, marked as coming from the VIP dialog,
 * and then dismiss the popup. The two close controls dismiss nothing themselves; they only call
 * the listener's cancelEvent, so the owner decides what closing does. Construction binds the
 * views, starts the close-button timer and reports the prompt, and the dismiss listener cancels
 * that timer.
 */
package com.lormetia.miaoxiang.dialog.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.adylh.WdYLHActivity;
import com.lormetia.miaoxiang.utils.DensityUtil;
import com.lormetia.miaoxiang.utils.StatHelper;
import com.lormetia.miaoxiang.widget.NoDoubleClickListener;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_set;

/**
 * One shared VIP popup per screen (context); its close button stays hidden for the first 3 s after
 * construction.
 */
public class VipDialog extends PopupWindow {
    private View contentView;
    private OnVipDialogEventListener listener;
    /**
     * Last popup handed out by getInstance. For example, getInstance(a) twice returns one popup
     * and reports the prompt once, and getInstance(b) builds a second. Calling getInstance(a)
     * again builds a third, because only the latest context is remembered.
     */
    private static VipDialog vipDialog;
    private Context context;

    public void setListener(OnVipDialogEventListener listener) {
        this.listener = listener;
    }

    /**
     * The popup of the caller's context, which also launches WdYLHActivity; a caller with another
     * context (a later screen, the first one finished) gets a new popup in place of the old one.
     */
    public static VipDialog getInstance(Context context) {
        // Contexts are compared by reference, not with equals.
        if (vipDialog == null || vipDialog.context != context) {
            vipDialog = new VipDialog(context);
        }
        return vipDialog;
    }

    private VipDialog(Context context) {
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(R.layout.dialog_unlock_vip, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is the window height minus 49 dp converted to pixels by DensityUtil, so the
        // popup leaves that much of the window uncovered.
        setHeight(DensityUtil.getWindowHeight(context) - DensityUtil.dip2px(context,49));
        setOutsideTouchable(false);// 设置非PopupWindow区域不可触摸
        setTouchable(true);// 设置PopupWindow可触摸
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#78000000")));
        // initView also starts the timer and reports the prompt, so both happen once per
        // constructed popup, not once per show.
        initView();
    }

    ImageView iv;
    ImageView confirm;
    ImageView mClose;

    public void initView() {
        RelativeLayout layout = (RelativeLayout) contentView.findViewById(R.id.vip_view);
        RelativeLayout vipViewOne = (RelativeLayout) contentView.findViewById(R.id.vip_view_one);

        iv = (ImageView) contentView.findViewById(R.id.iv);
        confirm = (ImageView) contentView.findViewById(R.id.success);
        mClose = (ImageView) contentView.findViewById(R.id.close);
        mClose.setVisibility(View.GONE);
        // timer is a field initializer, and those run before the constructor body, so it already
        // exists here even though it is declared further down. It is started only here, so showing
        // a reused instance again does not restart the three-second delay.
        timer.start();
        StatHelper.vipReceivePrompt();

        // An empty string is the default when no image is stored, and in that case iv keeps its
        // layout image.
        String vipImage = SHXSharedPrefs_set.getValue(context, "shareprefs_set_vip_image", "");
        if (!TextUtils.isEmpty(vipImage)) {
            Glide.with(context).load(vipImage).into(iv);
        }
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setListener must be called before the user can tap either close control, since
                // both handlers call the listener without a check.
                listener.cancelEvent();
            }
        });
        // vip_close is never hidden in this class, so unlike mClose it can be tapped straight
        // away.
        contentView.findViewById(R.id.vip_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.cancelEvent();
            }
        });
        Scale();
        vipViewOne.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                Intent intent = new Intent(context, WdYLHActivity.class);
                intent.putExtra(WdYLHActivity.fromPage, WdYLHActivity.fromPage_DialogVip);
                intent.putExtra(WdYLHActivity.typeKey, WdYLHActivity.noapi_type_vip);
                context.startActivity(intent);
                dismiss();
            }
        });
        // Makes the same launch as vipViewOne, but only this path reports vipReceiveAds(1) first.
        confirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                StatHelper.vipReceiveAds(1);
                Intent intent = new Intent(context, WdYLHActivity.class);
                intent.putExtra(WdYLHActivity.fromPage, WdYLHActivity.fromPage_DialogVip);
                intent.putExtra(WdYLHActivity.typeKey, WdYLHActivity.noapi_type_vip);
                context.startActivity(intent);
                dismiss();
            }
        });
        // If the popup is dismissed within the first three seconds, onFinish never runs, so mClose
        // stays GONE on this instance.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (timer != null) {
                    timer.cancel();
                }
            }
        });
    }

    // Shows the close button after three seconds
    private CountDownTimer timer = new CountDownTimer(3000, 3000) {
        // The tick interval equals the full 3000 ms, so ticks carry no work and onFinish does
        // everything.
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            mClose.setVisibility(View.VISIBLE);
        }
    };

    Animation animation;
    Animation animation1;

    /**
     * Callback for the popup's owner; cancelEvent is its only event and fires from both close
     * controls.
     */
    public interface OnVipDialogEventListener {
        void cancelEvent();

    }

    /**
     * Pulses confirm about its centre between 100% and 120% on both axes, 1000 ms each way, in a 2
     * s cycle that repeats indefinitely.
     */
    public void Scale() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        confirm.startAnimation(scaleAnimation);
    }
}
