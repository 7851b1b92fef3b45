// Stand-in for the Tencent Cloud face verification SDK (com.tencent.cloud.huiyansdkface), not the real library.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    /** How the face is checked. */
    public enum Mode {
        GRADE, ACT, NUM, REFLECTION
    }
}
