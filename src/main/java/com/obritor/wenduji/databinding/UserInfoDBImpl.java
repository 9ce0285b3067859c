/*
 * Binds a user-profile screen: it shows an avatar, a nickname, an account, an address and a
 * birthday from a UserData holder, and sends five clicks to a UserInfoActivity.EventHandler.
 * Setters and property-change notices only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, then recomputes the
 * data-driven views. The click listeners are attached once, on the full-invalidation pass, and
 * read mHandler when they fire, so a handler set later works without rebinding. The data object is
 * watched as local field 0, which feeds onFieldChange.
 */
package com.obritor.wenduji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.R;

public class UserInfoDBImpl extends UserInfoDB  implements com.obritor.wenduji.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expressions are found by id and stored in slots 8 to 10 of the 11-slot
     * bindings array; mapBindings fills the remaining slots for the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 8);
        sViewsWithIds.put(R.id.tv_left, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The base class has no public field for the nickname row, so it is kept here for its content
     * and click bindings.
     */
    @NonNull
    private final com.obritor.wenduji.widget.SettingView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserInfoDBImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 11-slot array; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserInfoDBImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 declares one observable local field, slot 0, under which setData registers
        // the UserData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.obritor.wenduji.widget.SettingView) bindings[4]
            , (com.obritor.wenduji.widget.SettingView) bindings[7]
            , (com.obritor.wenduji.widget.SettingView) bindings[6]
            , (com.obritor.wenduji.widget.SettingView) bindings[5]
            , (com.obritor.commonui.widget.titlebar.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared on the bound views once they have been mapped.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.obritor.wenduji.widget.SettingView) bindings[3];
        this.mboundView3.setTag(null);
        this.root.setTag(null);
        this.svAccount.setTag(null);
        this.svAddress.setTag(null);
        this.svBirthday.setTag(null);
        this.svGender.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 5);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 for the
        // layout in slot 1, 2 for the nickname row, 3 for gender, 4 for birthday and 5 for
        // address.
        mCallback21 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 4);
        // The first pass runs with 0x8 set. It fills the views from whatever data is present, all
        // null before setData, and it attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 is data replaced or all of its properties changed, 0x2 is handler
                // replaced, 0x4 is data.userinfo changed and 0x8 is full invalidation; 0x10 and
                // 0x20 are set only inside executeBindings. Assigning 0x8 instead of OR-ing drops
                // other pending bits, which loses nothing because every data step also runs on 0x8
                // (mask 0xd = 0x1|0x4|0x8). It also replaces the all-ones start value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings consumes the bits; a handler-only change (0x2)
            // also counts, though no view work follows from it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than data or handler returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (BR.data == variableId) {
            setData((com.obritor.wenduji.modle.viewdata.UserData) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.obritor.wenduji.view.activity.UserInfoActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.obritor.wenduji.modle.viewdata.UserData Data) {
        // Moves the change listener from the previous data object to this one under local field 0,
        // so its later property notices reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.obritor.wenduji.view.activity.UserInfoActivity.EventHandler Handler) {
        // Only the field and bit 0x2 change: no view depends on the handler, because the click
        // callbacks read mHandler when they fire.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only watched field; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.obritor.wenduji.modle.viewdata.UserData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.obritor.wenduji.modle.viewdata.UserData Data, int fieldId) {
        // A whole-object change is treated like new data (0x1), and a userinfo change sets 0x4.
        // Both fall inside the 0xd mask, so both cause the same recomputation. Any other property
        // returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.userinfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes made during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserinfoNickname = null;
        java.lang.String dataUserinfoBirthday = null;
        java.lang.String dataUserinfoMobile = null;
        java.lang.String dataUserinfoProvinceText = null;
        java.lang.String dataUserinfoCityText = null;
        java.lang.String dataUserinfoAreaText = null;
        java.lang.String dataUserinfoAvatar = null;
        java.lang.String dataUserinfoProvinceCity = null;
        java.lang.String dataUserinfoAddress = null;
        java.lang.String dataUserinfoEmail = null;
        java.lang.String dataUserinfoAccount = null;
        // The fields are read once into locals, so the whole pass works on the same data and
        // handler.
        com.obritor.wenduji.modle.viewdata.UserData data = mData;
        com.obritor.wenduji.view.activity.UserInfoActivity.EventHandler handler = mHandler;
        boolean dataUserinfoMobileEmpty = false;
        com.obritor.wenduji.modle.bean.UserInfo dataUserinfo = null;

        if ((dirtyFlags & 0xdL) != 0) {

                // Null data or a null userinfo leaves every string null, and those nulls are
                // passed on to the views as they are.
                if (data != null) {
                    // read data.userinfo
                    dataUserinfo = data.getUserinfo();
                }


                if (dataUserinfo != null) {
                    // read data.userinfo.birthday
                    dataUserinfoBirthday = dataUserinfo.getBirthday();
                    // read data.userinfo.province_text
                    dataUserinfoProvinceText = dataUserinfo.getProvince_text();
                    // read data.userinfo.avatar
                    dataUserinfoAvatar = dataUserinfo.getAvatar();
                    // read data.userinfo.mobile
                    dataUserinfoMobile = dataUserinfo.getMobile();
                    // read data.userinfo.city_text
                    dataUserinfoCityText = dataUserinfo.getCity_text();
                    // read data.userinfo.nickname
                    dataUserinfoNickname = dataUserinfo.getNickname();
                    // read data.userinfo.area_text
                    dataUserinfoAreaText = dataUserinfo.getArea_text();
                }


                // A null mobile counts as not empty, so the account then shows the null mobile
                // rather than the email.
                if (dataUserinfoMobile != null) {
                    // read data.userinfo.mobile.isEmpty()
                    dataUserinfoMobileEmpty = dataUserinfoMobile.isEmpty();
                }
            // The choice is recorded as a bit: 0x20 when the mobile is empty, 0x10 otherwise, and
            // only 0x20 causes the email to be read below. Example: mobile "" sets 0x20 and the
            // account becomes the email; mobile "123" sets 0x10 and the account stays "123".
            if((dirtyFlags & 0xdL) != 0) {
                if(dataUserinfoMobileEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // The address is province, city and area joined with no separator, so "A", "B" and
                // "C" give "ABC". A null province leaves the address null.
                if (dataUserinfoProvinceText != null) {
                    // read data.userinfo.province_text.concat(data.userinfo.city_text)
                    dataUserinfoProvinceCity = dataUserinfoProvinceText.concat(dataUserinfoCityText);
                }


                if (dataUserinfoProvinceCity != null) {
                    // read data.userinfo.province_text.concat(data.userinfo.city_text).concat(data.userinfo.area_text)
                    dataUserinfoAddress = dataUserinfoProvinceCity.concat(dataUserinfoAreaText);
                }
        }
        // The email is read only when the account will show it.
        if ((dirtyFlags & 0x20L) != 0) {

                if (dataUserinfo != null) {
                    // read data.userinfo.email
                    dataUserinfoEmail = dataUserinfo.getEmail();
                }
        }

        // When 0x20 was not set, dataUserinfoEmail is still null here, but that case selects the
        // mobile, so the null email is never shown.
        if ((dirtyFlags & 0xdL) != 0) {

                // read data.userinfo.mobile.isEmpty() ? data.userinfo.email : data.userinfo.mobile
                dataUserinfoAccount = ((dataUserinfoMobileEmpty) ? (dataUserinfoEmail) : (dataUserinfoMobile));
        }
        // All data-driven views are refreshed together whenever 0x1, 0x4 or 0x8 is set, even if
        // only one value changed.
        if ((dirtyFlags & 0xdL) != 0) {

            com.obritor.wenduji.widget.DatabindingAttr.loadImage(this.ivAvatar, dataUserinfoAvatar);
            com.obritor.wenduji.widget.DatabindingAttr.setContent(this.mboundView3, dataUserinfoNickname);
            com.obritor.wenduji.widget.DatabindingAttr.setContent(this.svAccount, dataUserinfoAccount);
            com.obritor.wenduji.widget.DatabindingAttr.setContent(this.svAddress, dataUserinfoAddress);
            com.obritor.wenduji.widget.DatabindingAttr.setContent(this.svBirthday, dataUserinfoBirthday);
        }
        // Listeners are attached only on full invalidation; they never need rebinding because they
        // hold this binding, not the handler.
        if ((dirtyFlags & 0x8L) != 0) {

            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView3, mCallback20);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.root, mCallback19);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.svAddress, mCallback23);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.svBirthday, mCallback22);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.svGender, mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.obritor.wenduji.view.activity.UserInfoActivity.EventHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                // mHandler is read into a local and null-checked, so a click with no handler set
                // does nothing; the later cases repeat this pattern.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.avatar();
                }
                break;
            }
            case 2: {
                com.obritor.wenduji.view.activity.UserInfoActivity.EventHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.nickname();
                }
                break;
            }
            case 3: {
                com.obritor.wenduji.view.activity.UserInfoActivity.EventHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.gender();
                }
                break;
            }
            case 4: {
                com.obritor.wenduji.view.activity.UserInfoActivity.EventHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.birthday();
                }
                break;
            }
            case 5: {
                com.obritor.wenduji.view.activity.UserInfoActivity.EventHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.address();
                }
                break;
            }
        }
    }

}
