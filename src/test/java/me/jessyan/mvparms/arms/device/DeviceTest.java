/*
 * Robolectric tests for the device screens, all run against one server that is started once for
 * the class and shared by every test. Each test opens its activities through open, which records
 * every controller so that leave can tear them down afterwards. Screens are reached in one of two
 * ways: deviceTab goes through MainActivity's device tab, and record opens DeviceTrackActivity
 * straight from a device code. Loads finish asynchronously, so each step waits with waitUntil and
 * shows until the expected text appears. Rows that a test inserts or edits stay in the shared
 * store for any test that runs after it in this class.
 */
package me.jessyan.mvparms.arms.device;

import static me.jessyan.mvparms.arms.TestSupport.click;
import static me.jessyan.mvparms.arms.TestSupport.lastStarted;
import static me.jessyan.mvparms.arms.TestSupport.shows;
import static me.jessyan.mvparms.arms.TestSupport.tap;
import static me.jessyan.mvparms.arms.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.TestSupport;
import me.jessyan.mvparms.arms.device.mvp.ui.activity.DeviceEditActivity;
import me.jessyan.mvparms.arms.device.mvp.ui.activity.DeviceTrackActivity;
import me.jessyan.mvparms.arms.fault.mvp.model.entity.WorkOrder;
import me.jessyan.mvparms.arms.main.mvp.ui.activity.MainActivity;
import me.jessyan.mvparms.arms.maintenance.mvp.model.entity.WBJH;
import me.jessyan.mvparms.arms.maintenance.mvp.ui.activity.DetailActivity;
import me.jessyan.mvparms.arms.util.NaviActivity;
import me.jessyan.mvparms.arms.util.view.FragmentViewpagerAdapter;
import me.jessyan.mvparms.arms.util.zxing.BingGoCaptureActivity;
import standin.server.MainRoutes;
import standin.server.StandInServer;

/** The device tab, scanning a code, the device record with its tabs, editing and navigating. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class DeviceTest {
    /**
     * Static so that one server serves every test in the class; it is started before the first
     * test and stopped after the last.
     */
    private static StandInServer server;
    /**
     * The controllers opened during the current test, in opening order. JUnit builds a new test
     * instance for each method, so this list starts empty every time.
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
        // Each screen the test left open is paused, stopped and destroyed. A test that destroys a
        // screen itself removes it from opened first, so no controller is destroyed twice.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume, so it is visible when
        // returned. A null intent, as deviceTab passes, lets Robolectric supply a default one.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller;
    }

    private MainActivity deviceTab() {
        MainActivity main = open(MainActivity.class, null).get();
        // The device list is loaded asynchronously, so the helper waits until the first seeded
        // device appears before handing back the screen.
        main.findViewById(R.id.rb_device).performClick();
        waitUntil("the device list", () -> shows(main.findViewById(R.id.rv_device), "1号燃气锅炉"));
        return main;
    }

    private DeviceTrackActivity record(String code) {
        // The code goes in the "deviceId" extra, the same extra the scan path delivers.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceTrackActivity.class).putExtra("deviceId", code);
        DeviceTrackActivity track = open(DeviceTrackActivity.class, intent).get();
        // The whole content view is searched, because the code may appear in any field of the
        // record.
        waitUntil("the device " + code, () -> shows(track.findViewById(android.R.id.content), code));
        return track;
    }

    @Test
    public void theDeviceTabPagesSearchesByNameAndRefreshes() {
        MainActivity main = deviceTab();
        RecyclerView rows = main.findViewById(R.id.rv_device);
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        EditText search = main.findViewById(R.id.et_search);
        // The first page holds ten rows.
        assertEquals(10, rows.getAdapter().getItemCount());
        // a load-more that fails leaves the page to load: the next pull brings it
        TestSupport.answerOnce(server, "/bddevice/getList", call -> {
            throw new StandInServer.ApiError("服务繁忙");
        }, new MainRoutes());
        assertTrue(refresh.autoLoadMore());
        // autoLoadMore returns true only when a load can start, so polling it waits for the failed
        // load to end and then starts the retry. The retry must ask for page two again: ten rows
        // plus three more gives 13. Had the failure advanced the page, page three would be
        // requested instead.
        waitUntil("the failure to end", refresh::autoLoadMore);
        waitUntil("the second page", () -> rows.getAdapter().getItemCount() == 13);

        search.setText("锅炉");
        click(main.findViewById(R.id.tv_search));
        // Searching 锅炉 replaces the ten rows with the single matching device.
        waitUntil("the devices named so", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(shows(rows, "1号燃气锅炉"));
        // a name that matches nothing shows the empty state, not the rows found before
        search.setText("不存在的设备");
        click(main.findViewById(R.id.tv_search));
        waitUntil("the empty state", () -> shows(rows, "暂无数据"));
        assertFalse(shows(rows, "1号燃气锅炉"));

        // With the search field cleared, a refresh brings back the unfiltered first page of ten.
        search.setText("");
        assertTrue(refresh.autoRefresh());
        waitUntil("all devices again", () -> shows(rows, "1号燃气锅炉") && rows.getAdapter().getItemCount() == 10);
    }

    @Test
    public void scanningACodeOpensThatDevicesRecordAndAnUnknownCodeSaysSo() {
        // The camera permission is granted before the scan icon is clicked, so the click goes on
        // to start the capture screen for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = deviceTab();
        click(main.findViewById(R.id.iv_device_scan));
        // The captured IntentForResult keeps the request, so the result can later be handed back
        // to MainActivity.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        BingGoCaptureActivity camera = open(BingGoCaptureActivity.class, scan.intent).get();
        // the camera reads the code
        camera.barcodeResult(new BarcodeResult(new Result("GL-0001", null, null, BarcodeFormat.QR_CODE), null));
        assertTrue(camera.isFinishing());
        // The capture screen's result code and intent are passed back to MainActivity, which
        // answers by starting the record screen; lastStarted returns that intent.
        shadowOf(main).receiveResult(scan.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Intent record = lastStarted();
        assertEquals("GL-0001", record.getStringExtra("deviceId"));
        DeviceTrackActivity track = open(DeviceTrackActivity.class, record).get();
        waitUntil("the scanned device", () -> shows(track.findViewById(android.R.id.content), "1号燃气锅炉"));

        // For a code the server has no device for, the record screen is expected to close itself
        // and show a toast.
        Intent unknown = new Intent(main, DeviceTrackActivity.class).putExtra("deviceId", "XX-0404");
        DeviceTrackActivity none = open(DeviceTrackActivity.class, unknown).get();
        waitUntil("the refusal", none::isFinishing);
        assertEquals("未查找到设备", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRecordFromTheListShowsTheDeviceItsRepairsAndUpkeep() {
        // Work order 2 is copied ten times. Each copy keeps every field except id, and gets its
        // own number and a createTime from 2023-01-10 to 2023-01-19, so the list grows past one
        // page.
        JsonObject repair = server.store.find("workOrders", "id", "2");
        for (int i = 0; i < 10; i++) {
            JsonObject older = repair.deepCopy();
            older.remove("id");
            older.addProperty("mtNumber", "WX2023-" + i);
            older.addProperty("createTime", "2023-01-1" + i + " 08:00:00");
            server.store.insert("workOrders", older);
        }
        MainActivity main = deviceTab();
        // Tapping the list row starts the record screen, and lastStarted returns its intent so the
        // test can open it.
        tap(main.findViewById(R.id.rv_device), "板式换热器");
        DeviceTrackActivity track = open(DeviceTrackActivity.class, lastStarted()).get();
        waitUntil("the device", () -> shows(track.findViewById(android.R.id.content), "HR-0003")
                && shows(track.findViewById(android.R.id.content), "闲置"));
        ViewPager pager = track.findViewById(R.id.vp);
        FragmentViewpagerAdapter tabs = (FragmentViewpagerAdapter) pager.getAdapter();
        assertEquals("维修记录", tabs.getPageTitle(1));

        // Tab 1's fragment view is read directly from the adapter's item.
        View repairs = tabs.getItem(1).getView();
        RecyclerView repairRows = repairs.findViewById(R.id.rv);
        waitUntil("the repairs", () -> shows(repairs, "WX20240215001"));
        // One page holds ten repairs; the load-more adds an eleventh row.
        assertEquals(10, repairRows.getAdapter().getItemCount());
        assertTrue(((SmartRefreshLayout) repairs.findViewById(R.id.refreshLayout)).autoLoadMore());
        waitUntil("the older repairs", () -> repairRows.getAdapter().getItemCount() == 11);
        // The refresh reloads only the first page, so the count drops back to ten instead of
        // growing.
        assertTrue(((SmartRefreshLayout) repairs.findViewById(R.id.refreshLayout)).autoRefresh());
        waitUntil("the first ten again", () -> repairRows.getAdapter().getItemCount() == 10);
        tap(repairs, "WX20240215001");
        // Tapping a repair starts a screen that carries the row as a parcelable WorkOrder.ListBean
        // under "workOrder".
        assertEquals("WX20240215001", ((WorkOrder.ListBean) lastStarted().getParcelableExtra("workOrder")).getMtNumber());

        pager.setCurrentItem(2);
        // The upkeep tab's view may still be null until the pager builds it, so the null check
        // comes before the text check.
        waitUntil("the upkeep", () -> tabs.getItem(2).getView() != null && shows(tabs.getItem(2).getView(), "WB20240502001"));
        tap(tabs.getItem(2).getView(), "WB20240502001");
        Intent upkeep = lastStarted();
        assertEquals(DetailActivity.class.getName(), upkeep.getComponent().getClassName());
        // The upkeep row opens DetailActivity and passes the row as a WBJH.ListBean under
        // "wbBean".
        assertEquals("WB20240502001", ((WBJH.ListBean) upkeep.getParcelableExtra("wbBean")).getOddNumber());
    }

    @Test
    public void editingSavesTheDeviceAndTheRecordShowsTheNewValues() {
        // The test signs in as user 1 before the main screen opens.
        TestSupport.signIn("1", "admin", "管理员");
        MainActivity main = deviceTab();
        tap(main.findViewById(R.id.rv_device), "2号循环水泵");
        ActivityController<DeviceTrackActivity> trackScreen = open(DeviceTrackActivity.class, lastStarted());
        DeviceTrackActivity track = trackScreen.get();
        waitUntil("the device", () -> shows(track.findViewById(android.R.id.content), "2号循环水泵"));
        click(track.findViewById(R.id.iv_edit));
        DeviceEditActivity edit = open(DeviceEditActivity.class, lastStarted()).get();
        EditText name = edit.findViewById(R.id.et_device_name);
        assertEquals("2号循环水泵", name.getText().toString());
        // An empty name is refused with a toast, and the edit screen stays open.
        name.setText("");
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写设备名称", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        name.setText("2号循环水泵(变频)");
        ((EditText) edit.findViewById(R.id.et_device_adress)).setText("阳光小区换热站东墙");
        edit.findViewById(R.id.btn_save).performClick();
        // A successful save finishes the edit screen; the server's row for device 2 must then hold
        // the new address.
        waitUntil("the save", edit::isFinishing);
        assertEquals("阳光小区换热站东墙", server.store.find("devices", "id", "2").get("address").getAsString());
        // The record screen is paused, stopped, restarted and resumed, as if the user returned to
        // it. The record is expected to fetch the device again when it comes back into view.
        trackScreen.pause().stop().restart().resume();
        waitUntil("the new values", () -> shows(track.findViewById(android.R.id.content), "2号循环水泵(变频)")
                && shows(track.findViewById(android.R.id.content), "阳光小区换热站东墙"));

        trackScreen.pause().stop().destroy(); // back to the list, which still shows the old row, and open it again
        // Removed from opened so that leave does not destroy it a second time.
        opened.remove(trackScreen);
        tap(main.findViewById(R.id.rv_device), "2号循环水泵");
        DeviceTrackActivity again = open(DeviceTrackActivity.class, lastStarted()).get();
        // The freshly opened record shows the saved values from the server, not the row's older
        // data.
        waitUntil("the new values again", () -> shows(again.findViewById(android.R.id.content), "2号循环水泵(变频)")
                && shows(again.findViewById(android.R.id.content), "阳光小区换热站东墙"));
    }

    @Test
    public void navigationAsksForLocationAndHandsTheAddressToTheMapApp() {
        DeviceTrackActivity track = record("GL-0001");
        // The shadow of this LocationManager lets the test turn the GPS and network providers on
        // and off.
        LocationManager location = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // no permission: granting it is asked; then location off: the dialog leads to the location settings
        click(track.findViewById(R.id.iv_navi));
        assertEquals("您没有授权该权限，请在设置中打开授权", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With the permission granted but both providers off, the click shows a dialog; its
        // confirm button opens the system location settings.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        click(track.findViewById(R.id.iv_navi));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && shows(dialog.getWindow().getDecorView(), "请打开定位服务"));
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, lastStarted().getAction());

        // The GPS provider alone being on is enough for navigation to go ahead.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(track.findViewById(R.id.iv_navi));
        Intent navi = lastStarted();
        // The record hands the device's address to the navigation screen under "address".
        assertEquals("阳光小区3号楼北侧", navi.getStringExtra("address"));
        NaviActivity map = open(NaviActivity.class, navi).get();
        Intent geo = lastStarted();
        assertEquals(Intent.ACTION_VIEW, geo.getAction());
        // NaviActivity turns the address into a geo URI with coordinates 0,0 and the address as
        // the query. Uri.encode percent-encodes the address's characters as UTF-8, which is why
        // the expected string runs through it. The screen then finishes.
        assertEquals("geo:0,0?q=" + Uri.encode("阳光小区3号楼北侧"), geo.getDataString());
        assertTrue(map.isFinishing());
    }
}
