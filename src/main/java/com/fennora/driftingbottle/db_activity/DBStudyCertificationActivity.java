/*
 * Shows and submits the current user's education certification: init loads the user's
 * DBCertification row by the id stored in the "user_id" preferences, the picker and image dialog
 * fill the degree and photo fields, and the submit click writes both back to that row. While the
 * row's hasStudy flag is set the screen is read-only: the button shows the review state, the
 * stored photo is displayed, and the photo, degree and submit clicks return at once. Photos come
 * back through onActivityResult as URI strings from the gallery or the camera. The app bar's
 * scroll offset switches the back icon and title between light and dark.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fennora.driftingbottle.DBMyApplication;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivityStudyCertificationBinding;
import com.fennora.driftingbottle.db_base.DBBaseActivity;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBCertification;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_dialog.DBChooseImageDialog;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;
import com.fennora.driftingbottle.db_utils.DBPhotoTool;
import com.fennora.driftingbottle.greendaodb.DBCertificationDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DBStudyCertificationActivity extends DBBaseActivity implements AppBarLayout.OnOffsetChangedListener {

    private ActivityStudyCertificationBinding studyCertificationBinding;

    /**
     * photo starts empty and only onActivityResult fills it, so a submit needs a newly chosen
     * picture; degree starts from the stored row and the picker replaces it.
     */
    private String  photo = "", degree;

    /**
     * Picker entries; the index the picker returns is read straight from this list, so the order
     * added below is the order shown.
     */
    private List<String> degreeList = new ArrayList<>();

    private DBCertification certification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StudyHandler handler = new StudyHandler();
        studyCertificationBinding = DataBindingUtil.setContentView(this,R.layout.activity_study_certification);
        studyCertificationBinding.setStudyHandler(handler);
        init();
    }

    private void init(){
        setSupportActionBar(studyCertificationBinding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);

        studyCertificationBinding.appBarLayout.addOnOffsetChangedListener(this);

        // Expects at least one certification row for the current user; get(0) on an empty result
        // throws, and only the first row is used.
        certification = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBCertificationDao()
                .queryBuilder().where(DBCertificationDao.Properties.UserId.eq(getCurrentUserId())).list().get(0);

        degreeList.add("博士");
        degreeList.add("研究生");
        degreeList.add("本科");
        degreeList.add("大专");
        degreeList.add("中专");
        degreeList.add("高中");

        degree = certification.getDegree();

        // An empty stored degree shows a prompt text in place of a value, which is the state of a
        // freshly created row.
        studyCertificationBinding.text.setText(certification.getDegree().equals("") ? "请选择" : certification.getDegree());

        // An already submitted certification shows the review state and the stored photo instead
        // of leaving the fields editable.
        if (certification.getHasStudy()){
            studyCertificationBinding.btnSubmit.setText("正在审核");
            studyCertificationBinding.btnSubmit.setBackgroundResource(R.drawable.certification_ing_bg);
            DBImageViewUtils.setRoundImage(certification.getStudyPhoto(),studyCertificationBinding.upPhoto,5);
        }
    }

    private void chooseImageDialog(){
        DBChooseImageDialog dialog = new DBChooseImageDialog(this);
        dialog.show();
    }

    /**
     * The id is kept as a string in preferences and parsed here; a missing entry gives 0, and a
     * non-numeric one makes parseLong throw.
     */
    private Long getCurrentUserId(){
        SharedPreferences prefer = getSharedPreferences("user_id",MODE_PRIVATE);
        return Long.parseLong(prefer.getString("userId","0"));
    }

    private void pickDegree(){
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes degreeList, so index 2 picks the third entry, and the same text
                // goes to both the view and degree.
                studyCertificationBinding.text.setText(degreeList.get(options1));
                degree = degreeList.get(options1);
            }
        })
                .setTitleText("")
                .isRestoreItem(false)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // A failure in setPicker is only logged, and the picker is shown anyway.
        try {
            pickerView.setPicker(degreeList);
        }catch (Exception e){
            e.printStackTrace();
        }

        pickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
//            选择图库中的图片
            case 5002://在相册里面选择好相片之后调回到现在的这个activity中
                if (resultCode == RESULT_OK){
                    Uri uri_photo = data.getData();
                    // Only the read and write grant bits are kept from the result flags, as
                    // takePersistableUriPermission accepts only those; persisting the grant keeps
                    // the stored URI string readable after the app restarts.
                    int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    try {
                        if (uri_photo != null) DBMyApplication.getContext().getContentResolver().takePersistableUriPermission(uri_photo, takeFlags);
                    }catch (SecurityException e){e.printStackTrace();}
                    if (uri_photo != null){
                        photo = uri_photo.toString();
                        DBImageViewUtils.setRoundImage(photo,studyCertificationBinding.upPhoto,5);
                    }
                }else {
                    Toast.makeText(getBaseContext(),"获取图片失败",Toast.LENGTH_SHORT).show();
                }
                break;
//            拍摄
            case 5001://拍完照片后返回这个activity
                if(resultCode == RESULT_OK){
                    // The camera result is read from DBPhotoTool.imageUriFromCamera rather than
                    // from the returned intent.
                    photo = String.valueOf(DBPhotoTool.imageUriFromCamera);
                    DBImageViewUtils.setRoundImage(photo,studyCertificationBinding.upPhoto,5);
                }else {
                    Toast.makeText(getBaseContext(),"获取图片失败",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offset 0 means fully expanded and an absolute offset reaching getTotalScrollRange means
        // fully collapsed; with a range of 300, -300 gives the black icon and title, while -150
        // keeps the expanded look.
        if (verticalOffset == 0){
            studyCertificationBinding.back.setImageResource(R.drawable.back);
            studyCertificationBinding.title.setTextColor(Color.WHITE);
        }else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()){
            studyCertificationBinding.back.setImageResource(R.drawable.black_back);
            studyCertificationBinding.title.setTextColor(Color.BLACK);
        }else {
            studyCertificationBinding.back.setImageResource(R.drawable.back);
            studyCertificationBinding.title.setTextColor(Color.WHITE);
        }
    }

    public class StudyHandler extends DBBaseDataBindingHandler{

        @Override
        public void onViewClick(View view) {
            switch (view.getId()){
                case R.id.back:
                    finish();
                    break;
                case R.id.up_photo:
                    // Each editing click returns early once the certification has been submitted.
                    if (certification.getHasStudy()) return;
                    chooseImageDialog();
                    break;
                case R.id.choose_degree:
                    if (certification.getHasStudy()) return;
                    pickDegree();
                    break;
                case R.id.btnSubmit:
                    if (certification.getHasStudy()) return;
                    // Photo is checked before degree, so with both missing only the photo prompt
                    // appears.
                    if (photo.equals("")){
                        Toast.makeText(getBaseContext(),"请上传学历证明",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (degree.equals("")){
                        Toast.makeText(getBaseContext(),"请选择学历",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    certification.setStudyPhoto(photo);
                    // Setting hasStudy together with the data makes the next opening of this
                    // screen read-only.
                    certification.setHasStudy(true);
                    certification.setDegree(degree);
                    DBGreenDaoManager.getINSTANCE().getDaoSession().getDBCertificationDao().update(certification);
                    finish();
                    break;
            }
        }
    }
}
