// Stand-in for Boxing (com.bilibili.boxing): what the picker should do.
package com.bilibili.boxing.model.config;

import java.io.Serializable;

public class BoxingConfig implements Serializable {

    /**
     * Only single-image mode exists here; the library also offers multi-image and video modes.
     */
    public enum Mode { SINGLE_IMG }

    private final Mode mMode;
    private BoxingCropOption mCropOption;

    public BoxingConfig(Mode mode) {
        mMode = mode;
    }

    public BoxingConfig withCropOption(BoxingCropOption cropOption) {
        mCropOption = cropOption;
        return this;
    }

    public Mode getMode() { return mMode; }
    public BoxingCropOption getCropOption() { return mCropOption; }
    public boolean isNeedCrop() { return mCropOption != null; }
}
