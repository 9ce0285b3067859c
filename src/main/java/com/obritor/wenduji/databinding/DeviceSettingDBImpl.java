/*
 * Binds the device-setting screen's view tree. It finds a title bar and six ViewStubs by id and
 * wraps each stub in a ViewStubProxy linked to this binding. It also forwards an event handler to
 * the safe-setting stub's binding once that stub is inflated. Setting the handler sets a dirty bit
 * and requests a rebind. executeBindings then passes the handler on and runs pending bindings on
 * each stub that already has a binding. Every read and write of the dirty flags happens under the
 * object lock.
 */
package com.obritor.wenduji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.BR;
import com.obritor.wenduji.R;
import com.obritor.wenduji.view.activity.SettingActivity;

public class DeviceSettingDBImpl extends DeviceSettingDB {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slot 0 is the root, so the ids
     * take slots 1 to 7 and the array size passed below is 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vs_safe_setting, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.vs_list_setting, 3);
        sViewsWithIds.put(R.id.vs_name_setting, 4);
        sViewsWithIds.put(R.id.vs_password_setting, 5);
        sViewsWithIds.put(R.id.vs_nick_setting, 6);
        sViewsWithIds.put(R.id.vs_address, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public DeviceSettingDBImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns views indexed by those slots. The private constructor passes a local
        // field count of 0 because no observable object is registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DeviceSettingDBImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments come in this order: title bar, then the address, list, name, nick,
        // password and safe stubs. Each index must match the slot table; for example bindings[7]
        // is vs_address and bindings[1] is vs_safe_setting.
        super(bindingComponent, root, 0
                , (TitleBar) bindings[2]
                , new ViewStubProxy((ViewStub) bindings[7])
                , new ViewStubProxy((ViewStub) bindings[3])
                , new ViewStubProxy((ViewStub) bindings[4])
                , new ViewStubProxy((ViewStub) bindings[6])
                , new ViewStubProxy((ViewStub) bindings[5])
                , new ViewStubProxy((ViewStub) bindings[1]));
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Linking each proxy to this binding lets the stub's layout get its own binding once
        // inflated, which executeBindings reaches through getBinding().
        this.vsAddress.setContainingBinding(this);
        this.vsListSetting.setContainingBinding(this);
        this.vsNameSetting.setContainingBinding(this);
        this.vsNickSetting.setContainingBinding(this);
        this.vsPasswordSetting.setContainingBinding(this);
        this.vsSafeSetting.setContainingBinding(this);
        setRootTag(root);
        // The binding starts with only the full-invalidate bit set, so the first executeBindings
        // pass runs the handler step.
        invalidateAll();
    }

    /**
     * Bit 0x2 means rebind everything. setHandler sets the separate bit 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, not those of the stub bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2: handler
        if (BR.handler == variableId) {
            // Any other id falls through and returns false, so callers know the variable is not
            // part of this layout.
            setHandler((SettingActivity.EventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable SettingActivity.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during the pass then
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingActivity.EventHandler Handler = mHandler;
        // Mask 0x3 matches a handler change (0x1) or a full invalidation (0x2). The handler is
        // passed as variable id 2, the handler id per setVariable's comment, and only when the
        // safe-setting stub is already inflated.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vsSafeSetting.isInflated()) {
                vsSafeSetting.getBinding().setVariable(2, Handler);
            }
        }
        // Each stub that has a binding has it executed in the same pass as this one. Stubs that
        // are not yet inflated return null and are skipped.
        if (vsAddress.getBinding() != null) {
            executeBindingsOn(vsAddress.getBinding());
        }
        if (vsListSetting.getBinding() != null) {
            executeBindingsOn(vsListSetting.getBinding());
        }
        if (vsNameSetting.getBinding() != null) {
            executeBindingsOn(vsNameSetting.getBinding());
        }
        if (vsNickSetting.getBinding() != null) {
            executeBindingsOn(vsNickSetting.getBinding());
        }
        if (vsPasswordSetting.getBinding() != null) {
            executeBindingsOn(vsPasswordSetting.getBinding());
        }
        if (vsSafeSetting.getBinding() != null) {
            executeBindingsOn(vsSafeSetting.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
