/*
 * Does for RadioGroup what the CompoundButton adapter does: each onCheckedChanged call goes to
 * Listener with the fixed source id, the group and the checked id.
 */
package com.obritor.wenduji.generated.callback;

public final class OnCheckedChangeListener1 implements android.widget.RadioGroup.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener1(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // RadioGroup reports the id of the newly checked button here, or -1 when the selection is
        // cleared; the value is forwarded as is.
        this.mListener._internalCallbackOnCheckedChanged1(this.mSourceId, callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged1(int sourceId, android.widget.RadioGroup callbackArg_0, int callbackArg_1);
    }
}
