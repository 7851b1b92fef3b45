package com.mirovik.sdaccountkey.activity.common;

/** The generated subclass of CommonTransferReciverActivity (it binds no views), the class the host starts. */
public final class CommonTransferReciverActivity_ extends CommonTransferReciverActivity {
}
