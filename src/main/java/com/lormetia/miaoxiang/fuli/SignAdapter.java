/*
 * Binds a list of SignDayBean items into sign-in day cells for a RecyclerView. Each cell's day
 * label, status text, text colour and icon come from three things: its position, the bean's
 * isCanSignStatus() flag and the static Statusss.signPostion and Statusss.signST values. A tap on
 * a cell always reports its position to the registered OnClickLister. On top of that, a tap on the
 * unclaimed cell at Statusss.signPostion plays a shake animation on its icon. The list is read on
 * every bind, so the cells reflect it only after the adapter is notified of changes.
 */
package com.lormetia.miaoxiang.fuli;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fanhua.sdk.baseutils.log.Logs;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.model.SignDayBean;
import com.lormetia.zbp.lib.config.Statusss;

import java.util.List;

/**
 * Description: 签到页面Adapter
 */
public class SignAdapter extends RecyclerView.Adapter {
    /**
     * Context used to inflate rows and to look up colours, drawables and the shake animation.
     */
    Context mContext;
    /**
     * Held by reference as passed to the constructor; each bind reads the item at its position
     * from it.
     */
    List<SignDayBean> dataList;
    private boolean isComplete;
    int pos;

    public void setOnclickLister(OnClickLister onclickLister) {
        this.onclickLister = onclickLister;
    }

    /**
     * Receives the position of each tapped cell. It must be set through setOnclickLister before
     * any tap, because the click handler calls it without a null check.
     */
    OnClickLister onclickLister;

    public interface OnClickLister{
        void onclick(int pos);
    }

    public SignAdapter(Context ctx, List<SignDayBean> list) {
        mContext = ctx;
        dataList = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView itself adds the row to its parent.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_sign, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The branches below handle only positions 0 to 5. From position 6 on, a cell gets just
        // the click handler and the day label colour.
        SignDayBean mSignDayBean = dataList.get(position);
        ViewHolder mViewHolder = ((ViewHolder) holder);
        pos = position;
        // Day 1 hides both day_one and day_second and ignores the Statusss fields. A true
        // isCanSignStatus() shows the claimed state; false always shows the red-packet state.
        if (position == 0) {
            mViewHolder.mDays.setText("1天");
            mViewHolder.day_one.setVisibility(View.INVISIBLE);
            mViewHolder.day_second.setVisibility(View.INVISIBLE);
            if (mSignDayBean.isCanSignStatus()) {
                mViewHolder.status.setText("已领取");
                mViewHolder.status.setTextColor(mContext.getResources().getColor(R.color.cashout_tv));
                mViewHolder.dayRound.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_yilingqu));
            } else {
                mViewHolder.status.setText("领红包");
                mViewHolder.status.setTextColor(mContext.getResources().getColor(R.color.red1));
                mViewHolder.dayRound.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hongbao2));
            }
        } else if (position == 1) {
            mViewHolder.mDays.setText("2天");
            mViewHolder.day_second.setVisibility(View.INVISIBLE);
            if (mSignDayBean.isCanSignStatus()) {
                mViewHolder.status.setText("已领取");
                mViewHolder.status.setTextColor(mContext.getResources().getColor(R.color.cashout_tv));
                mViewHolder.dayRound.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_yilingqu));
            } else {
                if (Statusss.signPostion == position && Statusss.signST) {
                    mViewHolder.status.setText("领红包");
                    mViewHolder.status.setTextColor(mContext.getResources().getColor(R.color.red1));
                    mViewHolder.dayRound.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hongbao2));
                } else {
                    mViewHolder.status.setText("待领取");
                    mViewHolder.dayRound.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_bigcoin1));
                }
            }
        } else if (position == 2) {
            mViewHolder.mDays.setText("3天");
            mViewHolder.day_second.setVisibility(View.INVISIBLE);
            if (mSignDayBean.isCanSignStatus()) {
                mViewHolder.status.setText("已领取");
                mViewHolder.status.setTextColor(mContext.getResources().getColor(R.color.cashout_tv));
                mViewHolder.dayRound.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_yilingqu));
            } else {
                if (Statusss.signPostion == position && Statusss.signST) {
                    mViewHolder.status.setText("领红包");
                    mViewHolder.status.setTextColor(mContext.getResources().getColor(R.color.red1));
                    mViewHolder.dayRound.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hongbao2));
                } else {
                    mViewHolder.status.setText("待领取");
                    mViewHolder.dayRound.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_bigcoin2));
                }
            }
        } else if (position == 3) {
            mViewHolder.mDays.setText("4天");
            mViewHolder.day_second.setVisibility(View.INVISIBLE);
            if (mSignDayBean.isCanSignStatus()) {
                mViewHolder.status.setText("已领取");
                mViewHolder.status.setTextColor(mContext.getResources().getColor(R.color.cashout_tv));
                mViewHolder.dayRound.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_yilingqu));
            } else {
                if (Statusss.signPostion == position && Statusss.signST) {
                    mViewHolder.status.setText("领红包");
                    mViewHolder.status.setTextColor(mContext.getResources().getColor(R.color.red1));
                    mViewHolder.dayRound.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hongbao2));
                } else {
                    mViewHolder.status.setText("待领取");
                    mViewHolder.dayRound.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_bigcoin1));
                }
            }
        } else if (position == 4) {
            mViewHolder.mDays.setText("5天");
            mViewHolder.day_second.setVisibility(View.INVISIBLE);
            if (mSignDayBean.isCanSignStatus()) {
                mViewHolder.status.setText("已领取");
                mViewHolder.status.setTextColor(mContext.getResources().getColor(R.color.cashout_tv));
                mViewHolder.dayRound.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_yilingqu));
            } else {
                if (Statusss.signPostion == position && Statusss.signST) {
                    mViewHolder.status.setText("领红包");
                    mViewHolder.status.setTextColor(mContext.getResources().getColor(R.color.red1));
                    mViewHolder.dayRound.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hongbao2));
                } else {
                    mViewHolder.status.setText("待领取");
                    mViewHolder.dayRound.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_bigcoin1));
                }
            }
        } else if (position == 5) {
            mViewHolder.mDays.setText("6天");
            mViewHolder.day_second.setVisibility(View.INVISIBLE);
            if (mSignDayBean.isCanSignStatus()) {
                mViewHolder.status.setText("已领取");
                mViewHolder.status.setTextColor(mContext.getResources().getColor(R.color.cashout_tv));
                mViewHolder.dayRound.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_yilingqu));
            } else {
                if (Statusss.signPostion == position && Statusss.signST) {
                    mViewHolder.status.setText("领红包");
                    mViewHolder.status.setTextColor(mContext.getResources().getColor(R.color.red1));
                    mViewHolder.dayRound.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hongbao2));
                } else {
                    mViewHolder.status.setText("待领取");
                    mViewHolder.dayRound.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_bigcoin3));
                }
            }
        }

        // The listener is rebuilt on each bind and captures this bind-time position and bean. The
        // callback fires first on every tap. The shake plays only when the tapped position equals
        // Statusss.signPostion and the bean is not marked claimed.
        mViewHolder.mSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclickLister.onclick(position);
                if (Statusss.signPostion == position && !mSignDayBean.isCanSignStatus()) {
                    Logs.e("111111 pos="+position);
                    Animation shake = AnimationUtils.loadAnimation(mContext, R.anim.red_packet_anim);
                    mViewHolder.dayRound.startAnimation(shake);
                }
            }
        });
        // Applied after the branches, so every position, including those without a branch, gets
        // the same day label colour.
        mViewHolder.mDays.setTextColor(mContext.getResources().getColor(R.color.textColor5));
    }

    public void setIsComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }


    @Override
    public int getItemCount() {
        // The cell count follows the list size, so an empty list shows no cells.
        return dataList.size();
    }

    /**
     * Caches the six child views of layout_item_sign, found by id once per inflated row, so that
     * binding only sets their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout mSign;
        public TextView mDays, day_one, day_second, status;
        ImageView dayRound;

        public ViewHolder(View view) {
            super(view);
            mSign = (LinearLayout) view.findViewById(R.id.sign);
            mDays = (TextView) view.findViewById(R.id.days);
            day_one = (TextView) view.findViewById(R.id.day_one);
            day_second = (TextView) view.findViewById(R.id.day_second);
            dayRound = (ImageView)view.findViewById(R.id.day_round);
            status = (TextView)view.findViewById(R.id.status);
        }
    }
}
