// Stand-in for Android-PickerView (com.bigkoo.pickerview): shows the app's picker layout in a ViewGroup or a Dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.obritor.wenduji.R;

public class BasePickerView {
    protected final PickerOptions mOptions;
    /** The inflated app layout. */
    protected final View mContentView;
    private final FrameLayout mRootView;
    private Dialog mDialog;
    private boolean mKeyBackCancelable = true;

    public BasePickerView(PickerOptions options) {
        mOptions = options;
        mRootView = new FrameLayout(options.context);
        mContentView = LayoutInflater.from(options.context).inflate(options.layoutRes, mRootView, false);
        ((FrameLayout.LayoutParams) mContentView.getLayoutParams()).gravity = Gravity.BOTTOM;
        mContentView.setClickable(true);
        mRootView.addView(mContentView);
        setText(R.id.tvTitle, options.textContentTitle);
        // Here btnCancel and btnSubmit in the app's layout are wired to dismiss and submit even
        // when a CustomListener is given. The library wires those buttons only in its own default
        // layout and leaves a custom layout's buttons to the app.
        View cancel = setText(R.id.btnCancel, options.textContentCancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        View submit = setText(R.id.btnSubmit, options.textContentConfirm);
        if (submit != null) {
            submit.setOnClickListener(v -> {
                onSubmit(v);
                dismiss();
            });
        }
        if (options.customListener != null) {
            options.customListener.customLayout(mContentView);
        }
        if (options.decorView != null) {
            mRootView.setBackgroundColor(options.outSideColor);
            mRootView.setClickable(true);
            if (options.cancelable) {
                mRootView.setOnClickListener(v -> dismiss());
            }
            mRootView.setFocusableInTouchMode(true);
            mRootView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                        && mKeyBackCancelable && isShowing()) {
                    dismiss();
                    return true;
                }
                return false;
            });
        } else {
            // With no decorView the picker opens here in a Dialog at the bottom of the window. The
            // library in that case attaches to the activity's own decor view, and uses a dialog
            // only in its dialog mode.
            mDialog = new Dialog(options.context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mRootView);
            mDialog.setCanceledOnTouchOutside(options.cancelable);
            Window window = mDialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private View setText(int id, String text) {
        View v = mContentView.findViewById(id);
        if (v instanceof TextView && text != null) {
            ((TextView) v).setText(text);
        }
        return v;
    }

    /** Called when btnSubmit is clicked, before the picker closes. */
    protected void onSubmit(View v) {
    }

    public void show() {
        show(true);
    }

    /**
     * withAnim is ignored and nothing animates in this stub, unlike the library, which slides the
     * picker in when it is true.
     */
    public void show(boolean withAnim) {
        if (isShowing()) {
            return;
        }
        if (mDialog != null) {
            mDialog.show();
        } else {
            mOptions.decorView.addView(mRootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mRootView.requestFocus();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (mRootView.getParent() != null) {
            mOptions.decorView.removeView(mRootView);
        }
    }

    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : mRootView.getParent() != null;
    }

    public void setKeyBackCancelable(boolean cancelable) {
        mKeyBackCancelable = cancelable;
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
        }
    }
}
