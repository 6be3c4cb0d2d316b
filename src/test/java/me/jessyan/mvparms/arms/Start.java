package me.jessyan.mvparms.arms;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.youth.banner.Banner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.jessyan.mvparms.arms.main.mvp.ui.activity.MainActivity;
import standin.server.StandInServer;

/**
 * The app's start in its host: runs the stand-in server, launches the launcher MainActivity through the app's
 * own Application in Robolectric, and prints what the screen shows. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class Start {
    private static StandInServer server;

    @BeforeClass
    public static void server() {
        // The server must be running, and its url set as "api.url", before Robolectric builds the
        // app's Application. @BeforeClass runs before any activity is built.
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the banner starts with the three local pictures and shows the server's configured ones once they arrive
        ViewPager banner = (ViewPager) ((Banner) activity.findViewById(R.id.banner)).getChildAt(0);
        // Three pages are the local pictures, so any other count means the server's list has
        // replaced them. A server list of exactly three pictures would never end this wait.
        TestSupport.waitUntil("the server's banner", () -> banner.getAdapter() != null && banner.getAdapter().getCount() != 3);
        System.out.println("=== " + activity.getTitle() + " (stand-in server " + server.url() + ") ===");
        System.out.println("[轮播图: 服务器配置的 " + banner.getAdapter().getCount() + " 张图片]");
        for (String text : TestSupport.texts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
