/*
 * Robolectric tests that drive the login and main screens, then query the greenDAO session
 * directly to check which rows those screens wrote. Before each test the session is taken from the
 * DB manager singleton and a new LoadDataEntity is set on the application. Helpers insert users
 * and chats through the manager singletons and read rows back in id order. The login test starts a
 * StandInServer and points the API address and network client at it first; the other tests work on
 * rows they seed themselves.
 */
package com.fennora.driftingbottle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fennora.driftingbottle.db_activity.DBChatActivity;
import com.fennora.driftingbottle.db_activity.DBLoginActivity;
import com.fennora.driftingbottle.db_activity.DBMainActivity;
import com.fennora.driftingbottle.db_db.DBBottle;
import com.fennora.driftingbottle.db_db.DBCertification;
import com.fennora.driftingbottle.db_db.DBChat;
import com.fennora.driftingbottle.db_db.DBChatManager;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_db.DBUserManager;
import com.fennora.driftingbottle.db_entity.LoadDataEntity;
import com.fennora.driftingbottle.geturl.UrlValueUtils;
import com.fennora.driftingbottle.network.BaseNetWork;
import com.fennora.driftingbottle.standin.StandInServer;
import com.fennora.driftingbottle.greendaodb.DBBottleDao;
import com.fennora.driftingbottle.greendaodb.DBCertificationDao;
import com.fennora.driftingbottle.greendaodb.DBUserDao;
import com.fennora.driftingbottle.greendaodb.DaoSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The local database through the screens that write and read it. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private DaoSession session;

    @Before
    public void openNewDatabase() {
        session = DBGreenDaoManager.getINSTANCE().getDaoSession();
        // Each test gets a new load-data object, so no screen sees load data an earlier test left
        // behind.
        DBMyApplication.setLoadDataEntity(new LoadDataEntity());
    }

    @Test
    public void loginCreatesLocalUserAndCertificationOnce() throws Exception {
        StandInServer server = new StandInServer().start();
        // The address is set and destoryApi is called on the network singleton before the login
        // screen is built, so the login's requests go to the started server.
        UrlValueUtils.setApiUrl(server.getBaseUrl());
        BaseNetWork.getInstance().destoryApi();
        DBLoginActivity login = Robolectric.buildActivity(DBLoginActivity.class).setup().get();
        View next = login.findViewById(R.id.next_btn);

        // With the checkbox still unchecked, a tap on next is expected to store no user for the
        // number 13000000000.
        next.performClick();
        assertEquals(0, storedUsers(13000000000L).size());

        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // Two taps after checking the box: the assertions below expect exactly one user row and
        // one certification row, so the second tap must not add duplicates.
        next.performClick();
        next.performClick();
        List<DBUser> users = storedUsers(13000000000L);
        assertEquals(1, users.size());
        // The generated nick only has to begin with the 用户 prefix; the rest of it is not checked.
        assertTrue(users.get(0).getNick().startsWith("用户"));
        assertEquals(1, users.get(0).getSex());
        List<DBCertification> certifications = session.getDBCertificationDao().queryBuilder()
                .where(DBCertificationDao.Properties.UserId.eq(13000000000L)).list();
        // The certification row starts with hasCar false and an empty degree string.
        assertEquals(1, certifications.size());
        assertFalse(certifications.get(0).getHasCar());
        assertEquals("", certifications.get(0).getDegree());
        server.stop();
    }

    @Test
    public void mainSeedsTenBottlesOnAnEmptyTableOnly() {
        List<DBUser> users = storeUsers(12);

        // The main screen is started twice; only the first start meets an empty bottle table, so
        // exactly ten bottles are expected afterwards.
        Robolectric.buildActivity(DBMainActivity.class).setup();
        Robolectric.buildActivity(DBMainActivity.class).setup();

        List<DBBottle> bottles = session.getDBBottleDao().queryBuilder()
                .orderAsc(DBBottleDao.Properties.Id).list();
        assertEquals(10, bottles.size());
        for (int i = 0; i < bottles.size(); i++) {
            // Bottles in id order pair with users in id order. With twelve users stored, only the
            // first ten (userIds 100 to 109) own a bottle.
            assertEquals(users.get(i).getUserId(), bottles.get(i).getUserId());
            assertFalse(bottles.get(i).getContent().isEmpty());
        }
    }

    @Test
    public void messageTabShowsOneRowPerPartnerNewestGroupFirst() {
        storeUsers(10);
        DBMainActivity main = Robolectric.buildActivity(DBMainActivity.class).setup().get();
        openMessageTab(main);
        // No chats are stored yet, so the empty-message view is expected to show.
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_message).getVisibility());

        // Three chats with two partners, where partner 1 appears twice. B's single chat is stored
        // between A's two.
        storeChat(1, "A");
        storeChat(2, "B");
        storeChat(1, "A");
        RecyclerView list = openMessageTab(main);
        assertEquals(View.GONE, main.findViewById(R.id.no_message).getVisibility());
        // Rows are grouped by partner, so three chats give two rows.
        assertEquals(2, list.getAdapter().getItemCount());
        // B is expected in the top row and A below it.
        assertEquals("B", ((TextView) list.getChildAt(0).findViewById(R.id.nick)).getText().toString());
        assertEquals("A", ((TextView) list.getChildAt(1).findViewById(R.id.nick)).getText().toString());

        // Tapping A's row (the second) starts the chat screen with A's toUserId of 1 as the extra.
        list.getChildAt(1).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(DBChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1L, chat.getLongExtra("toUserId", 0));

        // The same tab given a new view lists each partner once.
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // Both transactions use commitNow, so detach and attach finish before the next line.
        // Attaching again rebuilds the fragment's view over the same stored chats.
        main.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /**
     * Opens the message tab, then measures and lays out its list at 1080x1920, so the tests can
     * read rows.
     */
    private RecyclerView openMessageTab(DBMainActivity main) {
        main.findViewById(R.id.tab_three).performClick();
        // Runs the tab switch and anything it posted, so the recyclerView is in place before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // A RecyclerView creates its row views only during layout. Without this explicit measure
        // and layout, getChildAt would find no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Returns every row with that userId as a list, so a duplicate insert shows up as a size above
     * one.
     */
    private List<DBUser> storedUsers(long userId) {
        return session.getDBUserDao().queryBuilder().where(DBUserDao.Properties.UserId.eq(userId)).list();
    }

    /**
     * Inserts count users with userIds from 100 upward and nicks user0 onward; for example, 12
     * gives ids 100 to 111. It returns every user in the table in id order, including any stored
     * earlier.
     */
    private List<DBUser> storeUsers(int count) {
        for (int i = 0; i < count; i++) {
            DBUser user = new DBUser();
            user.setUserId(100 + i);
            user.setNick("user" + i);
            user.setAge("20");
            user.setCity("");
            DBUserManager.getINSTANCE().insert(user);
        }
        return session.getDBUserDao().queryBuilder().orderAsc(DBUserDao.Properties.Id).list();
    }

    /**
     * Stores a voice chat from the local number 13000000000 to the given partner. The partner's
     * name is the nick the message tab shows.
     */
    private void storeChat(long toUserId, String toUserName) {
        DBChat chat = new DBChat();
        chat.setToUserId(toUserId);
        chat.setToUserName(toUserName);
        chat.setUserId(13000000000L);
        chat.setVoicePath("voice.amr");
        chat.setVoiceTime(1000);
        DBChatManager.getINSTANCE().insert(chat);
    }
}
