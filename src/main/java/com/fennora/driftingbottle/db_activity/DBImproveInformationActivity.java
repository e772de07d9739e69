/*
 * Collects a new account's profile (avatar, nickname, sex, birthday, height, city) and, on submit,
 * stores a user record and an empty certification record keyed by the phone number passed in the
 * launching intent. Clicks reach the data-bound ImproveInformationHandler, which opens the image
 * dialog or the pickers. The pickers and onActivityResult write into the activity's fields
 * (photoUrl, birth_day, age, height), and the finish button checks those fields before inserting.
 * After a successful submit it saves the login preferences, opens the main activity and closes
 * itself.
 */
package com.fennora.driftingbottle.db_activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.Gravity;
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
import com.fennora.driftingbottle.databinding.ActivityDbImproveInformationBinding;
import com.fennora.driftingbottle.db_base.DBBaseActivity;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBCertification;
import com.fennora.driftingbottle.db_db.DBCertificationManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_db.DBUserManager;
import com.fennora.driftingbottle.db_dialog.DBChooseImageDialog;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;
import com.fennora.driftingbottle.db_utils.DBPhotoTool;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DBImproveInformationActivity extends DBBaseActivity {

    private ActivityDbImproveInformationBinding improveInformationBinding;
    /**
     * An empty string means no avatar has been chosen yet; the finish check compares against it,
     * and onActivityResult replaces it with a camera or gallery URI string.
     */
    private String photoUrl = "";
    /**
     * Read from the "phone" intent extra; it becomes the numeric user id of both records and the
     * "userId" value in preferences.
     */
    private String phone;
    /**
     * Zero means no birthday has been picked; otherwise it holds epoch milliseconds set by
     * pickBirthDay.
     */
    private Long birth_day = 0L;
    /**
     * Zero means no height has been picked; pickView sets it by parsing the chosen option.
     */
    private int height = 0;
    /**
     * Stays -1 until a birthday is picked, then comes from getAgeFromBirthTime, which never
     * returns a negative value.
     */
    private int age = -1;
    /**
     * This default is what gets saved if neither sex button is tapped.
     */
    private byte sex = 2; // 1是男，2是女

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init attaches the handler to it.
        improveInformationBinding = DataBindingUtil.setContentView(this, R.layout.activity_db_improve_information);

        init();
    }

    private void init() {
        // The extra is read once here, so every click handler sees the same value.
        phone = getIntent().getStringExtra("phone");

        ImproveInformationHandler improveInformationHandler = new ImproveInformationHandler();
        improveInformationBinding.setImproveHandler(improveInformationHandler);
    }

    /**
     * Routes each click by view id; the layout reaches it through setImproveHandler.
     */
    public class ImproveInformationHandler extends DBBaseDataBindingHandler {

        @Override
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.up_head_photo:
                    chooseImageDialog();
                    break;
                case R.id.boy:
                    // Swapping both images keeps exactly one option looking selected, matching the
                    // value written to sex.
                    improveInformationBinding.boy.setImageResource(R.drawable.boy_s);
                    improveInformationBinding.girl.setImageResource(R.drawable.girl_n);
                    sex = 1;
                    break;
                case R.id.girl:
                    improveInformationBinding.boy.setImageResource(R.drawable.boy_n);
                    improveInformationBinding.girl.setImageResource(R.drawable.girl_s);
                    sex = 2;
                    break;
                case R.id.check_birth_day:
                    pickBirthDay(improveInformationBinding.checkBirthDay);
                    break;
                case R.id.check_height:
                    // Each height entry must parse as an integer, because pickView calls
                    // Integer.parseInt on the chosen string.
                    pickView(
                            improveInformationBinding.checkHeight,
                            Arrays.asList(getResources().getStringArray(R.array.height))
                    );
                    break;
                case R.id.check_city:
                    pickView(
                            improveInformationBinding.checkCity,
                            Arrays.asList(getResources().getStringArray(R.array.city))
                    );
                    break;
                // The checks run in this order, and the first failure shows its toast and returns
                // before anything is saved. For example, with an avatar and nickname set but no
                // birthday, only the birthday toast appears.
                case R.id.btn_finish:/*提交完成*/
                    // 头像
                    if (photoUrl.equals("")) {
                        Toast.makeText(getBaseContext(), "请选择头像", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // 昵称
                    if (improveInformationBinding.nick.getText().toString().trim().equals("")) {
                        Toast.makeText(getBaseContext(), "请输入昵称", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // 生日
                    if (birth_day.equals(0L)) {
                        Toast.makeText(getBaseContext(), "请选择生日", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // 身高
                    if (height == 0) {
                        Toast.makeText(getBaseContext(), "请选择身高", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // 城市
                    if (improveInformationBinding.checkCity.getText().toString().equals("")) {
                        Toast.makeText(getBaseContext(), "请选择城市", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    DBUser dbUser = new DBUser();
                    // The phone string is parsed as a decimal number; the certification record
                    // below uses the same id.
                    dbUser.setUserId(Long.valueOf(phone));
                    dbUser.setNick(improveInformationBinding.nick.getText().toString().trim());
                    dbUser.setHead_photo(photoUrl);
                    dbUser.setSex(sex);
                    dbUser.setBirth(birth_day);
                    // age is set whenever birth_day is, so it is at least 0 here, and it is stored
                    // as text.
                    dbUser.setAge(String.valueOf(age));
                    dbUser.setHeight(height);
                    dbUser.setCity(improveInformationBinding.checkCity.getText().toString());

                    // Every certification flag starts false and every photo or degree field starts
                    // empty, so the new user begins with no certifications.
                    DBCertification dbCertification = new DBCertification();
                    dbCertification.setUserId(Long.valueOf(phone));
                    dbCertification.setHasHouse(false);
                    dbCertification.setHousePhoto("");
                    dbCertification.setHasCar(false);
                    dbCertification.setCarPhoto("");
                    dbCertification.setHasStudy(false);
                    dbCertification.setStudyPhoto("");
                    dbCertification.setDegree("");

                    // Both records are inserted before navigation, so the main activity can find
                    // them.
                    DBUserManager.getINSTANCE().insert(dbUser);
                    DBCertificationManager.getINSTANCE().insert(dbCertification);

                    Intent intent = new Intent(getBaseContext(), DBMainActivity.class);
                    // apply() updates the in-memory preferences immediately and writes them to
                    // disk in the background.
                    saveLoginState();
                    startActivity(intent);


                    Toast toast = Toast.makeText(getBaseContext(), "提交成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    // Finishing removes this screen, so Back from the main activity does not
                    // return to the form.
                    finish();
                    break;

            }
        }

        @Override
        public void onAfterTextChanged(Editable s) {

        }
    }

    /**
     * The dialog's camera or gallery result comes back through onActivityResult.
     */
    private void chooseImageDialog() {
        DBChooseImageDialog imageDialog = new DBChooseImageDialog(this);
        imageDialog.show();
    }

    /**
     * The picker has one level, and the callback uses only the first index. The target view's id
     * decides what is stored: a city sets only the text, while a height such as "170" shows
     * "170cm" and sets height to 170.
     */
    private void pickView(final TextView textView, final List<String> list) {// 自定义控件
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                switch (textView.getId()) {
                    case R.id.check_city:
                        textView.setText(list.get(options1));
                        break;
                    case R.id.check_height:
                        textView.setText(list.get(options1) + "cm");
                        height = Integer.parseInt(list.get(options1));
                        break;
                }
            }
        })
                .setTitleText("")
                .isRestoreItem(false)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // If setPicker throws, the stack trace is printed and the picker is still shown.
        try {
            pvCustomOptions.setPicker(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

        pvCustomOptions.show();
    }

    /**
     * A single selection sets the displayed date, the epoch milliseconds and the computed age
     * together.
     */
    private void pickBirthDay(final TextView textView) {
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(dateToString(date ,"yyyy年MM月dd日"));
                birth_day = dateToLong(date);
                age = getAgeFromBirthTime(date);
            }
        })
                .build();
        timePickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5001 is the camera result and 5002 the gallery result; any other request code is
        // ignored.
        switch (requestCode) {
            // 调用相机
            case 5001:
                // 成功返回，显示头像
                if (resultCode == RESULT_OK) {
                    // The camera URI is read from DBPhotoTool's static field rather than from the
                    // result intent.
                    photoUrl = String.valueOf(DBPhotoTool.imageUriFromCamera);

                    DBImageViewUtils.setCircleImage(photoUrl, improveInformationBinding.upHeadPhoto);

                } else {
                    Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
                break;
            // 调用相册
            case 5002:
                if (resultCode == RESULT_OK) {
                    Uri originalUri = data.getData(); //获取图片的原路径的Uri
                    // Only the read and write grant bits from the returned flags are passed on to
                    // the content resolver.
                    int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    try {
                        // A persisted permission keeps the URI readable later. A SecurityException
                        // is only printed, and the URI is still used below.
                        if (originalUri != null) DBMyApplication.getContext().getContentResolver()
                                .takePersistableUriPermission(originalUri, takeFlags);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                    if (originalUri != null) {
                        photoUrl = originalUri.toString();
                        DBImageViewUtils.setCircleImage(photoUrl, improveInformationBinding.upHeadPhoto);
                    }
                } else {
                    Toast.makeText(getBaseContext(),"获取图片失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * A new SimpleDateFormat is built on each call, using the default locale and time zone.
     */
    public static String dateToString(Date data, String formatType) {
        return new SimpleDateFormat(formatType).format(data);
    }

    public static long dateToLong(Date data) {
        return data.getTime();
    }

    /**
     * Converts epoch milliseconds to a Date and formats it with the given pattern.
     */
    public static String longToString(long currentTime, String formatType) {
        return dateToString(new Date(currentTime), formatType);
    }

    /**
     * Counts whole years by subtracting calendar years, then subtracts one if this year's month
     * and day have not been reached. For example, with the years 30 apart, a birthday of month 5
     * day 20 and today month 5 day 10, the result is 29. A null input returns 0.
     */
    public static int getAgeFromBirthTime(Date birthTime) {
        if (birthTime != null) {

            Calendar cal = Calendar.getInstance();

            // The current fields must be read before setTime below reuses the same Calendar for
            // the birth date.
            int yearNow = cal.get(Calendar.YEAR);
            // Calendar months start at 0; adding 1 to both sides keeps the comparison consistent.
            int monthNow = cal.get(Calendar.MONTH) + 1;
            int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

            cal.setTime(birthTime);
            int yearBirth = cal.get(Calendar.YEAR);
            int monthBirth = cal.get(Calendar.MONTH) + 1;
            int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

            int age = yearNow - yearBirth;

            // 今年生日还没到则减一岁
            if (monthNow < monthBirth) {
                age --;
            } else if (monthNow == monthBirth){
                if(dayOfMonthNow < dayOfMonthBirth) {
                    age --;
                }
            }
            // A birthday later than today gives zero, after the adjustment above.
            if (age <= 0) {
                age = 0;
            }

            return age;
        } else {
            return 0;
        }
    }

    /**
     * Writes to two preference files: "user_id" stores the phone under "userId", and "login_state"
     * stores "isLogin" as true.
     */
    private void saveLoginState() {
        // 保存手机号
        SharedPreferences.Editor userEditor = getSharedPreferences("user_id", Context.MODE_PRIVATE).edit();
        userEditor.putString("userId", phone);
        userEditor.apply();
        // 保存登入状态
        SharedPreferences statePreferences = getSharedPreferences("login_state", Context.MODE_PRIVATE);
        SharedPreferences.Editor stateEditor = statePreferences.edit();
        stateEditor.putBoolean("isLogin", true);
        stateEditor.apply();
    }
}
