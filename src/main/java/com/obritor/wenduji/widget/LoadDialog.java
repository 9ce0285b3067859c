/*
 * Shows a centered, half-transparent loading dialog that plays an animated GIF from app resources
 * and can also show a localized loading caption. The layout is built only in onCreate, so the
 * caption call needs the dialog to have been shown first.
 */
package com.obritor.wenduji.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obritor.wenduji.R;
import com.obritor.wenduji.utils.language.LangeUtils;

public class LoadDialog extends Dialog {
    private Context mContext;
    public LoadDialog(Context context){
        super(context, R.style.LoadingDialog);
        mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        initLayoutParams();
        // The SOURCE strategy keeps the original GIF data in Glide's disk cache rather than only
        // the resized frames.
        ImageView gifImage = findViewById(R.id.git_image);
            Glide.with(mContext)
                    .load(R.drawable.jiazai)
                    .asGif()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(gifImage);
    }

    /**
     * Call only after show(): before onCreate sets the layout, the caption view cannot be found.
     */
    public void setTextVisible() {
        TextView tvContent=findViewById(R.id.dialog_content);
        tvContent.setText(LangeUtils.getLanguageVal(R.string.loading));
        tvContent.setVisibility(View.VISIBLE);
    }



    private void initLayoutParams() {
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.gravity= Gravity.CENTER;
        // Alpha 0.5 makes the whole dialog window half transparent, while dimAmount 0 leaves the
        // screen behind it undimmed.
        attr.alpha= 0.5f;
        attr.dimAmount = 0.0f;
        getWindow().setAttributes(attr);
    }
}
