/*
 * Builds a bottom dialog with three text options. The first option passes the activity to
 * DBPhotoTool.openCamera, the second passes it to DBPhotoTool.openGallery, and the third only
 * cancels. The constructor runs initViews once, which picks a layout from style, wires the three
 * listeners and sets the content view. Both option handlers cancel the dialog after their
 * DBPhotoTool call.
 */
package com.fennora.driftingbottle.db_dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_utils.DBDialog;
import com.fennora.driftingbottle.db_utils.DBPhotoTool;

/**
 * Description: 选择照片的弹框
 */
public class DBChooseImageDialog extends DBDialog {
    public enum ChooseImageStyle {
        TITLE,
        NO_TITLE
    }

    public TextView firstOption;
    public TextView secondOption;
    public TextView cancelButton;
    /**
     * Read only inside initViews, which the constructor calls, so at that moment it still holds
     * TITLE; assigning it afterwards does not re-inflate the layout.
     */
    public ChooseImageStyle style = ChooseImageStyle.TITLE;

    public DBChooseImageDialog(Activity context) {
        super(context);
        initViews(context);
    }

    public final void initViews(Activity context) {
        View rootView = null;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        switch (style) {
            case TITLE:
                rootView = inflater.inflate(R.layout.dialog_choose_image, null);
                break;
            case NO_TITLE:
                rootView = inflater.inflate(R.layout.dialog_choose_image_no_title, null);
                break;
        }

        // Both layouts must contain first_option, second_option and cancel, because the views
        // found here are dereferenced below without checks.
        firstOption = rootView.findViewById(R.id.first_option);
        secondOption = rootView.findViewById(R.id.second_option);
        cancelButton = rootView.findViewById(R.id.cancel);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        firstOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DBPhotoTool.openCamera(context);
                cancel();
            }
        });

        secondOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DBPhotoTool.openGallery(context);
                cancel();
            }
        });

        setContentView(rootView);

        // Done after setContentView; requests bottom gravity through the layoutParams inherited
        // from DBDialog.
        layoutParams.gravity = Gravity.BOTTOM;
    }
}
