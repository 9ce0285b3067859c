/*
 * Wraps Glide image loads into ImageViews behind a lazily created shared instance. Each method
 * sets its own placeholder, error image, cache and transform options, and ties the request to the
 * Activity, FragmentActivity or Context passed in.
 */
package com.obritor.wenduji.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obritor.wenduji.R;
import com.obritor.wenduji.widget.CircleTransform;

public class GlideUtils {


    private static GlideUtils instance;

    private final String TAG = this.getClass().getSimpleName();

    /**
     * Creates the instance on the first call and reuses it afterwards.
     */
    public static GlideUtils getInstance() {
        if (instance == null) {
            instance = new GlideUtils();
        }
        return instance;
    }

    public void loadVerifyCodeUrl(Activity mActivity, String url, ImageView mImageView) {
        // Skips both the memory and the disk cache, so each call fetches the image again instead
        // of showing a cached copy.
        Glide.with(mActivity)
                .load(url)
                .skipMemoryCache(true)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.register_verificationcode_bg)
                .into(mImageView);

    }

    public void loadImageUrl(Activity mActivity, String url, ImageView mImageView, int drawableId) {
        // The drawable is shown as a placeholder while the image loads.
        Glide.with(mActivity)
                .load(url)
                .placeholder(drawableId)
                .into(mImageView);

    }

    public void loadImageUrl(FragmentActivity mActivity, String url, ImageView mImageView, int drawableId) {
        Glide.with(mActivity)
                .load(url)
                .placeholder(drawableId)
                .into(mImageView);
    }

    public void loadImageUrl(Context mContext, String url, ImageView mImageView, int drawableId) {
        // Unlike the other overloads, the drawable is shown only when loading fails, not while the
        // image loads.
        Glide.with(mContext)
                .load(url)
                .error(drawableId)
                .into(mImageView);
    }


    public void loadUserAvatar(Context mContext, String url, ImageView view) {
        // Fits the image into the view, then applies CircleTransform, showing the default avatar
        // until the load completes.
        Glide.with(mContext).load(url)
                .fitCenter()
                .transform(new CircleTransform(mContext))
                .placeholder(R.drawable.basicsettings_defaultavatar)
                .into(view);
    }
}
