/*
 * Turns an error code into a short toast message: showToast picks one string resource by the type
 * field, and formats argument into the message only for type 3.
 */
package com.mirovik.sdaccountkey.gask;

import android.content.Context;
import android.widget.Toast;

public final class ErrorNotice extends Exception
    implements java.lang.Thread.UncaughtExceptionHandler
{

    private ErrorNotice()
    {
        Thread.getDefaultUncaughtExceptionHandler();
    }

    public final void showToast(Context context)
    {
        // Type values 1 to 7 each map to one string resource; any other value, including the
        // default 0, shows nothing.
        switch (type)
        {
        case 1:
            Toast.makeText(context, 2131165865, Toast.LENGTH_SHORT).show();
            break;

        case 2:
            Toast.makeText(context, 2131165870, Toast.LENGTH_SHORT).show();
            break;

        case 3:
            // This is the only message that takes a format argument; argument is boxed and passed
            // to getString as its single format value.
            Toast.makeText(context, context.getString(2131165868, new Object[] {
                Integer.valueOf(argument)
            }), Toast.LENGTH_SHORT).show();
            break;

        case 4:
            Toast.makeText(context, 2131165869, Toast.LENGTH_SHORT).show();
            break;

        case 5:
            Toast.makeText(context, 2131165866, Toast.LENGTH_SHORT).show();
            break;

        case 6:
            Toast.makeText(context, 2131165867, Toast.LENGTH_SHORT).show();
            break;

        case 7:
            Toast.makeText(context, 2131165871, Toast.LENGTH_SHORT).show();
            break;

        default:
            break;
        }
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable)
    {
    }

    /**
     * Selects the message in showToast; as a byte it can hold -128 to 127, but only 1 to 7 produce
     * a toast.
     */
    private byte type;
    /**
     * Read only when type is 3.
     */
    private int argument;
}
