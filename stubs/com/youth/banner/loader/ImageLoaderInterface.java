// Stand-in for Banner's com.youth.banner.loader.ImageLoaderInterface: makes the view of one banner page and puts
// an image (whatever the app passed to setImages: a URL, a resource id...) into it. It is a stand-in because the
// library is not served by the package registry here.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
