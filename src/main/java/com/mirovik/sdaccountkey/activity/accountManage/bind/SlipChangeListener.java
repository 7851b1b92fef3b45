package com.mirovik.sdaccountkey.activity.accountManage.bind;

import com.mirovik.sdaccountkey.util.view.SlipButton;

/** Hears a slip switch of the bind screens flip (the switch's own listener, under the name they use). */
public interface SlipChangeListener extends SlipButton.OnChangedListener {
}
