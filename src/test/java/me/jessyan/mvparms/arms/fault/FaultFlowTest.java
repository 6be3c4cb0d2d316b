/*
 * Robolectric tests for the fault screens reached from the home menu. They share one server for
 * the whole class, sign in as user 1 before each test and close their screens after it through
 * RepairTest. Most navigation and input helpers also come from RepairTest: fromMenu, open, next,
 * answer, pick, toast and the like. A screen opened with next is later passed to answer so its
 * result reaches the list that started it, and the list then drops or updates the row. The tests
 * also check the fault status held in the store: "4" after a rejection, "2" once the repair is
 * finished and "3" after the evaluation. Tests that add rows to a table copy it first and restore
 * it in a finally block.
 */
package me.jessyan.mvparms.arms.fault;

import static me.jessyan.mvparms.arms.TestSupport.lastStarted;
import static me.jessyan.mvparms.arms.TestSupport.shows;
import static me.jessyan.mvparms.arms.TestSupport.waitUntil;
import static me.jessyan.mvparms.arms.fault.RepairTest.addPhotos;
import static me.jessyan.mvparms.arms.fault.RepairTest.answer;
import static me.jessyan.mvparms.arms.fault.RepairTest.click;
import static me.jessyan.mvparms.arms.fault.RepairTest.find;
import static me.jessyan.mvparms.arms.fault.RepairTest.fromMenu;
import static me.jessyan.mvparms.arms.fault.RepairTest.next;
import static me.jessyan.mvparms.arms.fault.RepairTest.open;
import static me.jessyan.mvparms.arms.fault.RepairTest.pick;
import static me.jessyan.mvparms.arms.fault.RepairTest.rows;
import static me.jessyan.mvparms.arms.fault.RepairTest.text;
import static me.jessyan.mvparms.arms.fault.RepairTest.toast;
import static me.jessyan.mvparms.arms.fault.RepairTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.TestSupport;
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.DealWithFragment;
import me.jessyan.mvparms.arms.fault.mvp.ui.fragment.WorkloadFragment;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.YsbxFragment;
import standin.server.FaultRoutes;
import standin.server.StandInServer;
import standin.server.Store;

/** Fault handling from the home menu: the full list, review, repair work orders, evaluation, and one fault's way. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class FaultFlowTest {
    /**
     * Static so that every test uses the same server and the same store.
     */
    private static StandInServer server;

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
        // Rows inserted by the tests use reviewUserId "1", the same id as the user signed in here.
        TestSupport.signIn("1", "admin", "管理员");
    }

    @After
    public void leave() {
        // RepairTest closes every screen it opened during the test.
        RepairTest.closeScreens();
    }

    private static JsonObject row(String table, String field, String value) {
        // A missing row fails the test here, with a message naming the table and the value, rather
        // than causing an error later.
        JsonObject row = server.store.find(table, field, value);
        assertNotNull(table + " holds " + value, row);
        return row;
    }

    /** The view of the screen's tab fragment of this type. */
    private static View page(Activity screen, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of the requested type, searching the activity's
        // support fragment manager. The view may still be null if the fragment has not created it;
        // when no fragment of the type exists, an AssertionError is thrown.
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list row that shows this text. */
    private static View rowOf(View list, String text) {
        // The loop climbs from the view showing the text to the ancestor that is a direct child of
        // a RecyclerView, which is the row's item view. This lets the test reach other views in
        // that row, such as tv_review or tv_del.
        View view = find(list, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void tab(Activity screen, String title) {
        // Clicks the tab whose title matches, in the screen's stl tab strip.
        click(screen.findViewById(R.id.stl), title);
    }

    /** A time picker's confirm: the current moment. */
    private static void pickNow(View field) {
        field.performClick();
        // The picker opens as a dialog, so its 确定 button can only be clicked once the dialog is
        // showing.
        waitUntil("the time picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void theFullListPagesShowsAnEmptyStateAndARowOpensTheDetailTabs() {
        Activity all = fromMenu("全部工单");
        RecyclerView list = all.findViewById(R.id.rv);
        waitUntil("the faults", () -> shows(list, "报修单号：BX20240201001"));
        click(list, "报修单号：BX20240201001");
        // open starts the activity described by the intent that the row click launched.
        Activity detail = open(lastStarted());
        View pages = detail.findViewById(R.id.vp);
        waitUntil("the reported fault", () -> shows(pages, "水泵机械密封漏水") && shows(pages, "阳光小区换热站泵房"));
        tab(detail, "审核信息");
        assertTrue(shows(pages, "立即维修") && shows(pages, "尽快更换机械密封"));
        tab(detail, "维修信息");
        // The handling tab's text is checked in its own fragment view, found through page.
        waitUntil("the handling", () -> shows(page(detail, DealWithFragment.class), "设备老化"));
        assertTrue(shows(page(detail, DealWithFragment.class), "更换机械密封"));

        List<JsonObject> faults = server.store.table("faults");
        List<JsonObject> kept = new ArrayList<>(faults);
        try {
            // Eight empty faults are added, so with n seeded rows there are n + 8 in all. The
            // refresh shows the first ten, and the load-more must bring the rest, making the row
            // count equal faults.size().
            for (int i = 0; i < 8; i++) {
                server.store.insert("faults", new JsonObject());
            }
            SmartRefreshLayout refresh = all.findViewById(R.id.refreshLayout);
            refresh.autoRefresh();
            waitUntil("the first page", () -> rows(list) == 10);
            refresh.autoLoadMore();
            waitUntil("the next page", () -> rows(list) == faults.size());
            // Once the table is emptied, a refresh must show the empty state instead of the
            // earlier rows.
            faults.clear();
            refresh.autoRefresh();
            waitUntil("the empty state", () -> shows(list, "暂无数据"));
        } finally {
            faults.clear();
            faults.addAll(kept);
        }
    }

    @Test
    public void aReviewRejectsOneFaultSendsAnotherToRepairAndBothLeaveTheList() {
        Activity review = fromMenu("审核");
        RecyclerView list = review.findViewById(R.id.rv_careful);
        waitUntil("the faults to review", () -> shows(list, "分水器阀门") && shows(list, "1号燃气锅炉"));
        // The starting row count, so that each review can be checked to remove exactly one row.
        int waiting = rows(list);

        click(list, "分水器阀门");
        // next returns the intent the review list started for a result; answer needs it later to
        // hand the detail's result back.
        IntentForResult started = next(review);
        Activity detail = open(started.intent);
        waitUntil("the device tab", () -> shows(detail.findViewById(R.id.vp), "无故障图片"));
        tab(detail, "审核信息");
        View submit = detail.findViewById(R.id.btn_submit);
        // The submit checks run in order: with no opinion chosen it asks for one, and 立即维修 without
        // a team asks for a team. 驳回 needs no team and succeeds.
        submit.performClick();
        toast("请选择审核意见");
        detail.findViewById(R.id.tv_carefule_des).performClick();
        pick("立即维修");
        submit.performClick();
        toast("请选择维修班组");
        detail.findViewById(R.id.tv_carefule_des).performClick();
        pick("驳回");
        submit.performClick();
        toast("操作成功");
        // Once the result is passed back, the list drops the rejected row at once.
        answer(review, started, detail);
        assertEquals(waiting - 1, rows(list));
        waitUntil("the rejected row gone", () -> !shows(list, "分水器阀门"));
        // The rejected fault's status in the store becomes "4".
        assertEquals("4", Store.text(row("faults", "oddNumber", "BX20240302001"), "status"));

        click(list, "1号燃气锅炉");
        started = next(review);
        Activity second = open(started.intent);
        tab(second, "故障信息");
        assertEquals("一级故障", text(second, R.id.tv_level));
        assertEquals("电气故障", text(second, R.id.tv_type));
        tab(second, "审核信息");
        second.findViewById(R.id.tv_carefule_des).performClick();
        // Here 立即维修 is accepted without picking a team, and the work order it creates carries team
        // 维修一班. That order has the same number as the fault.
        pick("立即维修");
        second.findViewById(R.id.btn_submit).performClick();
        toast("操作成功");
        answer(review, started, second);
        waitUntil("the reviewed row gone", () -> !shows(list, "1号燃气锅炉"));
        JsonObject order = row("workOrders", "oddNumber", "BX20240301001");
        assertEquals("维修一班", Store.text(order, "teamGrropName"));
        assertEquals(waiting - 2, rows(list));
    }

    @Test
    public void aLoadMoreAnsweredWithoutAListKeepsTheRepairOrders() {
        List<JsonObject> orders = server.store.table("workOrders");
        List<JsonObject> kept = new ArrayList<>(orders);
        try {
            // The table is padded with copies of its first row until it holds ten, so the first
            // page is full and a load-more is offered.
            while (orders.size() < 10) {
                JsonObject order = kept.get(0).deepCopy();
                order.remove("id");
                server.store.insert("workOrders", order);
            }
            Activity screen = fromMenu("维修工单");
            RecyclerView list = screen.findViewById(R.id.rv);
            waitUntil("the first page", () -> rows(list) == 10);
            // The next /fault/getWorkOrder answer carries no list. The screen must report that
            // there is no more data and keep its ten rows.
            TestSupport.answerOnce(server, "/fault/getWorkOrder", call -> null, new FaultRoutes());
            SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
            assertTrue(refresh.autoLoadMore());
            // autoLoadMore returns true again only after the empty answer has been handled.
            waitUntil("the empty answer", refresh::autoLoadMore);
            toast("没有更多数据了");
            assertEquals(10, rows(list));
        } finally {
            orders.clear();
            orders.addAll(kept);
        }
    }

    @Test
    public void aRepairOrderShowsItsFaultAndItsHandlingIsSavedAndChecked() throws Exception {
        Activity orders = fromMenu("维修工单");
        RecyclerView list = orders.findViewById(R.id.rv);
        waitUntil("the repair orders", () -> shows(list, "维修单号：WX20240215001"));
        ((SmartRefreshLayout) orders.findViewById(R.id.refreshLayout)).autoLoadMore();
        toast("没有更多数据了");
        click(list, "维修单号：WX20240215001");
        IntentForResult started = next(orders);
        Activity detail = open(started.intent);
        waitUntil("the fault behind the order", () -> shows(detail.findViewById(R.id.vp), "换热器板片渗漏"));
        tab(detail, "处理意见");
        View handling = page(detail, DealWithFragment.class);
        // The handling tab first shows the values already saved for this order.
        waitUntil("the saved handling", () -> shows(handling, "备件采购中") && shows(handling, "等待板片到货"));
        handling.findViewById(R.id.tv_fault_des).performClick();
        pick("外力损坏");
        handling.findViewById(R.id.tv_group).performClick();
        pick("维修一班");
        handling.findViewById(R.id.tv_repair_status).performClick();
        pick("已完成");
        // addPhotos attaches fixed.jpg, and the photo field then reports the count: 已添加1张.
        addPhotos(detail, handling.findViewById(R.id.tv_fault_imgs), "fixed.jpg");
        assertEquals("已添加1张", ((TextView) handling.findViewById(R.id.tv_fault_imgs)).getText().toString());
        handling.findViewById(R.id.btn_submit).performClick();
        // Submitting without an end time is refused; pickNow then sets it to the moment of
        // picking.
        toast("请选择结束时间");
        pickNow(handling.findViewById(R.id.tv_end_time));
        handling.findViewById(R.id.btn_submit).performClick();
        toast("操作成功");
        // The saved handling is stored as a conditions row keyed by the order number. Its photo
        // points under the server's /files/ path, which shows it was uploaded.
        JsonObject condition = row("conditions", "orderNumber", "WX20240215001");
        assertEquals("外力损坏", Store.text(condition, "failureCause"));
        assertEquals("维修一班", Store.text(condition, "teamGroup"));
        assertTrue(Store.text(condition, "failureImg").contains("/files/"));
        // Going back finishes the detail screen. Passing its result on makes the list show the
        // order as 已完成.
        detail.onBackPressed();
        answer(orders, started, detail);
        waitUntil("the finished order", () -> "已完成".equals(((TextView) rowOf(list, "维修单号：WX20240215001").findViewById(R.id.tv_review)).getText().toString()));
    }

    @Test
    public void reviewAndEvaluationListsDropTheirRowsWhenARefreshComesBackEmpty() {
        // Each entry gives the menu item, the table, the key field, the key value and the text the
        // row shows.
        String[][] screens = {{"审核", "faults", "oddNumber", "BX-WAITING", "分水器旁通阀"},
                {"维修评价", "workOrders", "mtNumber", "WX-DONE", "维修单号：WX-DONE"}};
        for (String[] screen : screens) {
            List<JsonObject> table = server.store.table(screen[1]);
            List<JsonObject> kept = new ArrayList<>(table);
            JsonObject waiting = new JsonObject(); // a fault waiting for admin's review; a repaired order not yet evaluated
            waiting.addProperty(screen[2], screen[3]);
            waiting.addProperty("deviceName", "分水器旁通阀");
            waiting.addProperty("reviewUserId", "1");
            waiting.addProperty("reviewStatus", 0);
            // Faults wait for review with status 0; work orders wait for evaluation with status 2.
            waiting.addProperty("status", screen[1].equals("faults") ? 0 : 2);
            server.store.insert(screen[1], waiting);
            try {
                // shows searches the whole refresh layout, so the empty-state text is found
                // wherever the list puts it.
                View list = fromMenu(screen[0]).findViewById(R.id.refreshLayout);
                waitUntil("the rows of " + screen[0], () -> shows(list, screen[4]));
                table.clear(); // another user handled them meanwhile
                ((SmartRefreshLayout) list).autoRefresh();
                waitUntil("the empty state", () -> shows(list, "暂无数据"));
            } finally {
                // The table is restored even when a check fails, so the next screen and later
                // tests start from the seeded rows.
                table.clear();
                table.addAll(kept);
            }
        }
    }

    @Test
    public void thePeopleOnAnOrderAreListedAddedOnceAndDeleted() {
        Activity orders = fromMenu("维修工单");
        RecyclerView list = orders.findViewById(R.id.rv);
        waitUntil("the repair orders", () -> shows(list, "维修单号：WX20240201001"));
        click(list, "维修单号：WX20240201001");
        Activity detail = open(next(orders).intent);
        tab(detail, "工作量");
        View people = page(detail, WorkloadFragment.class);
        waitUntil("the people", () -> shows(people, "张三"));
        // 李四 is added twice. The first add succeeds and the second is refused because the person
        // is already on the order.
        for (int i = 0; i < 2; i++) {
            people.findViewById(R.id.ll_add).performClick();
            pick("李四");
            toast(i == 0 ? "操作成功" : "该人员已在工单中");
        }
        waitUntil("the added person", () -> shows(people, "李四"));
        // The delete button sits in 张三's own row, found through rowOf.
        rowOf(people.findViewById(R.id.rv), "张三").findViewById(R.id.tv_del).performClick();
        waitUntil("the deleted person gone", () -> !shows(people, "张三"));
        // The store keeps one workload row for this order once one add and one delete have been
        // applied, so the refused duplicate stored nothing.
        assertEquals(1, server.store.where("workloads", r -> "WX20240201001".equals(Store.text(r, "orderNumber"))).size());
    }

    @Test
    public void aFinishedOrderIsScoredAndLeavesTheEvaluationList() {
        Activity evaluation = fromMenu("维修评价");
        RecyclerView list = evaluation.findViewById(R.id.rv);
        waitUntil("the orders to evaluate", () -> shows(list, "维修单号：WX20240201001"));
        click(list, "维修单号：WX20240201001");
        IntentForResult started = next(evaluation);
        Activity done = open(started.intent);
        View score = page(done, YsbxFragment.class);
        // A submit without a rating is refused. After rating 4 it succeeds, the row leaves the
        // list and the fault's status becomes "3".
        score.findViewById(R.id.btn_submit).performClick();
        toast("请评分");
        ((RatingBar) score.findViewById(R.id.ratingBar)).setRating(4);
        score.findViewById(R.id.btn_submit).performClick();
        toast("评价成功");
        answer(evaluation, started, done);
        waitUntil("the evaluated row gone", () -> !shows(list, "维修单号：WX20240201001"));
        assertEquals("3", Store.text(row("faults", "oddNumber", "BX20240201001"), "status"));
    }

    @Test
    public void aReportedFaultIsReviewedRepairedAndEvaluated() throws Exception {
        Activity repair = fromMenu("报修");
        // rb_no switches the form to the fields with ids starting no_, which are filled in below.
        repair.findViewById(R.id.rb_no).performClick();
        repair.findViewById(R.id.tv_no_project).performClick();
        pick("滨河花园换热站");
        type(repair, R.id.et_no_device_name, "地下室排污泵");
        repair.findViewById(R.id.tv_no_group).performClick();
        pick("维修二班");
        repair.findViewById(R.id.tv_no_person).performClick();
        pick("管理员");
        addPhotos(repair, repair.findViewById(R.id.tv_no_imgs), "leak.jpg");
        repair.findViewById(R.id.btn_no_submit).performClick();
        toast("操作成功");
        // The new fault's number is read from the store by its device name and used later to check
        // its status.
        String odd = Store.text(row("faults", "deviceName", "地下室排污泵"), "oddNumber");

        // review: the photo opens in the album and saves; 立即维修 makes the repair order
        Activity review = fromMenu("审核");
        RecyclerView waiting = review.findViewById(R.id.rv_careful);
        waitUntil("the new fault to review", () -> shows(waiting, "地下室排污泵"));
        click(waiting, "地下室排污泵");
        IntentForResult started = next(review);
        Activity detail = open(started.intent);
        // 点击查看 opens the album screen with the fault's photos in the "img" extra; the first one
        // points under /files/, so the report's photo was uploaded.
        click(detail.findViewById(R.id.vp), "点击查看");
        Intent albumIntent = lastStarted();
        assertTrue(albumIntent.getStringArrayListExtra("img").get(0).contains("/files/"));
        Activity album = open(albumIntent);
        long now = SystemClock.uptimeMillis(); // a finger held on the photo
        ((ViewPager) album.findViewById(R.id.vp_album)).getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The save reports its outcome in a toast that begins with 图片已保存至.
        waitUntil("the saved photo", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存至"));
        tab(detail, "审核信息");
        detail.findViewById(R.id.tv_carefule_des).performClick();
        pick("立即维修");
        detail.findViewById(R.id.btn_submit).performClick();
        toast("操作成功");
        answer(review, started, detail);

        // repair: handled to the end
        Activity orders = fromMenu("维修工单");
        RecyclerView list = orders.findViewById(R.id.rv);
        waitUntil("the new repair order", () -> shows(list, "地下室排污泵"));
        click(list, "地下室排污泵");
        Activity order = open(next(orders).intent);
        tab(order, "处理意见");
        View handling = page(order, DealWithFragment.class);
        // Start and end time are both set to the moment of picking; with status 已完成 the submit
        // moves the fault to status "2".
        pickNow(handling.findViewById(R.id.tv_start_time));
        pickNow(handling.findViewById(R.id.tv_end_time));
        handling.findViewById(R.id.tv_repair_status).performClick();
        pick("已完成");
        handling.findViewById(R.id.btn_submit).performClick();
        toast("操作成功");
        assertEquals("2", Store.text(row("faults", "oddNumber", odd), "status"));

        // evaluation closes it
        Activity evaluation = fromMenu("维修评价");
        RecyclerView toScore = evaluation.findViewById(R.id.rv);
        waitUntil("the repaired fault to evaluate", () -> shows(toScore, "地下室排污泵"));
        click(toScore, "地下室排污泵");
        started = next(evaluation);
        Activity done = open(started.intent);
        View score = page(done, YsbxFragment.class);
        ((RatingBar) score.findViewById(R.id.ratingBar)).setRating(5);
        score.findViewById(R.id.btn_submit).performClick();
        toast("评价成功");
        answer(evaluation, started, done);
        waitUntil("the evaluated row gone", () -> !shows(toScore, "地下室排污泵"));
        assertEquals("3", Store.text(row("faults", "oddNumber", odd), "status"));
    }
}
