// Stand-in for Boxing (com.bilibili.boxing): where and how a picked image is cropped.
package com.bilibili.boxing.model.config;

import android.net.Uri;

import java.io.Serializable;

/**
 * Serializable here, unlike Boxing's Parcelable option, so the destination is kept as text and
 * parsed back on each get.
 */
public class BoxingCropOption implements Serializable {
    private final String mDestination;
    private float mAspectRatioX;
    private float mAspectRatioY;
    private int mMaxWidth;
    private int mMaxHeight;

    public BoxingCropOption(Uri destination) {
        mDestination = destination.toString();
    }

    public BoxingCropOption aspectRatio(float x, float y) {
        mAspectRatioX = x;
        mAspectRatioY = y;
        return this;
    }

    public BoxingCropOption withMaxResultSize(int width, int height) {
        mMaxWidth = width;
        mMaxHeight = height;
        return this;
    }

    public Uri getDestination() { return Uri.parse(mDestination); }
    public float getAspectRatioX() { return mAspectRatioX; }
    public float getAspectRatioY() { return mAspectRatioY; }
    public int getMaxWidth() { return mMaxWidth; }
    public int getMaxHeight() { return mMaxHeight; }
}
