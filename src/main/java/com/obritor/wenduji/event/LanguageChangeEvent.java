/*
 * Exposes one shared, field-less instance made eagerly at class load; the private constructor
 * leaves getInstance as the only way to obtain it.
 */
package com.obritor.wenduji.event;

public class LanguageChangeEvent
{
    private static final LanguageChangeEvent ourInstance = new LanguageChangeEvent();

    public static LanguageChangeEvent getInstance()
    {
        return ourInstance;
    }

    private LanguageChangeEvent()
    {
    }
}
