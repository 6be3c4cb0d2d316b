// Stand-in for Matisse's com.zhihu.matisse.engine.ImageEngine: how the picker draws thumbnails and images (the app
// supplies one built on Glide, util.MyGlideEngine). It is a stand-in because the library is not served by the
// package registry here. This stand-in hands the picking to the system picker, which draws its own images, so it
// only keeps the engine it is given.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    /** A square thumbnail of {@code resize} pixels. */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /** A square thumbnail of a GIF (first frame), {@code resize} pixels. */
    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /** A full image at most resizeX by resizeY pixels. */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /** A GIF, animated, at most resizeX by resizeY pixels. */
    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /** Whether this engine can animate GIFs. */
    boolean supportAnimatedGif();
}
