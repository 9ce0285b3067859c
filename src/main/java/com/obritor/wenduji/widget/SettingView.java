/*
 * Builds a settings row by inflating a data-bound layout into this frame and setting the title
 * once, at construction, from the svTitle attribute; afterwards only the content text and the
 * arrow's visibility can change.
 */
package com.obritor.wenduji.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.obritor.wenduji.R;
import com.obritor.wenduji.databinding.SettingViewDB;

/**
 * A settings row: the app:svTitle title, a content text and a right arrow.
 */
public class SettingView extends FrameLayout {

    private SettingViewDB mDataBinding;

    public SettingView(Context context) {
        this(context, null);
    }

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this view as parent with attachToRoot true puts the inflated layout inside this
        // frame, so the binding's views are its children.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_setting_view, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingView);
        mDataBinding.tvTitle.setText(a.getString(R.styleable.SettingView_svTitle));
        // The TypedArray goes back to its pool after the single read and must not be touched
        // again.
        a.recycle();
    }

    public void setContent(String content) {
        mDataBinding.tvContent.setText(content);
    }

    public String getContent() {
        return mDataBinding.tvContent.getText().toString();
    }

    public void setRightMoreGone() {
        mDataBinding.ivMore.setVisibility(GONE);
    }
}
