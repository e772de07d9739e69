package com.valrolor.faptc.db_fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valrolor.faptc.R;
import com.valrolor.faptc.databinding.FragmentDbMyBinding;
import com.valrolor.faptc.db_activity.DBCertificationCenterActivity;
import com.valrolor.faptc.db_activity.SettingActivity;
import com.valrolor.faptc.dialog.ComplaintDlg;

import lib.base.core.util.AppState;
import lib.chat.data.util.DateUtil;
import lib.ui.common.listener.BindingClickHandler;
import lib.ui.common.util.ImageLoader;

/**
 * 我的fragment
 */
public class DBMyFragment extends Fragment {

    public Activity activity;
    public FragmentDbMyBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_db_my, container, false);
        MyClickHandler myClickHandler = new MyClickHandler();
        binding.setClick(myClickHandler);
        activity = getActivity();
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        bindUserInfo();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.vipTv.setText(AppState.getLoginData().getUserVo().getVip() == 0 ? "未开通" : DateUtil.format(AppState.getLoginData().getUserVo().getVipEndTime().longValue(), "yyyy-MM-dd") + "到期");

        binding.vipLayout.setVisibility(AppState.getLoginData().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
    }

    /**
     * 绑定用户信息
     */
    public final void bindUserInfo() {
        binding.nickTv.setText(AppState.getLoginData().getUserVo().getNick());
        ImageLoader.load(AppState.getLoginData().getUserVo().getFace(), binding.faceIv);
        binding.vipTv.setText(AppState.getLoginData().getUserVo().getVip() == 0 ? "未开通" : DateUtil.format(AppState.getLoginData().getUserVo().getVipEndTime().longValue(), "yyyy-MM-dd") + "到期");

        binding.vipLayout.setVisibility(AppState.getLoginData().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
    }

    public class MyClickHandler extends BindingClickHandler {
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case 2131296965://VIP开通
                    ARouter.getInstance().build("/vip/vip").navigation();
                    break;
                case 2131296399://认证中心
                    Intent intent = new Intent(getContext(), DBCertificationCenterActivity.class);
                    startActivity(intent);
                    break;
                case 2131296798://设置界面
                    Intent intent1 = new Intent(getContext(), SettingActivity.class);
                    startActivity(intent1);
                    break;
                case 2131296518://投诉建议
                    new ComplaintDlg(getRootActivity(DBMyFragment.this), AppState.getInitData().getConfigVo().getComplaintTitle(), AppState.getInitData().getConfigVo().getComplaintContent(), new ComplaintDlg.OnComplaintListener() {
                        @Override
                        public void onComplaint(String content) {

                        }
                    }).show();
                    break;
            }
        }
    }

    public static Activity getRootActivity(DBMyFragment ui) {
        return ui.activity;
    }
}
