/*
 * Observable item that pairs a checked state with a name for data binding. Each setter stores its
 * value and then raises the matching BR id, so bound views refresh. The constructor sets both
 * values without notifying.
 */
package com.obritor.wenduji.modle.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.obritor.wenduji.BR;

public class SelectorBean extends BaseObservable {

    private boolean isChecked;
    private String name;

    public SelectorBean(boolean isChecked, String name) {
        this.isChecked = isChecked;
        this.name = name;
    }

    @Bindable
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        notifyPropertyChanged(BR.checked);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }
}
