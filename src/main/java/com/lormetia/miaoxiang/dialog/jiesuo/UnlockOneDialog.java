/*
 * Builds a popup window, not a dialog fragment, that invites the user to unlock with an image from
 * NewUserS and a pulsing confirm image. Either of these opens WdYLHActivity in unlock mode, marked
 * as coming from the lure dialog. All setup, including the image load and the prompt report to
 * StatHelper, runs in the constructor through initView, so it happens once per instance whether or
 * not the popup is ever shown. Showing and dismissing are left to the caller, since neither click
 * handler dismisses the popup.
 */
package com.lormetia.miaoxiang.dialog.jiesuo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.adylh.WdYLHActivity;
import com.lormetia.miaoxiang.contnt.NewUserS;
import com.lormetia.miaoxiang.utils.StatHelper;
import com.lormetia.miaoxiang.widget.NoDoubleClickListener;

public class UnlockOneDialog extends PopupWindow {
    private View contentView;
    /**
     * Kept for the Glide load and for starting WdYLHActivity from the click handlers, which run
     * long after construction.
     */
    private Context context;

    public UnlockOneDialog(Context context) {
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(R.layout.dialog_one_unlock, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);// 设置非PopupWindow区域不可触摸
        setTouchable(true);// 设置PopupWindow可触摸
        // The colour is in #AARRGGBB form, so the popup area is painted translucent black.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#78000000")));
        // initView reads contentView, so it has to come after the inflate and setContentView
        // above.
        initView();
    }

    ImageView iv;
    ImageView confirm;
    LinearLayout mDialogView;

    public void initView() {
        mDialogView = (LinearLayout) contentView.findViewById(R.id.dialog_view);
        iv = (ImageView) contentView.findViewById(R.id.iv);
        Log.e("url=>", NewUserS.getUnlock_image(context));
        // With an empty stored URL the load is skipped and iv keeps whatever image its layout
        // gives it.
        if (!TextUtils.isEmpty(NewUserS.getUnlock_image(context))) {
            Glide.with(context).load(NewUserS.getUnlock_image(context)).into(iv);
        }
        // Counted when the popup is constructed, not when it is shown.
        StatHelper.appLureUnlockPrompt();
        confirm = (ImageView) contentView.findViewById(R.id.confirm);
        confirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                StatHelper.appLureUnlockClick();
                Intent intent = new Intent(context, WdYLHActivity.class);
                intent.putExtra(WdYLHActivity.fromPage, WdYLHActivity.fromPage_LureDialogUnlock);
                intent.putExtra(WdYLHActivity.typeKey, WdYLHActivity.noapi_type_unlock);
                context.startActivity(intent);
            }
        });
        // Tapping the image does exactly what confirm does, including the same click report, so
        // both taps are counted as one kind of click.
        iv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                StatHelper.appLureUnlockClick();
                Intent intent = new Intent(context, WdYLHActivity.class);
                intent.putExtra(WdYLHActivity.fromPage, WdYLHActivity.fromPage_LureDialogUnlock);
                intent.putExtra(WdYLHActivity.typeKey, WdYLHActivity.noapi_type_unlock);
                context.startActivity(intent);
            }
        });
        Scale();
    }

    /**
     * Same pulse as the other unlock dialog but flatter: over 1000 ms the width grows to 120% and
     * the height only to 110%, then it reverses, repeating indefinitely.
     */
    public void Scale() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        confirm.startAnimation(scaleAnimation);
    }
}
