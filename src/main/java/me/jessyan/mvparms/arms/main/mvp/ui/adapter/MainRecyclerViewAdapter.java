/*
 * Renders a sectioned home menu. The library calls convertHead for header sections and convert for
 * item sections. Header rows read header and headerMore from the section and can show a "more"
 * link that navigates. Item rows read the MenuBean.MenuItemBean held in t and show an icon, a
 * title and a count badge.
 */
package me.jessyan.mvparms.arms.main.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.main.mvp.model.entity.MainMenuItemSection;
import me.jessyan.mvparms.arms.main.mvp.model.entity.MenuBean;

public class MainRecyclerViewAdapter extends BaseSectionQuickAdapter<MainMenuItemSection, BaseViewHolder> {


    public MainRecyclerViewAdapter(int layoutResId, int sectionHeadResId, List<MainMenuItemSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(final BaseViewHolder helper, final MainMenuItemSection item) {
        // The divider is hidden only on the row at position 0, so the first group has no line
        // above it. Every other header turns it back on, because rows are recycled.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.v_line).setVisibility(View.GONE);
        } else {
            helper.setVisible(R.id.v_line, true);
        }
        helper.setText(R.id.group_label, item.header)
                .setText(R.id.group_more,item.headerMore);
        // The link and arrow appear only when headerMore is non-empty. Its exact text picks the
        // route: 全部工单 opens /all/List, 全部任务 opens /maintenance/order with the text as title, and
        // any other text does nothing.
        if(!TextUtils.isEmpty(item.headerMore)){
            helper.setVisible(R.id.iv_r, true);
            helper.getView(R.id.group_more).setOnClickListener(v -> {
                if(item.headerMore.equals("全部工单")){
                    ARouter.getInstance().build("/all/List").navigation();
                }else if(item.headerMore.equals("全部任务")){
                    ARouter.getInstance().build("/maintenance/order").withString("title",item.headerMore).navigation();
                }

            });
        }else {
            // Clearing the listener keeps a recycled header from firing the navigation of a
            // previous section.
            helper.getView(R.id.group_more).setOnClickListener(null);
            helper.setVisible(R.id.iv_r, false);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, MainMenuItemSection item) {
        MenuBean.MenuItemBean menuItemBean = item.t;
        helper.setImageResource(R.id.icon,menuItemBean.getIcon());
        helper.setText(R.id.tv_name,menuItemBean.getTitle());
        // Counts above 99 show "99+": 150 shows 99+, and 42 shows 42. Zero or a negative count
        // hides the badge.
        if (menuItemBean.getCount() > 0) {
            helper.setVisible(R.id.tv_dot, true);
            helper.setText(R.id.tv_dot, String.valueOf(menuItemBean.getCount() > 99?"99+":menuItemBean.getCount()));
        } else {
            helper.setVisible(R.id.tv_dot, false);
            // The hidden badge is still reset to 0, so a recycled row holds no earlier count.
            helper.setText(R.id.tv_dot, String.valueOf(0));
        }
    }

}
