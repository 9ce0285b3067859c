/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.obritor.wenduji.modle.bean;

public class TemperaTureDevice {
}
