/*
 * Keeps a login form and a LoginData object in sync in both directions, and sends the form's
 * clicks and checkbox changes to two handler objects. Edits typed into the account, image-code and
 * SMS-code fields are copied into LoginData by inverse listeners. Changes from LoginData and from
 * the setters are recorded as bits in mDirtyFlags and applied later by executeBindings, which
 * pushes only the affected values into the views. Click and check listeners are attached once, on
 * the first full pass, and forward numbered callbacks to _internalCallbackOnClick or
 * _internalCallbackOnCheckedChanged. Those methods read the current handler at event time.
 */
package com.obritor.wenduji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.R;

/**
 * Implements both callback Listener interfaces so that every listener built in the constructor
 * calls back into this object with the numeric id it was created with.
 */
public class ThridLoginDBImpl extends ThridLoginDB implements com.obritor.wenduji.generated.callback.OnClickListener.Listener, com.obritor.wenduji.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 12 to 15 of the
        // bindings array; the views in slots 0 to 11 carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 12);
        sViewsWithIds.put(R.id.layout_chinese, 13);
        sViewsWithIds.put(R.id.layout_english, 14);
        sViewsWithIds.put(R.id.tv_agree_protocol, 15);
    }

    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvPrivacyPolicyLink;
    @NonNull
    private final com.obritor.commonui.widget.roundwidget.QMUIRoundButton btnNext;
    @NonNull
    private final android.widget.EditText etImageCode;
    @NonNull
    private final android.widget.EditText etSmsCode;
    @NonNull
    private final android.widget.TextView tvUserAgreement;
    @NonNull
    private final android.widget.TextView tvPrivacyPolicy;
    @NonNull
    private final android.widget.TextView tvUserAgreementLink;
    /**
     * Runs when the account field's text changes: copies the text into mData through setAccount.
     * The edit is dropped when no LoginData is bound.
     */
    private androidx.databinding.InverseBindingListener etAccountAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount)
            //         is data.setAccount(dataAccountGetTextString)
            java.lang.String dataAccountGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.obritor.wenduji.modle.viewdata.LoginData data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setAccount(((java.lang.String) (dataAccountGetTextString)));
            }
        }
    };
    /**
     * Same pattern as the account listener, writing the image-code field's text into LoginData
     * through setImageCode.
     */
    private androidx.databinding.InverseBindingListener etImageCodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etImageCode)
            //         is data.setImageCode(dataImageCodeGetTextString)
            java.lang.String dataImageCodeGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etImageCode);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.obritor.wenduji.modle.viewdata.LoginData data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setImageCode(((java.lang.String) (dataImageCodeGetTextString)));
            }
        }
    };
    /**
     * Same pattern, writing the SMS-code field's text into LoginData through setSmsCode.
     */
    private androidx.databinding.InverseBindingListener etSmsCodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSmsCode)
            //         is data.setSmsCode(dataSmsCodeGetTextString)
            java.lang.String dataSmsCodeGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSmsCode);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.obritor.wenduji.modle.viewdata.LoginData data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setSmsCode(((java.lang.String) (dataSmsCodeGetTextString)));
            }
        }
    };
    @Nullable
    private final android.view.View.OnClickListener onClickNext;
    @Nullable
    private final android.view.View.OnClickListener onClickUserAgreementLink;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener onCheckedProtocol;
    @Nullable
    private final android.view.View.OnClickListener onClickGetImageCode;
    @Nullable
    private final android.view.View.OnClickListener onClickPrivacyPolicyLink;
    @Nullable
    private final android.view.View.OnClickListener onClickPrivacyPolicy;
    @Nullable
    private final android.view.View.OnClickListener onClickUserAgreement;
    @Nullable
    private final android.view.View.OnClickListener onClickGetSmsCode;
    /**
     * Bit set of pending work, guarded by synchronized(this): 0x1 data object, 0x2 handler2, 0x4
     * handler, 0x8 accountTip, 0x10 imageCode, 0x20 full rebind; the -1 start value is replaced by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ThridLoginDBImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots, indexes 0 to 15, matching the highest index (15) read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ThridLoginDBImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The count of 1 is the single observable slot, index 0, that setData registers LoginData
        // in.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (com.obritor.commonui.widget.titlebar.TitleBar) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
        );
        // Each view's tag is cleared once the view is held in a field.
        this.cbProtocol.setTag(null);
        this.etAccount.setTag(null);
        this.ivImageCode.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvPrivacyPolicyLink = (android.widget.TextView) bindings[10];
        this.tvPrivacyPolicyLink.setTag(null);
        this.btnNext = (com.obritor.commonui.widget.roundwidget.QMUIRoundButton) bindings[11];
        this.btnNext.setTag(null);
        this.etImageCode = (android.widget.EditText) bindings[2];
        this.etImageCode.setTag(null);
        this.etSmsCode = (android.widget.EditText) bindings[4];
        this.etSmsCode.setTag(null);
        this.tvUserAgreement = (android.widget.TextView) bindings[7];
        this.tvUserAgreement.setTag(null);
        this.tvPrivacyPolicy = (android.widget.TextView) bindings[8];
        this.tvPrivacyPolicy.setTag(null);
        this.tvUserAgreementLink = (android.widget.TextView) bindings[9];
        this.tvUserAgreementLink.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickNext = new com.obritor.wenduji.generated.callback.OnClickListener(this, 8);
        this.onClickUserAgreementLink = new com.obritor.wenduji.generated.callback.OnClickListener(this, 6);
        this.onCheckedProtocol = new com.obritor.wenduji.generated.callback.OnCheckedChangeListener(this, 3);
        this.onClickGetImageCode = new com.obritor.wenduji.generated.callback.OnClickListener(this, 1);
        this.onClickPrivacyPolicyLink = new com.obritor.wenduji.generated.callback.OnClickListener(this, 7);
        this.onClickPrivacyPolicy = new com.obritor.wenduji.generated.callback.OnClickListener(this, 5);
        this.onClickUserAgreement = new com.obritor.wenduji.generated.callback.OnClickListener(this, 4);
        this.onClickGetSmsCode = new com.obritor.wenduji.generated.callback.OnClickListener(this, 2);
        // Sets 0x20 so that the first executeBindings attaches every listener and reads every
        // LoginData property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x20 alone is enough because each mask tested in
            // executeBindings (0x21, 0x29, 0x31, 0x20) contains it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id that matches none of the three variables.
        boolean variableSet = true;
        if (BR.handler2 == variableId) {
            setHandler2((com.obritor.wenduji.view.activity.ThridLoginActivity.EventHandler) variable);
        } else if (BR.data == variableId) {
            setData((com.obritor.wenduji.modle.viewdata.LoginData) variable);
        } else if (BR.handler == variableId) {
            setHandler((com.obritor.wenduji.viewmodel.LoginVM.EventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler2(@Nullable com.obritor.wenduji.view.activity.ThridLoginActivity.EventHandler Handler2) {
        this.mHandler2 = Handler2;
        synchronized (this) {
            // No mask in executeBindings tests 0x2 or 0x4, so a new handler changes no view; the
            // click callbacks read mHandler2 and mHandler when the event fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler2);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.obritor.wenduji.modle.viewdata.LoginData Data) {
        // Moves the property-change registration in slot 0 to the new object, so later LoginData
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.obritor.wenduji.viewmodel.LoginVM.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeData((com.obritor.wenduji.modle.viewdata.LoginData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(com.obritor.wenduji.modle.viewdata.LoginData Data, int fieldId) {
        // Turns LoginData notifications into dirty bits; changes to account or smsCode return
        // false and set no bit, so the values the inverse listeners write are not pushed back into
        // the fields.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.accountTip) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.imageCode) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAccount = null;
        com.obritor.wenduji.view.activity.ThridLoginActivity.EventHandler handler2 = mHandler2;
        com.obritor.wenduji.modle.viewdata.LoginData data = mData;
        java.lang.String dataImageCode = null;
        com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;
        java.lang.String dataAccountTip = null;
        java.lang.String dataSmsCode = null;

        // 0x21 is data-object or full rebind; account and smsCode are re-read only when the whole
        // object changes.
        if ((dirtyFlags & 0x21L) != 0) {
            // read data.account
            dataAccount = ((data) != null) ? data.getAccount() : null;
            // read data.smsCode
            dataSmsCode = ((data) != null) ? data.getSmsCode() : null;
        }
        // 0x31 adds the imageCode bit: an imageCode notification sets 0x10, and 0x10 & 0x31 is
        // non-zero while 0x10 & 0x21 is zero, so only the image-code field is refreshed.
        if ((dirtyFlags & 0x31L) != 0) {
            // read data.imageCode
            dataImageCode = ((data) != null) ? data.getImageCode() : null;
        }
        // 0x29 adds the accountTip bit, refreshing only the account field's hint.
        if ((dirtyFlags & 0x29L) != 0) {
            // read data.accountTip
            dataAccountTip = ((data) != null) ? data.getAccountTip() : null;
        }
        // Listeners depend on no variable, so they are attached only on the full pass started by
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbProtocol, (android.widget.CompoundButton.OnCheckedChangeListener)this.onCheckedProtocol, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountAttrChanged);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.ivImageCode, this.onClickGetImageCode);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.tvPrivacyPolicyLink, this.onClickPrivacyPolicyLink);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.btnNext, this.onClickNext);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etImageCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etImageCodeAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSmsCodeAttrChanged);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.tvUserAgreement, this.onClickUserAgreement);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.tvPrivacyPolicy, this.onClickPrivacyPolicy);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.tvUserAgreementLink, this.onClickUserAgreementLink);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.tvGetCode, this.onClickGetSmsCode);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.etAccount.setHint(dataAccountTip);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, dataAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSmsCode, dataSmsCode);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etImageCode, dataImageCode);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the id given in the constructor; only id 1 uses handler2, and ids 2 and 4
        // to 8 use handler.
        switch (sourceId) {
            case 1:
            {
                // localize variables for thread safety
                // handler2 != null
                boolean handler2JavaLangObjectNull = false;
                // handler2
                com.obritor.wenduji.view.activity.ThridLoginActivity.EventHandler handler2 = mHandler2;


                handler2JavaLangObjectNull = (handler2) != (null);
                if (handler2JavaLangObjectNull) {




                    handler2.getImageCode();
                }
                break;
            }
            case 2:
            {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.getSMSCode();
                }
                break;
            }
            case 4:
            {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.lookUserAgreement();
                }
                break;
            }
            case 5:
            {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.lookPrivacyPolicy();
                }
                break;
            }
            case 6:
            {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.lookUserAgreement();
                }
                break;
            }
            case 7:
            {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.lookPrivacyPolicy();
                }
                break;
            }
            case 8:
            {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.next();
                }
                break;
            }
        }
    }

    /**
     * sourceId is not checked because only one checked-change listener (id 3) exists; the button
     * and its new checked state are passed to handler.onCheckedChanged.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
}
