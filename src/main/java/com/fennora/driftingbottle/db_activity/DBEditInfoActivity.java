/*
 * Lets the signed-in user edit their profile. init loads the user row matching the id kept in
 * shared preferences, fills the bound views, and copies photo, height, birth time, age and sex
 * into fields. Clicks reach EditInfoHandler, and its picker callbacks, plus onActivityResult for
 * images, overwrite those fields and labels. Pressing finish validates the fields and the label
 * text, copies them onto the same DBUser instance and updates it through the GreenDAO session
 * before closing. The static date helpers and getAgeFromBirthTime turn a picked birth date into
 * the stored timestamp, label text and age.
 */
package com.fennora.driftingbottle.db_activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fennora.driftingbottle.DBMyApplication;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivityDbEditInfoBinding;
import com.fennora.driftingbottle.db_base.DBBaseActivity;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_dialog.DBChooseImageDialog;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;
import com.fennora.driftingbottle.db_utils.DBPhotoTool;
import com.fennora.driftingbottle.greendaodb.DBUserDao;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DBEditInfoActivity extends DBBaseActivity {

    private ActivityDbEditInfoBinding editInfoBinding;
    /**
     * Head photo as a URI string; it starts as the stored value and is replaced by camera or
     * gallery results, and an empty string blocks saving.
     */
    private String photoUrl;
    /**
     * Height in centimetres; 0 means not chosen and blocks saving.
     */
    private int height;
    /**
     * 1 selects the boy image and 2 the girl image; any other value leaves both unselected.
     */
    private byte sex;
    private int age;
    /**
     * Birth time in epoch milliseconds, boxed; 0 means not chosen and blocks saving.
     */
    private Long birth_day;
    /**
     * The row loaded in init; it is mutated and passed to update on finish, so the save targets
     * that same record.
     */
    private DBUser dbUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditInfoHandler editInfoHandler = new EditInfoHandler();
        editInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_db_edit_info);
        editInfoBinding.setEditHandler(editInfoHandler);
        // init writes into the bound views, so it must run after the binding is created.
        init();
    }


    private void init() {
        // Expects at least one row for the current user id; the first match is edited, and an
        // empty result makes get(0) throw.
        List<DBUser> dbUserList = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao().queryBuilder()
                .where(DBUserDao.Properties.UserId.eq(getCurrentUserId())).list();
        dbUser = dbUserList.get(0);
        DBImageViewUtils.setCircleImage(dbUser.getHead_photo(), editInfoBinding.upHeadPhoto);
        editInfoBinding.nick.setText(dbUser.getNick());
        editInfoBinding.boy.setImageResource(dbUser.getSex() == 1 ? R.drawable.boy_s : R.drawable.boy_n);
        editInfoBinding.girl.setImageResource(dbUser.getSex() == 2 ? R.drawable.girl_s : R.drawable.girl_n);
        // A stored age of "0" is read as no birthday chosen, so a prompt is shown instead of the
        // formatted birth time.
        editInfoBinding.checkBirthDay.setText(dbUser.getAge().equals("0") ? "请选择年龄" :
                longToString(dbUser.getBirth(), "yyyy年MM月dd日"));
        editInfoBinding.checkHeight.setText(dbUser.getHeight() + "cm");
        editInfoBinding.checkCity.setText(dbUser.getCity());

        //初始化数据
        photoUrl = dbUser.getHead_photo();
        height = dbUser.getHeight();
        birth_day = dbUser.getBirth();
        // Age is stored as a string and must parse as an integer here; it goes back through
        // String.valueOf on save.
        age = Integer.parseInt(dbUser.getAge());
        sex = dbUser.getSex();
    }


    public class EditInfoHandler extends DBBaseDataBindingHandler {

        @Override
        public void onAfterTextChanged(Editable s) {
        }

        @Override
        public void onViewClick(View v) {
            switch (v.getId()){
                case R.id.up_head_photo:
                    chooseImageDialog();
                    break;
                case R.id.boy:
                    editInfoBinding.boy.setImageResource(R.drawable.boy_s);
                    editInfoBinding.girl.setImageResource(R.drawable.girl_n);
                    // The choice lives only in the field and the images until finish saves it.
                    sex = 1;
                    break;
                case R.id.girl:
                    editInfoBinding.boy.setImageResource(R.drawable.boy_n);
                    editInfoBinding.girl.setImageResource(R.drawable.girl_s);
                    sex = 2;
                    break;
                case R.id.check_birth_day:
                    pickBirthDay(editInfoBinding.checkBirthDay);
                    break;
                case R.id.check_height:
                    pickView(editInfoBinding.checkHeight,
                            Arrays.asList(getResources().getStringArray(R.array.height)));
                    break;
                case R.id.check_city:
                    pickView(editInfoBinding.checkCity, Arrays.asList(getResources().getStringArray(R.array.city)));
                    break;
                case R.id.btn_finish:
                    // Checks run in this order, and the first failure shows a toast and returns
                    // without saving; with both avatar and nickname missing, only the avatar
                    // prompt appears.
                    if (photoUrl.equals("")){
                        Toast.makeText(getBaseContext(), "请选择头像", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (editInfoBinding.nick.getText().toString().trim().equals("")){
                        Toast.makeText(getBaseContext(), "请输入昵称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (birth_day == 0L){
                        Toast.makeText(getBaseContext(), "请选择生日", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (height == 0){
                        Toast.makeText(getBaseContext(), "请选择身高", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // City is read from the label, so either the stored city or a picked one
                    // passes.
                    if (editInfoBinding.checkCity.getText().toString().equals("")){
                        Toast.makeText(getBaseContext(), "请选择城市", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Every edited value is copied onto the loaded entity, with the nickname
                    // trimmed, and update writes it back by its key before the activity closes.
                    dbUser.setUserId(getCurrentUserId());
                    dbUser.setNick(editInfoBinding.nick.getText().toString().trim());
                    dbUser.setHead_photo(photoUrl);
                    dbUser.setSex(sex);
                    dbUser.setBirth(birth_day);
                    dbUser.setAge(String.valueOf(age));
                    dbUser.setHeight(height);
                    dbUser.setCity(editInfoBinding.checkCity.getText().toString());
                    DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao().update(dbUser);
                    finish();
                    break;
                case R.id.back:
                    finish();
                    break;
            }
        }
    }

    /**
     * Reads the "userId" string from the private "user_id" preferences and falls back to "0" when
     * it is absent; a non-numeric value makes Long.parseLong throw NumberFormatException.
     */
    private Long getCurrentUserId() {
        SharedPreferences preferences = getSharedPreferences("user_id", MODE_PRIVATE);
        String userId = preferences.getString("userId", "0");
        return Long.parseLong(userId);
    }


    /**
     * date to 字符串
     */
    public static String dateToString(Date date, String pattern) {
        // A new formatter is built for each call and uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /**
     * 选择照片的弹窗
     */
    private void chooseImageDialog() {
        DBChooseImageDialog imageDialog = new DBChooseImageDialog(this);
        imageDialog.show();
    }

    /**
     * date to 时间戳
     */
    public static long dateToLong(Date date) {
        return date.getTime();
    }

    /**
     * 时间戳 to string
     */
    public static String longToString(long currentTime, String pattern) {
        // With the pattern yyyy年MM月dd日, the timestamp is shown as a four-digit year, a two-digit
        // month and a two-digit day in the default time zone.
        Date date = new Date(currentTime);
        return dateToString(date, pattern);
    }

    /**
     * 选择身高和城市
     */
    private void pickView(final TextView textView, final List<String> list){
        OptionsPickerView<String> optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The target view's id picks the branch; only the height branch sets a field,
                // because the city is read back from its label on save.
                switch (textView.getId()){
                    case R.id.check_city:
                        textView.setText(list.get(options1));
                        break;
                    case R.id.check_height:
                        textView.setText(list.get(options1) + "cm");
                        // Height entries must be plain integers, because the chosen string is
                        // shown with a cm suffix and also parsed into height.
                        height = Integer.parseInt(list.get(options1));
                        break;
                }
            }
        }).setTitleText("").isRestoreItem(false).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build();
        // An exception from setPicker is printed, and the picker is still shown.
        try {
            optionsPickerView.setPicker(list);
        }catch (Exception e){
            e.printStackTrace();
        }
        optionsPickerView.show();
    }

    /**
     * 选择生日
     */
    private void pickBirthDay(final TextView textView){
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // One pick updates the label, the millisecond timestamp and the derived age
                // together, so the three stay in step.
                textView.setText(dateToString(date, "yyyy年MM月dd日"));
                birth_day = dateToLong(date);
                age = getAgeFromBirthTime(date);
            }
        }).build();
        timePickerView.show();
    }

    /**
     * 照片回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 5001:   //相机
                if (resultCode == RESULT_OK) {
                    // Request code 5001, labelled camera, takes the URI held statically by
                    // DBPhotoTool, not anything from the result intent.
                    photoUrl = String.valueOf(DBPhotoTool.imageUriFromCamera);
                    DBImageViewUtils.setCircleImage(photoUrl, editInfoBinding.upHeadPhoto);
                }else {
                    Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5002:  //相册
                if (resultCode == RESULT_OK){
                    Uri uri = data.getData();
                    // Only the read and write grant bits from the returned intent are kept, since
                    // takePersistableUriPermission accepts just those.
                    int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    try {
                        // Persisting the grant keeps the saved URI readable after a restart; a
                        // SecurityException is printed and the URI is still used.
                        if (uri != null) DBMyApplication.getContext().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                    // A null URI keeps the previous photo and shows no toast.
                    if (uri != null) {
                        photoUrl = uri.toString();
                        DBImageViewUtils.setCircleImage(photoUrl, editInfoBinding.upHeadPhoto);
                    }
                }else {
                    Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     *  通过生日计算年龄
     * @return 年龄
     */
    public static int getAgeFromBirthTime(Date birthTime){
        // A null date yields 0.
        if (birthTime != null){
            //当前日期
            Calendar currentCalendar = Calendar.getInstance();
            int currentYear = currentCalendar.get(Calendar.YEAR);
            int currentMonth= currentCalendar.get(Calendar.MONTH)+1;
            int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
            //生日日期
            currentCalendar.setTime(birthTime);
            int birthYear = currentCalendar.get(Calendar.YEAR);
            int birthMonth = currentCalendar.get(Calendar.MONTH)+1;
            int birthDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
            // For example, if the years differ by 30 and the months match, but today's day of
            // month is 10 and the birth day is 20, then dayMinus is -10 and the age drops to 29.
            int age = currentYear - birthYear;
            int monthMinus = currentMonth - birthMonth;
            int dayMinus = currentDay - birthDay;

            if (monthMinus < 0){
                age = age - 1;
            }else if (monthMinus == 0){
                if (dayMinus < 0){
                    age = age - 1;
                }
            }
            // An age below zero (a birthday later than today) is clamped to 0 after the adjustment.
            age = age <= 0 ? 0 : age;
            return age;
        }
        return 0;
    }
}
