/*
 * Checks the upkeep plan list and the plan detail as the admin. The first test empties the live
 * plans table to see the empty state. It then adds eight copies of a seeded plan, so that paging
 * yields 10 rows and then 12, and restores the table in a finally block. The second test reads a
 * plan's two tabs and runs the plan. It confirms a new order, the plan's state and a workload row
 * on the server. It then shows that a plan whose order is still open is refused.
 */
package me.jessyan.mvparms.arms.maintenance;

import static me.jessyan.mvparms.arms.TestSupport.shows;
import static me.jessyan.mvparms.arms.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.TestSupport;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.WBJHBaseInfoFragment;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.WBJHDetailFragment;

/** The upkeep plans (维保计划) and running a plan into a work order. */
public class UpkeepPlanTest extends UpkeepScreens {

    @Test
    public void thePlansPageAndShowAnEmptyState() {
        // The table is the server's live list, so clearing it here empties what the screen loads.
        // The copy kept on the next line restores it.
        List<JsonObject> plans = server.store.table("wbPlans");
        List<JsonObject> seeded = new ArrayList<>(plans);
        try {
            plans.clear();
            Activity list = fromMenu("维保计划");
            assertEquals("维保计划", list.getTitle().toString());
            waitUntil("the empty state", () -> shows(list.findViewById(R.id.rv_careful), "暂无数据"));

            plans.addAll(seeded);
            for (int i = 0; i < 8; i++) {
                JsonObject copy = seeded.get(1).deepCopy();
                // With i from 0 to 7 the day runs from 01 to 08 and stays a single digit after the
                // fixed "0".
                copy.addProperty("plannedStartTime", "2024-06-0" + (i + 1) + " 08:00:00");
                server.store.insert("wbPlans", copy);
            }
            SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
            refresh.autoRefresh();
            // The eight copies plus the seeded plans make twelve, which arrive as a page of 10 and
            // then 2 more after loading more.
            waitUntil("the first page", () -> rows(list) == 10);
            // The plan row shows only the date part of the start and end, joined by "至".
            assertTrue(shows(list.findViewById(R.id.rv_careful), "计划时间：2024-05-02 至 2024-05-06"));
            refresh.autoLoadMore();
            waitUntil("the second page", () -> rows(list) == 12);
        } finally {
            plans.clear();
            plans.addAll(seeded);
        }
    }

    @Test
    public void aPlanShowsItsDetailsAndRunsIntoAWorkOrderUnlessItRunsAlready() {
        Activity list = fromMenu("维保计划");
        Activity plan = open(openRow(list, "2号循环水泵"));
        View base = page(plan, WBJHBaseInfoFragment.class);
        for (String shown : new String[]{"阳光小区换热站", "200m³/h", "维保二班", "二级保养", "2024-05-08 至 2024-05-10", "备件提前领取"}) {
            assertTrue(shown, shows(base, shown));
        }
        tab(plan, "保养明细");
        View detail = page(plan, WBJHDetailFragment.class);
        // Each maintenance step is numbered and followed by a newline, so the text ends with a
        // newline too.
        assertEquals("1、机械密封-检查渗漏，必要时更换-每年一次\n2、轴承-加注润滑脂-每半年一次\n", text(detail, R.id.tv_wbbz));
        assertTrue(shows(detail, "1、电源-断电并挂警示牌-作业前") && shows(detail, "1、运行-振动与噪声正常，无渗漏-保养后试运行"));

        // Taken before the run so that exactly one new order can be proven. The refused run at the
        // end must leave the count the same.
        int orders = server.store.table("wbOrders").size();
        TestSupport.click(detail.findViewById(R.id.btn_submit));
        waitUntil("the plan runs", plan::isFinishing);
        JsonObject plan2 = server.store.find("wbPlans", "id", "2");
        // State "1" marks the plan as running, and the order it points to starts at status "0".
        assertEquals("1", field(plan2, "state"));
        JsonObject order = order(field(plan2, "orderNumber"));
        toast("已生成维保工单：" + field(order, "oddNumber"));
        assertEquals("0", field(order, "status"));
        assertEquals("2号循环水泵", field(order, "deviceName"));
        assertEquals(orders + 1, server.store.table("wbOrders").size());
        // The run must also create a workload row on the new order for the person the plan names.
        assertFalse(server.store.where("workloads", r -> field(order, "oddNumber").equals(field(r, "orderNumber"))
                && "李四".equals(field(r, "userName"))).isEmpty());

        // a plan whose order is not accepted yet is refused from the base tab
        Activity running = open(openRow(list, "板式换热器"));
        TestSupport.click(page(running, WBJHBaseInfoFragment.class).findViewById(R.id.btn_submit));
        // The refusal names the open order, and the screen stays open with no order added.
        toast("该计划正在执行中，工单：WB20240502001");
        assertFalse(running.isFinishing());
        assertEquals(orders + 1, server.store.table("wbOrders").size());
    }
}
