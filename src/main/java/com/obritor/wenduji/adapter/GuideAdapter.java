/*
 * Pages through a caller-supplied list of views for the guide screens. As each page is created,
 * Glide loads a picture into its iv_guide image, and Config.getLanguageId picks one of three
 * three-picture sets. Any other language id leaves the image as the layout defines it.
 */
package com.obritor.wenduji.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.obritor.wenduji.R;
import com.obritor.wenduji.common.Config;

import java.util.List;

public class GuideAdapter extends PagerAdapter {
    private List<View> data;
    /**
     * Each array is indexed by page position, so it covers positions 0 to 2 only. When the
     * language id is 1, 2 or 3, the view list must hold at most three pages.
     */
    private Integer[] js = new Integer[]{R.mipmap.j1, R.mipmap.j2, R.mipmap.j3};
    private Integer[] es = new Integer[]{R.mipmap.e1, R.mipmap.e2, R.mipmap.e3};
    private Integer[] fs = new Integer[]{R.mipmap.f1, R.mipmap.f2, R.mipmap.f3};

    public GuideAdapter(List<View> data) {
        this.data = data;

    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = data.get(position);
        ImageView imageView = view.findViewById(R.id.iv_guide);
        switch (Config.getLanguageId()) {
            case "1":
                Glide.with(container.getContext()).load(js[position]).into(imageView);
                break;
            case "2":
                Glide.with(container.getContext()).load(es[position]).into(imageView);
                break;
            case "3":
                Glide.with(container.getContext()).load(fs[position]).into(imageView);
                break;
            default:
                break;
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same list view that instantiateItem added. Paging back re-adds that same
        // view object instead of inflating a new one.
        container.removeView(data.get(position));
    }
}
