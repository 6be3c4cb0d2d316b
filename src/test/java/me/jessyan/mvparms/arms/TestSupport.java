package me.jessyan.mvparms.arms;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** Starts the stand-in server for a test class and waits for what the app loads from it. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the server on a free port and points the app at it (call before the Application is made). */
    public static StandInServer startServer() {
        try {
            // Port 0 lets the system pick a free port, so test classes don't collide. url()
            // carries the port that was chosen.
            StandInServer server = StandInServer.start(0);
            System.setProperty("api.url", server.url());
            return server;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The server answers the next call of {@code path} with {@code once}, then as {@code routes} register it again. */
    public static void answerOnce(StandInServer server, String path, StandInServer.Handler once, StandInServer.Routes routes) {
        // The normal routes are registered again before `once` runs, so only the next call gets
        // `once`. If `once` throws, the normal routes are already back in place.
        server.post(path, call -> {
            routes.register(server);
            return once.handle(call);
        });
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The budget is 10 s of wall-clock time, because the answers come from threads that run in
        // real time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Posted tasks run first, so the condition is tested after the answers have reached
            // the views. A condition that already holds returns without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The texts a user sees below a view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    public static boolean shows(View view, String text) {
        for (String shown : texts(view)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Signs a seeded user in as the login screen does: SPUtils "userInfo" = {"user":{...}}, "userStatus" = true. */
    public static void signIn(String userid, String username, String name) {
        // The JSON is built by concatenation, so values must not contain quotes or backslashes.
        SPUtils.getInstance().put("userInfo", "{\"user\":{\"userid\":\"" + userid + "\",\"username\":\""
                + username + "\",\"name\":\"" + name + "\"}}");
        SPUtils.getInstance().put("userStatus", true);
    }

    /** The activity the app started last (older records of started activities are dropped). */
    public static Intent lastStarted() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent last = app.getNextStartedActivity();
        // The first record is kept. The loop then pops every remaining one, so the next call sees
        // only activities started after this one.
        while (app.getNextStartedActivity() != null) {
            continue;
        }
        return last;
    }

    /** Taps the shown text as a finger would: clicks the nearest view around it that listens for clicks. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        // This climbs to the nearest ancestor with a click listener. If no view up to the root
        // listens, the result is null and the test fails.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            fail("nothing to tap shows " + text);
        }
        click(view);
    }

    /**
     * Clicks a view and lets the main looper run, as the frames between two taps of a user do. ButterKnife's click
     * listeners ignore every click until a runnable posted by the previous one has run; a test that ended before
     * that runnable ran leaves the guard shut, so it is opened first (a new tap comes long after any earlier one).
     */
    public static void click(View view) {
        try {
            // This is ButterKnife's static guard, so opening it here affects every debounced
            // listener in the process. A missing class or field ends the test with
            // IllegalStateException.
            Field open = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            open.setAccessible(true);
            open.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The menu item, or the header link, that reads exactly this text. */
    public static View item(Activity activity, String text) {
        RecyclerView menu = activity.findViewById(R.id.rv_data);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            // A menu row holds either tv_name (an item) or group_more (a header link). A row with
            // neither throws NullPointerException.
            TextView name = row.findViewById(R.id.tv_name) != null ? row.findViewById(R.id.tv_name) : row.findViewById(R.id.group_more);
            if (text.equals(name.getText().toString())) {
                // For an item, the whole row is returned, since it holds the badge. For a header,
                // only the link text is returned.
                return row.findViewById(R.id.tv_name) != null ? row : name;
            }
        }
        // Only rows the RecyclerView has laid out are searched. A row scrolled out of view, like
        // an unknown text, gives null.
        return null;
    }

    public static String badge(Activity activity, String text) {
        TextView dot = item(activity, text).findViewById(R.id.tv_dot);
        // The result is "" when the badge dot isn't shown. A text with no matching row throws
        // NullPointerException.
        return dot.isShown() ? dot.getText().toString() : "";
    }

    private static View find(View view, String text) {
        // A view that isn't shown is skipped together with everything below it.
        if (!view.isShown()) {
            return null;
        }
        // Matches are substrings, found depth-first; the first in child order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
