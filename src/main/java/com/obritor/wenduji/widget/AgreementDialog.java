/*
 * Dialog that shows a title and HTML text whose links are rewritten to open inside
 * WebViewActivity. The close icon and the agree button both call recordBounced, which sends a GET
 * to pop_add with the token, type 1 and the identification, then dismisses the dialog whether the
 * request succeeds or fails. The disagree button only forwards to the listener set with
 * setOnClickListener, so without one it does nothing and the dialog stays open. Views are found
 * and filled in onCreate.
 */
package com.obritor.wenduji.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obritor.wenduji.R;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.http.HttpCallbackImpl;
import com.obritor.wenduji.http.OkHttpUtil;
import com.obritor.wenduji.http.ResponseCallback;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.view.activity.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class AgreementDialog extends Dialog {
    private String title;
    private String content;
    private String identification;


    /**
     * Used only by the "not agree" button.
     */
    private View.OnClickListener onClickListener;

    /**
     * Returns this so it can be chained after the constructor.
     */
    public AgreementDialog setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public AgreementDialog(@NonNull Context context, String title, String content, String identification) {
        super(context, R.style.BackgroundDimEnabledDialog);
        this.title = title;
        this.content = content;
        this.identification = identification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_agreement);

        initView();
    }

    private void initView() {
        setCancelable(true);
        // The back key can cancel the dialog, but touching outside cannot.
        setCanceledOnTouchOutside(false);

        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvNo = findViewById(R.id.tv_left_btn);
        TextView tvOk = findViewById(R.id.tv_right_btn);

        tvTitle.setText(title);

        tvContent.setText(getClickableHtml(content));
        // LinkMovementMethod is needed for the ClickableSpans in the content to receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        // Button labels are resolved through LangeUtils rather than set directly from resources.
        tvNo.setText(LangeUtils.getLanguageVal(R.string.not_agree));
        tvOk.setText(LangeUtils.getLanguageVal(R.string.yes_agree));


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing also records the popup through the same request as agreeing.
                recordBounced();
            }
        });

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null-checked because the listener is optional.
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordBounced();
            }
        });
    }

    private void recordBounced() {
        Map<String, String> params = new HashMap<>();
        params.put("token", Config.getToken());
        // The type is sent as the string "1".
        params.put("type", 1 + "");
        params.put("identification", identification);
        OkHttpUtil.doGet(
                Config.getServer() + "Api/V1/Account/pop_add",
                "",
                params,
                new HttpCallbackImpl<String>(new ResponseCallback<String>() {
                    @Override
                    public void onResponse(String response) {
                        super.onResponse(response);
                        // Dismissed on success here and on failure below, so the dialog closes
                        // either way.
                        dismiss();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        super.onFailure(t);
                        dismiss();
                    }
                }));
    }

    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                  final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        // Range and flags are copied from the URLSpan so the replacement covers exactly the same
        // text.
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(@NonNull View view) {
                //处理超链接的点击事件
                String url = urlSpan.getURL();
                // Opens the link in WebViewActivity, using the dialog title as the page title.
                getContext().startActivity(
                        WebViewActivity.getLaunchIntent(getContext(), url, title));
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
        // Removing the URLSpan leaves only the ClickableSpan to handle the tap.
        clickableHtmlBuilder.removeSpan(urlSpan);
    }

    private CharSequence getClickableHtml(String html) {
        // Html.fromHtml turns anchor tags into URLSpan objects, which are found and replaced
        // below.
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        // The span array is fetched once before the loop, so adding and removing spans during the
        // loop does not change what is iterated.
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }
}
