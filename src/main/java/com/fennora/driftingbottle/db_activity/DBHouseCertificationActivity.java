/*
 * Lets the current user submit a house ownership photo for certification. init sets up the
 * toolbar, registers this activity for app bar offset changes and loads the user's DBCertification
 * row. If hasHouse is already true, the button switches to an in-review look and the saved photo
 * is shown. A photo from the camera or gallery dialog arrives through onActivityResult into photo,
 * and submitting writes it with hasHouse set to true through the GreenDAO session. Once hasHouse
 * is true, both submitting and picking a new photo are ignored.
 */
package com.fennora.driftingbottle.db_activity;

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
import com.fennora.driftingbottle.databinding.ActivityHouseCertificationBinding;
import com.fennora.driftingbottle.db_base.DBBaseActivity;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBCertification;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_dialog.DBChooseImageDialog;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;
import com.fennora.driftingbottle.db_utils.DBPhotoTool;
import com.fennora.driftingbottle.greendaodb.DBCertificationDao;

import java.util.List;
import java.util.Objects;

public class DBHouseCertificationActivity extends DBBaseActivity implements AppBarLayout.OnOffsetChangedListener {

    private ActivityHouseCertificationBinding houseCertificationBinding;
    /**
     * Starts empty; submission is refused until a camera or gallery result replaces it.
     */
    private String photo = "";
    /**
     * Row loaded in init; the click handler reads hasHouse from it and mutates it on submit.
     */
    private DBCertification certification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HouseHandler houseHandler = new HouseHandler();
        houseCertificationBinding = DataBindingUtil.setContentView(this, R.layout.activity_house_certification);
        houseCertificationBinding.setHouseHandler(houseHandler);
        init();
    }



    private void init() {
        setSupportActionBar(houseCertificationBinding.toolBar);
        // The action bar title is hidden and the layout's own title view is used, whose colour
        // onOffsetChanged switches.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        houseCertificationBinding.appBarLayout.addOnOffsetChangedListener(this);

        List<DBCertification> certificationList = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBCertificationDao().queryBuilder()
                .where(DBCertificationDao.Properties.UserId.eq(getCurrentUserId())).list();
        // Expects a certification row for the current user; the first match is used, and an empty
        // result makes get(0) throw.
        certification = certificationList.get(0);
        if (certification.getHasHouse()){
            houseCertificationBinding.btnSubmit.setText("正在审核");
            houseCertificationBinding.btnSubmit.setBackgroundResource(R.drawable.certification_ing_bg);
            DBImageViewUtils.setRoundImage(certification.getHousePhoto(), houseCertificationBinding.upPhoto, 5);
        }
    }

    private void chooseImageDialog() {
        DBChooseImageDialog imageDialog = new DBChooseImageDialog(this);
        imageDialog.show();
    }

    /**
     * Same preference lookup as the profile screen: "userId" from "user_id", defaulting to "0".
     */
    private Long getCurrentUserId() {
        SharedPreferences preferences = getSharedPreferences("user_id", MODE_PRIVATE);
        String userId = preferences.getString("userId", "0");
        return Long.parseLong(userId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 5001:   //相机
                if (resultCode == RESULT_OK) {
                    // Request code 5001, labelled camera, reads the URI held statically by
                    // DBPhotoTool.
                    photo = String.valueOf(DBPhotoTool.imageUriFromCamera);
                    DBImageViewUtils.setRoundImage(photo, houseCertificationBinding.upPhoto, 5);
                }else {
                    Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5002:  //图库
                if (resultCode == RESULT_OK){
                    Uri uri = data.getData();
                    // Only read and write grant bits are kept for takePersistableUriPermission; if
                    // persisting fails, the exception is printed and the URI is still used.
                    int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    try {
                        if (uri != null) DBMyApplication.getContext().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                    // A null URI leaves photo unchanged, so submission stays blocked if nothing
                    // was chosen before.
                    if (uri != null) {
                        photo = uri.toString();
                        DBImageViewUtils.setRoundImage(photo, houseCertificationBinding.upPhoto, 5);
                    }
                }
                else {
                    Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when fully expanded and reaches minus the total scroll range when
        // collapsed; with a range of 300, an offset of -300 gives the black icon and title, while
        // -150 stays white.
        if (verticalOffset == 0){
            houseCertificationBinding.back.setImageResource(R.drawable.back);
            houseCertificationBinding.title.setTextColor(Color.WHITE);
        }else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()){
            houseCertificationBinding.back.setImageResource(R.drawable.black_back);
            houseCertificationBinding.title.setTextColor(Color.BLACK);
        }else {
            houseCertificationBinding.back.setImageResource(R.drawable.back);
            houseCertificationBinding.title.setTextColor(Color.WHITE);
        }

    }

    public class HouseHandler extends DBBaseDataBindingHandler {

        @Override
        public void onViewClick(View v) {
            switch (v.getId()){
                case R.id.back:
                    finish();
                    break;
                case R.id.btnSubmit:
                    // A row that is already submitted makes the button do nothing, so the
                    // in-review state is not overwritten here.
                    if (certification.getHasHouse()){
                        return;
                    }
                    if (photo.equals("")){
                        Toast.makeText(getBaseContext(), "请上传房产证明", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Saving the photo with hasHouse true is what makes the next init show the
                    // in-review state.
                    certification.setHousePhoto(photo);
                    certification.setHasHouse(true);
                    DBGreenDaoManager.getINSTANCE().getDaoSession().getDBCertificationDao().update(certification);
                    finish();
                    break;
                case R.id.up_photo:
                    // Once submitted, the photo cannot be replaced from this screen.
                    if (certification.getHasHouse()){
                        return;
                    }
                    chooseImageDialog();
                    break;
            }
        }
    }
}
