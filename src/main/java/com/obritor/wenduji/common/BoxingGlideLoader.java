package com.obritor.wenduji.common;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obritor.wenduji.R;

/**
 * desc   : Boxing图片加载库
 */

public class BoxingGlideLoader implements IBoxingMediaLoader {
    @Override
    public void displayThumbnail(@NonNull ImageView imageView, @NonNull String absPath, int width, int height) {
        String path = "file://" + absPath;
        // IllegalArgumentException from Glide is swallowed, so a failed thumbnail leaves the view
        // unchanged.
        try {
            Glide.with(imageView.getContext())
                    .load(path)
                    .placeholder(R.drawable.ic_boxing_default_image)
                    .crossFade()
                    .centerCrop()
                    .override(width, height)
                    .into(imageView);
        } catch (IllegalArgumentException x) {
        }
    }

    @Override
    public void displayRaw(@NonNull final ImageView img, @NonNull String absPath, int width, int height, final IBoxingCallback callback) {
        String path = "file://" + absPath;
        BitmapTypeRequest<String> request = Glide.with(img.getContext()).load(path).asBitmap();
        // A zero or negative size in either dimension keeps the bitmap's own size, e.g. 0 by 800
        // is not resized.
        if (width > 0 && height > 0) {
            request.override(width, height);
        }
        request.listener(new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning true tells Glide the failure is handled; with no callback Glide falls
                // back to its default handling.
                if (callback != null) {
                    callback.onFail(e);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // With a callback the bitmap is set here and Glide is told the result is consumed;
                // without one Glide sets it into the target itself.
                if (resource != null && callback != null) {
                    img.setImageBitmap(resource);
                    callback.onSuccess();
                    return true;
                }
                return false;
            }
        }).into(img);
    }
}
