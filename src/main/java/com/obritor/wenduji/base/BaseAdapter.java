/*
 * Inflates each row through data binding from the layout a subclass names, wraps it in a
 * BaseViewHolder, and lets the subclass fill it in onBindVH. The row count follows the list's
 * current size on each call.
 */
package com.obritor.wenduji.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * desc   : RecyclerView adapter基类. Keeps the caller's list itself, so refilling that list and
 * calling notifyDataSetChanged() shows the new rows.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected List<T> mDataList;

    public BaseAdapter(Context context, List<T> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    public abstract @LayoutRes
    int onSetAdapterLayout();

    public abstract void onBindVH(BaseViewHolder holder, int position);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), onSetAdapterLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        onBindVH(holder, position);
        // Applies the values set in onBindVH at once, so the row shows its data before it is
        // measured rather than on a later frame.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, since its size is read on every
        // layout pass.
        return mDataList.size();
    }
}
