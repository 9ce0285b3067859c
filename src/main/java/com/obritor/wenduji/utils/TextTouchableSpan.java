/*
 * Abstract ClickableSpan whose subclasses supply onSpanClick; updateDrawState picks the text and
 * background colours from the paint's drawable state each time the span is drawn.
 */
package com.obritor.wenduji.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text with its own colours; the pressed colours apply while the TextView is pressed.
 */
public abstract class TextTouchableSpan extends ClickableSpan {
    private int mNormalTextColor;
    private int mPressedTextColor;
    private int mNormalBgColor;
    private int mPressedBgColor;

    public TextTouchableSpan(int normalTextColor, int pressedTextColor, int normalBgColor, int pressedBgColor) {
        mNormalTextColor = normalTextColor;
        mPressedTextColor = pressedTextColor;
        mNormalBgColor = normalBgColor;
        mPressedBgColor = pressedBgColor;
    }

    public abstract void onSpanClick(View widget);

    @Override
    public void onClick(View widget) {
        onSpanClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        boolean pressed = false;
        // When drawableState is null the span counts as not pressed and gets the normal colours.
        if (ds.drawableState != null) {
            for (int state : ds.drawableState) {
                // OR-ing keeps pressed true once any entry matches, whatever its position in the
                // array.
                pressed |= state == android.R.attr.state_pressed;
            }
        }
        ds.setColor(pressed ? mPressedTextColor : mNormalTextColor);
        ds.bgColor = pressed ? mPressedBgColor : mNormalBgColor;
        // Turns off the underline that ClickableSpan draws by default.
        ds.setUnderlineText(false);
    }
}
