/*
 * Checks the patrol plan list and a plan's detail as a regular user, with its own server, setup
 * and teardown instead of the upkeep base class. The first test adds eight copies of a plan to
 * check paging of 10 then 12 rows, then empties the live table to see the empty state. It restores
 * the seeded rows afterwards. The other two tests open a plan through plan(), which leaves the
 * detail screen in a field, and submit from one tab or the other. They then read the newest
 * patrolRuns row to see what the server recorded.
 */
package me.jessyan.mvparms.arms.plan;

import static me.jessyan.mvparms.arms.TestSupport.click;
import static me.jessyan.mvparms.arms.TestSupport.lastStarted;
import static me.jessyan.mvparms.arms.TestSupport.shows;
import static me.jessyan.mvparms.arms.TestSupport.tap;
import static me.jessyan.mvparms.arms.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.TestSupport;
import me.jessyan.mvparms.arms.main.mvp.ui.activity.MainActivity;
import me.jessyan.mvparms.arms.plan.mvp.ui.activity.PlanActivity;
import me.jessyan.mvparms.arms.util.view.FragmentViewpagerAdapter;
import standin.server.StandInServer;

/** The patrol plans, a plan's detail and the submit of a patrol from either tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class PlanTest {
    /**
     * Shared by all tests in the class; tests that change the plans table put it back in a finally
     * block.
     */
    private static StandInServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private Activity detail;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() {
        TestSupport.signIn("2", "zhangsan", "张三");
    }

    @After
    public void leave() {
        // Destroys the screens in the order they were opened.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Builds and fully sets up the activity named by the intent's component, recording it for
     * teardown.
     */
    private Activity open(Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Opens a plan from the plan list; returns its tabs' views (基础信息, 巡检明细). */
    private View[] plan(String name) throws ClassNotFoundException {
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), PlanActivity.class));
        waitUntil("the plans", () -> shows(list.findViewById(R.id.rv), name));
        tap(list.findViewById(R.id.rv), name);
        // Kept in a field so tests can check whether the detail screen finishes after a submit.
        detail = open(lastStarted());
        FragmentViewpagerAdapter tabs = (FragmentViewpagerAdapter) ((ViewPager) detail.findViewById(R.id.vp)).getAdapter();
        return new View[]{tabs.getItem(0).getView(), tabs.getItem(1).getView()};
    }

    private JsonObject lastRun() {
        // The newest run is the last row of the table; this fails with an index error when there
        // are no runs.
        List<JsonObject> runs = server.store.table("patrolRuns");
        return runs.get(runs.size() - 1);
    }

    @Test
    public void thePlansFromTheMenuArePagedAndAnEmptyListSaysSo() throws Exception {
        List<JsonObject> plans = server.store.table("plans");
        List<JsonObject> seeded = new ArrayList<>(plans);
        try {
            for (int i = 0; i < 8; i++) {
                JsonObject weekly = server.store.find("plans", "id", "2").deepCopy();
                // The id is dropped before inserting, so the copy does not carry plan 2's id. Each
                // copy also gets its own name.
                weekly.remove("id");
                weekly.addProperty("planName", "泵房周巡检" + i);
                server.store.insert("plans", weekly);
            }
            // Home is built directly and added to the list, so leave() also destroys it.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            opened.add(main);
            View home = main.get().findViewById(R.id.fl_container);
            waitUntil("the menu", () -> shows(home, "巡检计划"));
            tap(home, "巡检计划");
            Activity list = open(lastStarted());
            RecyclerView rows = list.findViewById(R.id.rv);
            SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
            waitUntil("the plans", () -> shows(rows, "计划名称：循环泵周巡检"));
            // The first page stops at 10 rows even though more plans exist.
            assertEquals(10, rows.getAdapter().getItemCount());
            assertTrue(refresh.autoLoadMore());
            waitUntil("the second page", () -> rows.getAdapter().getItemCount() == 12);

            // Empties the live table, so the refresh that follows loads no plans at all.
            plans.clear();
            assertTrue(refresh.autoRefresh());
            waitUntil("the empty state", () -> shows(rows, "暂无数据"));
            // The empty state must replace the rows entirely, leaving no plan label behind.
            assertFalse(shows(rows, "计划名称"));
        } finally {
            plans.clear();
            plans.addAll(seeded);
        }
    }

    @Test
    public void theDetailTabSubmitsTheWrittenDescriptionAndRefusesAnEmptyOne() throws Exception {
        View[] tabs = plan("5月锅炉房日常巡检");
        assertTrue(shows(tabs[0], "重点检查燃烧器") && shows(tabs[0], "运行一班"));
        assertTrue(shows(tabs[1], "1、燃烧器-火焰稳定，无回火-"));
        int runs = server.store.table("patrolRuns").size();
        // Without a description the submit is refused with a message and the screen stays open.
        click(tabs[1].findViewById(R.id.btn_submit));
        assertEquals("请填写工作描述", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        ((EditText) tabs[1].findViewById(R.id.et_work_des)).setText("燃烧器火焰稳定，安全阀与压力表正常");
        click(tabs[1].findViewById(R.id.btn_submit));
        // The submit first adds exactly one run row, and only then does the screen close.
        waitUntil("the patrol's record", () -> server.store.table("patrolRuns").size() == runs + 1);
        waitUntil("the screen closing", detail::isFinishing);
        // fd1 stores the typed description, and userName the signed-in user.
        assertEquals("燃烧器火焰稳定，安全阀与压力表正常", lastRun().get("fd1").getAsString());
        assertEquals("张三", lastRun().get("userName").getAsString());
        // Submitting a patrol leaves the plan's state at "0".
        assertEquals("0", server.store.find("plans", "id", "1").get("state").getAsString());
    }

    @Test
    public void theBaseInfoTabSubmitsThePlansDescription() throws Exception {
        View[] tabs = plan("补水泵周巡检");
        // From the base tab nothing is typed, so the recorded run carries plan 4's own description
        // in fd1.
        click(tabs[0].findViewById(R.id.btn_submit));
        waitUntil("the screen closing", detail::isFinishing);
        assertEquals("4", lastRun().get("planId").getAsString());
        assertEquals("设备运行正常，水位正常", lastRun().get("fd1").getAsString());
    }
}
