// Stand-in for the Tencent cloud-gaming UI library, not the real library: the touch field behind the gamepad, a
// stick whose pad appears where the finger goes down.
package com.tencent.tcgui.view;

import android.content.Context;

import com.tencent.tcgui.listener.ControllerEventListener;

public class TouchView extends JoyStickView {
    public TouchView(Context context) {
        super(context);
    }

    public void setEventListener(ControllerEventListener listener) {
        setListener(listener);
    }

    @Override
    protected void placePad(float x, float y) {
        centreX = x;
        centreY = y;
    }

    @Override
    protected boolean showsIdlePad() {
        return false;
    }
}
