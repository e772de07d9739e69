/*
 * Shows the profile of the user whose id is saved in the "user_id" shared preferences and routes
 * the profile menu clicks. onCreateView binds MyHandler, resolves the outermost activity and then
 * calls init. init loads the matching DBUser and fills in the nickname and the circular photo.
 * MyHandler starts one of four activities depending on which menu id was clicked.
 */
package com.fennora.driftingbottle.db_fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennora.driftingbottle.DBMyApplication;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.FragmentDbMyBinding;
import com.fennora.driftingbottle.db_activity.DBCertificationCenterActivity;
import com.fennora.driftingbottle.db_activity.DBEditInfoActivity;
import com.fennora.driftingbottle.db_activity.DBFeedBackActivity;
import com.fennora.driftingbottle.db_activity.SettingActivity;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;
import com.fennora.driftingbottle.greendaodb.DBUserDao;

public class DBMyFragment extends Fragment {
    private FragmentDbMyBinding myBinding;
    private Activity activity;
    private DBUser user;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        myBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_db_my, container, false);
        MyHandler myHandler = new MyHandler();
        myBinding.setMyHandler(myHandler);
        activity = getActivity();
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        init();
        return myBinding.getRoot();
    }

    private void init() {
        // Takes the first row whose UserId equals the saved id, so at least one such row must
        // exist before this view is created. Any further matching rows are ignored.
        user = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao().queryBuilder().
                where(DBUserDao.Properties.UserId.eq(getUserId())).list().get(0);
        myBinding.nick.setText(user.getNick());
        DBImageViewUtils.setCircleImage(user.getHead_photo(), myBinding.photo);
    }

    private Long getUserId() {
        // 读取当前用户Id
        SharedPreferences prefs = DBMyApplication.getContext().getSharedPreferences(
                "user_id", Context.MODE_PRIVATE);
        // The id is saved as a string and parsed here. When none has been saved, the default "0"
        // yields 0, and a saved value that is not a decimal long makes parseLong throw
        // NumberFormatException.
        return Long.parseLong(prefs.getString("userId", "0"));
    }

    public class MyHandler extends DBBaseDataBindingHandler {
        @Override
        public void onViewClick(@NonNull View v) {
            // Each menu id starts its activity from the fragment's context with no extras. Ids not
            // listed here do nothing.
            switch (v.getId()) {
                case R.id.edit:
                    Intent intent = new Intent(getContext(), DBEditInfoActivity.class);
                    startActivity(intent);
                    break;
                case R.id.certification:
                    Intent intent1 = new Intent(getContext(), DBCertificationCenterActivity.class);
                    startActivity(intent1);
                    break;
                case R.id.feedback:
                    Intent intent2 = new Intent(getContext(), DBFeedBackActivity.class);
                    startActivity(intent2);
                    break;
                case R.id.setting:
                    Intent intent3 = new Intent(getContext(), SettingActivity.class);
                    startActivity(intent3);
                    break;
            }
        }
    }
}
