/*
 * Static data-binding adapters used by layouts. One passes "content" to SettingView, one loads
 * avatars via GlideUtils, and four theme-image adapters each read an image path from SpUtils and
 * pass it to GlideUtils together with a local drawable. The "android:onClick" adapter wraps clicks
 * in an RxView stream throttled to one per second.
 */
package com.obritor.wenduji.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.obritor.wenduji.R;
import com.obritor.wenduji.common.Constants;
import com.obritor.wenduji.utils.GlideUtils;
import com.obritor.wenduji.utils.SpUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class DatabindingAttr {
    @BindingAdapter(value = {"content"})
    public static void setContent(SettingView settingView, String content) {
        settingView.setContent(content);
    }


    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String imageUrl) {
        // The bound URL goes to GlideUtils.loadUserAvatar with the view's own context.
        GlideUtils.getInstance().loadUserAvatar(imageView.getContext(), imageUrl, imageView);
    }

    @BindingAdapter("themeImage_wifi")
    public static void themeImage2(ImageView iv, String url) {
        // The path is read from SpUtils under WIFI_IMAGE_PATH, empty if unset, and passed with
        // R.drawable.wiif_tips; the other theme adapters follow the same pattern with their own
        // keys.
        GlideUtils.getInstance().loadImageUrl(iv.getContext(), SpUtils.getInstance().getString(Constants.WIFI_IMAGE_PATH, ""), iv, R.drawable.wiif_tips);
    }

    @BindingAdapter("themeImage_add")
    public static void themeImage1(ImageView iv, String url) {
        GlideUtils.getInstance().loadImageUrl(iv.getContext(), SpUtils.getInstance().getString(Constants.ADD_EQUIPMENG_IMAGE_PATH, ""), iv, R.drawable.addingequipment_tips);
    }

    @BindingAdapter("themeImage_no_data")
    public static void themeImage3(ImageView iv, String url) {
        GlideUtils.getInstance().loadImageUrl(iv.getContext(), SpUtils.getInstance().getString(Constants.NO_DATA_IMAGE_PATH, ""), iv, R.drawable.home_notime);
    }

    @BindingAdapter("themeImage_share_no_data")
    public static void themeImage4(ImageView iv, String url) {
        GlideUtils.getInstance().loadImageUrl(iv.getContext(), SpUtils.getInstance().getString(Constants.SHARE_NO_DATA_IMAGE_PATH, ""), iv, R.drawable.sharingfriends_notime);
    }

    @BindingAdapter(value = {"android:onClick"})
    public static void onClick(View view, final View.OnClickListener listener) {
        // throttleFirst passes the first click and drops the rest within one second, e.g. taps at
        // 0 ms and 300 ms call the listener once.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The listener receives the bound view.
                        listener.onClick(view);
                    }
                });
    }
}
