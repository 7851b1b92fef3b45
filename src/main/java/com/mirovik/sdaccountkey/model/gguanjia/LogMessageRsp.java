/*
 * Response holder with two int counters that default to zero.
 */
package com.mirovik.sdaccountkey.model.gguanjia;

public class LogMessageRsp {

    /**
     * count : 1
     * attackedCount : 0
     */

    public int count;
    public int attackedCount;
}
