/*
 * Holds two int amounts and an extend_return string.
 */
package com.mirovik.sdaccountkey.model;

public class PayRandom {

    public int amount_max;
    public int amount;
    public String extend_return;
}
