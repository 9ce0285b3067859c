/*
 * Holds a popup answer's status and its nested dialog fields: title, html text and an
 * identification string. Callers read them only through getters.
 */
package com.obritor.wenduji.modle.bean;

/**
 * Answer of pop_sys and pop_agreement; the dialog shows when status and info.is_pop are 1.
 */
public class PopupInfo {

    private int status;
    private InfoBean info;

    public int getStatus() {
        return status;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * The nested fields are only read; nothing here sets them.
     */
    public static class InfoBean {
        private int is_pop;
        private String title;
        private String html;
        private String identification;

        public int getIs_pop() {
            return is_pop;
        }

        public String getTitle() {
            return title;
        }

        public String getHtml() {
            return html;
        }

        public String getIdentification() {
            return identification;
        }
    }
}
