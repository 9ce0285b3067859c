/*
 * Adapts CompoundButton check changes to a single Listener callback. Each call is tagged with the
 * integer source id fixed at construction, so one Listener can serve many buttons and tell them
 * apart.
 */
package com.obritor.wenduji.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The button and its new checked state pass through unchanged; the stored id is the only
        // added data.
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId, callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
