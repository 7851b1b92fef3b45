// Stand-in for the Tencent cloud-gaming UI library, not the real library: a d-pad direction, whose press and
// release both carry the direction's sign (-1 up or left, 1 down or right).
package com.tencent.tcgui.view;

import android.content.Context;

public class DpadView extends ButtonView {
    public DpadView(Context context) {
        super(context);
    }

    @Override
    protected float value(boolean down) {
        return buttonModel.getValue();
    }
}
