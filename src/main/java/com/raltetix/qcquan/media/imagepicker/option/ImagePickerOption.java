/*
 * Serializable picker settings with chained setters, carried to ImagePickerActivity inside the
 * launching Intent. The defaults are images only, single selection, a limit of one and no camera
 * entry.
 */
package com.raltetix.qcquan.media.imagepicker.option;

import java.io.Serializable;

/**
 * What the picker offers: kind of media, camera entry, multi select and its limit, video length.
 */
public class ImagePickerOption implements Serializable {
    /**
     * In the picker, All becomes a wildcard type narrowed to the image and video MIME types.
     */
    public enum PickType {Image, Video, All}

    private boolean showCamera;
    private PickType pickType = PickType.Image;
    /**
     * Length in seconds, as the setter's parameter name says.
     */
    private int maxVideoDuration;
    private boolean multiMode;
    /**
     * ImagePickerActivity treats values below 1 as 1 and stops copying once this many items
     * succeed.
     */
    private int selectMax = 1;

    public ImagePickerOption setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePickerOption setPickType(PickType pickType) {
        this.pickType = pickType;
        return this;
    }

    public ImagePickerOption setMaxVideoDuration(int seconds) {
        this.maxVideoDuration = seconds;
        return this;
    }

    public ImagePickerOption setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public ImagePickerOption setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        return this;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public PickType getPickType() {
        return pickType;
    }

    public int getMaxVideoDuration() {
        return maxVideoDuration;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public int getSelectMax() {
        return selectMax;
    }
}
