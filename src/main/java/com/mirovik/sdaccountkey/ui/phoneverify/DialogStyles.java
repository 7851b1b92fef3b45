/*
 * Builds an f instance with two flags set, two float fields at 1.0 and two int fields scaled by
 * screen density.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.content.Context;

import com.a.b.f;

public final class DialogStyles
{
  public static f createStyle(Context context)
  {
    f options = new f();
    options.a = true;
    options.b = true;
    
    float density = context.getResources().getDisplayMetrics().density;    
    // 80 * density / 1.5, truncated: density 1.5 gives 80, 2.0 gives 106 and 3.0 gives 160.
    options.e = ((int)(80.0F * density / 1.5F));
    options.j = 1.0F;
    options.h = 1.0F;
    options.i = ((int)(80.0F * density / 1.5F));
    return options;
  }   
}
