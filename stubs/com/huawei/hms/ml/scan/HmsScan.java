// Stand-in for the Huawei scan kit (com.huawei.hms.ml.scan), not the real library.
package com.huawei.hms.ml.scan;

/** One decoded code: its text as read. */
public class HmsScan {
    public static final int QRCODE_SCAN_TYPE = 1;

    public String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
