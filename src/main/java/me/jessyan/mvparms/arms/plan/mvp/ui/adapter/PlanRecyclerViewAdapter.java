/*
 * Binds each Plan.ListBean to one row of a BaseQuickAdapter list. For every row, convert fills
 * labelled plan, project and inspector texts, two texts chosen by the plan's state, and a planned
 * date range cut to year-month-day.
 */
package me.jessyan.mvparms.arms.plan.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.plan.mvp.model.entity.Plan;

public class PlanRecyclerViewAdapter extends BaseQuickAdapter<Plan.ListBean, BaseViewHolder> {
    public PlanRecyclerViewAdapter(int layoutResId, @Nullable List<Plan.ListBean> data) {
        super(layoutResId, data);
    }

    public PlanRecyclerViewAdapter(@Nullable List<Plan.ListBean> data) {
        super(data);
    }

    public PlanRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Called by BaseQuickAdapter for each visible row. The chained setText calls all write into
     * the row's view holder, so every id used here must exist in the row layout.
     */
    @Override
    protected void convert(BaseViewHolder helper, Plan.ListBean item) {

        // Built per row because SimpleDateFormat is not thread-safe and is cheap enough here; it
        // keeps only the day part of the parsed timestamps.
        SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");

        helper.setText(R.id.iv_plan_name,"计划名称："+item.getPlanName())
                .setText(R.id.iv_project_name,"项目名称："+item.getProjectName())
                .setText(R.id.tv_xj_ry,"巡检人员："+item.getHandleUserName())
                .setText(R.id.iv_xj_status,item.getState()==0?"检":"未")
                .setText(R.id.tv_review,item.getState()==0?"已检":"未检");

        // Parsing goes through TimeUtils.string2Date with its default pattern. Any exception while
        // parsing or formatting either end leaves just the label, so a bad or missing time never
        // breaks the row.
        try {
            helper.setText(R.id.tv_plan_time,"计划时间："+sdf.format(TimeUtils.string2Date(item.getPlannedStartTime()))+" 至 "+sdf.format(TimeUtils.string2Date(item.getPlannedEndTime())));
        }catch (Exception e){
            helper.setText(R.id.tv_plan_time,"计划时间：");
        }
    }
}
