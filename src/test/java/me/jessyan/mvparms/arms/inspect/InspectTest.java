/*
 * Robolectric tests that open the inspection lists from the home menu and check their rows,
 * paging, badges and detail screen against a server started once for the class. Each test signs in
 * as user 1 before it runs. Every activity a test builds is recorded in `opened`, and `leave`
 * tears it down afterwards. Tests that change the server's `deviceInspects` table copy its rows
 * first and restore them in a finally block, so later tests see the seeded data.
 */
package me.jessyan.mvparms.arms.inspect;

import static me.jessyan.mvparms.arms.TestSupport.badge;
import static me.jessyan.mvparms.arms.TestSupport.lastStarted;
import static me.jessyan.mvparms.arms.TestSupport.shows;
import static me.jessyan.mvparms.arms.TestSupport.tap;
import static me.jessyan.mvparms.arms.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.TestSupport;
import me.jessyan.mvparms.arms.inspect.mvp.model.entity.DeviceInspect;
import me.jessyan.mvparms.arms.inspect.mvp.ui.activity.CheckDetailActivity;
import me.jessyan.mvparms.arms.inspect.mvp.ui.activity.DeviceInspectActivity;
import me.jessyan.mvparms.arms.main.mvp.ui.activity.MainActivity;
import standin.server.StandInServer;

/** The lists of devices due for inspection and of expiry reminders, and an item's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class InspectTest {
    /**
     * Shared by all tests in the class and created in startServer, so any change a test makes to
     * its store outlives that test unless the test restores it.
     */
    private static StandInServer server;
    /**
     * Every controller built during one test, in build order, so leave can pause, stop and destroy
     * each of them.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Set by fromMenu so a test can still read the menu badges after the list screen is on top.
     */
    private MainActivity home;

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
        TestSupport.signIn("1", "admin", "管理员");
    }

    @After
    public void leave() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        // Builds the class named by the intent's component and passes the intent along, so its
        // extras reach the screen; setup runs it to resumed. An unknown class name throws
        // ClassNotFoundException, and a class that is not an Activity fails in asSubclass.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Opens the home menu's item and waits for its list's first rows. */
    private Activity fromMenu(String item, String firstRow) throws ClassNotFoundException {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(main);
        home = main.get();
        View menu = home.findViewById(R.id.fl_container);
        // The wait also needs a non-empty badge, so the server's counts have arrived before the
        // tap and before the badge assertions run.
        waitUntil("the menu", () -> shows(menu, item) && !"".equals(badge(home, item)));
        tap(menu, item);
        // lastStarted gives the intent that the tap started, and open builds that screen from it.
        Activity list = open(lastStarted());
        waitUntil(item, () -> shows(list.findViewById(R.id.rv), firstRow));
        return list;
    }

    @Test
    public void devicesDueForInspectionListEveryItemAndOpenTheDetail() throws Exception {
        Activity list = fromMenu("检验设备", "下次检验：2024-06-10");
        RecyclerView rows = list.findViewById(R.id.rv);
        // The list and the menu badge both count the same five seeded rows.
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals("5", badge(home, "检验设备"));
        assertTrue(shows(rows, "4号补水泵"));
        tap(rows, "板式换热器");
        Activity detail = open(lastStarted());
        assertTrue(detail instanceof CheckDetailActivity);
        View screen = detail.findViewById(android.R.id.content);
        // Each value must appear somewhere under the content view; the value is also the assertion
        // message, so a failure names the missing one.
        for (String field : new String[]{"滨河花园换热站", "板式换热器", "BR0.5", "50㎡", "换热器", "2024-09-01", "2年"}) {
            assertTrue(field, shows(screen, field));
        }
    }

    @Test
    public void expiryRemindersListTheItemsDueWithin30DaysPagedSoonestFirst() throws Exception {
        // table returns the live list the server answers from, so editing its objects changes
        // replies at once; seeded keeps deep copies because the loop below edits rows in place.
        List<JsonObject> items = server.store.table("deviceInspects");
        List<JsonObject> seeded = new ArrayList<>();
        items.forEach(item -> seeded.add(item.deepCopy()));
        LocalDate today = LocalDate.now();
        // Dates are relative to today so the window holds on any run. Items 1-5 get -10, +30, +31,
        // +365 and +5 days: items 1, 2 and 5 fall due within 30 days (overdue included), and items
        // 3 and 4 do not.
        LocalDate[] next = {today.minusDays(10), today.plusDays(30), today.plusDays(31), today.plusYears(1), today.plusDays(5)};
        for (int i = 0; i < next.length; i++) { // the seeded items 1-5
            items.get(i).addProperty("nextCheckTime", next[i].toString());
        }
        // Ten copies of item 5 for device 13, dated +10 to +19 days, each without an id, push the
        // due count past one page.
        for (int i = 0; i < 10; i++) {
            JsonObject later = items.get(4).deepCopy();
            later.remove("id");
            later.addProperty("deviceId", "13");
            later.addProperty("nextCheckTime", today.plusDays(10 + i).toString());
            server.store.insert("deviceInspects", later);
        }
        try {
            Activity list = fromMenu("到期提醒", "4号补水泵");
            // Reminders: 3 seeded + 10 inserted = 13. Inspection devices: 5 seeded + 10 inserted =
            // 15, so that count ignores the dates.
            assertEquals("13 15", badge(home, "到期提醒") + " " + badge(home, "检验设备"));
            RecyclerView rows = list.findViewById(R.id.rv);
            SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
            // The first page holds 10 rows; one load-more call must bring the remaining 13 - 10 =
            // 3.
            assertEquals(10, rows.getAdapter().getItemCount());
            assertTrue(refresh.autoLoadMore());
            waitUntil("the second page", () -> rows.getAdapter().getItemCount() == 13);
            // With both pages loaded, an item inside the window is present and one outside it is
            // absent.
            assertTrue(devices(rows).contains("板式换热器") && !devices(rows).contains("2号循环水泵"));
            // Moving item 2 a year ahead takes it out of the window, which leaves 12 due items.
            items.get(1).addProperty("nextCheckTime", today.plusYears(1).toString()); // inspected meanwhile
            // A refresh replaces the 13 loaded rows with a new first page of 10, and load-more
            // then adds the last 2.
            assertTrue(refresh.autoRefresh());
            waitUntil("the first page again", () -> rows.getAdapter().getItemCount() == 10);
            assertTrue(refresh.autoLoadMore());
            waitUntil("the rest without it", () -> rows.getAdapter().getItemCount() == 12);
            assertFalse(devices(rows).contains("板式换热器"));
            tap(rows, "4号补水泵");
            // The tapped row's item travels as the parcelable extra "deviceInspect"; its +5 day
            // date shows the extra carries item 5's server value.
            DeviceInspect.ListBean item = lastStarted().getParcelableExtra("deviceInspect");
            assertEquals(today.plusDays(5).toString(), item.getNextCheckTime());
        } finally {
            // Clearing and re-adding the deep copies undoes both the date edits and the ten
            // inserts.
            items.clear();
            items.addAll(seeded);
        }
    }

    /**
     * Reads names from the adapter's data rather than from views, so rows scrolled off screen
     * count too; the casts expect a BaseQuickAdapter holding ListBean items.
     */
    private static List<String> devices(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            names.add(((DeviceInspect.ListBean) item).getDeviceName());
        }
        return names;
    }

    @Test
    public void anEmptyInspectionListShowsTheEmptyState() throws Exception {
        List<JsonObject> items = server.store.table("deviceInspects");
        // A shallow copy is enough here because rows are only removed, never edited.
        List<JsonObject> seeded = new ArrayList<>(items);
        try {
            items.clear();
            // Opened directly instead of through fromMenu, whose wait needs a non-empty badge.
            Activity list = open(new Intent(RuntimeEnvironment.getApplication(), DeviceInspectActivity.class));
            waitUntil("the empty state", () -> shows(list.findViewById(R.id.rv), "暂无数据"));
        } finally {
            items.clear();
            items.addAll(seeded);
        }
    }
}
