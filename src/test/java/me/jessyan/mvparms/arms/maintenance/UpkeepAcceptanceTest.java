/*
 * Drives the acceptance screens as the signed-in admin and checks both what they show and the rows
 * the server ends up holding. The first test opens one handled order on two screens at once,
 * accepts it on one with a score, then checks the order, its plan and a new score row on the
 * server, and finally proves the second, stale screen is refused. The second test marks two orders
 * as handled for a while so both appear in the list, reads each order's device tab, and restores
 * their statuses because the server's data lives for the whole class.
 */
package me.jessyan.mvparms.arms.maintenance;

import static me.jessyan.mvparms.arms.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.TestSupport;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.DoneDeviceFaultFragment;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.DoneYsbxFragment;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.WbOpinionFragment;

/** The acceptance (维保验收) of handled upkeep work orders. */
public class UpkeepAcceptanceTest extends UpkeepScreens {

    @Test
    public void aHandledOrderIsAcceptedWithAScoreAndLeavesTheListOnce() {
        Activity list = fromMenu("维保验收");
        assertEquals("维保验收", list.getTitle().toString());
        // openRow waits until the server's rows have arrived, so the row count checked next is the
        // loaded list and not an empty adapter.
        Intent started = openRow(list, "维保单号：WB20240420001");
        assertEquals(1, rows(list)); // the open and the accepted orders are not listed
        Activity detail = open(started);
        // The same row is tapped again before anything is submitted, so the second screen loads
        // the order while it is still waiting for acceptance.
        Intent again = openRow(list, "维保单号：WB20240420001"); // a second look, left open while the first accepts
        Activity stale = open(again);

        View accept = page(detail, DoneYsbxFragment.class);
        assertEquals("WB20240420001", text(accept, R.id.tv_repair_code));
        View device = page(detail, DoneDeviceFaultFragment.class);
        assertTrue(shows(device, "4号补水泵") && shows(device, "4m³/h") && shows(device, "滨河花园换热站"));
        tab(detail, "维保明细");
        View opinion = page(detail, WbOpinionFragment.class);
        assertTrue(shows(opinion, "更换机械密封，轴承加注润滑脂，试运行正常") && shows(opinion, "2024-04-20 15:30:00"));
        assertFalse("read-only", opinion.findViewById(R.id.btn_submit).isShown());

        tab(detail, "验证报修");
        // The first submit carries no rating, so the screen must refuse it and stay open.
        TestSupport.click(accept.findViewById(R.id.btn_submit));
        toast("请评分");
        ((RadioButton) accept.findViewById(R.id.rb_repair_yes)).setChecked(true);
        ((RadioButton) accept.findViewById(R.id.rb_re_repair_no)).setChecked(true);
        ((RatingBar) accept.findViewById(R.id.ratingBar)).setRating(4);
        ((TextView) accept.findViewById(R.id.et_repair_desc)).setText("保养到位");
        TestSupport.click(accept.findViewById(R.id.btn_submit));
        toast("验收成功");
        assertTrue(detail.isFinishing());
        // The list only learns that the detail closed through this handed-back result, and it is
        // that result that makes the list drop the accepted row.
        answer(list, started, detail);
        assertEquals(0, rows(list));

        JsonObject order = order("WB20240420001");
        // Status moves to "3" once accepted; the second test sets "2" for orders that are handled
        // and waiting.
        assertEquals("3", field(order, "status"));
        JsonObject plan = server.store.find("wbPlans", "id", "4");
        // Accepting the order also puts its plan back to state "0" and copies the order's handling
        // time into the plan's lastTime.
        assertEquals("0", field(plan, "state"));
        assertEquals("2024-04-20 15:30:00", field(plan, "lastTime"));
        JsonObject score = server.store.find("scores", "orderNumber", "WB20240420001");
        // The yes and no radio buttons checked above arrive as handle 1 and repeatHandel 0, beside
        // the rating 4 and the typed text.
        assertEquals("4 1 0 保养到位", field(score, "score") + " " + field(score, "handle") + " "
                + field(score, "repeatHandel") + " " + field(score, "content"));

        // The stale screen still shows the order as open, but the server now refuses it. The
        // earlier score of 4 must survive the rating of 5.
        View late = page(stale, DoneYsbxFragment.class);
        ((RatingBar) late.findViewById(R.id.ratingBar)).setRating(5);
        TestSupport.click(late.findViewById(R.id.btn_submit));
        toast("该工单已验收");
        assertFalse(stale.isFinishing());
        assertEquals("4", field(server.store.find("scores", "orderNumber", "WB20240420001"), "score"));
    }

    @Test
    public void theDeviceTabShowsEachOrdersDeviceAddressTeamAndMaintainer() {
        String[][] orders = {{"WB20240502001", "滨河花园地下室", "维保一班 张三 13900000002"},
                {"WB20240420001", "滨河花园4号泵位", "维保二班 李四 13900000003"}};
        // The original statuses are kept so the finally block can put them back even when an
        // assertion fails.
        String[] statuses = new String[orders.length];
        for (int i = 0; i < orders.length; i++) {
            statuses[i] = field(order(orders[i][0]), "status");
            order(orders[i][0]).addProperty("status", "2"); // both handled, waiting for acceptance
        }
        try {
            Activity list = fromMenu("维保验收");
            for (String[] order : orders) {
                View device = page(open(openRow(list, "维保单号：" + order[0])), DoneDeviceFaultFragment.class);
                // The device tab fills in after its request returns, so the check waits for the
                // address instead of reading it at once.
                TestSupport.waitUntil(order[0] + "'s device", () -> shows(device, order[1]));
                assertEquals(order[2], text(device, R.id.tv_group) + " " + text(device, R.id.tv_person) + " " + text(device, R.id.tv_phone));
            }
        } finally {
            for (int i = 0; i < orders.length; i++) {
                order(orders[i][0]).addProperty("status", statuses[i]);
            }
        }
    }
}
