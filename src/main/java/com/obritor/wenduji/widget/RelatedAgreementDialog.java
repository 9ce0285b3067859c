/*
 * Shows an agreement dialog whose styled body can carry clickable spans, with two buttons that
 * both report to one caller-supplied listener. Back and outside touches are disabled, so the
 * buttons are the only way out. The left button leaves the dialog open and closing it is up to the
 * listener, while the right button notifies and then dismisses. Setters must run before the dialog
 * is created, since initView reads the fields only once.
 */
package com.obritor.wenduji.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obritor.wenduji.R;

/**
 * 相关协议
 */
public class RelatedAgreementDialog extends Dialog {
    /**
     * Kept as a SpannableString so that spans set by the caller carry over into the text view.
     */
    private SpannableString content;
    private String title, leftBtnText, rightBtnText;
    private View.OnClickListener onClickListener;
    private TextView tvLeftBtn, tvRightBtn;

    public RelatedAgreementDialog(@NonNull Context context) {
        super(context);
    }

    public RelatedAgreementDialog(Context context, SpannableString content, String title) {
        super(context, R.style.BackgroundDimEnabledDialog);
        this.title = title;
        this.content = content;
    }

    public RelatedAgreementDialog setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    public RelatedAgreementDialog setBtnText(String leftBtnText, String rightBtnText) {
        this.leftBtnText = leftBtnText;
        this.rightBtnText = rightBtnText;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_related_agreement);
        initView();
    }

    private void initView() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        tvLeftBtn = findViewById(R.id.tv_left_btn);
        tvRightBtn = findViewById(R.id.tv_right_btn);

        // Needed for any ClickableSpan in content to receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvTitle.setText(title);
        tvContent.setText(content);

        if (!TextUtils.isEmpty(leftBtnText)) tvLeftBtn.setText(leftBtnText);
        if (!TextUtils.isEmpty(rightBtnText)) tvRightBtn.setText(rightBtnText);

        tvLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onClickListener) {
                    // Passing the tapped button lets a single listener tell left from right, for
                    // example by comparing view ids.
                    onClickListener.onClick(tvLeftBtn);
                }
            }
        });

        tvRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so the dialog is still showing while it runs.
                if (null != onClickListener) {
                    onClickListener.onClick(tvRightBtn);
                }
                dismiss();
            }
        });
    }
}
