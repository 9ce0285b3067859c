/*
 * Binds one row of a device list from four variables: info, position, displayIndex and handler.
 * Each setter stores its value, sets a bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The title text comes from info, and the share marker is shown only when is_share is
 * "1". The row is highlighted when displayIndex equals position. Clicks are wired through
 * DatabindingAttr.onClick with mCallback58, which calls back into _internalCallbackOnClick and
 * hands the current position to the handler.
 */
package com.obritor.wenduji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.R;
import com.obritor.wenduji.generated.callback.OnClickListener;
import com.obritor.wenduji.modle.bean.EquipmentInfo;
import com.obritor.wenduji.view.fragment.HomeFragment;
import com.obritor.wenduji.widget.DatabindingAttr;

/**
 * Implements OnClickListener.Listener so the shared click wrapper can call back into this binding
 * with its source id.
 */
public class AptSltDeviceDBImpl extends AptSltDeviceDB implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both tables stay null because this layout has no included layouts and no views that are
        // looked up only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Every read and write of these bits happens inside synchronized(this), so setters and
     * executeBindings never see a half-updated value.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public AptSltDeviceDBImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 5 slots, one per bound view, read back as indices 0 to 4 in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AptSltDeviceDBImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked and onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
        );
        // -1 sets every bit, so the binding reports pending work at once, and invalidateAll below
        // narrows the flags to 0x10.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The view is now held in its field, so its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root view back to this binding; mCallback58 is then built with
        // source id 1, the id that _internalCallbackOnClick receives.
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x10 is set, and it passes both the 0x11 and the 0x16 masks, so a full
            // refresh recomputes the title, share and highlight values and also wires the click.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the starting -1, means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by BR id and returns false for an id this layout doesn't use. A value of the
        // wrong type for a known id throws ClassCastException at the cast.
        if (BR.info == variableId) {
            setInfo((com.obritor.wenduji.modle.bean.EquipmentInfo) variable);
        } else if (BR.position == variableId) {
            // The Integer is unboxed for setPosition(int), so passing null throws
            // NullPointerException; the same holds for displayIndex.
            setPosition((java.lang.Integer) variable);
        } else if (BR.displayIndex == variableId) {
            setDisplayIndex((java.lang.Integer) variable);
        } else if (BR.handler == variableId) {
            setHandler((com.obritor.wenduji.view.fragment.HomeFragment.EventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.obritor.wenduji.modle.bean.EquipmentInfo Info) {
        // The value is stored before the bit is set, so the bind that follows reads the new value;
        // the view itself changes only later, in executeBindings.
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setDisplayIndex(int DisplayIndex) {
        this.mDisplayIndex = DisplayIndex;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.displayIndex);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.obritor.wenduji.view.fragment.HomeFragment.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x8 is in none of the masks that executeBindings tests, because the click path
            // reads mHandler when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a setter called during this pass
        // sets a fresh bit and causes another bind, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals, so the whole pass works from one set of values.
        EquipmentInfo Info = mInfo;
        int Position = mPosition;
        int DisplayIndex = mDisplayIndex;
        HomeFragment.EventHandler Handler = mHandler;
        java.lang.String InfoTitle = null;
        java.lang.String InfoIs_share = null;
        boolean InfoTitleIsEmpty = false;
        java.lang.String InfoTitleIsEmptyInfoDevice_nameInfoTitle = null;
        boolean InfoIs_shareEqualsS1 = false;
        int InfoIs_shareEqualsS1ViewVISIBLEViewGONE = 0;
        boolean DisplayIndexEqualsPosition = false;
        int mboundView1ColorBlueMboundView1ColorClr333 = 0;
        int mboundView2ColorBlueMboundView2ColorClr333 = 0;
        int mboundView3ColorBlueMboundView3ColorClr333 = 0;
        int DisplayIndexEqualsPositionViewVISIBLEViewGONE = 0;

        // 0x11 is the info bit plus the full-refresh bit, and either one recomputes the title and
        // share values.
        if ((dirtyFlags & 0x11L) != 0) {

                // A null info leaves the title and is_share null, so the title text is set to null
                // and the share view is GONE.
                if (Info != null) {
                    // read info.title
                    InfoTitle = Info.getTitle();
                    // read info.is_share
                    InfoIs_share = Info.getIs_share();
                }

                // read info.title.empty()
                if (InfoTitle != null) {
                    // A null title counts as not empty, so it is used as it is (null) and does not
                    // fall back to device_name. Example: title "" with device name "Probe A" shows
                    // "Probe A"; title "Kitchen" shows "Kitchen".
                    InfoTitleIsEmpty = InfoTitle.isEmpty();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(InfoTitleIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read info.title.empty() ? info.device_name : info.title
                InfoTitleIsEmptyInfoDevice_nameInfoTitle = ((InfoTitleIsEmpty) ? (Info != null ? Info.getDevice_name() : null) : InfoTitle);

                // read info.is_share.equals("1")
                if (InfoIs_share != null) {
                    // equals needs an exact match, so "1" gives VISIBLE and "01", " 1" or null
                    // give GONE.
                    InfoIs_shareEqualsS1 = InfoIs_share.equals("1");
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(InfoIs_shareEqualsS1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read info.is_share.equals("1") ? View.VISIBLE : View.GONE
                InfoIs_shareEqualsS1ViewVISIBLEViewGONE = ((InfoIs_shareEqualsS1) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x16 is position, displayIndex or a full refresh. Example: displayIndex 2 with position
        // 2 makes views 1 to 3 blue and view 4 VISIBLE; with position 3 the views use clr_333 and
        // view 4 is GONE.
        if ((dirtyFlags & 0x16L) != 0) {

                // read displayIndex == position
                DisplayIndexEqualsPosition = DisplayIndex == Position;
            if((dirtyFlags & 0x16L) != 0) {
                if(DisplayIndexEqualsPosition) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // read displayIndex == position ? @color/blue : @color/clr_333
                mboundView3ColorBlueMboundView3ColorClr333 = DisplayIndexEqualsPosition ? getColorFromResource(mboundView3, R.color.blue) : getColorFromResource(mboundView3, R.color.clr_333);

                // read displayIndex == position ? View.VISIBLE : View.GONE
                DisplayIndexEqualsPositionViewVISIBLEViewGONE = DisplayIndexEqualsPosition ? View.VISIBLE : View.GONE;

                // read displayIndex == position ? @color/blue : @color/clr_333
                mboundView2ColorBlueMboundView2ColorClr333 = DisplayIndexEqualsPosition ? getColorFromResource(mboundView2, R.color.blue) : getColorFromResource(mboundView2, R.color.clr_333);

                // read displayIndex == position ? @color/blue : @color/clr_333
                mboundView1ColorBlueMboundView1ColorClr333 = DisplayIndexEqualsPosition ? getColorFromResource(mboundView1, R.color.blue) : getColorFromResource(mboundView1, R.color.clr_333);
        }
        // The click is wired only on a full refresh. A later change of handler or position needs
        // no rewiring, because the callback reads mHandler and mPosition when the click arrives.
        if ((dirtyFlags & 0x10L) != 0) {
            DatabindingAttr.onClick(this.mboundView0, mCallback58);
        }
        // View 3 gets its text colour here and its visibility in the info branch below, so the two
        // branches set different properties on it.
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView1.setTextColor(mboundView1ColorBlueMboundView1ColorClr333);
            this.mboundView2.setTextColor(mboundView2ColorBlueMboundView2ColorClr333);
            this.mboundView3.setTextColor(mboundView3ColorBlueMboundView3ColorClr333);
            this.mboundView4.setVisibility(DisplayIndexEqualsPositionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, InfoTitleIsEmptyInfoDevice_nameInfoTitle);
            this.mboundView3.setVisibility(InfoIs_shareEqualsS1ViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.obritor.wenduji.view.fragment.HomeFragment.EventHandler Handler = mHandler;
        // handler != null
        boolean HandlerNotNull = false;
        // position
        int Position = mPosition;

        // handler != null
        HandlerNotNull = (Handler) != (null);
        // With a null handler the click does nothing. The position sent is mPosition as last set,
        // not its value at the last bind.
        if (HandlerNotNull) {

                Handler.onItemClick(Position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever needs a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): position
        flag 2 (0x4L): displayIndex
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
