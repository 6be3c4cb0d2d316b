/*
 * Launches a fresh MainActivity in each test against a server started once for the class, and
 * checks each bottom tab's content once the server's data has arrived. Each test must call launch,
 * because leave destroys the controller it stores.
 */
package me.jessyan.mvparms.arms.main;

import static me.jessyan.mvparms.arms.TestSupport.shows;
import static me.jessyan.mvparms.arms.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.youth.banner.Banner;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.TestSupport;
import me.jessyan.mvparms.arms.main.mvp.ui.activity.MainActivity;
import standin.server.StandInServer;

/** The app starts into MainActivity; each bottom tab shows its screen with the server's data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MainActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private ActivityController<MainActivity> controller;

    private MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    @After
    public void leave() {
        controller.pause().stop().destroy();
    }

    @Test
    public void startsOnTheHomeTabWithTheServersBannerAndTheMenu() {
        MainActivity activity = launch();
        View screen = activity.findViewById(R.id.fl_container);
        // The Banner's first child is cast to its ViewPager; that pager's adapter count tells how
        // many pictures are loaded.
        ViewPager bannerPages = (ViewPager) ((Banner) activity.findViewById(R.id.banner)).getChildAt(0);
        // the three local pictures give way to the two the server configures
        waitUntil("the server's banner", () -> bannerPages.getAdapter() != null && bannerPages.getAdapter().getCount() == 2);
        for (String item : new String[]{"首页", "故障报修", "全部工单", "报修", "审核", "维修工单", "维修评价", "巡检计划",
                "非供暖季维保", "全部任务", "维保计划", "维保工单", "维保验收", "检验设备", "到期提醒"}) {
            // Each label is looked up under fl_container and doubles as the assertion message.
            assertTrue(item, shows(screen, item));
        }
    }

    @Test
    public void theDeviceTabListsTheServersDevices() {
        MainActivity activity = launch();
        activity.findViewById(R.id.rb_device).performClick();
        View screen = activity.findViewById(R.id.fl_container);
        waitUntil("the device list", () -> shows(screen, "1号燃气锅炉"));
        assertTrue(shows(screen, "设备编码：GL-0001"));
        assertTrue(shows(screen, "所在位置：阳光小区3号楼北侧"));
        // The device tab replaces the home content, so a home label must no longer show.
        assertFalse("the home tab is hidden", shows(screen, "故障报修"));
    }

    @Test
    public void aRecreatedScreenKeepsTheTabItShowed() {
        MainActivity activity = launch();
        activity.findViewById(R.id.rb_device).performClick();
        waitUntil("the device list", () -> shows(activity.findViewById(R.id.fl_container), "1号燃气锅炉"));
        // recreate destroys and rebuilds the activity as a configuration change would; the new
        // instance must restore the device tab instead of starting on home.
        MainActivity recreated = controller.recreate().get();
        View screen = recreated.findViewById(R.id.fl_container);
        waitUntil("the device list again", () -> shows(screen, "1号燃气锅炉"));
        assertFalse("the home tab stays hidden", shows(screen, "故障报修"));
    }

    @Test
    public void theTrendTabShowsTheNewsCategoriesAndTheFirstOnesNews() {
        MainActivity activity = launch();
        activity.findViewById(R.id.rb_trend).performClick();
        View screen = activity.findViewById(R.id.fl_container);
        // This news title only appears after the first category's news has loaded.
        waitUntil("the news", () -> shows(screen, "公司召开2026年供暖季动员大会"));
        assertTrue(shows(screen, "公司新闻") && shows(screen, "行业动态") && shows(screen, "通知公告"));
    }

    @Test
    public void theMyTabShowsTheAccountPage() {
        MainActivity activity = launch();
        activity.findViewById(R.id.rb_my).performClick();
        View screen = activity.findViewById(R.id.fl_container);
        waitUntil("the my page", () -> shows(screen, "修改密码"));
        // Different text colours on the main and my buttons show that the checked tab is styled
        // differently.
        assertNotEquals("the checked tab looks different", ((TextView) activity.findViewById(R.id.rb_main)).getCurrentTextColor(),
                ((TextView) activity.findViewById(R.id.rb_my)).getCurrentTextColor());
        for (String item : new String[]{"用户名", "评价投诉", "检查更新", "关于我们"}) {
            assertTrue(item, shows(screen, item));
        }
        activity.findViewById(R.id.rb_main).performClick();
        waitUntil("back on the home tab", () -> shows(screen, "故障报修") && !shows(screen, "修改密码"));
        assertEquals(4, ((android.widget.RadioGroup) activity.findViewById(R.id.rg_tab)).getChildCount());
    }
}
