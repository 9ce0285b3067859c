package com.obritor.wenduji.modle.bean;

/**
 * One help topic: its id, title and the page to show.
 */
public class WebUrl {

    private String id;
    private String title;
    private String content_url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent_url() {
        return content_url;
    }
}
