/*
 * Shows a two-button prompt with a title and a plain-text body, set up through chained setters
 * before it is shown. initView reads the stored title, content, button labels and listener once in
 * onCreate, so setter calls made after creation do not change the dialog. The left button forwards
 * to the caller's listener and then closes the dialog; the right button only closes it.
 */
package com.obritor.wenduji.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obritor.wenduji.R;

public class PromptDialog extends Dialog {
    private String content;
    private String title, leftText, rightText;
    private View.OnClickListener onClickListener;
    private TextView tvLeftBtn, tvRightBtn;

    /**
     * This constructor uses the default dialog theme and leaves title and content null, so both
     * text views are shown empty.
     */
    public PromptDialog(@NonNull Context context) {
        super(context);
    }

    public PromptDialog(Context context, String content, String title) {
        super(context, R.style.BackgroundDimEnabledDialog);
        this.title = title;
        this.content = content;
    }

    public PromptDialog setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    public PromptDialog setBtnText(String leftText, String rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_prompt);
        initView();
    }

    private void initView() {
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        tvLeftBtn = findViewById(R.id.tv_left_btn);
        tvRightBtn = findViewById(R.id.tv_right_btn);

        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvTitle.setText(title);
        tvContent.setText(content);

        // A null or empty label keeps whatever text the layout defines for that button.
        if (!TextUtils.isEmpty(leftText)) tvLeftBtn.setText(leftText);
        if (!TextUtils.isEmpty(rightText)) tvRightBtn.setText(rightText);

        tvLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onClickListener) {
                    // The listener receives the button view itself, and dismiss follows whether or
                    // not a listener was set.
                    onClickListener.onClick(tvLeftBtn);
                }
                dismiss();
            }
        });

        tvRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
