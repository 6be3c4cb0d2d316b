/*
 * Checks the work-order screens and the device upkeep detail as the admin. The main test adds,
 * rejects and removes people on an order through its popup list, then checks the handling form's
 * rules one at a time. It fills the form in, attaches a photo and submits, and then compares the
 * order and workload rows on the server with what was entered. The second test opens the device
 * upkeep detail through the router with a bean parsed from JSON. It checks the navigation intent
 * and the people listed for that order.
 */
package me.jessyan.mvparms.arms.maintenance;

import static me.jessyan.mvparms.arms.TestSupport.shows;
import static me.jessyan.mvparms.arms.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.TestSupport;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.Maintenance;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.BasicInfoFragment;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.MaintenanceDetailFragment;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.MaintenancePersonFragment;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.WbDeviceFragment;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.WbOpinionFragment;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.fragment.WbWorkloadFragment;

/** The upkeep work orders (维保工单 / 全部任务) and their detail; the device upkeep detail. */
public class UpkeepOrderTest extends UpkeepScreens {

    /** Picks a name in the popup list that the last tap opened. */
    private static void pick(String name) {
        // The popup is searched on every poll, because the window that the last tap opened only
        // turns up after the tap has been handled. It counts only once it is showing and lists the
        // name.
        waitUntil("the list offering " + name, () -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && shows(popup.getContentView(), name);
        });
        TestSupport.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), name);
    }

    private static List<JsonObject> people() {
        // These are the server's workload rows for the order that the first test edits, read
        // straight from the store.
        return server.store.where("workloads", r -> "WB20240502001".equals(field(r, "orderNumber")));
    }

    @Test
    public void anOrdersPeopleAndDetailsAreFilledInAndTheSubmittedOrderLeavesTheList() throws Exception {
        Activity all = fromMenu("全部任务");
        assertEquals("全部任务", all.getTitle().toString());
        waitUntil("the open orders", () -> rows(all) == 1); // the handled and accepted ones are not listed
        assertTrue(shows(all.findViewById(R.id.rv_careful), "未开始"));
        Activity list = fromMenu("维保工单");
        assertEquals("维保工单", list.getTitle().toString());
        Intent started = openRow(list, "维保单号：WB20240502001");
        Activity detail = open(started);
        assertTrue(shows(page(detail, WbDeviceFragment.class), "板式换热器") && shows(page(detail, WbDeviceFragment.class), "50㎡"));

        tab(detail, "保养人员");
        View people = page(detail, WbWorkloadFragment.class);
        waitUntil("the people", () -> shows(people, "张三"));
        TestSupport.tap(people, "添加保养人员");
        pick("李四");
        toast("添加成功");
        waitUntil("李四 listed", () -> shows(people, "李四"));
        TestSupport.tap(people, "添加保养人员");
        pick("张三");
        toast("该人员已在工单中");
        RecyclerView rows = people.findViewById(R.id.rv);
        // The two rows may come in either order, so the child that shows the person to delete is
        // found first. This assumes exactly two rows.
        View zhang = rows.getChildAt(shows(rows.getChildAt(0), "张三") ? 0 : 1);
        TestSupport.click(zhang.findViewById(R.id.tv_del));
        toast("删除成功");
        waitUntil("张三 removed", () -> !shows(people, "张三"));
        // The delete must reach the server as well as the screen, leaving a single workload row
        // for that order.
        assertEquals(1, people().size());
        assertEquals("李四", field(people().get(0), "userName"));

        tab(detail, "保养明细");
        View opinion = page(detail, WbOpinionFragment.class);
        assertTrue(shows(opinion, "1、板片-拆洗板片，清除水垢-每年一次") && shows(opinion, "1、管路-泄压排空后作业-作业前"));
        View submit = opinion.findViewById(R.id.btn_submit);
        // The form checks its fields in a fixed order. A missing start time comes first, then an
        // end earlier than the start, then a missing description, and each case must raise its own
        // message before the next can appear.
        TestSupport.click(submit);
        toast("请选择开始时间");
        pickTime(opinion.findViewById(R.id.tv_start_time), 0);
        // Turning the end picker's year back by one puts the end a year before the start, which
        // triggers the time-order message.
        pickTime(opinion.findViewById(R.id.tv_end_time), 1);
        TestSupport.click(submit);
        toast("结束时间不能早于开始时间");
        pickTime(opinion.findViewById(R.id.tv_end_time), 0);
        TestSupport.click(submit);
        toast("请填写保养描述");
        ((TextView) opinion.findViewById(R.id.et_desc)).setText("拆洗板片，打压试验无渗漏");
        addPhoto(detail, opinion.findViewById(R.id.tv_fault_imgs));
        // The label counts the photos attached, so one upload must read as one.
        assertEquals("已添加1张", text(opinion, R.id.tv_fault_imgs));
        TestSupport.click(submit);
        toast("提交成功，等待验收");
        assertTrue(detail.isFinishing());
        answer(list, started, detail);
        assertEquals(0, rows(list));

        JsonObject order = order("WB20240502001");
        assertEquals("2", field(order, "status"));
        assertEquals("拆洗板片，打压试验无渗漏", field(order, "workDesc"));
        // The stored endTime must match exactly the text the picker wrote into the end-time field.
        assertEquals(text(opinion, R.id.tv_end_time), field(order, "endTime"));
        // addPhoto writes a file named pump.jpg, so the stored image path must end with that name.
        // The value itself is used as the failure message.
        assertTrue(field(order, "failureImg"), field(order, "failureImg").endsWith("pump.jpg"));
    }

    @Test
    public void theDeviceUpkeepDetailShowsTheOrderAndItsPeople() {
        // The bean is parsed from JSON rather than built by hand, so only the fields listed here
        // are set.
        Maintenance.ListBean bean = new Gson().fromJson("{\"mtNumber\":\"WB20240420001\",\"deviceName\":\"4号补水泵\","
                + "\"deviceModel\":\"4m³/h\",\"deviceType\":\"水泵\",\"updateUser\":\"李四\",\"address\":\"幸福里换热站泵房\"}",
                Maintenance.ListBean.class);
        ARouter.getInstance().build("/maintenance/detail").withParcelable("maintenanceBean", bean).navigation();
        Activity detail = open(TestSupport.lastStarted());
        assertEquals("设备保养", detail.getTitle().toString());
        View basic = page(detail, BasicInfoFragment.class);
        assertTrue(shows(basic, "4号补水泵") && shows(basic, "4m³/h") && shows(basic, "水泵"));
        assertEquals("幸福里换热站泵房", text(basic, R.id.tv_device_address));
        // Navigation is tapped only after the location permission is granted and the GPS provider
        // is turned on. The started intent must then carry the device address.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        TestSupport.click(basic.findViewById(R.id.iv_navi));
        assertEquals("幸福里换热站泵房", TestSupport.lastStarted().getStringExtra("address"));
        tab(detail, "保养明细");
        assertEquals("WB20240420001", text(page(detail, MaintenanceDetailFragment.class), R.id.tv_mt_number));
        tab(detail, "保养人员");
        View people = page(detail, MaintenancePersonFragment.class);
        waitUntil("the people on the order", () -> shows(people, "李四"));
        assertFalse(shows(people, "张三"));
    }
}
