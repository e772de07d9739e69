/*
 * Robolectric tests that open real activities against a store seeded in setUp. Each test clicks or
 * edits views by id, then checks the latest toast, whether the activity is finishing, the next
 * started intent, the shown text and drawables, or the saved user row. The seeded current user
 * (ME) and user 3 supply the values the screens are expected to show.
 */
package com.fennora.driftingbottle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennora.driftingbottle.db_activity.DBCarCertificationActivity;
import com.fennora.driftingbottle.db_activity.DBCertificationCenterActivity;
import com.fennora.driftingbottle.db_activity.DBChatActivity;
import com.fennora.driftingbottle.db_activity.DBEditInfoActivity;
import com.fennora.driftingbottle.db_activity.DBFeedBackActivity;
import com.fennora.driftingbottle.db_db.DBCertification;
import com.fennora.driftingbottle.db_db.DBCertificationManager;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_db.DBUserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The feedback, certification, chat and edit screens open with their bindings, and clicks and text
 * changes through the bindings reach each screen's handler.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationFeedbackChatEditTest {
    /**
     * Used as the preference user id, as a stored user and as the certification's owner.
     */
    private static final long ME = 13000000000L;

    @Before
    public void setUp() {
        // commit writes synchronously, so the id is stored before any activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_id", Context.MODE_PRIVATE)
                .edit().putString("userId", String.valueOf(ME)).commit();
        // The current user and chat partner 3 share the same profile values: height 165 and sex
        // byte 2.
        addUser(ME, "我");
        addUser(3, "用户3");
        DBCertification certification = new DBCertification();
        certification.setUserId(ME);
        // Gives ME a certification row before any screen opens.
        DBCertificationManager.getINSTANCE().insert(certification);
    }

    /**
     * Every added user gets height 165, which the edit screen shows as "165cm", and sex 2, for
     * which the girl icon is expected.
     */
    private static void addUser(long userId, String nick) {
        // 946684800000 is 2000-01-01: a chosen birthday.
        DBUserManager.getINSTANCE().insert(new DBUser(null, userId, nick, "file:///photo.png", (byte) 2,
                946684800000L, "20", 165, "北京"));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() drives create, start, resume and visible, so the views exist and their listeners
        // are set before the test clicks.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @Test
    public void feedbackRefusesEmptyTextAndClosesOnText() {
        DBFeedBackActivity activity = open(DBFeedBackActivity.class);
        // The text field is still empty, so the click shows a toast and the screen stays open.
        activity.findViewById(R.id.btn).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(R.id.edt)).setText("很好用");
        // Once text is present, the same click shows the success toast and finishes the screen.
        activity.findViewById(R.id.btn).performClick();
        assertEquals("反馈成功，正在审核~", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void certificationCentreOpensTheCarScreenWhichAsksForThePhoto() {
        Activity centre = open(DBCertificationCenterActivity.class);
        centre.findViewById(R.id.car_rl).performClick();
        // The intent the centre started is used to open the car screen, as the system would.
        Intent car = shadowOf(centre).getNextStartedActivity();
        assertEquals(DBCarCertificationActivity.class.getName(), car.getComponent().getClassName());
        Activity activity = open(DBCarCertificationActivity.class, car);
        // No photo has been picked yet, so submitting only shows the toast.
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请上传车产证明", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chatShowsThePartnerAndBackCloses() {
        // The extra is a long, 3L, matching the user added in setUp.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DBChatActivity.class)
                .putExtra("toUserId", 3L);
        Activity activity = open(DBChatActivity.class, intent);
        assertEquals("用户3", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertNotNull(((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editInfoShowsTheProfileAndWritesItBack() {
        Activity activity = open(DBEditInfoActivity.class);
        EditText nick = activity.findViewById(R.id.nick);
        assertEquals("我", nick.getText().toString());
        assertEquals("165cm", ((TextView) activity.findViewById(R.id.check_height)).getText().toString());
        ImageView girl = activity.findViewById(R.id.girl);
        // getCreatedFromResId shows which resource the drawable came from. girl_s is expected
        // because the stored sex is 2.
        assertEquals(R.drawable.girl_s, shadowOf(girl.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.boy).performClick();
        nick.setText("新名字");
        activity.findViewById(R.id.btn_finish).performClick();
        assertTrue(activity.isFinishing());
        // The first row loadAll returns is expected to be ME, the user inserted first.
        DBUser saved = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao().loadAll().get(0);
        assertEquals("新名字", saved.getNick());
        // The boy click changed the sex from 2 to 1.
        assertEquals(1, saved.getSex());
    }
}
