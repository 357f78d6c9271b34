/*
 * Loads an image URL into an ImageView with Glide, cropping it to the view's centre and rounding
 * its corners.
 */
package com.lormetia.zbp.lib.basewidget.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class LoadImgUtils {

    /**
     * 居中裁剪并加圆角（8dp）加载网络图片
     */
    public static void loadRoundedCornersImage(ImageView imageView, String url, Context context) {
        // 8dp converted to pixels. The rounding is applied after CenterCrop, so the corners follow
        // the cropped, view-sized bitmap.
        int radius = (int) (8 * context.getResources().getDisplayMetrics().density);
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }
}
