/*
 * Inflates the bottle layout, binds DriftingBottleHandler to it and resolves the outermost
 * activity. On that activity the handler opens PutDriftingBottleDialog for the putBottle control
 * and GetDriftingBottleDialog for the getBottle control.
 */
package com.fennora.driftingbottle.db_fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.FragmentDbDriftingBottleBinding;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_dialog.GetDriftingBottleDialog;
import com.fennora.driftingbottle.db_dialog.PutDriftingBottleDialog;

public class DBDriftingBottleFragment extends Fragment {
    private FragmentDbDriftingBottleBinding driftingBottleBinding;
    private Activity activity;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        driftingBottleBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_db_drifting_bottle, container, false);
        DriftingBottleHandler driftingBottleHandler = new DriftingBottleHandler();
        driftingBottleBinding.setDriftingBottleHandler(driftingBottleHandler);
        activity = getActivity();
        // Climbs the getParent chain to the outermost activity. Both dialogs are created on it, so
        // this must finish before any click reaches the handler.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        return driftingBottleBinding.getRoot();
    }

    public class DriftingBottleHandler extends DBBaseDataBindingHandler {
        @Override
        public void onViewClick(@NonNull View v) {
            // Each click builds and shows a new dialog instance. Ids other than the two bottle
            // controls are ignored.
            switch (v.getId()) {
                case R.id.putBottle:
                    PutDriftingBottleDialog putDriftingBottleDialog = new PutDriftingBottleDialog(activity);
                    putDriftingBottleDialog.show();
                    break;
                case R.id.getBottle:
                    GetDriftingBottleDialog getDriftingBottleDialog = new GetDriftingBottleDialog(activity);
                    getDriftingBottleDialog.show();
                    break;
            }
        }
    }
}
