// Stand-in for Boxing's picker screen (com.bilibili.boxing_impl): a grid of the images in the public Pictures folder.
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the image files of Pictures, newest first, with thumbnails from the registered loader. A tap
 * picks one; when the config asks for a crop the registered crop plug-in runs on it. The result list
 * goes back with RESULT_OK (read it with Boxing.getResult).
 */
public class BoxingActivity extends Activity {
    private static final int REQ_CROP = 0x2233;

    private final List<String> mPaths = new ArrayList<>();
    private BoxingConfig mConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConfig = Boxing.getConfig(getIntent());
        // Lists only files directly inside the public Pictures folder, kept by file extension; the
        // library's picker reads images from the media store.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                if (file.isFile() && file.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)")) {
                    mPaths.add(file.getAbsolutePath());
                }
            }
        }
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return mPaths.size();
            }

            @Override
            public Object getItem(int position) {
                return mPaths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                BoxingMediaLoader.getInstance().displayThumbnail(image, mPaths.get(position), size, size);
                return image;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> pick(mPaths.get(position)));
        setContentView(grid);
    }

    private void pick(String path) {
        String result = path;
        if (mConfig != null && mConfig.isNeedCrop()) {
            BoxingCrop crop = BoxingCrop.getInstance();
            crop.onStartCrop(this, null, mConfig.getCropOption(), path, REQ_CROP);
            // Asks for the crop result at once, with RESULT_OK and the destination Uri as data,
            // instead of waiting for the crop screen to return as the library does.
            Uri uri = crop.onCropFinish(RESULT_OK, new Intent().setData(mConfig.getCropOption().getDestination()));
            if (uri == null) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            result = uri.getPath();
        }
        ArrayList<BaseMedia> medias = new ArrayList<>();
        medias.add(new BaseMedia(result));
        setResult(RESULT_OK, new Intent().putExtra(Boxing.EXTRA_RESULT, medias));
        finish();
    }
}
