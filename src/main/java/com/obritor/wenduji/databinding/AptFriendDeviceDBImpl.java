/*
 * Binds one row of a shared-friend device list. An EquipmentInfo supplies the avatar, the
 * nickname, the title (or the device name when the title is empty) and the add time, and a click
 * on the view in bindings[5] calls the handler's removeShareEquipment with the current position.
 * Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. The bits are 0x1 handler, 0x2 info, 0x4 position and 0x8 full invalidation; 0x10 and
 * 0x20 record which title branch was taken.
 */
package com.obritor.wenduji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.R;
import com.obritor.wenduji.generated.callback.OnClickListener;

public class AptFriendDeviceDBImpl extends AptFriendDeviceDB implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps the gender image to slot 6 of the bindings array, which the private constructor
        // hands to the superclass; slots 0 to 5 hold the tagged views.
        sViewsWithIds.put(R.id.iv_gender, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public AptFriendDeviceDBImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the size of the bindings array and must cover the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AptFriendDeviceDBImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag through which mapBindings found this view, so the view no longer carries
        // it once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.obritor.wenduji.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with the full-invalidation bit, so every view is filled and the
        // click listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 matches both the 0xa mask (info views) and the 0x8
                // check (click listener), so everything is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones starting value before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 2 = handler, 17 = info, 27 = position
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id and casts to the setter's type; a value of the wrong type throws
        // ClassCastException. Position must be a non-null Integer because it is unboxed.
        if (BR.handler == variableId) {
            setHandler((com.obritor.wenduji.view.activity.ShareFriendsActivity.EventHandler) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.obritor.wenduji.modle.bean.EquipmentInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            // An unknown id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.obritor.wenduji.view.activity.ShareFriendsActivity.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view depends on bit 0x1; the click path reads mHandler when the click happens, so
            // a new handler takes effect without a rebind of views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.obritor.wenduji.modle.bean.EquipmentInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 is likewise never tested; position is read only when the click happens.
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no observable fields, so no field change ever marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setter called during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obritor.wenduji.view.activity.ShareFriendsActivity.EventHandler Handler = mHandler;
        com.obritor.wenduji.modle.bean.EquipmentInfo Info = mInfo;
        int position = mPosition;

        java.lang.String invoke_deviceTitle = null;
        java.lang.String info_nickname = null;
        java.lang.String info_device_name = null;
        boolean invoke_isUserTitleEmpty = false;
        java.lang.String info_add_time = null;
        java.lang.String info_avatar = null;
        java.lang.String info_title = null;

        // 0xa is info (0x2) or full invalidation (0x8); setting only the handler or the position
        // skips this block.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null Info, every string stays null, so the text views are cleared.
                if (Info != null) {
                    // read info.title
                    info_title = Info.getTitle();
                    // read info.avatar
                    info_avatar = Info.getAvatar();
                    // read info.nickname
                    info_nickname = Info.getNickname();
                    // read info.add_time
                    info_add_time = Info.getAdd_time();
                }


                // read info.title.isEmpty()
                invoke_isUserTitleEmpty = (info_title) != null ? info_title.isEmpty() : false;
            // The branch bit records whether the device name is needed. Example: title "" sets
            // 0x20 and the device name is read; title "Kitchen" sets 0x10. A null title counts as
            // not empty, so null is shown.
            if((dirtyFlags & 0xaL) != 0) {
                if(invoke_isUserTitleEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The device name is read only when the title is empty.
        if ((dirtyFlags & 0x20L) != 0) {


                if (Info != null) {
                    // read info.deviceName
                    info_device_name = Info.getDevice_name();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read (info.title.isEmpty()) ? info.deviceName : info.title
                invoke_deviceTitle = invoke_isUserTitleEmpty ? info_device_name : info_title;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.obritor.wenduji.widget.DatabindingAttr.loadImage(this.mboundView1, info_avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, info_nickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, invoke_deviceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, info_add_time);
        }
        // The listener object never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            com.obritor.wenduji.widget.DatabindingAttr.onClick(this.mboundView5, mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.obritor.wenduji.view.activity.ShareFriendsActivity.EventHandler Handler = mHandler;
        // position
        int position = mPosition;
        // handler != null
        boolean handlerJavaLangObjectNull = (Handler) != null;
        // A null handler makes the click do nothing; otherwise the position in effect at click
        // time is passed.
        if (handlerJavaLangObjectNull) {



            Handler.removeShareEquipment(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
