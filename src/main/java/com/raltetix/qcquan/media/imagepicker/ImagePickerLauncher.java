/*
 * Starts ImagePickerActivity for a result under the caller's request code. takePhoto asks for the
 * camera without options, and selectImage passes options to the content picker.
 */
package com.raltetix.qcquan.media.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.raltetix.qcquan.media.imagepicker.option.ImagePickerOption;

/**
 * Starts the picker; the result Intent carries "extra_result_items", an ArrayList of GLImage.
 */
public class ImagePickerLauncher {

    public static void takePhoto(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_TAKE_PHOTO, true);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void selectImage(Activity activity, int requestCode, ImagePickerOption option) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        // The option travels as a Serializable extra. A null option makes the picker fall back to
        // a single image.
        intent.putExtra(ImagePickerActivity.EXTRA_OPTION, option);
        activity.startActivityForResult(intent, requestCode);
    }
}
