/*
 * Binds each news entry to a row by setting its title and loading its head image with Glide. When
 * no image URL is set, it falls back to the app icon.
 */
package me.jessyan.mvparms.arms.main.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.main.mvp.model.entity.NewsBean;

public class NewsRecyclerViewAdapter extends BaseQuickAdapter<NewsBean.ListBean, BaseViewHolder> {
    public NewsRecyclerViewAdapter(int layoutResId, @Nullable List<NewsBean.ListBean> data) {
        super(layoutResId, data);
    }

    public NewsRecyclerViewAdapter(@Nullable List<NewsBean.ListBean> data) {
        super(data);
    }

    public NewsRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, NewsBean.ListBean item) {
        helper.setText(R.id.iv_news_dec,item.getTitle());
        ImageView img = helper.getView(R.id.iv_news_img);
        // Loading the icon explicitly in the else branch also replaces any picture left over in a
        // recycled row. mContext is the context held by the base adapter.
        if(!TextUtils.isEmpty(item.getHeadurl())){
            Glide.with(mContext).load(item.getHeadurl()).into(img);
        }else {
            Glide.with(mContext).load(R.mipmap.icon).into(img);
        }
    }
}
