package com.tellanix;

public final class R {
    private R() {
    }
}
