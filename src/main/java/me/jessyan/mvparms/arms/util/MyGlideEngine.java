/*
 * Glide image engine for the Matisse picker. The two thumbnail methods load square, centre-cropped
 * bitmaps at the requested size. The two full-size methods load at high priority, and the GIF one
 * keeps the animation.
 */
package me.jessyan.mvparms.arms.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Matisse 图片选择器使用 Glide 4 加载图片
 */
public class MyGlideEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .override(resize, resize)
                .centerCrop()
                .placeholder(placeholder)
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap makes a GIF thumbnail a still image, the same as an ordinary thumbnail.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .override(resize, resize)
                .centerCrop()
                .placeholder(placeholder)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // fitCenter scales the whole image into resizeX by resizeY without cropping, unlike the
        // centre-cropped thumbnails.
        Glide.with(context)
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .fitCenter()
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // asGif decodes the file as an animated GIF; no fit or crop transform is applied here.
        Glide.with(context)
                .asGif()
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Returning true tells Matisse that this engine can play animated GIFs through
        // loadGifImage.
        return true;
    }
}
