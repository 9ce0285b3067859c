/*
 * Connects the registration form to its LoginData model and two event handlers. Model fields are
 * copied into the text views, and edits flow back into the model through inverse listeners. Clicks
 * and checkbox changes are routed to handler methods by numeric source id. All pending work lives
 * in mDirtyFlags, a bit mask that setters and model notifications OR into. executeBindings
 * snapshots and clears that mask under the lock, reads only the model values whose bits are set,
 * and updates just the matching views. Listeners are installed once, on the pass that follows
 * invalidateAll.
 */
package com.obritor.wenduji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.R;
import com.obritor.wenduji.widget.DatabindingAttr;

public class RegisterDBImpl extends RegisterDB implements com.obritor.wenduji.generated.callback.OnClickListener.Listener, com.obritor.wenduji.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expression are found by id and placed in slots 17 to 19 of the
        // 20-slot bindings array; slots 0 to 16 hold the views that carry bindings.
        sViewsWithIds.put(R.id.titleBar, 17);
        sViewsWithIds.put(R.id.layout_chinese, 18);
        sViewsWithIds.put(R.id.layout_english, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields are bound views that RegisterDB does not expose, and each number is
     * the bindings slot the view came from. Slot 10's visibility follows isRegisterPage, slots 12
     * to 16 take click callbacks, and slots 2 and 4 are the image-code and SMS-code fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Its label switches between R.string.im_register and R.string.ok with isRegisterPage, and a
     * click on it calls handler.next().
     */
    @NonNull
    private final com.obritor.commonui.widget.roundwidget.QMUIRoundButton mboundView16;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback field is created once in the constructor from this binding and a number, and
     * the switch cases in the two _internalCallback methods handle those same numbers.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etAccount's text changes and stores the current text in data.account, which
        // makes account a two-way field. With mData null the edit is dropped, and no model is
        // created here.
        @Override
        public void onChange() {
            // Inverse of data.account
            //         is data.setAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.obritor.wenduji.modle.viewdata.LoginData data = mData;



            // The model is read once into a local so the null check and the setter call use the
            // same object.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setAccount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as above, writing etPassword's text into data.password.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password
            //         is data.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.obritor.wenduji.modle.viewdata.LoginData data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etPasswordAgain's text into data.repassword.
     */
    private androidx.databinding.InverseBindingListener etPasswordAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.repassword
            //         is data.setRepassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordAgain);
            // data
            com.obritor.wenduji.modle.viewdata.LoginData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setRepassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the image-code field (slot 2) into data.imageCode. Because onChangeData also watches
     * imageCode, a notification for that property re-reads the value into this same field on the
     * next pass.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.imageCode
            //         is data.setImageCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // data
            com.obritor.wenduji.modle.viewdata.LoginData data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setImageCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the SMS-code field (slot 4) into data.smsCode.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.smsCode
            //         is data.setSmsCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.obritor.wenduji.modle.viewdata.LoginData data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setSmsCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Locates all 20 views first, then hands the filled array to the private constructor.
     */
    public RegisterDBImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RegisterDBImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the LoginData passed to setData.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.obritor.commonui.widget.titlebar.TitleBar) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag each bound view carried from the layout so it does not stay on the view
        // after mapping.
        this.cbProtocol.setTag(null);
        this.cbPwd.setTag(null);
        this.cbPwdAgin.setTag(null);
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordAgain.setTag(null);
        this.ivImageCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.obritor.commonui.widget.roundwidget.QMUIRoundButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 8);
        // These numbers pair each callback with a switch case. Case 1 is the image code and case 2
        // is the SMS code. Cases 6 and 8 call lookUserAgreement, 7 and 9 call lookPrivacyPolicy,
        // and 10 is the main button. Cases 3 to 5 are the three checkboxes.
        mCallback6 = new com.obritor.wenduji.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback12 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 9);
        mCallback9 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 10);
        mCallback8 = new com.obritor.wenduji.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback4 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 7);
        mCallback7 = new com.obritor.wenduji.generated.callback.OnCheckedChangeListener(this, 4);
        // Must come after the callbacks exist, because the pass invalidateAll schedules is the one
        // that installs them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, and every mask tested in executeBindings includes
                // it, so one pass refreshes every view and wires every listener. This assignment
                // replaces the initial all-ones value rather than adding to it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or notification until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id, and an unknown id returns false and changes nothing. isRegisterPage
        // is unboxed, so passing null for it throws NullPointerException.
        if (BR.data == variableId) {
            setData((com.obritor.wenduji.modle.viewdata.LoginData) variable);
        }
        else if (BR.isRegisterPage == variableId) {
            setIsRegisterPage((boolean) variable);
        }
        else if (BR.registerHandler == variableId) {
            setRegisterHandler((com.obritor.wenduji.view.activity.RegisterActivity.EventHandler) variable);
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
    public void setData(@Nullable com.obritor.wenduji.modle.viewdata.LoginData Data) {
        // Registers the new model as observed object 0, replacing any earlier one, so its property
        // notifications reach onFieldChange with id 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read every model-backed value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setIsRegisterPage(boolean IsRegisterPage) {
        this.mIsRegisterPage = IsRegisterPage;
        synchronized(this) {
            // Bit 0x2 drives only the section visibility and the button label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isRegisterPage);
        super.requestRebind();
    }
    @Override
    public void setRegisterHandler(@Nullable com.obritor.wenduji.view.activity.RegisterActivity.EventHandler RegisterHandler) {
        // Handlers are read when an event fires, so bits 0x4 and 0x8 change no view; the pass they
        // schedule finds nothing to update for them.
        this.mRegisterHandler = RegisterHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.registerHandler);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.obritor.wenduji.viewmodel.LoginVM.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the LoginData, is observed, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.obritor.wenduji.modle.viewdata.LoginData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.obritor.wenduji.modle.viewdata.LoginData Data, int fieldId) {
        // A whole-object change maps to 0x1, accountTip to 0x10 and imageCode to 0x20, and a true
        // result asks the base class for a rebind. Other properties, such as account or password,
        // return false. Their notifications do not reach the views until data is set again or
        // invalidateAll runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.accountTip) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.imageCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter running during this pass
            // sets bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataVertifyCodeHint = null;
        int isRegisterPageVISIBLEGONE = 0;
        com.obritor.wenduji.modle.viewdata.LoginData data = mData;
        // Variables are copied into locals once, so the whole pass works from one consistent set
        // even if a setter runs meanwhile.
        boolean isRegisterPage = mIsRegisterPage;
        java.lang.String dataRepassword = null;
        com.obritor.wenduji.view.activity.RegisterActivity.EventHandler registerHandler = mRegisterHandler;
        java.lang.String accountTip = null;
        java.lang.String dataImageCode = null;
        java.lang.String smsCode = null;
        int isRegisterPageIMRegisterAndroidStringOk = 0;
        com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;
        java.lang.String dataAccount = null;
        java.lang.String dataPassword = null;

        // 0x71 covers the bits that need model reads: full rebind, data, accountTip and imageCode.
        // Each read is skipped when data is null, which leaves the locals null so the matching
        // views are cleared.
        if ((dirtyFlags & 0x71L) != 0) {


                // Example: a notification for accountTip alone sets 0x10. Since 0x10 & 0x41 is 0,
                // these five reads are skipped. Since 0x10 & 0x51 is non-zero, only accountTip is
                // read, and it becomes etAccount's hint below.
                if ((dirtyFlags & 0x41L) != 0) {
                        if (data != null) {
                            // read data.repassword
                            dataRepassword = data.getRepassword();
                            // read data.vertifyCodeHint
                            dataVertifyCodeHint = data.getVertifyCodeHint();
                            // read data.password
                            dataPassword = data.getPassword();
                            // read data.account
                            dataAccount = data.getAccount();
                            // read data.smsCode
                            smsCode = data.getSmsCode();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {

                        if (data != null) {
                            // read data.accountTip
                            accountTip = data.getAccountTip();
                        }
                }
                // imageCode has its own bit, so a change to it re-reads just that one value.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (data != null) {
                            // read data.imageCode
                            dataImageCode = data.getImageCode();
                        }
                }
        }
        // 0x7e is every tracked bit except 0x1, and inside it only the 0x42 test leads to any
        // work.
        if ((dirtyFlags & 0x7eL) != 0) {


                if ((dirtyFlags & 0x42L) != 0) {

                        // Example: setIsRegisterPage(true) sets 0x2. Since 0x2 & 0x71 is 0, no
                        // model reads run. Since 0x2 & 0x42 is non-zero, this yields View.VISIBLE
                        // and R.string.im_register; false yields View.GONE and R.string.ok.
                        if(isRegisterPage) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    // read isRegisterPage ? View.VISIBLE : View.GONE
                    isRegisterPageVISIBLEGONE = ((isRegisterPage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isRegisterPage ? @string/im_register : @string/ok
                    isRegisterPageIMRegisterAndroidStringOk = ((isRegisterPage) ? (com.obritor.wenduji.R.string.im_register) : (com.obritor.wenduji.R.string.ok));
                }
        }
        // Runs only on a full rebind and installs every checkbox, text-watcher and click listener
        // once. They look up their targets at event time, so they need no refresh. The checkboxes
        // get a null inverse listener, so their checked state is never written to the model.
        if ((dirtyFlags & 0x40L) != 0) {

                CompoundButtonBindingAdapter.setListeners(this.cbProtocol, mCallback8, (androidx.databinding.InverseBindingListener)null);
                CompoundButtonBindingAdapter.setListeners(this.cbPwd, mCallback6, (androidx.databinding.InverseBindingListener)null);
                CompoundButtonBindingAdapter.setListeners(this.cbPwdAgin, mCallback7, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordAgainandroidTextAttrChanged);
                DatabindingAttr.onClick(this.ivImageCode, (android.view.View.OnClickListener)mCallback4);
                DatabindingAttr.onClick(this.mboundView12, (android.view.View.OnClickListener)mCallback9);
                DatabindingAttr.onClick(this.mboundView13, (android.view.View.OnClickListener)mCallback10);
                DatabindingAttr.onClick(this.mboundView14, (android.view.View.OnClickListener)mCallback11);
                DatabindingAttr.onClick(this.mboundView15, (android.view.View.OnClickListener)mCallback12);
                DatabindingAttr.onClick(this.mboundView16, (android.view.View.OnClickListener)mCallback13);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
                DatabindingAttr.onClick(this.tvGetCode, (android.view.View.OnClickListener)mCallback5);
        }
        // The hint follows data.accountTip, and its own bit lets it refresh without rewriting the
        // typed account text.
        if ((dirtyFlags & 0x51L) != 0) {

            this.etAccount.setHint(accountTip);
        }
        // These texts refresh only on 0x1 or 0x40, so typed text stays until the model is replaced
        // or everything is invalidated. The SMS field also takes its hint from
        // data.vertifyCodeHint.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, dataAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, dataPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordAgain, dataRepassword);
            this.mboundView4.setHint(dataVertifyCodeHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, smsCode);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView10.setVisibility(isRegisterPageVISIBLEGONE);
            // The value passed is the string resource id chosen above from isRegisterPage.
            this.mboundView16.setText(isRegisterPageIMRegisterAndroidStringOk);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The image-code field is rewritten on 0x1, 0x20 or 0x40.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataImageCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // registerHandler != null
        boolean registerHandlerJavaLangObjectNull = false;
        // registerHandler
        com.obritor.wenduji.view.activity.RegisterActivity.EventHandler registerHandler = mRegisterHandler;
        // handler != null
        boolean handlerJavaLangObjectNull_1 = false;
        // handler != null
        boolean handlerJavaLangObjectNull_2 = false;
        // handler != null
        boolean handlerJavaLangObjectNull_3 = false;
        // handler != null
        boolean handlerJavaLangObjectNull_4 = false;




        // Handlers are read from the fields when the click arrives, so the latest setHandler or
        // setRegisterHandler value is used. A null handler makes the click do nothing, and ids
        // with no case are ignored. Only case 1 uses registerHandler; every other case uses
        // handler.
        switch(sourceId) {
            // Sent by mboundView12; case 8 from mboundView14 makes the same lookUserAgreement
            // call.
            case 6: {
                // Handler sourceId 6

                    // handler.lookUserAgreement()
                    handlerJavaLangObjectNull_4 = (handler) != (null);
                    if (handlerJavaLangObjectNull_4) {



                        handler.lookUserAgreement();
                    }

                break;
            }
            // Sent by mboundView13; case 9 from mboundView15 makes the same lookPrivacyPolicy
            // call.
            case 7: {
                // Handler sourceId 7

                    // handler.lookPrivacyPolicy()
                    handlerJavaLangObjectNull_2 = (handler) != (null);
                    if (handlerJavaLangObjectNull_2) {



                        handler.lookPrivacyPolicy();
                    }

                break;
            }
            case 8: {
                // Handler sourceId 8

                    // handler.lookUserAgreement()
                    handlerJavaLangObjectNull_3 = (handler) != (null);
                    if (handlerJavaLangObjectNull_3) {



                        handler.lookUserAgreement();
                    }

                break;
            }
            case 9: {
                // Handler sourceId 9

                    // handler.lookPrivacyPolicy()
                    handlerJavaLangObjectNull_1 = (handler) != (null);
                    if (handlerJavaLangObjectNull_1) {



                        handler.lookPrivacyPolicy();
                    }

                break;
            }
            // Sent by tvGetCode.
            case 2: {
                // Handler sourceId 2

                    // handler.getSMSCode()
                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {



                        handler.getSMSCode();
                    }
                break;
            }
            // Sent by mboundView16, the button whose label depends on isRegisterPage.
            case 10: {
                // Handler sourceId 10

                    // handler.next()
                    handlerJavaLangObjectNull_4 = (handler) != (null);
                    if (handlerJavaLangObjectNull_4) {



                        handler.next();
                    }

                break;
            }
            // Sent by ivImageCode, the only source routed to registerHandler.
            case 1: {
                // Handler sourceId 1

                    // registerHandler.getImageCode()
                    registerHandlerJavaLangObjectNull = (registerHandler) != (null);
                    if (registerHandlerJavaLangObjectNull) {



                        registerHandler.getImageCode();
                    }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // handler
        com.obritor.wenduji.viewmodel.LoginVM.EventHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;




        // All three checkboxes forward to the same handler.onCheckedChanged with the button and
        // its new state: id 3 is cbPwd, 4 is cbPwdAgin and 5 is cbProtocol. The CompoundButton
        // argument is the only thing that tells them apart. A null handler drops the event.
        switch(sourceId) {
            case 3: {
                // Handler sourceId 3

                    // handler.onCheckedChanged(callbackArg_0, callbackArg_1)
                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {







                        handler.onCheckedChanged(callbackArg_0, callbackArg_1);
                    }

                break;
            }
            case 4: {
                // Handler sourceId 4

                    // handler.onCheckedChanged(callbackArg_0, callbackArg_1)
                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {







                        handler.onCheckedChanged(callbackArg_0, callbackArg_1);
                    }

                break;
            }
            case 5: {
                // Handler sourceId 5

                    // handler.onCheckedChanged(callbackArg_0, callbackArg_1)
                    handlerJavaLangObjectNull = (handler) != (null);
                    if (handlerJavaLangObjectNull) {







                        handler.onCheckedChanged(callbackArg_0, callbackArg_1);
                    }

                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
