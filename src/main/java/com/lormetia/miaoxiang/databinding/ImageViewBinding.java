/*
 * Static helpers that put an image into an ImageView: two load a URL string through Glide scaled
 * with fitCenter, one of them also cropping it to a circle, and one sets a drawable resource
 * directly.
 */
package com.lormetia.miaoxiang.databinding;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class ImageViewBinding {

    public static void loadImageWithRound(ImageView imageView,String url){
        // A null or empty URL returns before Glide is called, so the view keeps whatever image it
        // already shows.
        if (TextUtils.isEmpty(url)){
            return;
        }
        Glide.with(imageView.getContext())
                .load(Uri.parse(url))
                .fitCenter()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);

    }

    public static void loadImage(ImageView imageView,String url){
        if (TextUtils.isEmpty(url)){
            return;
        }
        Glide.with(imageView.getContext())
                .load(Uri.parse(url))
                .fitCenter()
                .into(imageView);
    }

    public static void loadWxImage(ImageView imageView,int defaultImage){
        imageView.setImageResource(defaultImage);
    }


}
