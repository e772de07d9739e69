/*
 * Robolectric tests for profile completion, study certification, log out and main's back key, each
 * opened through its own activity. Before each test, ME is stored in the "user_id" preferences,
 * and ten users plus one certification row for ME are seeded. Helpers take a photo through the
 * camera option by feeding the result back through the activity's shadow, pick items in
 * AlertDialog pickers, and read results from the greenDAO session and preferences.
 */
package com.fennora.driftingbottle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fennora.driftingbottle.databinding.ActivityDbImproveInformationBinding;
import com.fennora.driftingbottle.db_activity.DBCertificationCenterActivity;
import com.fennora.driftingbottle.db_activity.DBImproveInformationActivity;
import com.fennora.driftingbottle.db_activity.DBLoginActivity;
import com.fennora.driftingbottle.db_activity.DBMainActivity;
import com.fennora.driftingbottle.db_activity.DBStudyCertificationActivity;
import com.fennora.driftingbottle.db_activity.SettingActivity;
import com.fennora.driftingbottle.db_db.DBCertification;
import com.fennora.driftingbottle.db_db.DBCertificationManager;
import com.fennora.driftingbottle.db_db.DBChat;
import com.fennora.driftingbottle.db_db.DBChatManager;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_db.DBUserManager;
import com.fennora.driftingbottle.db_entity.LoadDataEntity;
import com.fennora.driftingbottle.db_utils.DBPhotoTool;
import com.fennora.driftingbottle.greendaodb.DaoSession;
import com.fennora.driftingbottle.greendaodb.DBCertificationDao;
import com.fennora.driftingbottle.greendaodb.DBUserDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Profile completion, study certification, log out and leaving main, each from its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndSettingsTest {
    /**
     * The local user's id, written as a string under "userId"; the seeded certification row
     * belongs to it.
     */
    private static final long ME = 13000000000L;

    @Before
    public void setUp() {
        DBMyApplication.setLoadDataEntity(new LoadDataEntity());
        prefs("user_id").edit().putString("userId", String.valueOf(ME)).commit();
        for (long id = 1; id <= 10; id++) {
            DBUser user = new DBUser();
            user.setUserId(id);
            user.setNick("用户" + id);
            DBUserManager.getINSTANCE().insert(user);
        }
        // The row the login screen creates for the local user.
        DBCertification certification = new DBCertification();
        certification.setUserId(ME);
        // The photo and degree fields start as empty strings.
        certification.setHousePhoto("");
        certification.setCarPhoto("");
        certification.setStudyPhoto("");
        certification.setDegree("");
        DBCertificationManager.getINSTANCE().insert(certification);
    }

    private static SharedPreferences prefs(String name) {
        // Reads and writes the application's private preferences file with the given name.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static DaoSession db() {
        return DBGreenDaoManager.getINSTANCE().getDaoSession();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs the activity through creation up to resume and makes it visible, so its views
        // can be found and tapped.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Takes a photo through the choose-image dialog's camera option; returns its Uri. */
    private static String takePhoto(Activity activity, int photoView) {
        // The first option of the choose-image dialog is expected to start the camera with request
        // code 5001. The result comes back with no data.
        activity.findViewById(photoView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.first_option).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(5001, camera.requestCode);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The taken photo's Uri is read from DBPhotoTool's static imageUriFromCamera.
        // String.valueOf turns a null there into "null".
        return String.valueOf(DBPhotoTool.imageUriFromCamera);
    }

    /** Taps the option at index in the latest option picker. */
    private static void pick(Activity activity, int field, int index) {
        activity.findViewById(field).performClick();
        // clickOnItem taps the list item at that index and triggers the picker's item handler.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(index);
    }

    @Test
    public void newProfileIsStoredAndLogsIn() {
        String phone = "13812345678";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DBImproveInformationActivity.class)
                .putExtra("phone", phone);
        DBImproveInformationActivity activity = open(DBImproveInformationActivity.class, intent);
        String photo = takePhoto(activity, R.id.up_head_photo);
        // The binding is found through one of its layout's views so the nick field can be set
        // directly. The surrounding spaces are expected to be trimmed, leaving 小明.
        ActivityDbImproveInformationBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.boy));
        binding.nick.setText(" 小明 ");
        activity.findViewById(R.id.boy).performClick();
        activity.findViewById(R.id.check_birth_day).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date is set to 1 January 2000 and confirmed. Idling then lets the field show
        // 2000年01月01日.
        date.updateDate(2000, Calendar.JANUARY, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2000年01月01日", ((TextView) activity.findViewById(R.id.check_birth_day)).getText().toString());
        // Index 20 of the height picker is expected to show 170cm and store 170; index 1 of the
        // city picker is expected to store 上海.
        pick(activity, R.id.check_height, 20);
        assertEquals("170cm", ((TextView) activity.findViewById(R.id.check_height)).getText().toString());
        pick(activity, R.id.check_city, 1);
        activity.findViewById(R.id.btn_finish).performClick();

        DBUser user = db().getDBUserDao().queryBuilder().where(DBUserDao.Properties.UserId.eq(Long.valueOf(phone))).unique();
        assertEquals("小明", user.getNick());
        assertEquals(photo, user.getHead_photo());
        assertEquals(1, user.getSex());
        // The stored birth is the millisecond value of local midnight on 1 January 2000.
        assertEquals(new GregorianCalendar(2000, Calendar.JANUARY, 1).getTimeInMillis(), user.getBirth());
        // The age is the current calendar year minus 2000, stored as a string; in a year such as
        // 2025 it would be "25".
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 2000), user.getAge());
        assertEquals(170, user.getHeight());
        assertEquals("上海", user.getCity());
        // Finishing also creates a certification row for the new user, with hasStudy false.
        DBCertification certification = db().getDBCertificationDao().queryBuilder()
                .where(DBCertificationDao.Properties.UserId.eq(Long.valueOf(phone))).unique();
        assertFalse(certification.getHasStudy());
        // The new userId is saved, login state set to true, main started and this screen finished.
        assertEquals(phone, prefs("user_id").getString("userId", ""));
        assertTrue(prefs("login_state").getBoolean("isLogin", false));
        assertEquals(DBMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void studyCertificationWithDegreeAndPhotoGoesUnderReview() {
        Activity centre = open(DBCertificationCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DBCertificationCenterActivity.class));
        // Tapping the study row of the certification centre gives the intent used to open the
        // study screen, both now and again below.
        centre.findViewById(R.id.study_rl).performClick();
        Intent study = shadowOf(centre).getNextStartedActivity();
        Activity activity = open(DBStudyCertificationActivity.class, study);
        String photo = takePhoto(activity, R.id.up_photo);
        // Index 2 of the degree picker is expected to read 本科.
        pick(activity, R.id.choose_degree, 2);
        assertEquals("本科", ((TextView) activity.findViewById(R.id.text)).getText().toString());
        activity.findViewById(R.id.btnSubmit).performClick();
        assertTrue(activity.isFinishing());

        // The seeded row for ME is the only certification row, so the submitted degree, photo and
        // hasStudy flag are expected on it.
        DBCertification stored = db().getDBCertificationDao().loadAll().get(0);
        assertTrue(stored.getHasStudy());
        assertEquals("本科", stored.getDegree());
        assertEquals(photo, stored.getStudyPhoto());
        // Reopened from the same intent, the screen shows 正在审核 on its submit button for the stored
        // study certification.
        Activity again = open(DBStudyCertificationActivity.class, study);
        assertEquals("正在审核", ((TextView) again.findViewById(R.id.btnSubmit)).getText().toString());
    }

    @Test
    public void logoutWipesUsersAndChatsAndOpensLogin() {
        // A chat from ME to user 3 is stored so there is one for the log out to delete.
        DBChatManager.getINSTANCE().insert(new DBChat(null, 3, "用户3", "", ME, "", "/voice.amr", 2));
        SettingActivity activity = open(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        activity.findViewById(R.id.logout).performClick();
        // Log out deletes every user and chat row but keeps the certification row.
        assertEquals(0, db().getDBUserDao().count());
        assertEquals(0, db().getDBChatDao().count());
        assertEquals(1, db().getDBCertificationDao().count());
        assertEquals(DBLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The stored userId is replaced by 10000000000 and login state set to false before login
        // opens and settings finishes.
        assertEquals("10000000000", prefs("user_id").getString("userId", ""));
        assertFalse(prefs("login_state").getBoolean("isLogin", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainBackTwiceLeaves() {
        DBMainActivity activity = open(DBMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DBMainActivity.class));
        // The first back press only toasts a warning and leaves the screen open.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再点击一次退出应用程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Other keys, such as the volume keys, keep their default handling.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // A second press, with no looper time passed since the first, finishes main.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
