/*
 * A popup window that shows a recording indicator: an image whose drawable level follows the input
 * level, and a text with the elapsed time formatted by DBProgressTextUtils.
 */
package com.fennora.driftingbottle.db_utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennora.driftingbottle.R;

public class DBAudioRecordDialog extends DBBasePopupWindow {

    private ImageView imageView;
    private TextView textView;

    public DBAudioRecordDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_recoder_dialog,null);
        imageView = view.findViewById(android.R.id.progress);
        textView = view.findViewById(android.R.id.text1);
        setContentView(view);
    }

    public void setLevel(int level) {
        // Maps a level of 0–100 onto drawable levels 3000–9000. For example, 50 gives 3000 +
        // 300000/100 = 6000. Multiplying before dividing keeps the integer result exact.
        imageView.getDrawable().setLevel(3000+ 6000*level/100);
    }

    public void setTime(long time) {
        textView.setText(DBProgressTextUtils.getProgressText(time));
    }

}
