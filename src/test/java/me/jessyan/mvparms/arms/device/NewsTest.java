/*
 * Robolectric tests for the news tab of MainActivity, all run against one server that is started
 * once for the class. newsTab opens a new MainActivity, switches to the news tab and returns the
 * category ViewPager once its adapter is set; every controller is recorded so that leave can
 * destroy it. Tests that change the news or newsTypes tables copy them first and put the rows back
 * afterwards.
 */
package me.jessyan.mvparms.arms.device;

import static me.jessyan.mvparms.arms.TestSupport.lastStarted;
import static me.jessyan.mvparms.arms.TestSupport.shows;
import static me.jessyan.mvparms.arms.TestSupport.tap;
import static me.jessyan.mvparms.arms.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.TestSupport;
import me.jessyan.mvparms.arms.main.mvp.ui.activity.MainActivity;
import me.jessyan.mvparms.arms.util.WebViewUtil;
import me.jessyan.mvparms.arms.util.view.FragmentViewpagerAdapter;
import standin.server.MainRoutes;
import standin.server.StandInServer;

/** The news tab — categories as tabs, each with its own paged list, an item opening its page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class NewsTest {
    private static StandInServer server;
    /**
     * The controllers opened during the current test; each is torn down by leave.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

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
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private ViewPager newsTab() {
        // No intent is given, so Robolectric supplies a default one.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(main);
        main.get().findViewById(R.id.rb_trend).performClick();
        // The pager and its adapter exist only once the tab is chosen and the categories have
        // loaded, so the wait checks both before the pager is returned.
        waitUntil("the categories", () -> main.get().findViewById(R.id.vp) != null
                && ((ViewPager) main.get().findViewById(R.id.vp)).getAdapter() != null);
        return main.get().findViewById(R.id.vp);
    }

    @Test
    public void eachCategoryListsItsNewsPagedAndAnItemOpensItsPage() {
        // News 2 is copied eleven times with new titles. Each copy keeps news 2's other fields,
        // its category included, so that category fills more than one page.
        JsonObject news = server.store.find("news", "id", "2");
        for (int i = 0; i < 11; i++) {
            JsonObject more = news.deepCopy();
            more.remove("id");
            more.addProperty("title", "换热站运行简报第" + i + "期");
            server.store.insert("news", more);
        }
        ViewPager pager = newsTab();
        FragmentViewpagerAdapter tabs = (FragmentViewpagerAdapter) pager.getAdapter();
        // One tab for each seeded category, three in all.
        assertEquals(3, tabs.getCount());
        assertEquals("行业动态", tabs.getPageTitle(1));
        // getView stays null until the pager has created the fragment.
        waitUntil("the company news", () -> tabs.getItem(0).getView() != null
                && shows(tabs.getItem(0).getView(), "公司召开2026年供暖季动员大会"));
        View company = tabs.getItem(0).getView();
        RecyclerView rows = company.findViewById(R.id.rv_news);
        SmartRefreshLayout refresh = company.findViewById(R.id.refreshLayout);
        assertEquals(10, rows.getAdapter().getItemCount());
        // a refused load-more leaves the page to load: the next pull brings it
        TestSupport.answerOnce(server, "/news/app/getList", call -> {
            throw new StandInServer.ApiError("服务繁忙");
        }, new MainRoutes());
        assertTrue(refresh.autoLoadMore());
        waitUntil("the refusal to end", refresh::autoLoadMore);
        waitUntil("the second page", () -> rows.getAdapter().getItemCount() == 13);
        assertTrue(refresh.autoRefresh());
        waitUntil("the first page again", () -> rows.getAdapter().getItemCount() == 10);

        pager.setCurrentItem(1);
        waitUntil("the industry news", () -> tabs.getItem(1).getView() != null
                && shows(tabs.getItem(1).getView(), "供热行业节能降耗新标准发布"));
        // Each category keeps its own list, so the industry tab does not show the company item.
        assertFalse(shows(tabs.getItem(1).getView(), "公司召开2026年供暖季动员大会"));

        tap(company, "公司召开2026年供暖季动员大会");
        // Tapping an item starts WebViewUtil with the item's title in the toolbar and its page URL
        // under the server's /files/ path.
        ActivityController<WebViewUtil> web = Robolectric.buildActivity(WebViewUtil.class, lastStarted()).setup();
        opened.add(web);
        WebViewUtil page = web.get();
        assertEquals("公司召开2026年供暖季动员大会", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(server.url() + "/files/news_1.html", shadowOf((WebView) page.findViewById(R.id.wv_webview)).getLastLoadedUrl());

        // table is expected to return the server's own list, so changing it changes what later
        // requests return. kept holds a copy for restoring the rows.
        List<JsonObject> all = server.store.table("news");
        List<JsonObject> kept = new ArrayList<>(all);
        all.removeIf(row -> "1".equals(row.get("newsType").getAsString())); // the company's news withdrawn
        assertTrue(refresh.autoRefresh());
        // With every row of type "1" gone, a refresh of the company list shows the empty state.
        waitUntil("the empty state", () -> shows(rows, "暂无数据"));
        // The removed rows are put back so that later tests see the seeded news.
        all.clear();
        all.addAll(kept);
    }

    @Test
    public void aCategoryWithoutNewsShowsTheEmptyStateAndNoCategoriesShowNoTabs() {
        // The seeded categories are copied so that the finally block can restore them even if an
        // assertion fails.
        List<JsonObject> types = server.store.table("newsTypes");
        List<JsonObject> seeded = new ArrayList<>(types);
        try {
            // Only category 9 is left, and no news belongs to it, so its single tab shows the
            // empty state.
            types.clear();
            JsonObject jobs = new JsonObject();
            jobs.addProperty("id", "9");
            jobs.addProperty("newsTypeName", "招聘信息");
            types.add(jobs);
            ViewPager one = newsTab();
            waitUntil("the empty state", () -> shows(one, "暂无数据"));

            types.clear();
            // With no categories at all, a new main screen's pager has no pages.
            assertEquals(0, newsTab().getAdapter().getCount());
        } finally {
            types.clear();
            types.addAll(seeded);
        }
    }
}
