/*
 * Wraps a row's data binding and uses the binding's root as the item view, so the adapter can
 * reach the binding again through getBinding.
 */
package com.obritor.wenduji.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * desc   : ViewHolder holding the data binding of one row.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding mBinding;

    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.mBinding = binding;
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
