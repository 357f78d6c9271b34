/*
 * Feeds a RecyclerView with one full-item video card per VideoListBeans entry, filling text, like
 * count, avatar and cover in onBindViewHolder, while playback lives in the TikTokView the holder
 * exposes. The adapter keeps the list it is given by reference: setData swaps it, insertData
 * appends to it and notifies the inserted range, and getData hands it back. Shared-preference
 * flags decide on every bind whether the blur mask and pause icon cover the item, and a tap on the
 * mask reports the bound position to the registered listener. When an item leaves the window, its
 * preload task is removed from PreloadManager.
 */
package com.lormetia.miaoxiang.firstvideo.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.mmin18.widget.RealtimeBlurView;
import com.lormetia.miaoxiang.R;
import com.lormetia.miaoxiang.firstvideo.entry.VideoListBeans;
import com.lormetia.zbp.lib.basewidget.glide.LoadImgUtils;
import com.lormetia.zbp.lib.basewidget.img.CircleImageView;
import com.lormetia.zbp.lib.basewidget.voview.TikTokView;
import com.lormetia.zbp.lib.basewidget.voview.utils.PreloadManager;
import com.lormetia.zbp.lib.utils.SHXSharedPrefs_code;

import java.text.DecimalFormat;
import java.util.List;

public class MXVideoAdapter extends RecyclerView.Adapter<MXVideoAdapter.VideoHolder> {
    private List<VideoListBeans> mVideoBeans;
    private Context mContext;

    /**
     * Optional; when it is null, taps on the mask are ignored.
     */
    onRbViewClickListener listener;

    public void setListener(onRbViewClickListener listener) {
        this.listener = listener;
    }

    public MXVideoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the given list itself and calls no notify method, so the caller refreshes the view. It
     * must be set before the adapter is attached, because getItemCount calls size() on it
     * directly.
     */
    public void setData(List<VideoListBeans> mVideoBeans) {
        this.mVideoBeans = mVideoBeans;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_video_item, parent, false);
        return new VideoHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(VideoHolder holder, final int position) {
        VideoListBeans mVideoBean = mVideoBeans.get(position);
        // Stored so onViewDetachedFromWindow can find this item's video URL later.
        holder.mPosition = position;
        // The loading overlay is shown on each bind and hidden only when the cover image is ready.
        holder.loadingView.setVisibility(View.VISIBLE);

        //看视频解锁更多，判断用户权限 是否弹出蒙层遮罩
        if (SHXSharedPrefs_code.isExist(mContext, "sp_unlock") && SHXSharedPrefs_code.isExist(mContext, "sp_vip")) {
            // The mask and pause icon are hidden only when both the "sp_unlock" and "sp_vip" keys
            // exist; if either key is missing, both are shown.
            holder.rbview.setVisibility(View.GONE);
            holder.mPause.setVisibility(View.GONE);
        } else {
            holder.rbview.setVisibility(View.VISIBLE);
            holder.mPause.setVisibility(View.VISIBLE);
        }

        // The listener, where one is set, receives the position captured at bind time.
        holder.rbview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onRbViewClick(position);
            }
        });
        holder.nickText.setText("@" + mVideoBean.getNickname());
        holder.userDesText.setText(mVideoBean.getTitle());
        // The font is created from the asset again on every bind.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "D-DINEXP.ttf");
        holder.likeNum.setTypeface(typeface);
        DecimalFormat format = new DecimalFormat("0.0");
        // Counts above 100 thousand use the "w" unit of ten thousand, and all others use "K". For
        // example, 250000 gives 250, so "25.0w"; 5600 gives 5, so "5.6K"; 100999 gives 100, so
        // "101.0K".
        int likeThousands = mVideoBean.getLike_count() / 1000;
        if (likeThousands > 100) {
            holder.likeNum.setText(format.format(mVideoBean.getLike_count() / 10000f) + "w");
        } else {
            holder.likeNum.setText(format.format(mVideoBean.getLike_count() / 1000f) + "K");
        }

        LoadImgUtils.loadRoundedCornersImage(holder.userHeadImg, mVideoBean.getAvatar(), mContext);

        // Glide loads the cover into the thumbnail; the listener only hides the loading overlay.
        Glide.with(holder.mThumb.getContext())
                .load(mVideoBean.getCover_url())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.loadingView.setVisibility(View.GONE);
                        // Returning false lets Glide put the drawable into the target as usual.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the overlay stays visible and Glide handles the target as
                        // usual.
                        return false;
                    }
                }).into(holder.mThumb);
    }

    @Override
    public int getItemCount() {
        return mVideoBeans.size();
    }

    @Override
    public void onViewDetachedFromWindow(VideoHolder holder) {
        super.onViewDetachedFromWindow(holder);
        //itemView 离开窗口时，移除对应的预加载任务
        if (mVideoBeans != null && mVideoBeans.size() > 0) {
            // Looks up the entry by the position saved at bind time and cancels preloading of its
            // hd_url.
            VideoListBeans mVideoBean = mVideoBeans.get(holder.mPosition);
            PreloadManager.getInstance(holder.itemView.getContext())
                    .removePreloadTask(mVideoBean.getHd_url());
        }
    }

    /**
     * Appends only the non-null items and notifies exactly that range. With 9 items held and [a,
     * null, b] passed in, len is 2, the size becomes 11, and the notified range starts at 9 with
     * count 2. A null argument changes nothing.
     */
    protected void insertData(List<VideoListBeans> videoItems) {
        if (videoItems == null) return;
        int len = 0;
        for (VideoListBeans item : videoItems) {
            if (item != null) {
                mVideoBeans.add(item);
                len++;
            }
        }
        notifyItemRangeInserted(mVideoBeans.size() - len, len);
    }

    protected List<VideoListBeans> getData() {
        return mVideoBeans;
    }

    /**
     * Caches the card's views once per inflated layout, so binds do not repeat findViewById.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder {
        public TikTokView mTikTokView;
        public FrameLayout mPlayerContainer;
        public int mPosition;
        public ImageView mThumb;
        public View loadingView;
        public RealtimeBlurView rbview;
        public ImageView mPause;
        public TextView nickText;
        public TextView userDesText;
        public CircleImageView userHeadImg;
        public TextView likeNum;

        public VideoHolder(View itemView) {
            super(itemView);
            mTikTokView = itemView.findViewById(R.id.tiktok_view);
            // The thumbnail and loading overlay are looked up inside the TikTokView, not in the
            // item root.
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            mPlayerContainer = itemView.findViewById(R.id.container);
            loadingView = mTikTokView.findViewById(R.id.loading_lay);
            rbview = itemView.findViewById(R.id.rbview);
            mPause = itemView.findViewById(R.id.pause);
            nickText = itemView.findViewById(R.id.nick_text);
            userDesText = itemView.findViewById(R.id.pic_detail_user_des_text);
            userHeadImg = itemView.findViewById(R.id.user_head_img);
            likeNum = itemView.findViewById(R.id.like_num);

            // Lets code that holds only the item view recover this holder with getTag().
            itemView.setTag(this);
        }
    }

    /**
     * Receives the adapter position of a tapped blur mask.
     */
    public interface onRbViewClickListener {
        void onRbViewClick(int pos);
    }
}
