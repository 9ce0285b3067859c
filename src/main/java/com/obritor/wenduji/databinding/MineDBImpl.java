/*
 * Binds the mine screen. It shows the user's avatar, a nickname that falls back to the mobile
 * number, and the version text from a UserData object, and it routes seven clickable rows to the
 * fragment's event handler. setData registers the UserData in observer slot 0, so its property
 * changes come back through onFieldChange. Setters and those changes set bits in mDirtyFlags under
 * the lock and request a rebind. executeBindings then takes the bits and updates only what they
 * mark: avatar and nickname, the version text, or the one-time click listeners. Clicks go through
 * numbered callbacks into _internalCallbackOnClick, which reads the current handler at click time.
 */
package com.obritor.wenduji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.R;

public class MineDBImpl extends MineDB  implements com.obritor.wenduji.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; of the 13 slots, only tv_address (slot 11) and
        // tv_wechat_nick (slot 12) are located by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.tv_wechat_nick, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView tvCheckUpdate;
    @NonNull
    private final android.widget.TextView tvLanguageSet;
    @NonNull
    private final android.widget.TextView tvNickname;
    @NonNull
    private final android.widget.TextView tvSafeSetting;
    @NonNull
    private final android.widget.TextView tvShareManage;
    @NonNull
    private final android.widget.TextView tvUserInfo;
    @NonNull
    private final android.widget.TextView tvWechatBind;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MineDBImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MineDBImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 11, 9 and 12 become the base class's ivAvatar, tvAddress, tvVersion and
        // tvWechatNick; local field count 1 is the UserData observer slot.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Tags are cleared on every slot-mapped view below, but not on tvAddress and tvWechatNick,
        // the two views mapped through sViewsWithIds.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.tvCheckUpdate = (android.widget.TextView) bindings[8];
        this.tvCheckUpdate.setTag(null);
        this.tvLanguageSet = (android.widget.TextView) bindings[6];
        this.tvLanguageSet.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[2];
        this.tvNickname.setTag(null);
        this.tvSafeSetting = (android.widget.TextView) bindings[7];
        this.tvSafeSetting.setTag(null);
        this.tvShareManage = (android.widget.TextView) bindings[5];
        this.tvShareManage.setTag(null);
        this.tvUserInfo = (android.widget.TextView) bindings[3];
        this.tvUserInfo.setTag(null);
        this.tvVersion.setTag(null);
        this.tvWechatBind = (android.widget.TextView) bindings[4];
        this.tvWechatBind.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which falls inside every mask executeBindings tests
                // (0x8, 0x9, 0xd), so one pass refreshes avatar, nickname, version and listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.handler and BR.data; any other id returns false and nothing changes.
        if (BR.handler == variableId) {
            setHandler((com.obritor.wenduji.view.fragment.MineFragment.EventHandler) variable);
        }
        else if (BR.data == variableId) {
            setData((com.obritor.wenduji.modle.viewdata.UserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.obritor.wenduji.view.fragment.MineFragment.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, so a new handler changes no view; the click
            // callbacks read mHandler when clicked, so they pick up the new handler anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.obritor.wenduji.modle.viewdata.UserData Data) {
        // Moves observer slot 0 to the new object before mData is assigned, so change events now
        // come from Data rather than from the previous value.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 falls inside both the 0xd and 0x9 masks, so avatar, nickname and version are all
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the UserData, is observed; other slot ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.obritor.wenduji.modle.viewdata.UserData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.obritor.wenduji.modle.viewdata.UserData Data, int fieldId) {
        // A whole-object change (BR._all) sets 0x1 for a full refresh. BR.userinfo sets 0x4, which
        // is inside 0xd but not 0x9, so avatar and nickname refresh while the version does not.
        // Any other field id returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.userinfo: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so updates arriving during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataVersion = null;
        int dataUserinfoNicknameLength = 0;
        com.obritor.wenduji.view.fragment.MineFragment.EventHandler handler = mHandler;
        java.lang.String dataUserinfoNickname = null;
        java.lang.String dataUserinfoMobile = null;
        java.lang.String nick = null;
        com.obritor.wenduji.modle.viewdata.UserData data = mData;
        com.obritor.wenduji.modle.bean.UserInfo dataUserinfo = null;
        boolean dataUserinfoNicknameLengthGreater0 = false;
        java.lang.String dataUserinfoAvatar = null;

        // 0xd means data (0x1), userinfo (0x4) or the initial pass (0x8). Null values fall through
        // each read: null data gives a null userinfo, a null nickname and a length of 0.
        if ((dirtyFlags & 0xdL) != 0) {


                // read data.userinfo
                dataUserinfo = ((data != null) ? data.getUserinfo() : null);


                // read data.userinfo != null ? data.userinfo.nickname : null
                dataUserinfoNickname = ((dataUserinfo != null) ? dataUserinfo.getNickname() : null);
                // read data.userinfo != null ? data.userinfo.avatar : null
                dataUserinfoAvatar = ((dataUserinfo != null) ? dataUserinfo.getAvatar() : null);


                // read (data.userinfo != null ? data.userinfo.nickname : null) != null ? (data.userinfo != null ? data.userinfo.nickname : null).length() : 0
                dataUserinfoNicknameLength = ((dataUserinfoNickname) != (null)) ? (dataUserinfoNickname.length()) : (0);


                // read (data.userinfo != null ? data.userinfo.nickname : null) != null ? (data.userinfo != null ? data.userinfo.nickname : null).length() : 0) > 0
                dataUserinfoNicknameLengthGreater0 = (dataUserinfoNicknameLength) > (0);
            // Chooses the nickname source: a nickname longer than 0 sets 0x20, otherwise 0x10, so
            // an empty or null nickname sets 0x10. These bits live only in the local copy, never
            // in mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                if(dataUserinfoNicknameLengthGreater0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // 0x9 leaves out 0x4, so a userinfo-only change skips the version read.
            if ((dirtyFlags & 0x9L) != 0) {
                // read data.version
                dataVersion = ((data != null) ? data.getVersion() : null);
            }
        }

        // The mobile number is read only when the nickname was empty, so its getter is skipped
        // otherwise; if userinfo is null, it stays null.
        if ((dirtyFlags & 0x10L) != 0) {

                // read data.userinfo.mobile
                dataUserinfoMobile = ((dataUserinfo != null) ? dataUserinfo.getMobile() : null);
        }

        // With nickname "abc", nick is "abc"; with "" or null, it is the mobile number, which may
        // itself be null.
        if ((dirtyFlags & 0xdL) != 0) {
                // read (data.userinfo != null ? data.userinfo.nickname : null) != null ? (data.userinfo != null ? data.userinfo.nickname : null).length() : 0) > 0 ? data.userinfo.nickname : data.userinfo.mobile
                nick = ((dataUserinfoNicknameLengthGreater0) ? (dataUserinfoNickname) : (dataUserinfoMobile));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The avatar value may be null here and is passed through as it is.
            com.obritor.wenduji.widget.DatabindingAttr.loadImage(this.ivAvatar, dataUserinfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, nick);
        }
        // Listeners are attached only on the initial pass (0x8), because the callback objects are
        // final and never change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView10, mCallback7);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.tvCheckUpdate, mCallback6);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.tvLanguageSet, mCallback4);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.tvSafeSetting, mCallback5);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.tvShareManage, mCallback3);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.tvUserInfo, mCallback1);
            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.tvWechatBind, mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, dataVersion);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHandler once into a local, so its null check and call see the same
        // reference. A null handler makes the click do nothing, and an unknown sourceId matches no
        // case and has no effect.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.view.fragment.MineFragment.EventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.checkUpdate();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.view.fragment.MineFragment.EventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.exit();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.view.fragment.MineFragment.EventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.safeSetting();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.view.fragment.MineFragment.EventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.shareManage();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.view.fragment.MineFragment.EventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.languageSet();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.view.fragment.MineFragment.EventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.userInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.obritor.wenduji.view.fragment.MineFragment.EventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.wechatBind();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): data.version
        flag 3 (0x8L): null
        flag 4 (0x10L): nickname empty, show data.userinfo.mobile
        flag 5 (0x20L): nickname not empty, show data.userinfo.nickname
    flag mapping end*/
}
