/*
 * Tests the home menu against a server started once for the class: which screen each item opens,
 * the extra it passes, and the badge counts for each signed-in user. Login state is set with
 * TestSupport.signIn either before main is built or before main goes through pause, stop, restart,
 * start and resume. launchMain waits until the last item exists, so items and badges can then be
 * looked up. Controllers are destroyed newest first after each test, and the one row a test
 * inserts is removed in a finally block.
 */
package me.jessyan.mvparms.arms.main;

import static me.jessyan.mvparms.arms.TestSupport.badge;
import static me.jessyan.mvparms.arms.TestSupport.item;
import static me.jessyan.mvparms.arms.TestSupport.shows;
import static me.jessyan.mvparms.arms.TestSupport.signIn;
import static me.jessyan.mvparms.arms.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.TestSupport;
import me.jessyan.mvparms.arms.fault.mvp.ui.activity.CarefulActivity;
import me.jessyan.mvparms.arms.login.mvp.ui.activity.LoginActivity;
import me.jessyan.mvparms.arms.main.mvp.ui.activity.MainActivity;
import me.jessyan.mvparms.arms.my.mvp.ui.activity.SettingActivity;
import standin.server.StandInServer;

/** The home menu: login first, then each item and header link opens its screen; the badges are the user's counts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MenuTest {
    /**
     * Menu labels that need a login; this order is also the order of the badge string asserted in
     * afterLogin.
     */
    private static final String[] ITEMS = {"报修", "审核", "维修工单", "维修评价", "巡检计划", "维保计划", "维保工单", "维保验收", "检验设备", "到期提醒"};
    private static StandInServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private ActivityController<MainActivity> main;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void leave() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).pause().stop().destroy();
        }
    }

    private MainActivity launchMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(main);
        // item returns null until the menu is built, so waiting for its last label means all items
        // are present.
        waitUntil("the menu", () -> item(main.get(), "到期提醒") != null);
        return main.get();
    }

    @Test
    public void loggedOutEachItemOpensTheLoginScreen() {
        MainActivity activity = launchMain();
        for (String name : ITEMS) {
            item(activity, name).performClick();
            // Each intent is consumed as it is read, so every iteration checks the screen its own
            // click started.
            assertEquals(name, LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void loggedInEachItemAndHeaderLinkOpensItsScreen() {
        signIn("2", "zhangsan", "张三");
        MainActivity activity = launchMain();
        // Pairs of label and simple class name; the last two are header links, and the final one
        // reuses MaintenanceOrderActivity.
        String[][] targets = {{"报修", "RepairActivity"}, {"审核", "CarefulActivity"}, {"维修工单", "WorkOrderActivity"},
                {"维修评价", "EvaluationActivity"}, {"巡检计划", "PlanActivity"}, {"维保计划", "MaintenanceActivity"},
                {"维保工单", "MaintenanceOrderActivity"}, {"维保验收", "MaintenanceDoneActivity"}, {"检验设备", "DeviceInspectActivity"},
                {"到期提醒", "ExpireActivity"}, {"全部工单", "FaultActivity"}, {"全部任务", "MaintenanceOrderActivity"}};
        for (String[] target : targets) {
            item(activity, target[0]).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            String screenClass = next.getComponent().getClassName();
            // Only the simple name after the last dot is compared.
            assertEquals(target[0], target[1], screenClass.substring(screenClass.lastIndexOf('.') + 1));
            // Only the 全部任务 header link passes a "title" extra; every other target must pass none.
            assertEquals(target[0].equals("全部任务") ? "全部任务" : null, next.getStringExtra("title"));
            try {
                @SuppressWarnings("unchecked")
                ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                        (Class<? extends Activity>) Class.forName(screenClass), next).setup();
                controllers.add(screen);
                assertFalse(target[0] + " opens", screen.get().isFinishing());
            } catch (ClassNotFoundException e) {
                fail(e.toString());
            }
        }
    }

    @Test
    public void afterLoginTheBadgesShowTheServersCountsForThatUser() {
        MainActivity activity = launchMain();
        assertEquals("", badge(activity, "审核"));
        signIn("1", "admin", "管理员"); // as the login screen stores it, then the user comes back
        // Cycling main through pause, stop, restart, start and resume makes it load the badges
        // again for the user now stored.
        main.pause().stop().restart().start().resume();
        waitUntil("the admin's badges", () -> "2".equals(badge(activity, "审核")));
        StringBuilder shown = new StringBuilder();
        for (String name : ITEMS) {
            shown.append(name).append(badge(activity, name)).append(' ');
        }
        // A blank badge adds nothing, so 报修 appears as "报修 " with no count; each other entry is
        // label, count and a space.
        assertEquals("报修 审核2 维修工单1 维修评价1 巡检计划3 维保计划2 维保工单1 维保验收1 检验设备5 到期提醒5 ", shown.toString());

        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        controllers.add(settings);
        // Logout in the settings screen clears the stored login, and the next cycle of main must
        // blank the badges.
        settings.get().findViewById(R.id.btn_logout).performClick(); // 退出登录, then back on the home screen
        main.pause().stop().restart().start().resume();
        waitUntil("no badges", () -> "".equals(badge(activity, "审核")) && "".equals(badge(activity, "维修工单")));
        signIn("2", "zhangsan", "张三");
        main.pause().stop().restart().start().resume();
        waitUntil("zhangsan's badges", () -> "1".equals(badge(activity, "维修工单")));
        // User 2 has a work-order count of 1 but no review count, so the counts depend on the
        // user.
        assertEquals("", badge(activity, "审核"));
    }

    @Test
    public void theReviewBadgeCountsTheRowsOfTheReviewList() {
        signIn("3", "lisi", "李四");
        // User 3 has nothing to review: blank badge, empty-state text and zero rows.
        reviewBadgeAndListShow(0);
        // A fault with no reviewer raises admin's review count from 2 to 3, so admin's badge and
        // list include such rows.
        JsonObject open = new JsonObject(); // reported without a reviewer, as 无设备报修 allows
        open.addProperty("deviceName", "二层排气阀");
        open.addProperty("reviewStatus", 0);
        open.addProperty("status", 0);
        server.store.insert("faults", open);
        try {
            signIn("1", "admin", "管理员");
            reviewBadgeAndListShow(3);
        } finally {
            // Removed in finally so later tests see the seeded two.
            server.store.table("faults").remove(open);
        }
    }

    /** The signed-in user's 审核 badge reads {@code count} (blank for none) and his 审核 list shows as many rows. */
    private void reviewBadgeAndListShow(int count) {
        MainActivity activity = launchMain();
        // Waits on the work-order badge because the review badge may legitimately stay blank.
        waitUntil("the badges", () -> !"".equals(badge(activity, "维修工单")));
        assertEquals(count == 0 ? "" : String.valueOf(count), badge(activity, "审核"));
        item(activity, "审核").performClick();
        ActivityController<CarefulActivity> review = Robolectric.buildActivity(CarefulActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        controllers.add(review);
        RecyclerView rows = review.get().findViewById(R.id.rv_careful);
        waitUntil("the review list", () -> shows(rows, count == 0 ? "暂无数据" : "设备位置"));
        // Compares the adapter's data size, which counts every loaded row, not just those on
        // screen.
        assertEquals(count, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }

    @Test
    public void mainActivitySendsThePushIdOfTheSignedInUser() {
        signIn("2", "zhangsan", "张三");
        launchMain();
        // The id JPush reports for this device; the server must end up with a row pairing user 2
        // with it.
        String id = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        waitUntil("the push id on the server", () -> server.store.table("jpushIds").stream().anyMatch(
                (JsonObject r) -> "2".equals(r.get("userId").getAsString()) && id.equals(r.get("registrationId").getAsString())));
    }
}
