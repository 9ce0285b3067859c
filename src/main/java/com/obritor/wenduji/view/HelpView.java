/*
 * Callback through which a screen receives the list of help pages.
 */
package com.obritor.wenduji.view;

import com.obritor.wenduji.modle.bean.WebUrl;

import java.util.List;

/**
 * Receives the help topics.
 */
public interface HelpView {

    void onWebUrlResponse(List<WebUrl> webUrls);
}
