// Stand-in for Banner's com.youth.banner.loader.ImageLoader: the usual base of an app's loader, whose pages are
// plain ImageViews; the app supplies displayImage. It is a stand-in because the library is not served by the
// package registry here.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
