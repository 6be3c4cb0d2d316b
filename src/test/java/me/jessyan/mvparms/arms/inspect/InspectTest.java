package me.jessyan.mvparms.arms.inspect;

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

import java.util.ArrayList;
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.TestSupport;
import me.jessyan.mvparms.arms.inspect.mvp.model.entity.DeviceInspect;
import me.jessyan.mvparms.arms.inspect.mvp.ui.activity.CheckDetailActivity;
import me.jessyan.mvparms.arms.inspect.mvp.ui.activity.DeviceInspectActivity;
import me.jessyan.mvparms.arms.main.mvp.ui.activity.MainActivity;
import standin.server.StandInServer;

/** Issue 7: the lists of devices due for inspection and of expiry reminders, and an item's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class InspectTest {
    private static StandInServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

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
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Opens the home menu's item and waits for its list's first rows. */
    private Activity fromMenu(String item, String firstRow) throws ClassNotFoundException {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(main);
        View home = main.get().findViewById(R.id.fl_container);
        waitUntil("the menu", () -> shows(home, item));
        tap(home, item);
        Activity list = open(lastStarted());
        waitUntil(item, () -> shows(list.findViewById(R.id.rv), firstRow));
        return list;
    }

    @Test
    public void devicesDueForInspectionListTheirItemsAndOpenTheDetail() throws Exception {
        Activity list = fromMenu("检验设备", "下次检验：2024-06-10");
        RecyclerView rows = list.findViewById(R.id.rv);
        // the three items of the inspection list, none of the expiry list
        assertEquals(3, rows.getAdapter().getItemCount());
        assertFalse(shows(rows, "4号补水泵"));
        tap(rows, "板式换热器");
        Activity detail = open(lastStarted());
        assertTrue(detail instanceof CheckDetailActivity);
        View screen = detail.findViewById(android.R.id.content);
        for (String field : new String[]{"滨河花园换热站", "板式换热器", "BR0.5", "50㎡", "换热器", "2024-09-01", "2年"}) {
            assertTrue(field, shows(screen, field));
        }
    }

    @Test
    public void expiryRemindersArePagedSoonestFirstAndOpenTheirItem() throws Exception {
        JsonObject reminder = server.store.find("deviceInspects", "id", "5");
        for (int i = 0; i < 10; i++) {
            JsonObject later = reminder.deepCopy();
            later.remove("id");
            later.addProperty("deviceId", "13");
            later.addProperty("nextCheckTime", "2024-08-1" + i);
            server.store.insert("deviceInspects", later);
        }
        Activity list = fromMenu("到期提醒", "4号补水泵");
        RecyclerView rows = list.findViewById(R.id.rv);
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        assertEquals(10, rows.getAdapter().getItemCount());
        assertFalse(shows(rows, "板式换热器"));
        assertTrue(refresh.autoLoadMore());
        waitUntil("the second page", () -> rows.getAdapter().getItemCount() == 12);
        assertTrue(refresh.autoRefresh());
        waitUntil("the first page again", () -> rows.getAdapter().getItemCount() == 10);
        tap(rows, "4号补水泵");
        DeviceInspect.ListBean item = lastStarted().getParcelableExtra("deviceInspect");
        assertEquals("2024-05-20", item.getNextCheckTime());
    }

    @Test
    public void anEmptyInspectionListShowsTheEmptyState() throws Exception {
        List<JsonObject> items = server.store.table("deviceInspects");
        List<JsonObject> seeded = new ArrayList<>(items);
        try {
            items.removeIf(row -> "1".equals(row.get("type").getAsString()));
            Activity list = open(new Intent(RuntimeEnvironment.getApplication(), DeviceInspectActivity.class));
            waitUntil("the empty state", () -> shows(list.findViewById(R.id.rv), "暂无数据"));
        } finally {
            items.clear();
            items.addAll(seeded);
        }
    }
}
