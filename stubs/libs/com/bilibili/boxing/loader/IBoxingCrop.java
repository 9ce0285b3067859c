// Stand-in for Boxing (com.bilibili.boxing): the app's crop plug-in.
package com.bilibili.boxing.loader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.bilibili.boxing.model.config.BoxingCropOption;

public interface IBoxingCrop {
    /** Starts cropping the image at path; fragment may be null. */
    void onStartCrop(Context context, Fragment fragment, BoxingCropOption cropConfig, String path, int requestCode);

    /** The cropped file's Uri, or null when the crop failed or was cancelled. */
    Uri onCropFinish(int resultCode, Intent data);
}
