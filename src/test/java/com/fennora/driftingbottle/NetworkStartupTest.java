/*
 * Robolectric tests that run the start page, login and main screens against a StandInServer.
 * Before each test the server's base URL replaces both API address constants, and after each test
 * the server is stopped. Replies arrive on other threads, so waitUntil alternates advancing the
 * main looper clock with real sleeps until a condition holds or ten seconds pass. startUp and
 * nextScreen turn a finished start page into the intent it launched. Some tests make one server
 * path fail once, or point an address at a dead loopback port, to check fallback and retry.
 */
package com.fennora.driftingbottle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennora.driftingbottle.db_activity.DBLoginActivity;
import com.fennora.driftingbottle.db_activity.DBMainActivity;
import com.fennora.driftingbottle.db_activity.DBStartupPageActivity;
import com.fennora.driftingbottle.db_activity.DBWebActivity;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_dialog.BB_UpDataDialog;
import com.fennora.driftingbottle.geturl.UrlValueUtils;
import com.fennora.driftingbottle.greendaodb.DBUserDao;
import com.fennora.driftingbottle.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Start-up, the login's user cache and the update dialog against the stand-in API server.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkStartupTest {
    /**
     * Started before and stopped after every test; tests switch its advert, back and force states,
     * or make a path fail once.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        Constants.API_URL = server.getBaseUrl();
        // Both addresses point at the server, so a fallback from the first address still reaches
        // it.
        Constants.BACKUP_API_URL = server.getBaseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstStartEndsOnLoginWhichCachesTheServersUsers() {
        Intent next = startUp();
        assertEquals(DBLoginActivity.class.getName(), next.getComponent().getClassName());
        // Start-up is expected to fill in a nonzero uniqueId on the load data and make the same
        // value available through DBMyApplication.getUniqueId.
        long uniqueId = DBMyApplication.getLoadDataEntity().getUniqueId();
        assertTrue(uniqueId != 0);
        assertEquals(uniqueId, (long) DBMyApplication.getUniqueId());

        Robolectric.buildActivity(DBLoginActivity.class, next).setup();
        // Building the login screen fetches users asynchronously. The test waits until twelve rows
        // with sex 2 are cached; in userId order the first is 小鹿.
        waitUntil(() -> women().size() == 12);
        assertEquals("小鹿", women().get(0).getNick());
    }

    @Test
    public void loggedInStartOpensMain() {
        // With isLogin already true, start-up skips login and opens main.
        RuntimeEnvironment.getApplication().getSharedPreferences("login_state", Context.MODE_PRIVATE)
                .edit().putBoolean("isLogin", true).commit();
        assertEquals(DBMainActivity.class.getName(), startUp().getComponent().getClassName());
    }

    @Test
    public void advertStateOneShowsTheBannerOnStartAndBrowse() {
        // Advert state 1 makes the start page show a banner in fl_container and a skip countdown.
        server.setAdvertState(1);
        DBStartupPageActivity page = Robolectric.buildActivity(DBStartupPageActivity.class).setup().get();
        FrameLayout frame = page.findViewById(R.id.fl_container);
        TextView skip = page.findViewById(R.id.skip_view);
        waitUntil(() -> frame.getChildCount() == 1);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // The countdown starts at 5 s, and one second of looper time later it reads 4 s.
        assertEquals("点击跳过 5 s", skip.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("点击跳过 4 s", skip.getText().toString());

        assertBannerOpensItsPage(page, frame);
        // Ten more seconds take the countdown to its end: the label becomes 跳过, yet the page is
        // not finishing. Only the skip tap below moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("跳过", skip.getText().toString());
        assertFalse(page.isFinishing());

        skip.performClick();
        // Skipping leads to login, and after the users are cached, to the main screen with its own
        // browse banner.
        DBMainActivity main = loginAndOpenMain(nextScreen(page));
        FrameLayout browseBanner = main.findViewById(R.id.fl_banner);
        waitUntil(() -> browseBanner.getChildCount() == 1);
        assertBannerOpensItsPage(main, browseBanner);
        // The 360x160 banner keeps its proportions across the tab; the pages below stay in sight.
        View image = browseBanner.getChildAt(0);
        // Waits until the image has a width and no pending layout, so the measured height is
        // final.
        waitUntil(() -> image.getWidth() > 0 && !image.isLayoutRequested());
        // Height equals width times 160/360 within one pixel; for example, a width of 1080 gives
        // 480.
        assertEquals(image.getWidth() * 160 / 360, image.getHeight(), 1);
        assertTrue(main.findViewById(R.id.viewPager).getHeight() > 0);
    }

    @Test
    public void unreachableFirstAddressFallsBackToTheSecond() throws Exception {
        // Only the first address is dead. Start-up is expected to reach login through the backup
        // and store the backup as the API address.
        Constants.API_URL = deadAddress();
        assertEquals(DBLoginActivity.class.getName(), startUp().getComponent().getClassName());
        assertEquals(server.getBaseUrl(), UrlValueUtils.getApiUrl());
    }

    @Test
    public void failedCheckOnAStoredAddressResolvesItAgain() throws Exception {
        // A stored address that fails its check is dropped and resolved again from the constants,
        // ending at the server.
        UrlValueUtils.setApiUrl(deadAddress());
        assertEquals(DBLoginActivity.class.getName(), startUp().getComponent().getClassName());
        assertEquals(server.getBaseUrl(), UrlValueUtils.getApiUrl());
    }

    @Test
    public void failedConfigRequestIsMadeAgain() {
        // The first config request fails; start-up still reaches login, which shows the request
        // was sent again.
        server.failNext("/getLoadData");
        assertEquals(DBLoginActivity.class.getName(), startUp().getComponent().getClassName());
    }

    @Test
    public void unreachableAddressesAreToldAndTriedAgain() throws Exception {
        // The first try meets a failing server and a dead backup; the next try takes the server.
        server.failNext("/");
        // With the whole first round failing, the page must toast the network failure before
        // retrying and finishing on login.
        Constants.BACKUP_API_URL = deadAddress();
        DBStartupPageActivity page = Robolectric.buildActivity(DBStartupPageActivity.class).setup().get();
        waitUntil(page::isFinishing);
        assertTrue(ShadowToast.showedToast("网络连接失败，请检查网络"));
        assertEquals(DBLoginActivity.class.getName(), nextScreen(page).getComponent().getClassName());
    }

    @Test
    public void backStateOneOpensTheUpdateDialog() {
        // Back state 1 makes main show the update dialog.
        server.setBackState(1);
        BB_UpDataDialog dialog = openMainAndItsDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.updata_now).performClick();
        // The view intent is started from the application context, so it is read from the
        // application's shadow and not the activity's.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Storage may not be written here, so the browser link is handed on.
        assertEquals(server.getBaseUrl() + "files/update.html", view.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateDialogCannotBePutAside() {
        // With force state 1, the later button is hidden. The back key and the update-now tap both
        // leave the dialog showing.
        server.setBackState(1);
        server.setForceState(1);
        BB_UpDataDialog dialog = openMainAndItsDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.updata_later).getVisibility());
        dialog.onBackPressed();
        dialog.findViewById(R.id.updata_now).performClick();
        assertTrue(dialog.isShowing());
    }

    /** Launches the start page and lets it run until it hands over; gives the intent it started. */
    private static Intent startUp() {
        Activity page = Robolectric.buildActivity(DBStartupPageActivity.class).setup().get();
        waitUntil(page::isFinishing);
        return nextScreen(page);
    }

    /** The next screen that activity started, past the request for permissions at start-up. */
    private static Intent nextScreen(Activity activity) {
        // Intents without a component, such as the permission request made at start-up, are
        // skipped until a screen intent appears.
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next.getComponent() == null) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** The first start's login (which caches the users), then the main screen. */
    private static DBMainActivity loginAndOpenMain(Intent login) {
        // The start page is expected to hand over to login here. The login screen must cache the
        // twelve users before main is built.
        assertEquals(DBLoginActivity.class.getName(), login.getComponent().getClassName());
        Robolectric.buildActivity(DBLoginActivity.class, login).setup();
        waitUntil(() -> women().size() == 12);
        return Robolectric.buildActivity(DBMainActivity.class).setup().get();
    }

    private static BB_UpDataDialog openMainAndItsDialog() {
        loginAndOpenMain(startUp());
        // Runs work main posted after start-up, so the update dialog is showing before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BB_UpDataDialog);
        return (BB_UpDataDialog) dialog;
    }

    private void assertBannerOpensItsPage(Activity activity, FrameLayout frame) {
        // The click is made only after the banner image has a drawable. The tapped banner must
        // open the web screen with the server's banner page as its url extra.
        waitUntil(() -> ((ImageView) frame.getChildAt(0)).getDrawable() != null);
        frame.getChildAt(0).performClick();
        Intent web = nextScreen(activity);
        assertEquals(DBWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.getBaseUrl() + "files/banner.html", web.getStringExtra("url"));
    }

    private static List<DBUser> women() {
        // The cached users with sex 2, in ascending userId order; the login tests expect twelve,
        // with 小鹿 first.
        return DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao().queryBuilder()
                .where(DBUserDao.Properties.Sex.eq(2)).orderAsc(DBUserDao.Properties.UserId).list();
    }

    /** A loopback address where nothing listens. */
    static String deadAddress() throws Exception {
        // Port 0 binds any free loopback port. Closing the socket when the try block ends leaves
        // nothing listening on that port.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /**
     * Runs the main looper, its clock going on by 20 ms a turn (layout and image loads wait for
     * frames), until done holds: replies arrive from other threads.
     */
    static void waitUntil(BooleanSupplier done) {
        // A ten-second wall-clock deadline, since replies depend on real threads and not only on
        // the looper clock.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Advancing the looper clock by 20 ms lets timed callbacks, frames and image loads
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            // Fails with "timed out" once the deadline has passed without the condition holding.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The real sleep gives network and loader threads time to post their replies.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
