package com.obritor.wenduji.view;

/**
 * The range list screen; it gets its readings through HistoryDataView.
 */
public interface MoreDataView extends HistoryDataView {
}
