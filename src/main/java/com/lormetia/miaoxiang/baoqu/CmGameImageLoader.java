/*
 * Adapts CmGameSdk's image loading hook to Glide, loading each url into the given ImageView with
 * the passed context and showing placeHolderId until the image arrives.
 */
package com.lormetia.miaoxiang.baoqu;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcm.cmgame.IImageLoader;

public class CmGameImageLoader implements IImageLoader {
    @Override
    public void loadImage(Context context, String url, ImageView imageView, int placeHolderId) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(placeHolderId);
        
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }
}
