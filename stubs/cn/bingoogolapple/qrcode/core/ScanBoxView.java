// Stand-in for BGAQRCode's ScanBoxView (cn.bingoogolapple.qrcode), not the real library: the scan box over the
// preview; it keeps whether only the box area is decoded.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.View;

public class ScanBoxView extends View {
    private boolean mOnlyDecodeScanBoxArea;

    public ScanBoxView(Context context) {
        super(context);
    }

    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
        mOnlyDecodeScanBoxArea = onlyDecodeScanBoxArea;
    }

    public boolean isOnlyDecodeScanBoxArea() {
        return mOnlyDecodeScanBoxArea;
    }
}
