package com.raltetix.qcquan.media.imagepicker.option;

/**
 * Picker options starting from the defaults: single image, no camera entry.
 */
public class DefaultImagePickerOption extends ImagePickerOption {

    /**
     * A new object on each call, so one caller's changes never reach another.
     */
    public static ImagePickerOption getInstance() {
        return new DefaultImagePickerOption();
    }
}
