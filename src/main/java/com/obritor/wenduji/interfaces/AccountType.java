/*
 * Integer tags telling phone accounts (1) from email accounts (2).
 */
package com.obritor.wenduji.interfaces;

public interface AccountType {
    int Telphone = 1;
    int Email = 2;
}
