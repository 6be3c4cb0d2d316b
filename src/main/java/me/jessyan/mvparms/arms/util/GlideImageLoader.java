/*
 * Banner image loader that hands the path, either a resource id or a URL, straight to Glide.
 */
package me.jessyan.mvparms.arms.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

import me.jessyan.mvparms.arms.R;

/**
 * Banner 图片加载: 支持资源 id(Integer) 和网络地址(String)
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Uses the application context so the load is not bound to one activity, and the same
        // mipmap serves as both placeholder and error image.
        Glide.with(context.getApplicationContext())
                .load(path)
                .centerCrop()
                .placeholder(R.mipmap.eload_img)
                .error(R.mipmap.eload_img)
                .into(imageView);
    }
}
