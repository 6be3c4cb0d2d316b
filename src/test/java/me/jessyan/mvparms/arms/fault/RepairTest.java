/*
 * Drives the 报修 screen from the home menu under Robolectric, against a server started once for the
 * whole class; each test signs in first and closes every screen it opened afterwards. Screens open
 * through open(), which builds and sets up an activity from an Intent and records its controller
 * in OPEN so closeScreens can destroy them newest first. Results pass between screens by pairing
 * next(), the request the parent made, with answer(), the child's finished result. Popup pickers
 * are found among the window manager's views, and stored faults are checked by reading the
 * server's store.
 */
package me.jessyan.mvparms.arms.fault;

import static me.jessyan.mvparms.arms.TestSupport.lastStarted;
import static me.jessyan.mvparms.arms.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.TestSupport;
import me.jessyan.mvparms.arms.fault.mvp.ui.activity.FaultActivity;
import me.jessyan.mvparms.arms.main.mvp.ui.activity.MainActivity;
import me.jessyan.mvparms.arms.util.audio.AudioRecorder;
import me.jessyan.mvparms.arms.util.zxing.BingGoCaptureActivity;
import standin.server.StandInServer;
import standin.server.Store;

/** 报修 from the home menu: the pickers, the device (list or scan), photos, the voice note and the submit checks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class RepairTest {
    /**
     * Shared by every test in the class; fault() reads its store to check what a submission saved.
     */
    static StandInServer server;
    /**
     * Controllers in the order their screens opened, kept so teardown can walk them backwards.
     */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();
    /**
     * One home screen is reused by every fromMenu call within a test, until closeScreens clears
     * it.
     */
    private static MainActivity home;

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
        // Signs in as account id "2" under the same display name the reviewer pickers later offer,
        // which is why a submitted fault's reviewUserId is expected to be "2".
        TestSupport.signIn("2", "zhangsan", "张三");
    }

    @After
    public void leave() {
        closeScreens();
    }

    static void closeScreens() {
        // Walks from newest to oldest, so a screen opened from another is destroyed before the
        // screen that started it.
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            // setup() left each screen resumed, so it is paused and stopped before being
            // destroyed, following the lifecycle order.
            OPEN.get(i).pause().stop().destroy();
        }
        OPEN.clear();
        // Without this reset the next test's fromMenu would tap a menu on a home screen that was
        // already destroyed.
        home = null;
    }

    // ------------------------------------------------------------ helpers (also used by FaultFlowTest)

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        // A null intent means the tap started nothing; this fails with a message instead of a
        // NullPointerException on getComponent().
        assertNotNull("a screen was opened", intent);
        try {
            // The class comes from the intent's component name, so whatever screen the app started
            // is built; setup() takes it through create, start and resume with the same intent.
            ActivityController<T> screen = Robolectric.buildActivity(
                    (Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            // Recorded before returning so closeScreens destroys it even if the test fails
            // afterwards.
            OPEN.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            // A component class that cannot be loaded fails the test rather than being declared as
            // a checked exception by every caller.
            throw new AssertionError(e);
        }
    }

    /** Back on the home screen, taps the menu item that reads exactly {@code item} and opens the screen it starts. */
    static <T extends Activity> T fromMenu(String item) {
        // Built lazily, so tests that never reach the menu pay nothing and later calls in the same
        // test reuse this screen.
        if (home == null) {
            home = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        }
        View menu = home.findViewById(R.id.rv_data);
        // The menu rows may fill in after the screen is set up, so the item is polled for before
        // the tap.
        waitUntil("the menu item " + item, () -> find(menu, item) != null);
        click(menu, item);
        // The tap started an activity without asking for a result; lastStarted supplies that
        // intent to open.
        return open(lastStarted());
    }

    /** The screen {@code from} opened for a result. */
    static IntentForResult next(Activity from) {
        // Each call takes the next recorded for-result start off the shadow's queue, so a second
        // call returns a later start or fails.
        IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("a screen was opened for a result", started);
        return started;
    }

    /** Hands {@code child}'s result back to {@code parent}, which opened it as {@code started}. */
    static void answer(Activity parent, IntentForResult started, Activity child) {
        // The child must have called finish(); its result code and intent are then read from its
        // shadow.
        assertTrue("the screen closed", child.isFinishing());
        // Delivers the result to the parent's onActivityResult, matched by the original request
        // intent.
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The shown TextView that reads exactly {@code text}. */
    static View find(View view, String text) {
        // isShown() is false if the view or any ancestor is not visible, so text in a hidden
        // section, such as the mode that is switched off, is never found.
        if (!view.isShown()) {
            return null;
        }
        // Exact match on the whole text: "张三" does not match a view reading "审核人：张三".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Depth-first in child order; the first shown match wins, so duplicate texts resolve to
        // the earliest one in the tree.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the text: clicks the nearest view around it that listens for clicks (a row, a button, a popup item). */
    static void click(View root, String text) {
        View view = find(root, text);
        // Climbs the parents until one has a click listener; the root's parent is not a View,
        // which ends the climb with null.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            // fail() throws, so the click below is reached only with a clickable view.
            fail("nothing to tap reads " + text);
        }
        TestSupport.click(view);
    }

    /** The popup window shown last (null when none shows). */
    static View window() {
        // Robolectric's shadow of the window manager lists the root views added to windows, popups
        // included.
        ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        List<View> views = windows.getViews();
        // Later windows sit later in the list, so scanning backwards returns the newest popup.
        for (int i = views.size() - 1; i >= 0; i--) {
            // Matches PopupWindow itself and its nested classes, whose names start with
            // "PopupWindow$".
            if (views.get(i).getClass().getName().startsWith(PopupWindow.class.getName())) {
                return views.get(i);
            }
        }
        return null;
    }

    /** Picks {@code text} in the popup list that a tap opened (its items come from the server). */
    static void pick(String text) {
        // Both the window and the item must show, because the popup can appear before its
        // server-supplied items arrive.
        waitUntil("a list offering " + text, () -> window() != null && find(window(), text) != null);
        click(window(), text);
    }

    static void toast(String text) {
        waitUntil("the message " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the latest toast means a later call for the same text waits for a new toast
        // instead of matching this one again.
        ShadowToast.reset();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The rows a list holds (-1 while its loading skeleton shows). */
    static int rows(RecyclerView list) {
        // 0 means a loaded but empty list, distinct from -1 while the adapter is something other
        // than a BaseQuickAdapter.
        return list.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() : -1;
    }

    static JsonObject fault(String field, String value) {
        JsonObject fault = server.store.find("faults", field, value);
        // A missing record fails here with a message rather than as a NullPointerException inside
        // Store.text.
        assertNotNull("the server holds the fault", fault);
        return fault;
    }

    /** The scanner (the device's camera) reads {@code code}. */
    static void scan(Activity repair, String code) {
        // Granted before the tap so the button starts the scanner, not the permission-refused
        // message the scanning test checks first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        repair.findViewById(R.id.iv_device_scan).performClick();
        IntentForResult scanner = next(repair);
        // Confirms the scan button asked for the capture screen, which is never run; its answer is
        // simply handed back.
        assertEquals(BingGoCaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // The code arrives under the extra "scan_result" with RESULT_OK, as a real scan would
        // return it.
        shadowOf(repair).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("scan_result", code));
    }

    // ------------------------------------------------------------ tests

    @Test
    public void eachPickerOffersTheServersListAndEachModeKeepsItsOwnChoice() {
        Activity repair = fromMenu("报修");
        // Parallel arrays: fields[i] is tapped and choices[i] is picked, so both must keep the
        // same length and order.
        int[] fields = {R.id.tv_project, R.id.tv_priority, R.id.tv_level, R.id.tv_type, R.id.tv_group, R.id.tv_person};
        String[] choices = {"滨河花园换热站", "紧急", "二级故障", "电气故障", "维修二班", "管理员"};
        for (int i = 0; i < fields.length; i++) {
            repair.findViewById(fields[i]).performClick();
            pick(choices[i]);
            assertEquals(choices[i], text(repair, fields[i]));
        }
        // Switches to the no-device mode, whose section has its own project and reviewer fields.
        repair.findViewById(R.id.rb_no).performClick();
        assertTrue(repair.findViewById(R.id.sv_no_device).isShown() && !repair.findViewById(R.id.sv_has_device).isShown());
        repair.findViewById(R.id.tv_no_project).performClick();
        pick("幸福里换热站");
        assertEquals("幸福里换热站", text(repair, R.id.tv_no_project));
        // The device-mode project picked earlier is unchanged, so each mode holds its own choice.
        assertEquals("滨河花园换热站", text(repair, R.id.tv_project));
    }

    @Test
    public void theDeviceComesFromTheSearchablePagedList() {
        Activity repair = fromMenu("报修");
        repair.findViewById(R.id.tv_sel_device).performClick();
        IntentForResult started = next(repair);
        Activity devices = open(started.intent);
        RecyclerView list = devices.findViewById(R.id.rv_device);
        // The first page holds 10 rows; the wait for 13 after loading more expects the next page
        // to add 3.
        waitUntil("the first page", () -> rows(list) == 10);
        ((SmartRefreshLayout) devices.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitUntil("the next page", () -> rows(list) == 13);
        // A term with no match must show the empty-state text rather than keep the old rows.
        type(devices, R.id.et_search, "无此设备");
        devices.findViewById(R.id.tv_search).performClick();
        waitUntil("the empty state", () -> TestSupport.shows(list, "暂无数据"));
        type(devices, R.id.et_search, "循环");
        devices.findViewById(R.id.tv_search).performClick();
        waitUntil("the device found", () -> rows(list) == 1);
        // Tapping the row finishes the list screen with the device as its result.
        click(list, "2号循环水泵");
        answer(repair, started, devices);
        assertEquals("2号循环水泵", text(repair, R.id.tv_sel_device));
        // Picking the device also fills the project and the location from that device's record.
        assertEquals("阳光小区换热站", text(repair, R.id.tv_project));
        assertEquals("阳光小区换热站泵房", text(repair, R.id.et_device_location));
    }

    @Test
    public void scanningACodeFindsItsDeviceAndAnUnknownCodeIsSaid() {
        Activity repair = fromMenu("报修");
        // No camera permission has been granted yet, so this tap only shows the refusal message;
        // scan() grants it afterwards.
        repair.findViewById(R.id.iv_device_scan).performClick();
        toast("您没有授权该权限，请在设置中打开授权");
        scan(repair, "GL-0001");
        waitUntil("the scanned device", () -> "1号燃气锅炉".equals(text(repair, R.id.tv_sel_device)));
        assertEquals("阳光小区换热站", text(repair, R.id.tv_project));
        // A code that matches no device leaves the form and reports it in a toast.
        scan(repair, "XX-9999");
        toast("未查找到设备");
    }

    /** Another app's photos as the system picker hands them: its provider names each with the folder that holds it. */
    public static class SharedPhotos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Whatever Uri or projection is asked for, the answer is one row with only a display
            // name, and that name carries a folder part before the file name.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"2024/IMG_1.jpg"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The provider only serves names for reading; every write is ignored.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void photosArePickedUploadedAndCounted() throws Exception {
        // Registers the provider under the authority used by the shared Uri below.
        Robolectric.setupContentProvider(SharedPhotos.class, "shared.photos");
        Uri shared = Uri.parse("content://shared.photos/1");
        // The content itself comes from this registered stream; the provider supplies only the
        // name.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(shared, new ByteArrayInputStream(new byte[]{(byte) 0xFF, (byte) 0xD8, 3}));
        Activity repair = fromMenu("报修");
        // One file Uri and one content Uri, so both kinds of picked photo go through the upload.
        addPhotos(repair, repair.findViewById(R.id.tv_imgs), photo("a.jpg"), shared);
        assertEquals("已添加2张", text(repair, R.id.tv_imgs));
        // the shared photo is copied into the upload folder under its own name
        assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "upload/IMG_1.jpg").isFile());
    }

    /** Adds photos through /upload/file: the system picker (played here) hands back the files, each is uploaded. */
    static void addPhotos(Activity screen, View field, String... names) throws Exception {
        Uri[] photos = new Uri[names.length];
        for (int i = 0; i < names.length; i++) {
            // Each name becomes a small file in the cache folder, rewritten if it already exists.
            photos[i] = photo(names[i]);
        }
        addPhotos(screen, field, photos);
    }

    static void addPhotos(Activity screen, View field, Uri... photos) throws Exception {
        // The photo field opens the upload screen for a result, which answer() later hands back.
        field.performClick();
        IntentForResult started = next(screen);
        Activity upload = open(started.intent);
        // Granted before the add button is tapped so the tap goes on to the system picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView images = upload.findViewById(R.id.rv);
        // Before any upload the grid holds a single cell, the add button.
        waitUntil("the add button", () -> images.getChildCount() == 1);
        images.getChildAt(0).performClick();
        IntentForResult picker = next(upload);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The first Uri starts the ClipData with an empty label and the rest are added, as a
        // multi-select picker returns them; this reads photos[0], so at least one photo is needed.
        ClipData picked = ClipData.newRawUri("", photos[0]);
        for (int i = 1; i < photos.length; i++) {
            picked.addItem(new ClipData.Item(photos[i]));
        }
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK, result);
        // One row per photo plus the add button: two photos give 3 rows.
        waitUntil("the uploads", () -> rows(images) == photos.length + 1);
        assertEquals("only the add button shows its word", 1, Collections.frequency(TestSupport.texts(images), "上传"));
        // The toolbar button finishes the upload screen with the photos as its result.
        upload.findViewById(R.id.toolbar_more_iv).performClick();
        answer(screen, started, upload);
    }

    static Uri photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
        return Uri.fromFile(file);
    }

    @Test
    public void aHeldPressRecordsAndUploadsTheVoiceNoteAndALongPressRemovesIt() throws Exception {
        Activity repair = fromMenu("报修");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Every clip played reports a 2000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0)); // the clip lasts 2 s
        repair.findViewById(R.id.tv_voice_repair).performClick();
        // The microphone sits in the popup the voice field opens.
        View mic = window().findViewById(R.id.iv_audio_flash);
        // A press and, 200 ms later in real time, a release: the sleep lets the recorder run
        // between them.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Thread.sleep(200);
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, 10, 10, 0));
        // The field's text changes only after the recording has been uploaded.
        waitUntil("the uploaded voice note", () -> "已添加录音长按删除".equals(text(repair, R.id.tv_voice_repair)));
        toast("上传成功");
        repair.findViewById(R.id.tv_voice_repair).performLongClick();
        // The long press asks for confirmation in a dialog; confirming clears the note.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("", text(repair, R.id.tv_voice_repair));
    }

    @Test
    public void aVoiceNoteThatCannotBeWrittenIsNotHandedOnAsRecorded() throws Exception {
        // A plain file stands where the recorder expects its folder, so the clip cannot be written
        // there.
        File notAFolder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voice");
        Files.write(notAFolder.toPath(), new byte[]{1});
        AudioRecorder recorder = new AudioRecorder(RuntimeEnvironment.getApplication());
        recorder.createDefaultAudio(notAFolder.getPath(), "note");
        CompletableFuture<String> finished = new CompletableFuture<>();
        // The finish callback completes the future with the path it is given.
        recorder.setonFinshLister(finished::complete);
        recorder.startRecord();
        // The callback must fire within 5 s with a null path; if it never fires, get() throws
        // TimeoutException and the test fails.
        assertNull(finished.get(5, TimeUnit.SECONDS));
        recorder.release();
    }

    @Test
    public void withADeviceEachMissingPartIsRefusedThenTheFaultIsStoredAndListed() throws Exception {
        Activity repair = fromMenu("报修");
        View submit = repair.findViewById(R.id.btn_submit);
        // The checks run in a fixed order, each refused with its own message: project, device,
        // reporter, phone, reviewer.
        submit.performClick();
        toast("请选择项目名称");
        repair.findViewById(R.id.tv_project).performClick();
        pick("阳光小区换热站");
        submit.performClick();
        toast("请添加设备");
        scan(repair, "SB-0002");
        waitUntil("the scanned device", () -> "2号循环水泵".equals(text(repair, R.id.tv_sel_device)));
        submit.performClick();
        toast("请选择报修人");
        type(repair, R.id.et_bxr, "王五");
        submit.performClick();
        toast("请填写联系电话");
        type(repair, R.id.et_link_phone, "13800000001");
        submit.performClick();
        toast("请选择审核人");
        repair.findViewById(R.id.tv_person).performClick();
        pick("张三");
        type(repair, R.id.et_desc, "循环泵轴承异响");
        addPhotos(repair, repair.findViewById(R.id.tv_imgs), "a.jpg", "b.jpg");
        submit.performClick();
        // The success message comes before the screen finishes itself.
        toast("操作成功");
        assertTrue(repair.isFinishing());
        JsonObject stored = fault("failureDesc", "循环泵轴承异响");
        // A new fault starts with reviewStatus "0".
        assertEquals("0", Store.text(stored, "reviewStatus"));
        // The id of the picked reviewer, the same account the test signed in as.
        assertEquals("2", Store.text(stored, "reviewUserId"));
        // On success the report screen started the full list, which lastStarted supplies.
        Activity detail = detailFromFullList(Store.text(stored, "oddNumber"));
        click(detail.findViewById(R.id.vp), "点击查看");
        // The two uploaded photos reach the image viewer through its "img" extra.
        assertEquals(2, lastStarted().getStringArrayListExtra("img").size());
    }

    /** 全部工单 (opened after a report) → the fault's row → 工单详情, whose first tab is 设备信息. */
    static Activity detailFromFullList(String oddNumber) {
        // Opened from the intent the report screen started when it finished.
        FaultActivity all = open(lastStarted());
        waitUntil("the fault in the full list", () -> TestSupport.shows(all.findViewById(R.id.rv), "报修单号：" + oddNumber));
        click(all.findViewById(R.id.rv), "报修单号：" + oddNumber);
        Activity detail = open(lastStarted());
        // Waits for the odd number on the first tab, which shows once the detail has loaded.
        waitUntil("the device tab", () -> TestSupport.shows(detail.findViewById(R.id.vp), oddNumber));
        return detail;
    }

    @Test
    public void withoutADeviceOnlyProjectAndDeviceNameAreNeededAndTheReviewersNameIsSent() {
        Activity repair = fromMenu("报修");
        repair.findViewById(R.id.rb_no).performClick();
        // The no-device mode has its own submit button with its own, shorter checks.
        View submit = repair.findViewById(R.id.btn_no_submit);
        submit.performClick();
        toast("请选择项目名称");
        repair.findViewById(R.id.tv_no_project).performClick();
        pick("幸福里换热站");
        submit.performClick();
        toast("请输入设备名称");
        type(repair, R.id.et_no_device_name, "二层排气阀");
        // The reviewer is optional here; it was not asked for before success, and is picked only
        // to check that its name is stored.
        repair.findViewById(R.id.tv_no_person).performClick();
        pick("张三");
        submit.performClick();
        toast("操作成功");
        JsonObject stored = fault("deviceName", "二层排气阀");
        assertEquals("幸福里换热站", Store.text(stored, "projectName"));
        // In this mode the reviewer is stored by name rather than by id.
        assertEquals("张三", Store.text(stored, "reviewUser"));
        Activity detail = detailFromFullList(Store.text(stored, "oddNumber"));
        // Submitted without photos, the detail says so instead of offering images.
        assertTrue(TestSupport.shows(detail.findViewById(R.id.vp), "无保养图片"));
    }

    @Test
    public void theUrgencyPickedIsSentAndShownOnTheReview() {
        // Each row holds the urgency to pick, the code to scan and the device that code finds.
        String[][] reports = {{"特急", "BS-0005", "5号补水泵"}, {"一般", "BS-0006", "6号补水泵"}};
        for (String[] report : reports) {
            // Each report finished its screen, so every pass opens a fresh one from the same home
            // screen.
            Activity repair = fromMenu("报修");
            scan(repair, report[1]);
            waitUntil("the scanned device", () -> report[2].equals(text(repair, R.id.tv_sel_device)));
            type(repair, R.id.et_bxr, "王五");
            type(repair, R.id.et_link_phone, "13800000001");
            repair.findViewById(R.id.tv_person).performClick();
            pick("张三");
            repair.findViewById(R.id.tv_priority).performClick();
            pick(report[0]);
            repair.findViewById(R.id.btn_submit).performClick();
            toast("操作成功");
            // The stored fault is found by its device name, which differs per row, so each check
            // reads its own report.
            assertEquals(report[0], Store.text(fault("deviceName", report[2]), "urgencyDegree"));
        }
        // The 审核 list should hold both new faults waiting for review.
        Activity review = fromMenu("审核");
        RecyclerView waiting = review.findViewById(R.id.rv_careful);
        for (String[] report : reports) {
            waitUntil("the fault to review", () -> TestSupport.shows(waiting, report[2]));
            click(waiting, report[2]);
            // The waiting row opens its detail for a result; only the request is taken here, never
            // answered.
            Activity detail = open(next(review).intent);
            // The urgency shows on the fault-information tab, not on the first one.
            click(detail.findViewById(R.id.stl), "故障信息");
            assertEquals(report[0], text(detail, R.id.tv_priority));
        }
    }
}
