/*
 * Holds what every upkeep test shares, and runs each one under Robolectric on a tall screen. The
 * server starts once per test class, and the admin signs in before each test. Each screen opened
 * through open() is recorded, and after the test all of them are paused, stopped and destroyed,
 * newest first. The helpers act as a user would: they wait for content to load, tap items by their
 * shown text, pass results from child screens back to parents, and read values off the screens and
 * the server's rows. Every wait goes through waitUntil, because lists, toasts and dialogs appear
 * only after asynchronous work.
 */
package me.jessyan.mvparms.arms.maintenance;

import static me.jessyan.mvparms.arms.TestSupport.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.TestSupport;
import me.jessyan.mvparms.arms.main.mvp.ui.activity.MainActivity;
import standin.server.StandInServer;

/** What the upkeep tests share: the stand-in server, the signed-in admin, and a user's taps on the screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public abstract class UpkeepScreens {
    /**
     * Static, so every test in a subclass sees the same data, and any test that changes rows must
     * restore them.
     */
    static StandInServer server;
    /**
     * The controllers in the order their screens were opened, so that closeScreens can tear them
     * down.
     */
    private final List<ActivityController<?>> open = new ArrayList<>();
    /**
     * Kept per test instance, so each test gets its own home screen the first time it uses
     * fromMenu.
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
    public void closeScreens() {
        // Newest first, so child screens are destroyed before the screens that started them.
        for (int i = open.size() - 1; i >= 0; i--) {
            open.get(i).pause().stop().destroy();
        }
    }

    @SuppressWarnings("unchecked")
    <T extends Activity> T open(Intent intent) {
        // A null intent means the last tap started nothing, which is reported as a failed
        // assertion and not as a NullPointerException.
        assertNotNull("a screen was opened", intent);
        try {
            // The class comes from the intent's component name, and setup() takes the activity
            // through creation to resumed and visible before it is recorded.
            ActivityController<T> screen = Robolectric.buildActivity(
                    (Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            open.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            // A started class that cannot be loaded fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    /** On the home screen, taps the menu item (or header link) and opens the screen it starts. */
    <T extends Activity> T fromMenu(String item) {
        if (home == null) {
            home = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        }
        View menu = home.findViewById(R.id.rv_data);
        // The menu items come from asynchronous loading, so the tap waits until the item's text
        // appears.
        waitUntil("the menu item " + item, () -> TestSupport.shows(menu, item));
        TestSupport.tap(menu, item);
        return open(TestSupport.lastStarted());
    }

    /** Taps the list row that shows {@code text} once the server's rows arrived; the screen it starts. */
    static Intent openRow(Activity list, String text) {
        RecyclerView rows = list.findViewById(R.id.rv_careful);
        waitUntil("the row " + text, () -> TestSupport.shows(rows, text));
        TestSupport.tap(rows, text);
        return TestSupport.lastStarted();
    }

    /** Hands the closed {@code child}'s result back to {@code parent}, which started it with {@code started}. */
    static void answer(Activity parent, Intent started, Activity child) {
        // This replays the child's result code and data into the parent's onActivityResult, which
        // Robolectric does not do on its own when the child finishes.
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    static int rows(Activity list) {
        // Counts the adapter's data rather than the laid-out children, so rows scrolled out of
        // view are counted too.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv_careful)).getAdapter()).getData().size();
    }

    static void tab(Activity screen, String title) {
        TestSupport.tap(screen.findViewById(R.id.stl), title);
    }

    /** The view of the screen's tab of this type. */
    static View page(Activity screen, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of that type in the activity's fragment manager.
        // A tab whose fragment has not been created fails the test.
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static void toast(String text) {
        // The text must match exactly. The toast state is then cleared so that a later wait cannot
        // be satisfied by this same toast.
        waitUntil("the message " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** Opens a time field's picker, turns its year back by {@code yearsBack} and confirms. */
    static void pickTime(View field, int yearsBack) {
        TestSupport.click(field);
        waitUntil("the time picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        // The year picker is found by its position in the dialog's layout: the content's first
        // child, that child's second child, then its first child. A change to the picker's layout
        // breaks this.
        NumberPicker year = (NumberPicker) ((ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content))
                .getChildAt(0)).getChildAt(1)).getChildAt(0);
        // Moves back from the year currently shown, so with yearsBack of 1 a picker showing some
        // year ends one year earlier.
        year.setValue(year.getValue() - yearsBack);
        TestSupport.tap(picker.getWindow().getDecorView(), "确定");
    }

    /** Through the upload screen: picks one photo from the system picker, uploads it and comes back. */
    void addPhoto(Activity screen, View field) throws Exception {
        TestSupport.click(field);
        // The field starts the upload screen for a result, and that request is taken from the
        // shadow so the upload screen can be opened from its intent.
        IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        Activity upload = open(started.intent);
        // Granted before the add button is tapped, so the picker can be started without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView images = upload.findViewById(R.id.rv);
        // Before any upload the grid holds only one child, the add button.
        waitUntil("the add button", () -> images.getChildCount() == 1);
        images.getChildAt(0).performClick();
        IntentForResult picker = shadowOf(upload).getNextStartedActivityForResult();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pump.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
        Intent picked = new Intent();
        // The result carries the file as clip data, the multiple-selection form, with one item.
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(photo)));
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        // The data grows from one entry to two once the picked photo has been added.
        waitUntil("the upload", () -> ((BaseQuickAdapter<?, ?>) images.getAdapter()).getData().size() == 2);
        // The toolbar's right icon closes the upload screen, and its result is then handed back to
        // the screen that asked.
        upload.findViewById(R.id.toolbar_more_iv).performClick();
        answer(screen, started.intent, upload);
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    static JsonObject order(String oddNumber) {
        JsonObject order = server.store.find("wbOrders", "oddNumber", oddNumber);
        assertNotNull("the server holds " + oddNumber, order);
        return order;
    }

    static String field(JsonObject row, String name) {
        // Missing fields and JSON nulls both give null. Numbers come back as text, so a stored 3
        // reads as "3".
        return row.has(name) && !row.get(name).isJsonNull() ? row.get(name).getAsString() : null;
    }
}
