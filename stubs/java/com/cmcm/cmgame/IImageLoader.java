// Stand-in for the cmgame mini-game SDK: the image loader the app registers (CmGameSdk.init) for game icons.
package com.cmcm.cmgame;

import android.content.Context;
import android.widget.ImageView;

public interface IImageLoader {
    void loadImage(Context context, String url, ImageView imageView, int placeHolderId);
}
