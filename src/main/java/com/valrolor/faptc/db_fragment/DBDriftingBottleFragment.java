package com.valrolor.faptc.db_fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valrolor.faptc.R;
import com.valrolor.faptc.databinding.FragmentDbDriftingBottleBinding;
import com.valrolor.faptc.db_dialog.GetDriftingBottleDialog;
import com.valrolor.faptc.db_dialog.PutDriftingBottleDialog;

import lib.ui.common.listener.BindingClickHandler;

/**
 * 漂流瓶主页
 */
public class DBDriftingBottleFragment extends Fragment {

    public FragmentDbDriftingBottleBinding binding;
    public Activity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_db_drifting_bottle, container, false);
        BottleClickHandler bottleClickHandler = new BottleClickHandler();
        binding.setClick(bottleClickHandler);
        activity = getActivity();
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        return binding.getRoot();
    }

    public class BottleClickHandler extends BindingClickHandler {
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case 2131296537://捡一个
                    new GetDriftingBottleDialog(activity).show();
                    break;
                case 2131296746://扔一个
                    new PutDriftingBottleDialog(activity).show();
                    break;
            }
        }
    }
}
