/*
 * Binds the login screen's views to a LoginData model and to two event handlers, one from the
 * login view model and one from the login activity. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. onFieldChange adds bits when the observed LoginData reports a
 * property change. executeBindings then takes and clears the bits and pushes only the affected
 * values into views. Edits flow back through four inverse listeners that copy EditText text into
 * LoginData, while clicks and check changes reach the _internalCallback methods by source id and
 * go to whichever handler is set at that moment.
 */
package com.obritor.wenduji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obritor.wenduji.BR;

public class LoginDBImpl extends LoginDB implements com.obritor.wenduji.generated.callback.OnClickListener.Listener, com.obritor.wenduji.generated.callback.OnCheckedChangeListener.Listener, com.obritor.wenduji.generated.callback.OnCheckedChangeListener1.Listener {

    /**
     * No included layouts, so sIncludes stays null and mapBindings receives null for it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of four views to slots 23 to 26 of the 27-slot bindings array built in the
     * public constructor, so mapBindings can place them there and the private constructor can read
     * them back from those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obritor.wenduji.R.id.rbtn_pwd, 23);
        sViewsWithIds.put(com.obritor.wenduji.R.id.layout_chinese, 24);
        sViewsWithIds.put(com.obritor.wenduji.R.id.layout_english, 25);
        sViewsWithIds.put(com.obritor.wenduji.R.id.tv_agree_protocol, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shown only when data.isDefaultLogin is true; mboundView4 always takes the opposite
     * visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Visible only when data.isDefaultLogin is false, the reverse of mboundView14.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Two-way bound to data.imageCode: executeBindings writes the value in and
     * mboundView5androidTextAttrChanged copies edits back.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Two-way bound to data.smsCode; edits return through mboundView7androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Check listener for cbPwd with source id 9, forwarded to the view-model handler's
     * onCheckedChanged.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * The only RadioGroup listener, for radioGroup; its id 1 is never examined because
     * _internalCallbackOnCheckedChanged1 has no switch.
     */
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etAccount's text changes, once executeBindings has attached this listener in
        // its full-rebind block.
        @Override
        public void onChange() {
            // Reads the current text first, then copies mData into a local so the null check and
            // the write use the same model even if setData runs meanwhile.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.obritor.wenduji.modle.viewdata.LoginData data = mData;
            // data != null
            dataJavaLangObjectNull = (data) != (null);
            // With no LoginData bound, the typed account is dropped; it is not kept anywhere else.
            if (dataJavaLangObjectNull) {
                data.setAccount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow as the account listener, writing to data.password instead.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // data
            com.obritor.wenduji.modle.viewdata.LoginData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            // data != null
            dataJavaLangObjectNull = (data) != (null);
            // A null model drops the edit.
            if (dataJavaLangObjectNull) {
                data.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Carries the image-code field back into data.imageCode.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // data
            com.obritor.wenduji.modle.viewdata.LoginData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setImageCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Carries the SMS-code field back into data.smsCode.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // data
            com.obritor.wenduji.modle.viewdata.LoginData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setSmsCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks root and fills a 27-element array whose indexes are the slots read in the
     * private constructor; the views listed in sViewsWithIds land at 23 to 26.
     */
    public LoginDBImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LoginDBImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields: only LoginData is observed, as field 0
        // in setData and onFieldChange. The views passed here reappear below as inherited fields
        // such as btnLogin and etAccount.
        super(bindingComponent, root, 1
            , (com.obritor.commonui.widget.roundwidget.QMUIRoundButton) bindings[19]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            );
        // Once mapBindings has located each bound view, its tag is reset to null.
        this.btnLogin.setTag(null);
        this.cbProtocol.setTag(null);
        this.cbPwd.setTag(null);
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.ivImageCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.radioGroup.setTag(null);
        this.rbtnSms.setTag(null);
        this.tvGetCode.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 6);
        // Each callback wrapper holds this binding and a source id, and that id is what the
        // _internalCallback switches match. For example, id 12 is attached to btnLogin and leads
        // to handler.next().
        mCallback47 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 14);
        mCallback35 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 2);
        mCallback43 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 10);
        mCallback42 = new com.obritor.wenduji.generated.callback.OnCheckedChangeListener(this, 9);
        mCallback36 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 15);
        mCallback44 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 11);
        mCallback37 = new com.obritor.wenduji.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback45 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 12);
        mCallback40 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 7);
        mCallback38 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.obritor.wenduji.generated.callback.OnCheckedChangeListener1(this, 1);
        mCallback46 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 13);
        mCallback41 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 8);
        // Marks everything dirty and schedules the first executeBindings, which also attaches the
        // listeners above; without it the views would show no model values and pass on no clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x80 is part of every mask in
                // executeBindings, so this one bit re-runs every block. It also overwrites the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. A value of the wrong type fails its cast with ClassCastException,
        // while an unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.handler2 == variableId) {
            setHandler2((com.obritor.wenduji.view.activity.LoginActivity.EventHandler) variable);
        }
        else if (BR.data == variableId) {
            setData((com.obritor.wenduji.modle.viewdata.LoginData) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.obritor.wenduji.viewmodel.LoginVM.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler2(@Nullable com.obritor.wenduji.view.activity.LoginActivity.EventHandler Handler2) {
        // Handler2 gets bit 0x2, but no mask in executeBindings contains it. The click callbacks
        // read mHandler2 when a click happens, so a new handler takes effect without touching any
        // view.
        this.mHandler2 = Handler2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler2);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.obritor.wenduji.modle.viewdata.LoginData Data) {
        // Moves the observer to the new model before storing it. Changes from the old LoginData
        // stop reaching onFieldChange, and those of the new one arrive as local field 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every data mask (0x91, 0x89, 0x81, 0xc1, 0xa1), so replacing the model
            // refreshes every model-driven view. A null model shows defaults: empty texts,
            // mboundView4 visible and rbtnSms gone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.obritor.wenduji.viewmodel.LoginVM.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // As with handler2, bit 0x4 triggers no view update, because only the callbacks read
            // mHandler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LoginData registered in setData; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.obritor.wenduji.modle.viewdata.LoginData) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a LoginData property id into a dirty bit and returns true so a rebind follows. Only
     * the ids below are handled; notifying any other property alone, such as account, password or
     * isOpenLogin, returns false and leaves the views as they are.
     */
    private boolean onChangeData(com.obritor.wenduji.modle.viewdata.LoginData Data, int fieldId) {
        // A notification for the whole object counts the same as replacing the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isChinese) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.accountTip) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.defaultLogin) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.imageCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set by a setter during this pass are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass sees the same handlers and
        // model.
        com.obritor.wenduji.view.activity.LoginActivity.EventHandler handler2 = mHandler2;
        com.obritor.wenduji.modle.viewdata.LoginData data = mData;
        boolean dataIsDefaultLogin = false;
        com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;
        boolean dataIsOpenLogin = false;
        java.lang.String dataPassword = null;
        boolean dataIsChinese = false;
        java.lang.String dataAccountTip = null;
        java.lang.String dataImageCode = null;
        int mboundView4AndroidVisibleDataIsDefaultLoginViewGONEViewVISIBLE = 0;
        java.lang.String dataSmsCode = null;
        int mboundView14AndroidVisibleDataIsDefaultLoginViewVISIBLEViewGONE = 0;
        java.lang.String dataAccount = null;
        int rbtnSmsAndroidVisibleDataIsOpenLoginAndIsChineseViewVISIBLEViewGONE = 0;

        // 0xf9 is 0x80|0x40|0x20|0x10|0x08|0x01, every bit that needs model values; a handler-only
        // change (0x2 or 0x4) skips all reads.
        if ((dirtyFlags & 0xf9L) != 0) {

            // Account hint: re-read on model replacement, full rebind, or an accountTip
            // notification.
            if ((dirtyFlags & 0x91L) != 0) {
                if (data != null) {
                    // read data.accountTip
                    dataAccountTip = data.getAccountTip();
                }
            }
            // isOpenLogin has no bit of its own, so it is re-read only with the model, a full
            // rebind, or an isChinese notification (0x8).
            if ((dirtyFlags & 0x89L) != 0) {
                if (data != null) {
                    // read data.isOpenLogin
                    dataIsOpenLogin = data.isOpenLogin();
                }
                // 0x800 and 0x400 exist only in this local copy and record the branch taken; 0x800
                // gates the isChinese read below.
                if(dataIsOpenLogin) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Account, password and SMS-code texts refresh only on model replacement or full
            // rebind.
            if ((dirtyFlags & 0x81L) != 0) {
                if (data != null) {
                    // read data.password
                    dataPassword = data.getPassword();
                    // read data.account
                    dataAccount = data.getAccount();
                    // read data.smsCode
                    dataSmsCode = data.getSmsCode();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (data != null) {
                    // read data.imageCode
                    dataImageCode = data.getImageCode();
                }
            }
            // Example: with isDefaultLogin true, mboundView4 becomes GONE and mboundView14
            // VISIBLE; with false they swap, so exactly one of the two layouts shows.
            if((dirtyFlags & 0xa1L) != 0) {
                if (data != null) {
                    // read data.isDefaultLogin
                    dataIsDefaultLogin = data.isDefaultLogin();
                }
                if(dataIsDefaultLogin) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }

                    // read (data.isDefaultLogin) ? (View.GONE) : (View.VISIBLE)
                    mboundView4AndroidVisibleDataIsDefaultLoginViewGONEViewVISIBLE = ((dataIsDefaultLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (data.isDefaultLogin) ? (View.VISIBLE) : (View.GONE)
                    mboundView14AndroidVisibleDataIsDefaultLoginViewVISIBLEViewGONE = ((dataIsDefaultLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // data.isChinese is only read while open login is on
        if ((dirtyFlags & 0x800L) != 0) {
            // When isOpenLogin is false, dataIsChinese stays false without getIsChinese being
            // called.
            if (data != null) {
                // read data.isChinese
                dataIsChinese = data.getIsChinese();
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // Example: isOpenLogin true and isChinese true make rbtnSms VISIBLE; if either is
            // false, including when data is null, it is GONE.
            boolean dataIsOpenLoginAndIsChinese = (dataIsOpenLogin) ? (dataIsChinese) : (false);
            if(dataIsOpenLoginAndIsChinese) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }

                // read (data.isOpenLogin && data.isChinese) ? (View.VISIBLE) : (View.GONE)
                rbtnSmsAndroidVisibleDataIsOpenLoginAndIsChineseViewVISIBLEViewGONE = ((dataIsOpenLoginAndIsChinese) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on the full-rebind bit, that is, the first pass and passes
        // after invalidateAll. The callbacks are final, so later passes have nothing new to
        // attach.
        if ((dirtyFlags & 0x80L) != 0) {

            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.btnLogin, mCallback45);
            // No inverse listener is given for checked state, so cbProtocol and cbPwd report
            // changes only to the handler, never to LoginData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbProtocol, mCallback37, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPwd, mCallback42, (androidx.databinding.InverseBindingListener)null);
            // The last argument is the inverse listener that copies typed text into data.account.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.ivImageCode, mCallback35);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView10, mCallback38);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView11, mCallback39);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView12, mCallback40);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView13, mCallback41);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView17, mCallback43);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView18, mCallback44);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView20, mCallback46);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView21, mCallback47);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView22, mCallback48);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            // radioGroup reports its selection only to the handler; the checked id is not written
            // into LoginData.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, mCallback34, (androidx.databinding.InverseBindingListener)null);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.tvGetCode, mCallback36);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The hint follows accountTip; a null tip leaves no hint.
            this.etAccount.setHint(dataAccountTip);
        }
        // Image code is written in its own 0xc1 block, so an imageCode notification does not
        // rewrite the account, password or SMS fields.
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, dataAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, dataPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataSmsCode);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Both visibilities come from the single isDefaultLogin value computed above.
            this.mboundView14.setVisibility(mboundView14AndroidVisibleDataIsDefaultLoginViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(mboundView4AndroidVisibleDataIsDefaultLoginViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataImageCode);
        }
        // Uses the same 0x89 mask as the block that computed the value, so rbtnSms is set only
        // when that value was computed in this pass.
        if ((dirtyFlags & 0x89L) != 0) {

            this.rbtnSms.setVisibility(rbtnSmsAndroidVisibleDataIsOpenLoginAndIsChineseViewVISIBLEViewGONE);
        }
    }

    /**
     * Routes a click by the source id given to its wrapper in the constructor. Ids 2 and 15 go to
     * the activity handler, and all others go to the view-model handler. If the handler is null at
     * click time the click does nothing, and an id with no case is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 15: {
                // handler2
                com.obritor.wenduji.view.activity.LoginActivity.EventHandler handler2 = mHandler2;
                // handler2 != null
                boolean handler2JavaLangObjectNull = false;


                handler2JavaLangObjectNull = (handler2) != (null);
                if (handler2JavaLangObjectNull) {


                    handler2.switchArea();
                }
                break;
            }
            // Id 2 comes from ivImageCode; id 15 comes from mboundView22.
            case 2: {
                // handler2
                com.obritor.wenduji.view.activity.LoginActivity.EventHandler handler2 = mHandler2;
                // handler2 != null
                boolean handler2JavaLangObjectNull = false;


                handler2JavaLangObjectNull = (handler2) != (null);
                if (handler2JavaLangObjectNull) {


                    handler2.getImageCode();
                }
                break;
            }
            // Ids 5 and 7 both call lookUserAgreement, ids 6 and 8 both call lookPrivacyPolicy,
            // and ids 13 and 14 both call wechatLogin, each pair from two different views.
            case 5: {
                // handler
                com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.lookUserAgreement();
                }
                break;
            }
            case 6: {
                // handler
                com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.lookPrivacyPolicy();
                }
                break;
            }
            case 7: {
                // handler
                com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.lookUserAgreement();
                }
                break;
            }
            case 8: {
                // handler
                com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.lookPrivacyPolicy();
                }
                break;
            }
            case 13: {
                // handler
                com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.wechatLogin();
                }
                break;
            }
            case 14: {
                // handler
                com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.wechatLogin();
                }
                break;
            }
            // Id 12 comes from btnLogin.
            case 12: {
                // handler
                com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.next();
                }
                break;
            }
            // Id 11 comes from mboundView18 and id 10 from mboundView17.
            case 11: {
                // handler
                com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.forgetPwd();
                }
                break;
            }
            case 10: {
                // handler
                com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.register();
                }
                break;
            }
            // Id 3 comes from tvGetCode.
            case 3: {
                // handler
                com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.getSMSCode();
                }
                break;
            }
        }
    }
    /**
     * Both checkbox ids reach the same handler method (id 9 is cbPwd, id 4 is cbProtocol), so only
     * the CompoundButton argument tells them apart.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 9: {
                // handler
                com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                // handler
                com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Has no switch on sourceId because radioGroup is the only source, with id 1; the group and
     * its checked view id go straight to the handler.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // handler
        com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: handler2
        0x4L: handler
        0x8L, 0x10L, 0x20L, 0x40L: fields of data
        0x80L: full rebind
    flag mapping end*/
}
