package com.quararex.sdk.area;

/** A country or region's dialling prefix (digits, no plus), e.g. "86". */
public final class AreaPrefix {
    private final String prefix;

    AreaPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getPrefix() {
        return prefix;
    }
}
