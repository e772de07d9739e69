/*
 * Shows a picked-up bottle. onCreate inflates the layout, wires the buttons in initView and then
 * fills the text in initData. initData first shows a random built-in line, then, when the greenDAO
 * bottle table has rows, swaps in a random stored bottle and looks up its owner by userId.
 * GetUserListSuccess keeps the first match in matchedUser. The chat button reads matchedUser to
 * open DBChatActivity with a toUserId extra, and every button closes the dialog.
 */
package com.fennora.driftingbottle.db_dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBChatActivity;
import com.fennora.driftingbottle.db_db.DBBottle;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_utils.DBDialog;
import com.fennora.driftingbottle.greendaodb.DBUserDao;

import java.util.List;
import java.util.Random;

/**
 * Description: 捡瓶子弹框
 */
public class GetDriftingBottleDialog extends DBDialog {
    public ImageView closeIcon;
    public TextView skipView;
    public TextView chatButton;
    public TextView bottleText;
    /**
     * Index into bottleTexts of the fallback line; with ten entries nextInt yields 0 to 9.
     */
    public int textIndex = 0;
    public String[] bottleTexts = {
            "走进发廊，“洗剪吹多少钱”“25”“洗吹呢”“20”“好吧，给我来个5块的干剪”",
            "今天的快乐与忧伤，在这一刻放进小小的漂流瓶中，它会在谁的手中绽开成一朵美丽的花？又会在谁的眼前挂一层水灵灵的纱？",
            "别再苦苦地等着风儿停下来，漂流瓶的翅膀会带你找到一份虽然遥远但却温暖的友谊。",
            "有单身的吗？？？",
            "我向往势均力敌的爱情，是彼此都吃对方那一套，而不是只让我一个人傻傻的演完所有角色。",
            "当你撑不下去的时候，当你心情烦躁的时候，当你觉得迷茫的时候，就读一遍。",
            "太阳好，心情也和阳光一样美滋滋！",
            "有时候觉得，心情是自己带出来的好与坏。坏的不谈了。",
            "情断了，绑不住，试着放手，走与不走，留与不留，我不想懂。",
            "别害怕，我一直站在你的身后，总在你呼唤时守在你左右。"
    };
    //匹配国用户
    public DBUser matchedUser;

    public GetDriftingBottleDialog(Context context) {
        super(context);
        // The context must be an Activity, because this cast throws ClassCastException for any
        // other Context.
        Activity activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get_driting_bottle);

        // Only the close icon, skip text and chat button dismiss it by touch; tapping outside does
        // not.
        setCanceledOnTouchOutside(false);

        // initView must run first, because initData writes to bottleText, which is null until
        // initView looks it up.
        initView();
        initData();
    }

    private void initData() {
        // This line stays on screen when the bottle table is empty, because the early return below
        // skips the stored bottle.
        textIndex = new Random().nextInt(bottleTexts.length);
        bottleText.setText(bottleTexts[textIndex]);

        // A random stored bottle replaces that text, and its owner becomes the matched user.
        List<DBBottle> bottles = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBBottleDao().loadAll();
        if (bottles.size() <= 0) {
            return;
        }
        // Example: with 4 stored bottles, nextInt(4) picks index 0 to 3, each equally likely.
        DBBottle bottle = bottles.get(new Random().nextInt(bottles.size()));
        bottleText.setText(bottle.getContent());
        // Queries users whose UserId equals the bottle's userId; when none match, matchedUser
        // stays null.
        GetUserListSuccess(DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao()
                .queryBuilder().where(DBUserDao.Properties.UserId.eq(bottle.getUserId())).list());
    }

    private void initView() {
        closeIcon = findViewById(R.id.close_image);
        skipView = findViewById(R.id.skip_text);
        chatButton = findViewById(R.id.chat_button);
        bottleText = findViewById(R.id.text);

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetDriftingBottleDialog.this.cancel();
            }
        });

        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetDriftingBottleDialog.this.cancel();
            }
        });

        chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // matchedUser is set only when a stored bottle's owner is found. Otherwise a toast is
                // shown instead. The dialog closes either way.
                if (matchedUser != null) {
                    // Builds and starts the intent with the context field inherited from DBDialog.
                    Intent intent = new Intent(context, DBChatActivity.class);
                    intent.putExtra("toUserId", matchedUser.getUserId());
                    context.startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "无用户信息无法跳转聊天", Toast.LENGTH_SHORT).show();
                }
                GetDriftingBottleDialog.this.cancel();
            }
        });
    }

    public void GetUserListSuccess(List<DBUser> users) {
        // An empty list leaves matchedUser null.
        if (users.size() <= 0) {
            return;
        }
        // When several users share the userId, only the first in the query's result order is kept.
        matchedUser = users.get(0);
    }
}
