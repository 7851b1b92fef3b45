package com.mirovik.sdaccountkey.mobiledynamickey;

public final class R {

    /** This class is non-instantiable. */
    private R() {
    }
}
