package com.obritor.wenduji.modle.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Checkable named item whose setters notify data binding, so bound views refresh on change.
 */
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

    /**
     * The ids 15 and 25 are hard-coded and must match the generated binding ids. Otherwise views
     * bound to these properties stop refreshing.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
        // data binding property id of "checked"
        notifyPropertyChanged(15);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // data binding property id of "name"
        notifyPropertyChanged(25);
    }
}
