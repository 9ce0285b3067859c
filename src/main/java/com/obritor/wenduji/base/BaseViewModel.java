/*
 * Base view model holding the screen, the view callbacks, a model and preferences; the model comes
 * from createModel during construction, and onDestroy forwards to it.
 */
package com.obritor.wenduji.base;

import com.obritor.wenduji.utils.SpUtils;

/**
 * desc   : ViewModel基类
 */
public abstract class BaseViewModel<M extends BaseModel, V extends BaseView> {
    public final String TAG = getClass().getSimpleName();
    public BaseActivity mContext;
    public V mView;
    public M mModel;
    public SpUtils mSpUtils;

    public BaseViewModel(BaseActivity context, V view) {
        this.mContext = context;
        this.mView = view;
        // createModel runs inside the base constructor, before any subclass field initializers, so
        // it must not rely on them.
        this.mModel = createModel();
        this.mSpUtils = SpUtils.getInstance();
    }

    public abstract M createModel();

    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
    }
}
