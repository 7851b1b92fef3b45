package com.mirovik.sdaccountkey.core.consts;

/** Result codes the screens report for errors found before any request is sent. */
public final class ResultCodes {
    /** An input the screen refuses (empty code or password). */
    public static final int INVALID_INPUT = 1003;

    private ResultCodes() {
    }
}
