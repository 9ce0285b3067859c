package com.obritor.wenduji.event;

/**
 * Named event with an optional payload; subscribers switch on the message text.
 */
public class MessageEvent
{
    private String message;
    private Object object;

    public MessageEvent(String message)
    {
        this.message = message;
    }

    public MessageEvent(String message, Object object)
    {
        this.message = message;
        this.object = object;
    }

    public String getMessage()
    {
        return message;
    }

    public Object getObject()
    {
        return object;
    }
}
