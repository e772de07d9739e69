/*
 * Tests that holding the chat's record button stores voice messages that can be replayed, on one
 * chat screen opened from ME to user 2 with RECORD_AUDIO granted. Touch events are sent straight
 * to the button, and the main looper's clock is advanced between press and release to give each
 * recording its length. A release after 3 s and a cancel after 1 s each end a recording, so two
 * DBChat rows must exist. The list is then measured and laid out by hand so its rows exist, and a
 * tap on the first row is checked against the player that ShadowMediaPlayer records.
 */
package com.fennora.driftingbottle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.fennora.driftingbottle.db_activity.DBChatActivity;
import com.fennora.driftingbottle.db_db.DBChat;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_db.DBUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A held record button stores a voice message, and a tap on it plays it. */
@RunWith(RobolectricTestRunner.class)
public class VoiceChatTest {

    @Test
    public void holdRecordsStoresListsAndPlaysVoice() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the chat screen reads this id as the sender when it
        // opens.
        app.getSharedPreferences("user_id", Context.MODE_PRIVATE).edit().putString("userId", "13000000000").commit();
        storeUser(13000000000L, "me");
        storeUser(2L, "partner");
        // Without this grant the record button is not expected to start recording.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        Intent intent = new Intent(app, DBChatActivity.class).putExtra("toUserId", 2L);
        ActivityController<DBChatActivity> controller = Robolectric.buildActivity(DBChatActivity.class, intent).setup();
        DBChatActivity chat = controller.get();
        View record = chat.findViewById(R.id.record_voice);
        // The arguments are down time, event time, action, x, y and meta state; only the action
        // matters to the button.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // While the button is held the window's alpha is 0.98, and it is back to 1 once the hold
        // ends.
        assertEquals(0.98f, chat.getWindow().getAttributes().alpha, 0f);
        // Advancing the clock 3 s runs the level reports posted during the hold, and the voice
        // time is taken from them.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(1f, chat.getWindow().getAttributes().alpha, 0f);
        // A hold that the system cancels ends the recording like a release.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        assertEquals(1f, chat.getWindow().getAttributes().alpha, 0f);
        // Two rows: one for the released hold and one for the cancelled one.
        assertEquals(2, DBGreenDaoManager.getINSTANCE().getDaoSession().getDBChatDao().count());

        List<DBChat> chats = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBChatDao().loadAll();
        // The first row loaded is the 3 s recording; its time range below would fail for the 1 s
        // one.
        DBChat voice = chats.get(0);
        assertEquals(2L, voice.getToUserId());
        assertEquals("partner", voice.getToUserName());
        assertEquals(13000000000L, voice.getUserId());
        // The last level report before the release, at most 100 ms before it.
        assertTrue(voice.getVoiceTime() > 2900 && voice.getVoiceTime() <= 3000);
        // The recording is stored under the app's files directory, in "record".
        assertTrue(voice.getVoicePath().startsWith(new File(app.getFilesDir(), "record").getPath()));

        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // The list is laid out by hand at 1080 by 1920 pixels, so the RecyclerView creates its row
        // views and both messages fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());

        // ShadowMediaPlayer needs media info for a data source before it accepts one; this gives
        // every source a 3000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // A one-element array, because the lambda can only capture an effectively final variable
        // but must hand back the shadow it receives.
        final ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((MediaPlayer mediaPlayer, ShadowMediaPlayer shadow) -> player[0] = shadow);
        list.getChildAt(0).findViewById(R.id.chat_item).performClick();
        // The tapped row plays the file stored in the first row and leaves the player in STARTED.
        assertEquals(DataSource.toDataSource(voice.getVoicePath()), player[0].getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
        // Destroying the activity runs its teardown at the end of the test.
        controller.destroy();
    }

    /**
     * Sets only id, nick and age: the chat takes the receiver's name from the nick, as the
     * "partner" check above shows.
     */
    private void storeUser(long userId, String nick) {
        DBUser user = new DBUser();
        user.setUserId(userId);
        user.setNick(nick);
        user.setAge("20");
        DBUserManager.getINSTANCE().insert(user);
    }
}
