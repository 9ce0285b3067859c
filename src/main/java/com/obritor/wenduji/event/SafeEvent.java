package com.obritor.wenduji.event;

/**
 * The safe temperature range just saved, as the text sent to the server.
 */
public class SafeEvent
{
    private String lowTemp;
    private String hightTemp;

    public SafeEvent(String lowTemp, String hightTemp)
    {
        this.lowTemp = lowTemp;
        this.hightTemp = hightTemp;
    }

    public String getLowTemp()
    {
        return lowTemp;
    }

    public String getHightTemp()
    {
        return hightTemp;
    }
}
