/*
 * Records voice messages to one other user and lists those the current user has sent them. Holding
 * the record button requests the microphone permission, starts the recorder and shows a level
 * dialog, and releasing stops it. The recorder reports progress through onUpdate and the finished
 * file through onStop, which stores a chat row and appends it to the list the adapter shows.
 * Tapping an item's child view plays its recording.
 */
package com.fennora.driftingbottle.db_activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivityDbChatBinding;
import com.fennora.driftingbottle.db_adapter.DBChatAdapter;
import com.fennora.driftingbottle.db_base.DBBaseActivity;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBChat;
import com.fennora.driftingbottle.db_db.DBChatManager;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_utils.DBAudioRecordDialog;
import com.fennora.driftingbottle.db_utils.DBAudioRecordUtils;
import com.fennora.driftingbottle.db_utils.DBPlayVoiceManager;
import com.fennora.driftingbottle.db_utils.DBRecyclerViewUtils;
import com.fennora.driftingbottle.greendaodb.DBChatDao;
import com.fennora.driftingbottle.greendaodb.DBUserDao;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

import rx.functions.Action1;

/**
 * 聊天页面
 */

public class DBChatActivity extends DBBaseActivity implements View.OnTouchListener, DBAudioRecordUtils.OnAudioStatusUpdateListener {
    private ActivityDbChatBinding chatBinding;
    private DBAudioRecordDialog recordDialog;
    private DBAudioRecordUtils audioRecordUtils;
    /**
     * Time of the press that started recording, in milliseconds; onUpdate shows elapsed time
     * measured from it.
     */
    private long downT;
    /**
     * Last duration passed to onUpdate; onStop saves it as the message's voice length.
     */
    private long time;
    /** Whether the record button is held; a permission granted after the release starts nothing. */
    private boolean pressed;
    /**
     * Chat partner id from the toUserId extra, 0 when the extra is absent.
     */
    private Long toUserId;
    private DBUser toUser, user;
    /**
     * The same list instance the adapter displays, so onStop appends to it and only has to notify
     * the adapter.
     */
    private List<DBChat> chatList;
    private DBChatAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatBinding = DataBindingUtil.setContentView(this, R.layout.activity_db_chat);
        init();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        toUserId = getIntent().getLongExtra("toUserId", 0);
        // Both lookups take the first matching row, so get(0) throws IndexOutOfBoundsException if
        // the partner or the current user has no stored record.
        toUser = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao()
                .queryBuilder().where(DBUserDao.Properties.UserId.eq(toUserId)).list().get(0);
        user = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao()
                .queryBuilder().where(DBUserDao.Properties.UserId.eq(getCurrentUserId())).list().get(0);
        // The two conditions are combined, so only messages sent by the current user to this
        // partner are loaded.
        chatList = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBChatDao()
                .queryBuilder().where(DBChatDao.Properties.ToUserId.eq(toUserId)).where(DBChatDao.Properties.UserId.eq(getCurrentUserId())).list();
        adapter = new DBChatAdapter(R.layout.recyclerview_db_chat_item, chatList);
        ChatHandler chatHandler = new ChatHandler();
        chatBinding.setChatHandler(chatHandler);
        DBRecyclerViewUtils.setRecyclerView(chatBinding.recyclerView, adapter, LinearLayoutManager.VERTICAL, 0, 15);
        chatBinding.name.setText(toUser.getNick());
        chatBinding.recordVoice.setOnTouchListener(this);
        audioRecordUtils = new DBAudioRecordUtils();
        audioRecordUtils.setOnAudioStatusUpdateListener(this);
        recordDialog = new DBAudioRecordDialog(getActivity());
        recordDialog.setShowAlpha(0.98f);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //列表item点击事件
                DBPlayVoiceManager.playSound(chatList.get(position).getVoicePath(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                    }
                });
            }
        });
    }

    public class ChatHandler extends DBBaseDataBindingHandler {
        @Override
        public void onViewClick(View view) {
            if (view.getId() == R.id.back) {
                finish();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Set before the permission request because its answer may arrive after the finger
                // lifts, in which case the callback sees pressed false and does not record.
                pressed = true;
                //检查权限
                RxPermissions.getInstance(getActivity()).request(Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    if (!pressed) {
                                        return;
                                    }
                                    audioRecordUtils.startRecord();
                                    downT = System.currentTimeMillis();
                                    recordDialog.showAtLocation(view, Gravity.CENTER, 0, 0);
                                } else {
                                    // permission denied
                                    Toast.makeText(getBaseContext(), "请先授予录音权限", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                // Returning true claims the gesture so this listener also receives the later up or
                // cancel event.
                return true;
            // A hold that the system cancels ends like a release.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                audioRecordUtils.stopRecord();
                recordDialog.dismiss();
                return true;
        }
        return false;
    }

    @Override
    public void onUpdate(double db, long time) {
        if (recordDialog != null) {
            // The level is truncated, so 42.9 becomes 42, and the shown time comes from downT
            // rather than from the recorder.
            recordDialog.setLevel((int) db);
            recordDialog.setTime(System.currentTimeMillis() - downT);
            this.time = time;
        }
    }

    @Override
    public void onStop(String filePath) {
        DBChat chat = new DBChat();
        chat.setToUserId(toUserId);
        chat.setToUserName(toUser.getNick());
        chat.setToUserHeadPhoto(toUser.getHead_photo());
        chat.setUserId(user.getUserId());
        chat.setHead_photo(user.getHead_photo());
        chat.setVoicePath(filePath);
        chat.setVoiceTime(time);
        DBChatManager.getINSTANCE().insert(chat);
        // With three messages listed, the new one lands at index 3, which is both the scroll
        // target and the position reported as inserted.
        chatList.add(chat);
        chatBinding.recyclerView.scrollToPosition(chatList.size() - 1);
        adapter.notifyItemInserted(chatList.size() - 1);
    }

    /**
     * A missing userId preference gives 0, and a non-numeric value makes parseLong throw.
     */
    private Long getCurrentUserId() {
        SharedPreferences preferences = getSharedPreferences("user_id", Context.MODE_PRIVATE);
        return Long.parseLong(preferences.getString("userId", "0"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the static voice player that the item clicks use for playback.
        DBPlayVoiceManager.release();
    }
}
