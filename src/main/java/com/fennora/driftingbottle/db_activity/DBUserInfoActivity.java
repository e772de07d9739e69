/*
 * Shows another user's profile, loaded from the local DBUser table by the userId extra, with a
 * chat button that opens DBChatActivity for that user. Scrolling the app bar changes the toolbar's
 * navigation icon and background and sets moreBtnState; each change calls invalidateOptionsMenu so
 * that onPrepareOptionsMenu shows the white or the black "more" item to match. Selecting any menu
 * item opens the report dialog.
 */
package com.fennora.driftingbottle.db_activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivityDbUserInfoBinding;
import com.fennora.driftingbottle.db_base.DBBaseActivity;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;
import com.fennora.driftingbottle.db_utils.DBReportDialog;
import com.fennora.driftingbottle.greendaodb.DBUserDao;

import java.util.Objects;

public class DBUserInfoActivity extends DBBaseActivity implements AppBarLayout.OnOffsetChangedListener {

    private ActivityDbUserInfoBinding userInfoBinding;

    /**
     * 0 shows the white more item, for the expanded or partly scrolled bar; 1 shows the black one,
     * for the fully collapsed bar.
     */
    private int moreBtnState = 0;

    private Long userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userInfoBinding = DataBindingUtil.setContentView(this,R.layout.activity_db_user_info);
        init();
    }

    private void init(){
        // A missing extra gives 0; the query expects a matching row, since get(0) throws on an
        // empty result.
        userId = getIntent().getLongExtra("userId",0);
        DBUser user = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao().queryBuilder()
                .where(DBUserDao.Properties.UserId.eq(userId)).list().get(0);

        DBImageViewUtils.setImage(user.getHead_photo(),userInfoBinding.photo);
        userInfoBinding.nick.setText(user.getNick());
        // For example age "20" and height 180 give "20岁 | 180cm".
        userInfoBinding.ageHeight.setText(user.getAge()+"岁 | "+user.getHeight()+"cm");
        userInfoBinding.userId.setText("ID："+user.getUserId());
        userInfoBinding.location.setText(user.getCity());

        userInfoBinding.appBarLayout.addOnOffsetChangedListener(this);

        userInfoBinding.toolBar.setNavigationIcon(R.drawable.black_back);
        setSupportActionBar(userInfoBinding.toolBar);

        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);

//        手动触发一下onCreateOptionsMenu()方法,以保证一打开这个界面更多菜单显示正确
        invalidateOptionsMenu();
        // Set after setSupportActionBar so this listener handles the navigation tap and closes the
        // screen.
        userInfoBinding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        UserInfoHandler handler = new UserInfoHandler();
        userInfoBinding.setUserHandler(handler);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Only the fully collapsed state uses the dark icon and plain background; expanded and
        // partly scrolled both use the light ones.
        if (verticalOffset == 0){
            userInfoBinding.toolBar.setNavigationIcon(R.drawable.back);
            userInfoBinding.toolBar.setBackgroundResource(R.drawable.user_top_bg);
            moreBtnState = 0;
        }else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()){
            userInfoBinding.toolBar.setNavigationIcon(R.drawable.black_back);
            userInfoBinding.toolBar.setBackgroundResource(R.drawable.browse_tab_n_bg);
            moreBtnState = 1;
        }else {
            userInfoBinding.toolBar.setNavigationIcon(R.drawable.back);
            userInfoBinding.toolBar.setBackgroundResource(R.drawable.user_top_bg);
            moreBtnState = 0;
        }
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        // Inflated for every panel; which of the two more items is visible is then decided in
        // onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.toolbar,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item opens the report dialog, whichever of the two more items was tapped.
        DBReportDialog dialog = new DBReportDialog(getActivity());
        dialog.show();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Both items sit in the same menu and only one of them is visible at a time.
        switch (moreBtnState) {
            case 0:
                menu.findItem(R.id.white_more).setVisible(true);
                menu.findItem(R.id.black_more).setVisible(false);
                break;
            case 1:
                menu.findItem(R.id.white_more).setVisible(false);
                menu.findItem(R.id.black_more).setVisible(true);
                break;
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * 聊天点击事件
     */
    public class UserInfoHandler extends DBBaseDataBindingHandler{

        @Override
        public void onViewClick(View view) {
            switch (view.getId()){
                case R.id.call:
                    Intent intent = new Intent(getBaseContext(),DBChatActivity.class);
                    // userId is a Long, so the extra is stored as a long under toUserId.
                    intent.putExtra("toUserId",userId);
                    startActivity(intent);
                    break;
            }
        }
    }
}
