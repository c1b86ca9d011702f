package com.MxPlayer.MaxPlayer_2017;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.VideoView;

import com.evbevex.javafiles.Video;
import com.evbevex.stubs.FeedServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The app as a device starts it, with the feed stand-in of stubs/ behind Java's proxy settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The feed stand-in. */
    private HttpServer feeds;

    /** The launched main activity's controller. */
    protected ActivityController<MainActivity> app;

    /** Background work held back by holdBackground, in order. */
    private final List<Runnable> background = new ArrayList<>();

    @Before
    public void startFeeds() throws IOException {
        // The feed files are read from the stubs directory, relative to the working directory.
        serveFeeds(Paths.get("stubs"));
        // Background tasks run at once; their results reach the screen when the main looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopFeeds() {
        // Stopping with no delay frees the port at once for the next test.
        feeds.stop(0);
    }

    /** Serves the feed files under root, in place of the stand-in running now. */
    protected void serveFeeds(Path root) throws IOException {
        // Only one server runs at a time; a new call replaces the running one.
        if (feeds != null) {
            feeds.stop(0);
        }
        // Port 0 lets the system pick a free port, read back below.
        feeds = FeedServer.start(0, root);
        // Points Java's HTTP proxy at the local server, so feed URLs on any host reach it.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(feeds.getAddress().getPort()));
    }

    /** Launches the app from its launcher intent, as a device does. */
    protected MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.MxPlayer.MaxPlayer_2017");
        // Fails if the manifest's launcher entry no longer names MainActivity.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        app = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        return app.get();
    }

    /** Holds background tasks back until runBackground. */
    protected void holdBackground() {
        // Tasks queue instead of running, so a test can act between a load's start and its end.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
    }

    /** Runs the background tasks held back so far. */
    protected void runBackground() {
        while (!background.isEmpty()) {
            // Taking from the front keeps start order and also runs tasks that a task queues.
            background.remove(0).run();
        }
    }

    /** Launches the app, turns to a page and gives that page's list. */
    protected ListView openTab(int page) {
        ViewPager pager = launch().findViewById(R.id.pager);
        pager.setCurrentItem(page);
        // Lets posted work, such as task results, reach the screen.
        ShadowLooper.idleMainLooper();
        return list(page);
    }

    /** The list of a page of the app's current main activity. */
    protected ListView list(int page) {
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<page>"; a page not
        // yet created gives null.
        return app.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page).getView().findViewById(R.id.list_view);
    }

    /** Taps a row and opens the activity that it starts, which must be of the given type. */
    protected <T extends Activity> T tap(ListView list, int position, Class<T> type) {
        // The position doubles as row id; getChildAt counts only laid-out rows, so the row must be
        // on screen.
        list.performItemClick(list.getChildAt(position), position, position);
        // getNextStartedActivity takes the intent off the queue, so each tap sees only its own
        // start.
        Intent intent = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The player is built from the intent the list sent, with its action and position.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The URI that a player plays. */
    protected static String playing(Activity player) {
        return shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString();
    }

    /** The titles that a list shows. */
    protected static String titles(ListView list) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.append(i == 0 ? "" : ", ").append(((Video) list.getAdapter().getItem(i)).getTitle());
        }
        return titles.toString();
    }
}
