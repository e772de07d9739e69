/*
 * Runs the four-tab home screen: each tab click restyles the tab labels and indicators through
 * changeTabState and swaps a new fragment into the frame through initFragment. On creation it
 * seeds the local bottle table with the sample texts in bottle when that table is empty, pairing
 * each text with a stored user. It also shows the update dialog when the launch config that
 * DBStartupPageActivity stored in DBMyApplication asks for it. Back exits only when pressed twice
 * within two seconds.
 */
package com.fennora.driftingbottle.db_activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.fennora.driftingbottle.DBMyApplication;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivityDbMainBinding;
import com.fennora.driftingbottle.db_base.DBBaseActivity;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBBottle;
import com.fennora.driftingbottle.db_db.DBBottleManager;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_dialog.BB_UpDataDialog;
import com.fennora.driftingbottle.db_fragment.DBBrowseFragment;
import com.fennora.driftingbottle.db_fragment.DBDriftingBottleFragment;
import com.fennora.driftingbottle.db_fragment.DBMessageFragment;
import com.fennora.driftingbottle.db_fragment.DBMyFragment;
import com.fennora.driftingbottle.db_utils.DBStatusBarUtil;
import com.fennora.driftingbottle.greendaodb.DBBottleDao;
import com.fennora.driftingbottle.greendaodb.DBUserDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页（底部tab切换）
 */
public class DBMainActivity extends DBBaseActivity{
    
    /** 底部tab控件 **/
    private ActivityDbMainBinding mainBinding;
    /** tab文字 **/
    private List<TextView> tabs_text;
    /** 底部横线 **/
    private List<View> tabs_indicators;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this,R.layout.activity_db_main);
        DBStatusBarUtil.fullScreen(this,true);
        
        init();
    }
    
    /**
     * Sets up click handling and the tab view lists, shows the first fragment, seeds sample
     * bottles, then checks for an update, all once per creation.
     */
    private void init() {
        MainHandler mainHandler = new MainHandler();
        mainBinding.setMainHandler(mainHandler);
        // Both lists are filled in tab order, so index 0 to 3 in each matches the position that
        // changeTabState compares against.
        tabs_text = new ArrayList<>();
        tabs_indicators = new ArrayList<>();
        tabs_text.add(mainBinding.tabOneText);
        tabs_text.add(mainBinding.tabTwoText);
        tabs_text.add(mainBinding.tabThreeText);
        tabs_text.add(mainBinding.tabFourText);
        tabs_indicators.add(mainBinding.tabOneIndicators);
        tabs_indicators.add(mainBinding.tabTwoIndicators);
        tabs_indicators.add(mainBinding.tabThreeIndicators);
        tabs_indicators.add(mainBinding.tabFourIndicators);
        // changeTabState is not called here, so the tab styles at launch are whatever the layout
        // sets.
        initFragment(new DBBrowseFragment());
        //初始化数据
        List<DBUser> users = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao()
                .queryBuilder().offset(0).limit(100).orderAsc(DBUserDao.Properties.Id).list();
        List<DBBottle> bottles = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBBottleDao()
                .queryBuilder().offset(0).limit(100).orderAsc(DBBottleDao.Properties.Id).list();
        // Only the first 100 bottles by id are read, and none coming back means the table is
        // empty, so seeding happens once and is not repeated on later launches.
        if(bottles.size() == 0)
            for (int i = 0; i < bottle.length; i++) {
                DBBottle bottle = new DBBottle();
                // The i-th text goes to the i-th user by ascending id, so this loop expects at
                // least bottle.length (10) user rows in users.
                bottle.setUserId(users.get(i).getUserId());
                // this.bottle is needed because the local DBBottle variable hides the array field.
                bottle.setContent(this.bottle[i]);
                DBBottleManager.getINSTANCE().insert(bottle);
            }
        //检查软件更新
        if(DBMyApplication.getLoadDataEntity().getBackState() == 1){
            // A backState of 1 in the config fetched by the startup screen is what triggers the
            // dialog.
            BB_UpDataDialog updataDialog;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                // On 6.0 and later the dialog is told whether storage writing is granted now;
                // below that, permissions are granted at install, so true is passed.
                updataDialog = new BB_UpDataDialog(getActivity(),checkPermissionAvailable(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            }else{
                updataDialog = new BB_UpDataDialog(getActivity(),true);
            }
            updataDialog.show();
        }
    }

    /**
     * Receives clicks through the data binding set up in init; each tab id first restyles the
     * tabs, then shows a new fragment instance, and ids other than the four tabs are ignored.
     */
    public class MainHandler extends DBBaseDataBindingHandler{
        @Override
        public void onViewClick(View v) {
            switch (v.getId()){
                case R.id.tab_one:
                    changeTabState(0);
                    initFragment(new DBBrowseFragment());
                    break;
                case R.id.tab_two:
                    changeTabState(1);
                    initFragment(new DBDriftingBottleFragment());
                    break;
                case R.id.tab_three:
                    changeTabState(2);
                    initFragment(new DBMessageFragment());
                    break;
                case R.id.tab_four:
                    changeTabState(3);
                    initFragment(new DBMyFragment());
                    break;
            }
        }
    }
    
    /**
     * Marks one position as selected and resets the rest. For example, position 2 makes the third
     * label bold at 20 sp with its indicator visible, while the other three get 14 sp, the default
     * typeface and GONE indicators.
     */
    private void changeTabState(int position){
        for (int i = 0; i < tabs_text.size(); i++) {
            tabs_text.get(i).setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tabs_text.get(i).setTextSize(i == position ? 20 : 14);
            tabs_indicators.get(i).setVisibility(i == position ? View.VISIBLE:View.GONE);
        }
    }
    
    /**
     * replace drops whatever fragment is in frameLayout, so a tab's fragment is rebuilt on every
     * click and keeps no earlier state; commit runs the change later on the main thread, not at
     * once.
     */
    private void initFragment(Fragment fragment){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frameLayout,fragment);
        transaction.commit();
    }

    /**
     * Time of the last back press that showed the hint; 0 ensures the first press always shows it.
     */
    private long time = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and only acts through exit(); other keys, such as volume, keep their
        // default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
            exit();
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
    /**
     * For example, a press at 10000 ms stores 10000 and shows the hint; a press at 11500 ms is
     * 1500 ms later, within 2000, so all activities are removed; a press at 12500 instead would
     * just restart the window.
     */
    private void exit() {
        if(System.currentTimeMillis() - time > 2000){
            time = System.currentTimeMillis();
            showToast("再点击一次退出应用程序");
        }else{
            removeALLActivity();
        }
    }
    

    /**
     * 6.0以上动态判断权限
     * @param permission : 要判断的权限
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean checkPermissionAvailable(String permission) {
        // The check uses the application context.
        return DBMyApplication.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
    
    /** ---------------初始化一些数据------------------- **/
    /** 口水话 **/
    private String[] bottle = {"走进发廊，“洗剪吹多少钱”“25”“洗吹呢”“20”“好吧，给我来个5块的干剪”",
            "今天的快乐与忧伤，在这一刻放进小小的漂流瓶中，它会在谁的手中绽开成一朵美丽的花？又会在谁的眼前挂一层水灵灵的纱？",
            "别再苦苦地等着风儿停下来，漂流瓶的翅膀会带你找到一份虽然遥远但却温暖的友谊。",
            "有单身的吗？？？",
            "我向往势均力敌的爱情，是彼此都吃对方那一套，而不是只让我一个人傻傻的演完所有角色。",
            "当你撑不下去的时候，当你心情烦躁的时候，当你觉得迷茫的时候，就读一遍。",
            "太阳好，心情也和阳光一样美滋滋！",
            "有时候觉得，心情是自己带出来的好与坏。坏的不谈了。",
            "情断了，绑不住，试着放手，走与不走，留与不留，我不想懂。",
            "别害怕，我一直站在你的身后，总在你呼唤时守在你左右。"};
}
