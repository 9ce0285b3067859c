/*
 * Shows a notice with a title and an HTML body whose links open inside the app's web view activity
 * instead of an external handler. Tapping either the close icon or the confirm button reports the
 * notice to the server through recordBounced. The dialog is dismissed only from that request's
 * callback, on success and on failure alike, and the identification given to the constructor is
 * what the report sends.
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

/**
 * 公告弹窗
 */
public class NoticeDialog extends Dialog {
    /**
     * All three are set at construction and read once when onCreate builds the view; title is also
     * passed as the page title when a link is tapped.
     */
    private String content, title, identification;

    public NoticeDialog(Context context, String title, String content,
                        String identification) {
        super(context, R.style.BackgroundDimEnabledDialog);
        this.title = title;
        this.content = content;
        this.identification = identification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_notice);
        initView();
    }

    private void initView() {
        // The back key cancels the dialog without any server report, and touches outside are
        // ignored; only the two buttons run recordBounced.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvAgree = findViewById(R.id.tv_btn);

        tvTitle.setText(title);

        tvContent.setText(getClickableHtml(content));
        // LinkMovementMethod is what routes taps to the ClickableSpans built by getClickableHtml;
        // without it the links would be drawn but would not react.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        tvAgree.setText(LangeUtils.getLanguageVal(R.string.ok));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordBounced();
            }
        });

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordBounced();
            }
        });
    }

    /**
     * Sends a GET with the token, type 0 and this notice's identification. Because dismiss runs in
     * both callbacks, the dialog stays up until the request ends and still closes if it fails.
     */
    private void recordBounced() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Config.getToken());
        map.put("type", "0");
        map.put("identification", identification);
        OkHttpUtil.doGet(Config.getServer() + "Api/V1/Account/pop_add", "", map, new HttpCallbackImpl<>(
                new ResponseCallback<String>() {
                    @Override
                    public void onResponse(String response) {
                        super.onResponse(response);
                        dismiss();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                        dismiss();
                    }
                }));
    }

    /**
     * 添加超链接
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                  final URLSpan urlSpan) {
        // The replacement span copies the link's range and flags so it covers exactly the same
        // text, and the URLSpan is then removed so only the in-app handler reacts to a tap.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                String url = urlSpan.getURL();
                getContext().startActivity(WebViewActivity.
                        getLaunchIntent(getContext(), url, title));
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
        clickableHtmlBuilder.removeSpan(urlSpan);
    }

    /**
     * Parses the HTML and swaps every URLSpan for a clickable one. For example, '<a
     * href="u">here</a>' yields the text 'here' with a URLSpan over 0..4, which becomes a
     * ClickableSpan over 0..4 that opens u in WebViewActivity.
     */
    private CharSequence getClickableHtml(String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }
}
