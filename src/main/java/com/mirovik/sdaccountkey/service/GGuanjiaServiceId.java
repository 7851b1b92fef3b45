package com.mirovik.sdaccountkey.service;

/**
 * Holds service ids as compile-time constants; callers copy the values in, so changing one needs
 * those callers rebuilt.
 */
public class GGuanjiaServiceId {

    //app check update
    public static final int ES_CHK_UPDATE_SERVICE = 947;
}
