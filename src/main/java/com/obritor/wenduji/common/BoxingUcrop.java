package com.obritor.wenduji.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * desc   : Boxing裁剪. Crops the centre square of the picked image, scales it down to the option's
 * maximum size and writes it as a JPEG to the option's destination. The crop runs in onStartCrop;
 * onCropFinish hands back its file, or null when it failed or the result was not OK.
 */
public class BoxingUcrop implements IBoxingCrop {

    private static final int HEAD_IMG_SIZE = 400;

    private Uri mResult;

    public BoxingUcrop() {
    }

    /**
     * 头像选择: one image, cropped 1:1 to a file in the app's cache dir.
     */
    public static BoxingConfig headImgConfig(Context context) {
        File dest = new File(context.getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
        BoxingCropOption option = new BoxingCropOption(Uri.fromFile(dest))
                .aspectRatio(1, 1)
                .withMaxResultSize(HEAD_IMG_SIZE, HEAD_IMG_SIZE);
        return new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).withCropOption(option);
    }

    @Override
    public void onStartCrop(Context context, Fragment fragment, BoxingCropOption cropConfig, String path, int requestCode) {
        mResult = null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int max = cropConfig.getMaxWidth() > 0 ? cropConfig.getMaxWidth() : HEAD_IMG_SIZE;
        // Decode at a power-of-two reduction that still leaves the square at least max wide.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.min(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= max) {
            options.inSampleSize *= 2;
        }
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            return;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        if (side > max) {
            square = Bitmap.createScaledBitmap(square, max, max, true);
        }
        File dest = new File(cropConfig.getDestination().getPath());
        try (OutputStream out = new FileOutputStream(dest)) {
            if (square.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                mResult = Uri.fromFile(dest);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Uri onCropFinish(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK ? mResult : null;
    }
}
