package com.obritor.wenduji;

/**
 *  这是一个空类
 */
public class DataBindingInfo {
}
