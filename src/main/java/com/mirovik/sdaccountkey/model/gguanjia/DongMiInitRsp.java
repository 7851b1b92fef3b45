/*
 * Plain response holder with three string fields: Seed, Sequence and ServiceTime.
 */
package com.mirovik.sdaccountkey.model.gguanjia;

public class DongMiInitRsp {
    public String Seed;
    public String Sequence;
    public String ServiceTime;
}
