// Stand-in for the Tencent Cloud face verification SDK (com.tencent.cloud.huiyansdkface), not the real library.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

import java.io.Serializable;

/** Why a verification did not succeed. */
public class WbFaceError implements Serializable {
    private final String code;
    private final String desc;

    public WbFaceError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
