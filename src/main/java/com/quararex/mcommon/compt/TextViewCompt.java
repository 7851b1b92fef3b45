/*
 * Static helper returning a TextView's highlight color by direct delegation.
 */
package com.quararex.mcommon.compt;

import android.widget.TextView;

public class TextViewCompt {
	
	public static int getHighlightColor(TextView t){
		return t.getHighlightColor();
	}
	
}
