/*
 * Robolectric tests that open each screen against a StandInServer started fresh for every test and
 * check what the screen shows and what its clicks do. setUp points every API base address at that
 * server, drops the cached API service, marks ME as the signed-in id and inserts ten users, ME and
 * a certification row for ME. Each test opens its screen with open, which builds the activity and
 * then idles the main looper. It then clicks views and checks visibility, toasts, started intents
 * or finishing. nextStarted reads and consumes the next intent the activity started.
 */
package com.fennora.driftingbottle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennora.driftingbottle.db_activity.DBChatActivity;
import com.fennora.driftingbottle.db_activity.DBHouseCertificationActivity;
import com.fennora.driftingbottle.db_activity.DBImproveInformationActivity;
import com.fennora.driftingbottle.db_activity.DBLoginActivity;
import com.fennora.driftingbottle.db_activity.DBMainActivity;
import com.fennora.driftingbottle.db_activity.DBStartupPageActivity;
import com.fennora.driftingbottle.db_activity.DBStudyCertificationActivity;
import com.fennora.driftingbottle.db_activity.DBUserInfoActivity;
import com.fennora.driftingbottle.db_activity.DBVerificationCodeActivity;
import com.fennora.driftingbottle.db_activity.DBWebActivity;
import com.fennora.driftingbottle.db_activity.SettingActivity;
import com.fennora.driftingbottle.db_activity.TermsTextActivity;
import com.fennora.driftingbottle.db_db.DBCertification;
import com.fennora.driftingbottle.db_db.DBCertificationManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_db.DBUserManager;
import com.fennora.driftingbottle.db_entity.LoadDataEntity;
import com.fennora.driftingbottle.db_fragment.DBBrowseFragment;
import com.fennora.driftingbottle.db_utils.DBCodeUtils;
import com.fennora.driftingbottle.geturl.UrlValueUtils;
import com.fennora.driftingbottle.network.BaseNetWork;
import com.fennora.driftingbottle.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Each screen of the layouts opens from its start with its views bound, and a click through the
 * binding (or the looked-up view) reaches its handler.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Id of the signed-in user: it is written as a string under "userId" in the "user_id"
     * preferences, and it is the user id of both the "我" user and the certification row.
     */
    private static final long ME = 13000000000L;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The server must be running before anything else, because every base address below comes
        // from its getBaseUrl.
        server = new StandInServer().start();
        String base = server.getBaseUrl();
        Constants.API_URL = base;
        Constants.BACKUP_API_URL = base;
        // Drops the final character, the trailing slash that getBaseUrl ends with (the web test
        // appends "files/update.html" straight onto it), so DBCodeUtils gets the address without
        // the slash.
        DBCodeUtils.baseServerAddress = base.substring(0, base.length() - 1);
        UrlValueUtils.setApiUrl(base);
        // Throws away any API service already built, so the next request is made against this
        // test's server and not an older one.
        BaseNetWork.getInstance().destoryApi();
        // Screens that read the start config get an empty LoadDataEntity instead of the null that
        // TestDBMyApplication leaves.
        DBMyApplication.setLoadDataEntity(new LoadDataEntity());
        // commit writes synchronously, so the id is stored before any screen opens and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_id", Context.MODE_PRIVATE)
                .edit().putString("userId", String.valueOf(ME)).commit();
        // Ten other users, ids 1 to 10: the main test expects ten items in its strip, and the
        // user-info test opens id 3 and expects the nick "用户3".
        for (long id = 1; id <= 10; id++) {
            addUser(id, "用户" + id);
        }
        addUser(ME, "我");
        // A certification row for ME whose photo and degree fields are empty strings, not null;
        // the certification test then expects each submit to ask for a photo.
        DBCertification certification = new DBCertification();
        certification.setUserId(ME);
        certification.setHousePhoto("");
        certification.setCarPhoto("");
        certification.setStudyPhoto("");
        certification.setDegree("");
        DBCertificationManager.getINSTANCE().insert(certification);
    }

    @After
    public void tearDown() {
        // Stops this test's server, since setUp starts a new one for the next test.
        server.stop();
    }

    /**
     * Gives every user the same profile; the age "20" and height 165 set here are what the
     * user-info test reads back as "20岁 | 165cm".
     */
    private static void addUser(long userId, String nick) {
        DBUser user = new DBUser();
        user.setUserId(userId);
        user.setNick(nick);
        user.setHead_photo("");
        user.setSex((byte) 2);
        user.setAge("20");
        user.setHeight(165);
        user.setCity("北京");
        DBUserManager.getINSTANCE().insert(user);
    }

    /**
     * Advances the main looper's clock by 100 ms and runs every task that falls due in that
     * window, including work posted with a short delay during create or after a click.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * setup drives the activity through create, start, post-create and resume, and the idle that
     * follows lets work posted in those steps finish before any assertion runs.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call gives the next one or
     * null; a null here fails the test with a NullPointerException.
     */
    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startupShowsLogoWithSkipHidden() {
        Activity activity = open(DBStartupPageActivity.class);
        assertNotNull(((ImageView) activity.findViewById(R.id.logo)).getDrawable());
        assertEquals(View.GONE, activity.findViewById(R.id.skip_view).getVisibility());
    }

    @Test
    public void loginAgreesInTermsDialogThenOpensMain() {
        Activity activity = open(DBLoginActivity.class);
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        terms.findViewById(R.id.agreement).performClick();
        assertFalse(terms.isShowing());
        assertTrue(((CheckBox) activity.findViewById(R.id.checkbox)).isChecked());
        activity.findViewById(R.id.next_btn).performClick();
        assertEquals(DBMainActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void termsTextShowsTheTitledTextAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TermsTextActivity.class)
                .putExtra("title", "隐私政策");
        Activity activity = open(TermsTextActivity.class, intent);
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.privacy).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.agreement).getVisibility());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void verificationCodeShowsPhoneAndPreviousCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DBVerificationCodeActivity.class)
                .putExtra("phone", "13800001111");
        Activity activity = open(DBVerificationCodeActivity.class, intent);
        String shown = ((TextView) activity.findViewById(R.id.phone_number)).getText().toString();
        assertTrue(shown, shown.contains("138 0000 1111"));
        assertNotNull(activity.findViewById(R.id.verificationView));
        activity.findViewById(R.id.previous).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void improveInformationSwitchesSexAndAsksForPhotoFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DBImproveInformationActivity.class)
                .putExtra("phone", "13800001111");
        Activity activity = open(DBImproveInformationActivity.class, intent);
        ImageView boy = activity.findViewById(R.id.boy);
        boy.performClick();
        // getCreatedFromResId gives the resource the shown drawable was loaded from, which is how
        // the drawable swap is checked.
        assertEquals(R.drawable.boy_s, shadowOf(boy.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.btn_finish).performClick();
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainShowsBrowseThenMyTabOpensSettings() {
        DBMainActivity activity = open(DBMainActivity.class);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof DBBrowseFragment);
        RecyclerView strip = activity.findViewById(R.id.recyclerView);
        // Ten items: the users with ids 1 to 10 inserted in setUp.
        assertEquals(10, strip.getAdapter().getItemCount());
        activity.findViewById(R.id.tab_three).performClick();
        // The idle after each tab click lets the fragment switch finish before its views are
        // looked up.
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_message).getVisibility());
        activity.findViewById(R.id.tab_four).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tab_four_indicators).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tab_one_indicators).getVisibility());
        assertEquals("我", ((TextView) activity.findViewById(R.id.nick)).getText().toString());
        activity.findViewById(R.id.setting).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void userInfoShowsUserReportsAndCalls() {
        // Each layout pass reports the bar's offset, and the screen answers every report with a
        // new menu, which lays it out again: frames run only as the clock advances, so open ends.
        ShadowChoreographer.setPaused(true);
        // The "userId" extra is a long, so 3L selects the user "用户3" from setUp.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DBUserInfoActivity.class)
                .putExtra("userId", 3L);
        Activity activity = open(DBUserInfoActivity.class, intent);
        assertEquals("用户3", ((TextView) activity.findViewById(R.id.nick)).getText().toString());
        assertEquals("20岁 | 165cm", ((TextView) activity.findViewById(R.id.age_height)).getText().toString());
        // The overflow menu item opens a dialog; its report entry answers with a toast.
        shadowOf(activity).clickMenuItem(R.id.white_more);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        // The call button opens DBChatActivity, and the long extra "toUserId" carries the same
        // user id, 3.
        activity.findViewById(R.id.call).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(DBChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(3L, chat.getLongExtra("toUserId", 0));
    }

    @Test
    public void certificationScreensAskForThePhoto() {
        Activity house = open(DBHouseCertificationActivity.class);
        house.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请上传房产证明", ShadowToast.getTextOfLatestToast());
        Activity study = open(DBStudyCertificationActivity.class);
        assertEquals("请选择", ((TextView) study.findViewById(R.id.text)).getText().toString());
        study.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请上传学历证明", ShadowToast.getTextOfLatestToast());
        study.findViewById(R.id.back).performClick();
        assertTrue(study.isFinishing());
    }

    @Test
    public void settingOpensTermsAndExitClearsLogin() {
        Activity activity = open(SettingActivity.class);
        activity.findViewById(R.id.agreement).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals("用户协议", terms.getStringExtra("title"));
        activity.findViewById(R.id.exit).performClick();
        assertEquals(DBLoginActivity.class.getName(), nextStarted(activity));
        // The default is true, so the assertion also fails if exit never writes "isLogin" at all.
        assertFalse(activity.getSharedPreferences("login_state", Context.MODE_PRIVATE).getBoolean("isLogin", true));
    }

    @Test
    public void webLoadsTheUrlAndBackCloses() {
        String url = server.getBaseUrl() + "files/update.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DBWebActivity.class).putExtra("url", url);
        Activity activity = open(DBWebActivity.class, intent);
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        ((ViewGroup) activity.findViewById(R.id.fl_head)).getChildAt(0).performClick();
        // The back control has no id: it is found as the first child of fl_head.
        assertTrue(activity.isFinishing());
    }
}
