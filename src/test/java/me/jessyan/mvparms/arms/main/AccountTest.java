/*
 * Tests the account flows reached from MainActivity's my tab (login, password change, feedback,
 * about and logout) against a server started once for the class, and checks the login state that
 * SPUtils stores. Each test must call myPage first, because it stores the MainActivity controller
 * that open and back use. open imitates leaving the main screen: it clicks a view in the
 * MyFragment, checks which screen the intent targets, pauses and stops main, and builds that
 * screen; back restarts and resumes main. Controllers are destroyed newest first after each test.
 */
package me.jessyan.mvparms.arms.main;

import static me.jessyan.mvparms.arms.TestSupport.shows;
import static me.jessyan.mvparms.arms.TestSupport.signIn;
import static me.jessyan.mvparms.arms.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.mvparms.arms.R;
import me.jessyan.mvparms.arms.TestSupport;
import me.jessyan.mvparms.arms.login.mvp.ui.activity.LoginActivity;
import me.jessyan.mvparms.arms.main.mvp.ui.activity.MainActivity;
import me.jessyan.mvparms.arms.main.mvp.ui.activity.ModifyPwdActivity;
import me.jessyan.mvparms.arms.my.mvp.ui.activity.AbortActivity;
import me.jessyan.mvparms.arms.my.mvp.ui.activity.FeedBackActivity;
import me.jessyan.mvparms.arms.my.mvp.ui.activity.SettingActivity;
import standin.server.StandInServer;

/** The "my" tab: log in, the user's name, change the password, feedback, about, and log out in the settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class AccountTest {
    private static StandInServer server;
    /**
     * Kept in build order; leave walks it backwards so screens opened on top go before main.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private ActivityController<MainActivity> main;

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
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).pause().stop().destroy();
        }
    }

    /** MainActivity on its "my" tab. */
    private View myPage() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(main);
        // Clicking the tab's radio button swaps the fragment; the wait for one of the my page's
        // labels confirms the swap.
        main.get().findViewById(R.id.rb_my).performClick();
        View screen = main.get().findViewById(R.id.fl_container);
        waitUntil("the my page", () -> shows(screen, "修改密码"));
        return screen;
    }

    /** Taps a view of the my page and opens the screen it starts, the main activity going to the background. */
    private <T extends Activity> T open(int viewId, Class<T> screen) {
        // Finds the view inside the fragment tagged "MyFragment", so myPage must already have
        // shown the my tab.
        main.get().getSupportFragmentManager().findFragmentByTag("MyFragment").getView().findViewById(viewId).performClick();
        // getNextStartedActivity consumes the intent, so each call sees only the one its own click
        // started.
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Main is paused and stopped here and restarted in back, so assertions made after back see
        // what main does when it returns to the foreground.
        main.pause().stop();
        ActivityController<T> controller = Robolectric.buildActivity(screen, next).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Back from the screen on top to the main activity. */
    private void back() {
        main.restart().resume();
    }

    /**
     * values pairs with fields by index and must have at least as many entries; the button is
     * clicked once after all fields are filled.
     */
    private static void submit(Activity screen, int button, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        }
        screen.findViewById(button).performClick();
    }

    @Test
    public void logsInAndTheMyPageShowsTheName() {
        View screen = myPage();
        LoginActivity login = open(R.id.tv_nickname_lable, LoginActivity.class);
        int[] fields = {R.id.et_username, R.id.et_password};
        submit(login, R.id.btn_login, fields, "", "123456");
        // Empty fields are rejected with a toast straight away, so these toasts are read without
        // waiting.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        submit(login, R.id.btn_login, fields, "zhangsan", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        submit(login, R.id.btn_login, fields, "zhangsan", "654321");
        // A wrong password is only refused by the server, so that toast comes later and needs
        // waitUntil.
        waitUntil("the refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the login screen stays open and nothing is stored.
        assertFalse(login.isFinishing() || SPUtils.getInstance().getBoolean("userStatus"));
        assertEquals("", SPUtils.getInstance().getString("userInfo"));
        submit(login, R.id.btn_login, fields, "zhangsan", "123456");
        waitUntil("the login", login::isFinishing);
        assertTrue(SPUtils.getInstance().getBoolean("userStatus"));
        // The stored userInfo is JSON that carries the server's userid for this account, 2.
        assertTrue(SPUtils.getInstance().getString("userInfo").contains("\"userid\":\"2\""));
        back();
        assertTrue(shows(screen, "用户名:") && shows(screen, "张三"));
    }

    @Test
    public void modifyPasswordRefusesThenChangesItOnTheServer() {
        // Storing user 3 before main is built makes the screen start signed in.
        signIn("3", "lisi", "李四");
        myPage();
        ModifyPwdActivity modify = open(R.id.fl_modify_pwd, ModifyPwdActivity.class);
        int[] fields = {R.id.et_old_pwd, R.id.et_new_pwd, R.id.et_confirm_pwd};
        submit(modify, R.id.btn_modify_pwd, fields, "", "abc123", "abc123");
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        submit(modify, R.id.btn_modify_pwd, fields, "654321", "abc123", "");
        assertEquals("请再次输入新密码", ShadowToast.getTextOfLatestToast());
        submit(modify, R.id.btn_modify_pwd, fields, "654321", "abc123", "abc124");
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        // All local checks pass now, so the wrong old password reaches the server, which refuses
        // it.
        submit(modify, R.id.btn_modify_pwd, fields, "123456", "abc123", "abc123");
        waitUntil("the refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused attempt leaves user 3's password unchanged in the server's store.
        assertEquals("654321", server.store.find("users", "userid", "3").get("password").getAsString());
        submit(modify, R.id.btn_modify_pwd, fields, "654321", "abc123", "abc123");
        waitUntil("the change", modify::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abc123", server.store.find("users", "userid", "3").get("password").getAsString());
    }

    @Test
    public void feedbackAndAboutOpenAndTheSettingsLogOut() {
        signIn("2", "zhangsan", "张三");
        View screen = myPage();
        assertTrue(shows(screen, "张三"));
        FeedBackActivity feedback = open(R.id.fl_comment, FeedBackActivity.class);
        assertTrue(shows(feedback.getWindow().getDecorView(), "评价投诉"));
        back();
        AbortActivity about = open(R.id.fl_about, AbortActivity.class);
        assertTrue(shows(about.getWindow().getDecorView(), "关于我们"));
        back();
        SettingActivity settings = open(R.id.toolbar_more_iv, SettingActivity.class);
        // Logout finishes the settings screen and clears both stored keys before the click
        // returns.
        settings.findViewById(R.id.btn_logout).performClick();
        assertTrue(settings.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("userStatus"));
        assertEquals("", SPUtils.getInstance().getString("userInfo"));
        back();
        // After returning, the name is gone and only the label remains.
        assertFalse(shows(screen, "张三"));
        assertTrue(shows(screen, "用户名"));
    }
}
