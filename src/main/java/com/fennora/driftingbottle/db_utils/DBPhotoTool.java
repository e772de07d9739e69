package com.fennora.driftingbottle.db_utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Opens the camera (request 5001) or the gallery (request 5002) for a photo; the screens read the
 * result in onActivityResult.
 */
public class DBPhotoTool {
    /**
     * Where the camera writes its photo: the camera result carries no Uri, so the screens read it
     * from here.
     */
    public static Uri imageUriFromCamera;

    public static void openCamera(Activity activity) {
        // A new media store entry gives the camera a Uri it may write to.
        imageUriFromCamera = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        activity.startActivityForResult(intent, 5001);
    }

    public static void openGallery(Activity activity) {
        // A document Uri, so the screens can keep read access with takePersistableUriPermission.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 5002);
    }
}
