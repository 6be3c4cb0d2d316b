/*
 * Tests "检查更新" on the my tab against a server started once for the class. When the server's
 * version is newer, a dialog offers it, the download service writes the file, and an install
 * intent follows; when it is not newer, a toast says so and no dialog appears. checkForUpdate
 * builds MainActivity, stores its controller for leave, opens the my tab and clicks the update
 * row. The second test edits the stored version row and resets it in finally.
 */
package me.jessyan.mvparms.arms.main;

import static me.jessyan.mvparms.arms.TestSupport.shows;
import static me.jessyan.mvparms.arms.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.google.gson.JsonObject;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.TestSupport;
import me.jessyan.mvparms.arms.main.mvp.ui.activity.MainActivity;
import me.jessyan.mvparms.arms.util.UAPPService;
import standin.server.StandInServer;

/** "检查更新" on the my tab: the server's newer version is downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class UpdateTest {
    private static StandInServer server;
    private ActivityController<MainActivity> controller;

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
        controller.pause().stop().destroy();
    }

    private MainActivity checkForUpdate() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.rb_my).performClick();
        waitUntil("the my page", () -> shows(activity.findViewById(R.id.fl_container), "检查更新"));
        activity.findViewById(R.id.fl_update).performClick();
        return activity;
    }

    @Test
    public void aNewerVersionIsDownloadedAndOfferedForInstall() throws Exception {
        MainActivity activity = checkForUpdate();
        waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        View dialog = update.getWindow().getDecorView();
        // The dialog shows the running version, the server's version and its notes.
        assertTrue(shows(dialog, "当前版本：1.0.0") && shows(dialog, "1.1.0") && shows(dialog, "修复已知问题，优化维保流程"));
        Application app = RuntimeEnvironment.getApplication();
        // installing from unknown sources is not allowed yet: the user is sent to that setting
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        dialog.findViewById(R.id.btn_update).performClick();
        // The latest dialog is now the prompt shown over the update dialog; confirming it must
        // open the unknown-sources setting.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // With installs allowed and storage granted, the same click starts the download service
        // instead.
        dialog.findViewById(R.id.btn_update).performClick();
        Intent download = shadowOf(activity).getNextStartedService();
        assertEquals(UAPPService.class.getName(), download.getComponent().getClassName());
        assertEquals(server.url() + "/files/youbei.apk", download.getStringExtra("url"));
        // The service does not run by itself here, so it is built from the captured intent and
        // given one start command.
        Robolectric.buildService(UAPPService.class, download).create().startCommand(0, 1);
        // peek leaves the intent in place for the next line to consume.
        waitUntil("the installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package's URI goes through the app's FileProvider authority.
        assertEquals("me.jessyan.mvparms.arms.fileprovider", install.getData().getAuthority());
        File apk = new File(app.getExternalCacheDir(), "apk/youbei.apk");
        JsonObject served = server.store.find("files", "name", "youbei.apk");
        // The written file must match the server's file content, decoded from base64, byte for
        // byte.
        assertArrayEquals(Base64.getDecoder().decode(served.get("base64").getAsString()), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void aVersionThatIsNotNewerIsNotOffered() {
        JsonObject version = server.store.table("appVersions").get(0);
        // Setting versionCode to 1 means the server's version is no longer newer, so only the
        // toast is expected.
        version.addProperty("versionCode", 1);
        try {
            checkForUpdate();
            waitUntil("the answer", () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            // Restores 2, the value the download test expects to offer.
            version.addProperty("versionCode", 2);
        }
    }
}
