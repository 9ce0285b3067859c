package com.obritor.wenduji.view;

/**
 * Told when the chosen language is saved. Not a BaseView: LoginVM implements it.
 */
public interface LanguageView {

    void onSetLanguageSuccess();
}
