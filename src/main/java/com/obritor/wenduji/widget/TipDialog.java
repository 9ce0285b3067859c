/*
 * Shows a centred confirm/cancel tip dialog whose two text buttons report clicks to a
 * DialogCallback, along with an optional flag string, and then dismiss it. The view fields are
 * looked up in onCreate, so every setter below must be called only after the dialog has been
 * created (for example after show()), or it dereferences a null field.
 */
package com.obritor.wenduji.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obritor.wenduji.R;
import com.obritor.wenduji.interfaces.DialogCallback;
import com.obritor.wenduji.utils.language.LangeUtils;

/**提示类型(可定制)Dialog
 * 说明:
 *     1.通过setOnlyLeftButton设置只在左边显示,  setOnlyPositiveButton设置只在右边显示
 *     2.回调接口对外提供内部点击事件
 */

public class TipDialog extends Dialog implements View.OnClickListener {
    private TextView mContent;
    private DialogCallback mCallback;
    private TextView mTitle;
    private TextView mTvCancel;
    private TextView mTvConfirm;
    private LinearLayout mLlBtn;
    /**
     * Null when the two-argument constructor is used. It is passed unchanged to both callback
     * methods.
     */
    private String mFlag;//一个Dialog可以同时在多个activity或者fragment中出现需要标志Dialog所处的环境

    public TipDialog(@NonNull Context context, DialogCallback callback) {
        super(context,R.style.TransparentDialogStyle);//一般采取无边框Dialog
        this.mCallback = callback;
    }
    public TipDialog(@NonNull Context context, DialogCallback callback,String flag) {
        super(context,R.style.TransparentDialogStyle);//一般采取无边框Dialog
        this.mCallback = callback;
        this.mFlag=flag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注意:首先是去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //注意:在设置contentView之前先进行上面去除标题
        setContentView(R.layout.dialog_tip);
        //注意:设置完contentView以后再进行setWindow
        initView();
        initListener();
        initLayoutParams();

    }

    private void initView() {
        mTitle = findViewById(R.id.tv_dialog_title);
        mContent = findViewById(R.id.tv_dialog_content);

        mTvCancel = findViewById(R.id.tv_dialog_cancel);
        mTvConfirm = findViewById(R.id.tv_dialog_affirm);
        mLlBtn = findViewById(R.id.ll_btn);

        // The default labels come from string resources passed through LangeUtils. Callers can
        // override them later with setLeftButton and setRightButton.
        mTvCancel.setText(LangeUtils.getLanguageVal(getContext().getString(R.string.cancel)));
        mTvConfirm.setText(LangeUtils.getLanguageVal(getContext().getString(R.string.ok)));

    }

    private void initListener() {
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(this);
        findViewById(R.id.tv_dialog_affirm).setOnClickListener(this);

    }

    private void initLayoutParams() {
        // Runs after setContentView, so it edits the attributes of the window that already holds
        // the custom layout.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.alpha=1.0f;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The callback runs before dismiss(), so it still sees the dialog showing. The callback
        // must be non-null, or either button throws.
        if (id == R.id.tv_dialog_cancel) {
            //左按钮点击事件
            mCallback.onNegativeClick(this,mFlag);
            dismiss();
        } else if (id == R.id.tv_dialog_affirm) {
            //右按钮点击事件
            mCallback.onPositiveClick(this,mFlag);
            dismiss();
        }
    }

    /**
     * 设置内容
     */
    public void setContent(String content) {
        // Null or empty text returns early, leaving the content view's text and visibility as they
        // were.
        if (TextUtils.isEmpty(content)) return;
        mContent.setVisibility(View.VISIBLE);
        mContent.setText(content);
    }

    public void notifyLanguage(){
        // Re-applies the translated default labels after a language change, replacing any custom
        // button text.
        mTvCancel.setText(LangeUtils.getLanguageVal(R.string.cancel));
        mTvConfirm.setText(LangeUtils.getLanguageVal(R.string.ok));
    }

    /**设置Title
     */
    public void setTitle(String title) {
        // Writes to the layout's own title view rather than the window title, which onCreate
        // removed.
        mTitle.setText(title);
    }

    public void setRightButton(String rightBtn) {
        mTvConfirm.setText(rightBtn);
    }

    public void setRightBtnBackgroudRes(int rightBtnBack) {
        mTvConfirm.setBackgroundResource(rightBtnBack);
    }

    /**
     * Hides only the confirm button. The cancel button and its callback remain.
     */
    public void setOnlyLeftButton() {
        mTvConfirm.setVisibility(View.GONE);
    }

    public void setLeftButton(String leftButton) {
        mTvCancel.setText(leftButton);
    }

    /**
     * 设置标题的对齐方式
     * @param gravity  Gravity.CENTER
     */
    public void setTitleGravity(int gravity) {
        mTitle.setGravity(gravity);
    }

    public void setOnlyPositiveButton() {
        // Pairs with setOnlyLeftButton; calling both leaves the button row with no visible button.
        mTvCancel.setVisibility(View.GONE);
    }

    public void setContentViewVisibel(int visibility) {
        mContent.setVisibility(visibility);
    }

    /**
     * Hides or shows the whole button row, overriding the individual button visibilities while it
     * is gone.
     */
    public void setButtonVisible(int visible){
        mLlBtn.setVisibility(visible);
    }


}
