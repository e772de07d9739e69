/*
 * Shows and submits the current user's car ownership proof. init loads the user's certification
 * row and, if it is already marked as having a car, shows the stored photo and switches the button
 * to its pending state. A chosen image comes back through onActivityResult as a URI string in
 * photo and is previewed. Submitting writes that URI and the hasCar flag back to the same row, and
 * the app bar listener recolours the header as it collapses.
 */
package com.fennora.driftingbottle.db_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Toast;

import com.fennora.driftingbottle.DBMyApplication;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivityCarCertificationBinding;
import com.fennora.driftingbottle.db_base.DBBaseActivity;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBCertification;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_dialog.DBChooseImageDialog;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;
import com.fennora.driftingbottle.db_utils.DBPhotoTool;
import com.fennora.driftingbottle.greendaodb.DBCertificationDao;

import java.util.Objects;

/**
 * 车辆认证
 */

public class DBCarCertificationActivity extends DBBaseActivity implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Every view access in this class goes through this binding, so it must be set before init
     * runs.
     */
    private ActivityCarCertificationBinding carCertificationBinding;
    private String photo = "";
    /**
     * The current user's certification row, loaded in init and updated in place on submit; the
     * click handler reads it.
     */
    private DBCertification certification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CarHandler carHandler = new CarHandler();
        // init comes after the binding and handler are set because it reads the toolbar and views
        // from this binding.
        carCertificationBinding = DataBindingUtil.setContentView(this, R.layout.activity_car_certification);
        carCertificationBinding.setCarHandler(carHandler);
        init();
    }

    /**
     * Once hasCar is true, both the photo and submit clicks return early, so a submitted proof
     * cannot be replaced from this screen.
     */
    public class CarHandler extends DBBaseDataBindingHandler {
        @Override
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.up_photo:
                    if (certification.getHasCar()) {
                        return;
                    }
                    chooseImageDialog();
                    break;
                case R.id.btnSubmit:
                    if (certification.getHasCar()) {
                        return;
                    }
                    // An empty photo string means no image was picked, so only a toast is shown
                    // and the row stays untouched.
                    if (photo.equals("")) {
                        Toast.makeText(getBaseContext(), "请上传车产证明", Toast.LENGTH_SHORT).show();
                    } else {
                        certification.setCarPhoto(photo);
                        certification.setHasCar(true);
                        // Updates the same row loaded in init, so the next visit opens in the
                        // pending state.
                        DBGreenDaoManager.getINSTANCE().getDaoSession().getDBCertificationDao().update(certification);
                        finish();
                    }
                    break;
            }
        }
    }

    private void init() {
        setSupportActionBar(carCertificationBinding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        carCertificationBinding.appBarLayout.addOnOffsetChangedListener(this);
        // Takes the first row for the stored user id; if there is none, get(0) throws
        // IndexOutOfBoundsException, so a row must already exist for the user.
        certification = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBCertificationDao()
                .queryBuilder().where(DBCertificationDao.Properties.UserId.eq(getCurrentUserId())).list().get(0);
        if (certification.getHasCar()) {
            carCertificationBinding.btnSubmit.setText("正在审核");
            carCertificationBinding.btnSubmit.setBackgroundResource(R.drawable.certification_ing_bg);
            DBImageViewUtils.setRoundImage(certification.getCarPhoto(),carCertificationBinding.upPhoto,5);
        }
    }

    private void chooseImageDialog() {
        DBChooseImageDialog chooseImageDialog = new DBChooseImageDialog(this);
        chooseImageDialog.show();
    }

    /**
     * A missing userId preference gives 0, and a non-numeric stored value makes parseLong throw
     * NumberFormatException.
     */
    private Long getCurrentUserId() {
        SharedPreferences preferences = getSharedPreferences("user_id", Context.MODE_PRIVATE);
        return Long.parseLong(preferences.getString("userId", "0"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // photo taken with the camera
            case 5001:
                if (resultCode == Activity.RESULT_OK) {
                    photo = String.valueOf(DBPhotoTool.imageUriFromCamera);
                    DBImageViewUtils.setRoundImage(photo, carCertificationBinding.upPhoto, 5);
                } else {
                    Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }

                break;
            // photo picked from the gallery
            case 5002:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    // Keeps only the read and write grant bits of the returned intent, the flags
                    // takePersistableUriPermission accepts.
                    final int takeFlags = data.getFlags()
                            & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // Persisting the grant lets the saved URI string still be opened after a
                    // restart; a SecurityException, raised when no persistable grant was offered,
                    // is logged and the image is still used now.
                    try {
                        if (uri != null) DBMyApplication.getContext().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                    if (uri != null) {
                        photo = uri.toString();
                        DBImageViewUtils.setRoundImage(photo, carCertificationBinding.upPhoto, 5);
                    }

                } else {
                    Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offset 0 is fully expanded; with a scroll range of 300, an offset of -300 counts as
        // collapsed and turns the icon and title black, while -150 keeps them white.
        if (verticalOffset == 0) {
            carCertificationBinding.back.setImageResource(R.drawable.back);
            carCertificationBinding.title.setTextColor(Color.WHITE);
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            carCertificationBinding.back.setImageResource(R.drawable.black_back);
            carCertificationBinding.title.setTextColor(Color.BLACK);
        } else {
            carCertificationBinding.back.setImageResource(R.drawable.back);
            carCertificationBinding.title.setTextColor(Color.WHITE);
        }
    }
}
