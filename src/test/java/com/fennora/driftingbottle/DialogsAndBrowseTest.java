/*
 * Robolectric tests that open the drifting-bottle dialogs, the browse pages and the car
 * certification screen through the views the program uses. Each test first seeds ten users (ids 1
 * to 10), then the local user ME, and stores ME's id in the "user_id" preferences. Dialogs are
 * found through ShadowDialog, toasts through ShadowToast and started intents through the
 * activity's shadow. Results are cross-checked against rows in the greenDAO session.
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
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fennora.driftingbottle.db_activity.DBCarCertificationActivity;
import com.fennora.driftingbottle.db_activity.DBChatActivity;
import com.fennora.driftingbottle.db_activity.DBMainActivity;
import com.fennora.driftingbottle.db_activity.DBUserInfoActivity;
import com.fennora.driftingbottle.db_db.DBBottle;
import com.fennora.driftingbottle.db_db.DBCertification;
import com.fennora.driftingbottle.db_db.DBCertificationManager;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_db.DBUserManager;
import com.fennora.driftingbottle.db_dialog.GetDriftingBottleDialog;
import com.fennora.driftingbottle.db_entity.LoadDataEntity;
import com.fennora.driftingbottle.db_view.DBRecommendView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The joined dialogs and browse pages, opened where the program opens them: the drifting-bottle
 * tab, the browse tab and a certification screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsAndBrowseTest {
    /**
     * The local user's id. It is written as a string under "userId" and also stored as a user row
     * with the nick 我.
     */
    private static final long ME = 13000000000L;

    @Before
    public void setUp() {
        DBMyApplication.setLoadDataEntity(new LoadDataEntity());
        // commit rather than apply, so the write has finished before any screen is built and reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_id", Context.MODE_PRIVATE)
                .edit().putString("userId", String.valueOf(ME)).commit();
        // Nicks follow 用户 plus the id; the chat screen check relies on this to predict the title
        // shown for a bottle's owner.
        for (long id = 1; id <= 10; id++) {
            DBUser user = new DBUser();
            user.setUserId(id);
            user.setNick("用户" + id);
            user.setHead_photo("");
            user.setAge("20");
            user.setHeight(165);
            user.setCity("北京");
            DBUserManager.getINSTANCE().insert(user);
        }
        // ME is inserted after the ten, which makes it the latest stored user, the one the new
        // page is expected to list first.
        DBUser me = new DBUser();
        me.setUserId(ME);
        me.setNick("我");
        DBUserManager.getINSTANCE().insert(me);
    }

    private static void idle() {
        // Runs every task already posted to the main looper, such as fragment transactions and
        // queued toasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens main, switches to the bottle tab and runs the posted work, so the tab's getBottle and
     * putBottle buttons exist when looked up.
     */
    private static DBMainActivity openMainOnBottleTab() {
        DBMainActivity activity = Robolectric.buildActivity(DBMainActivity.class).setup().get();
        activity.findViewById(R.id.tab_two).performClick();
        idle();
        return activity;
    }

    @Test
    public void pickUpShowsAStoredBottleAndChatsWithItsOwner() {
        DBMainActivity activity = openMainOnBottleTab();
        activity.findViewById(R.id.getBottle).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.text)).getText().toString();
        dialog.findViewById(R.id.chat_button).performClick();
        // The chat button is expected to close the dialog as well as start the chat screen.
        assertFalse(dialog.isShowing());

        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(DBChatActivity.class.getName(), chat.getComponent().getClassName());
        // The owner comes from the started intent. Passing requires at least one stored bottle
        // with both this userId and exactly the text the dialog showed.
        long owner = chat.getLongExtra("toUserId", 0);
        List<DBBottle> bottles = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBBottleDao().loadAll();
        boolean shownBottleIsOwners = false;
        for (DBBottle bottle : bottles) {
            shownBottleIsOwners |= bottle.getUserId() == owner && bottle.getContent().equals(text);
        }
        // The dialog's text is the failure message, so a failed check shows which content was
        // displayed.
        assertTrue(text, shownBottleIsOwners);
        // Building the chat screen from the same intent checks that the extra resolves to the
        // owner's stored nick.
        Activity chatScreen = Robolectric.buildActivity(DBChatActivity.class, chat).setup().get();
        assertEquals("用户" + owner, ((TextView) chatScreen.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void pickUpWithNoStoredBottleOpensNoChat() {
        // The dialog is shown over a bare Activity and the main screen is never started. The test
        // expects no bottle to be found, and the chat button to answer with a toast instead of an
        // intent.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GetDriftingBottleDialog dialog = new GetDriftingBottleDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.chat_button).performClick();
        idle();
        assertEquals("无用户信息无法跳转聊天", ShadowToast.getTextOfLatestToast());
        // A null next intent means no chat screen was started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void throwToastsAndCloses() {
        openMainOnBottleTab().findViewById(R.id.putBottle).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Throwing both toasts and dismisses the dialog.
        dialog.findViewById(R.id.throw_button).performClick();
        assertEquals("已扔出", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void browsePagesOpenProfileAndChatAndSignatureConfirms() {
        DBMainActivity activity = Robolectric.buildActivity(DBMainActivity.class).setup().get();
        // Runs posted work so the view pager's pages and their adapters are in place.
        idle();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The pager's first child is expected to be the recommend page.
        DBRecommendView recommend = (DBRecommendView) pager.getChildAt(0);
        RecyclerView rows = recommend.findViewById(R.id.new_recycler);
        // Eleven users are stored but ten rows are expected, and the first row is user 1.
        assertEquals(10, rows.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(0);
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivity takes intents in order. Reading it right after each tap ties each
        // intent to that tap: the row opens the profile, and its say_hi button opens the chat.
        first.itemView.performClick();
        Intent profile = shadow.getNextStartedActivity();
        assertEquals(DBUserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(1L, profile.getLongExtra("userId", 0));
        first.itemView.findViewById(R.id.say_hi).performClick();
        Intent chat = shadow.getNextStartedActivity();
        assertEquals(DBChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1L, chat.getLongExtra("toUserId", 0));

        // The new page lists the latest stored user first.
        RecyclerView newest = pager.getChildAt(1).findViewById(R.id.new_recycler);
        TextView newestName = newest.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name);
        assertEquals("我", newestName.getText().toString());

        activity.findViewById(R.id.signature_btn).performClick();
        Dialog signature = ShadowDialog.getLatestDialog();
        // Confirming the signature dialog toasts success and closes it.
        signature.findViewById(R.id.confirm_button).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertFalse(signature.isShowing());
    }

    @Test
    public void galleryResultSetsTheCarCertificationPhoto() {
        // The screen works on the local user's certification row, so one is stored for ME first.
        // loadAll().get(0) below reads it back as the only row.
        DBCertification certification = new DBCertification();
        certification.setUserId(ME);
        DBCertificationManager.getINSTANCE().insert(certification);
        Activity activity = Robolectric.buildActivity(DBCarCertificationActivity.class).setup().get();
        activity.findViewById(R.id.up_photo).performClick();
        // The second option of the choose-image dialog is expected to start the gallery, with
        // request code 5002.
        ShadowDialog.getLatestDialog().findViewById(R.id.second_option).performClick();

        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(5002, gallery.requestCode);
        // A gallery that answers with no picture leaves the screen as it was.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Only this second result, which carries a Uri, sets the photo that the submit stores.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(photo));
        activity.findViewById(R.id.btnSubmit).performClick();
        DBCertification stored = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBCertificationDao().loadAll().get(0);
        // Submitting marks the row as having a car and stores the Uri's string form as its photo.
        assertTrue(stored.getHasCar());
        assertEquals(photo.toString(), stored.getCarPhoto());
    }
}
