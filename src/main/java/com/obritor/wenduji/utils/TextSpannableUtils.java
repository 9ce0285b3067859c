/*
 * Turns plain text into a SpannableString in which every occurrence of the localized
 * user-agreement and privacy-policy titles becomes a clickable, coloured span. A click opens
 * WebViewActivity on a help-content page of the configured server, using id 8 for the agreement
 * and id 9 for the policy, in the current language.
 */
package com.obritor.wenduji.utils;

import com.obritor.wenduji.common.Config;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import com.obritor.wenduji.R;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.view.activity.WebViewActivity;

public class TextSpannableUtils {
    public static SpannableString getSpannable(final Context context, String plainText) {

        final String userAgreement = LangeUtils.getLanguageVal(R.string.user_agreement);
        final String privacyPolicy = LangeUtils.getLanguageVal(R.string.privacy_policy);

        SpannableString spannableString = new SpannableString(plainText);
        //用户协议
        int userAgreementLength = userAgreement.length();
        int beginIndex = 0;
        int endIndex = 0;
        // The search resumes at the end of each match, so occurrences never overlap. With "Terms"
        // in "Read Terms and Terms", the spans cover 5–10 and 15–20.
        while ((beginIndex = plainText.indexOf(userAgreement, beginIndex)) > -1) {//有可能包涵多处地方
            endIndex = beginIndex + userAgreementLength;
            // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted later at the span's start join the span,
            // while text inserted at its end does not.
            spannableString.setSpan(new TextTouchableSpan(
                            context.getResources().getColor(R.color.blue_color),
                            context.getResources().getColor(R.color.blue_color),
                            context.getResources().getColor(R.color.white),
                            context.getResources().getColor(R.color.white)
                    ) {
                        @Override
                        public void onSpanClick(View widget) {
                            // The server address, language id and page title are read again at
                            // click time, so they reflect the settings in effect then, not when
                            // the span was built.
                            context.startActivity(WebViewActivity.getLaunchIntent(context, Config.getServer() + "Api/V1/Help/content/id/8/lan_id/"+LangeUtils.getLanguageId(),LangeUtils.getLanguageVal(R.string.user_agreement)));
                        }
                    }, beginIndex, endIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//开始位置-结束位置
            beginIndex = endIndex;
        }

        //隐私政策
        int privacyPolicyLength = privacyPolicy.length();
        // Both indexes are reset so the second search scans the whole text again. A policy phrase
        // that overlaps an agreement span still gets its own span.
        beginIndex = 0;
        endIndex = 0;
        while ((beginIndex = plainText.indexOf(privacyPolicy, beginIndex)) > -1) {//有可能包涵多处地方
            endIndex = beginIndex + privacyPolicyLength;
            spannableString.setSpan(new TextTouchableSpan(
                            context.getResources().getColor(R.color.blue_color),
                            context.getResources().getColor(R.color.blue_color),
                            context.getResources().getColor(R.color.white),
                            context.getResources().getColor(R.color.white)
                    ) {
                        @Override
                        public void onSpanClick(View widget) {
                            context.startActivity(WebViewActivity.getLaunchIntent(context, Config.getServer() + "Api/V1/Help/content/id/9/lan_id/"+LangeUtils.getLanguageId(),LangeUtils.getLanguageVal(R.string.privacy_policy)));

                        }
                    }, beginIndex, endIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//开始位置-结束位置
            beginIndex = endIndex;
        }

        return spannableString;
    }
}
