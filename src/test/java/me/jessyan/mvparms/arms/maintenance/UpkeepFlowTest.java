/*
 * Walks one upkeep plan through its whole cycle as the admin, from screen to screen. Running the
 * plan creates an order whose number is read back from the plan's row. That order is handled on
 * the work-order screen and accepted on the acceptance screen. Each list is refreshed through the
 * result handed back when a detail closes. At the end the plan's lastTime must equal the order's
 * endTime, and the plan list must show the plan as waiting again.
 */
package me.jessyan.mvparms.arms.maintenance;

import static me.jessyan.mvparms.arms.TestSupport.shows;
import static me.jessyan.mvparms.arms.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.TestSupport;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.DoneYsbxFragment;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.WBJHBaseInfoFragment;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.WbOpinionFragment;

/** A plan's way: run into a work order, the order handled, accepted, and the plan due again. */
public class UpkeepFlowTest extends UpkeepScreens {

    @Test
    public void aPlanRunsIntoAnOrderWhichIsHandledAndAcceptedAndThePlanIsDueAgain() {
        Activity plans = fromMenu("维保计划");
        Activity plan = open(openRow(plans, "1号燃气锅炉"));
        TestSupport.click(page(plan, WBJHBaseInfoFragment.class).findViewById(R.id.btn_submit));
        waitUntil("the plan runs", plan::isFinishing);
        // The new order's number is only known from the server, which stores it on the plan when
        // the plan runs. The toast is then checked against that number.
        String odd = field(server.store.find("wbPlans", "id", "1"), "orderNumber");
        toast("已生成维保工单：" + odd);
        View planRows = plans.findViewById(R.id.rv_careful);
        ((SmartRefreshLayout) plans.findViewById(R.id.refreshLayout)).autoRefresh();
        waitUntil("the plan running", () -> TestSupport.texts(planRows).toString().contains("1号燃气锅炉, 执行中"));

        Activity orders = fromMenu("维保工单");
        Intent started = openRow(orders, "维保单号：" + odd);
        Activity order = open(started);
        tab(order, "保养明细");
        View opinion = page(order, WbOpinionFragment.class);
        assertTrue(shows(opinion, "1、燃烧器-清理喷嘴积碳，检查点火电极-每年一次"));
        // Zero years back on both pickers gives start and end in the same year, so the end is not
        // earlier than the start and the submit passes.
        pickTime(opinion.findViewById(R.id.tv_start_time), 0);
        pickTime(opinion.findViewById(R.id.tv_end_time), 0);
        ((TextView) opinion.findViewById(R.id.et_desc)).setText("清理喷嘴，更换点火电极");
        TestSupport.click(opinion.findViewById(R.id.btn_submit));
        toast("提交成功，等待验收");
        answer(orders, started, order);
        assertEquals(1, rows(orders)); // WB20240502001 is left

        Activity done = fromMenu("维保验收");
        Intent toAccept = openRow(done, "维保单号：" + odd);
        // Counted after openRow has waited for the rows, so it holds the loaded total that the
        // accepted order must reduce by exactly one.
        int before = rows(done);
        Activity accept = open(toAccept);
        View score = page(accept, DoneYsbxFragment.class);
        ((RatingBar) score.findViewById(R.id.ratingBar)).setRating(5);
        TestSupport.click(score.findViewById(R.id.btn_submit));
        toast("验收成功");
        answer(done, toAccept, accept);
        assertEquals(before - 1, rows(done));

        Activity again = fromMenu("维保计划");
        JsonObject plan1 = server.store.find("wbPlans", "id", "1");
        // Acceptance feeds the order's endTime into the plan's lastTime.
        assertEquals(field(order(odd), "endTime"), field(plan1, "lastTime"));
        waitUntil("the plan due again", () -> TestSupport.texts(again.findViewById(R.id.rv_careful)).toString()
                .contains("1号燃气锅炉, 待执行"));
    }
}
