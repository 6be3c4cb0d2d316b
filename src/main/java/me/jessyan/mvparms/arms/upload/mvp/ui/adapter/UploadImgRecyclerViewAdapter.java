/*
 * Binds the mixed upload grid. Upload items show their URL image through Glide with a delete
 * button. Any other item is treated as an Integer drawable id and drawn as the upload tile with
 * its label visible.
 */
package me.jessyan.mvparms.arms.upload.mvp.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.upload.mvp.model.entity.Upload;

public class UploadImgRecyclerViewAdapter extends BaseItemDraggableAdapter {

    public UploadImgRecyclerViewAdapter(List data) {
        super(data);
    }

    public UploadImgRecyclerViewAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        if (item instanceof Upload) {
            Upload upload = (Upload) item;

            // For uploaded items, delete is shown while the checkbox and the upload label are
            // hidden.
            helper.setVisible(R.id.iv_del, true);
            helper.setVisible(R.id.cb_sel, false);
            helper.setVisible(R.id.tv_upload, false);
            Glide.with(helper.itemView)
                    .load(upload.getUrl())
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_img));
            //删除监听
            helper.getView(R.id.iv_del).setOnClickListener(v -> UploadImgRecyclerViewAdapter.this.remove(helper.getAdapterPosition()));

            //选中监听
            CheckBox checkBox = helper.getView(R.id.cb_sel);
            checkBox.setOnCheckedChangeListener((buttonView, isSelect) -> {
            });
        } else {
            // Any item that is not an Upload must be an Integer, or this cast fails while binding.
            Glide.with(helper.itemView)
                    .load((Integer) item)
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_img));
            helper.setVisible(R.id.cb_sel, false);
            helper.setVisible(R.id.iv_del, false);
            helper.setVisible(R.id.tv_upload, true);
        }
    }
}
