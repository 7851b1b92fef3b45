package com.mirovik.sdaccountkey.push;

/**
 * Whether the push link (the one-key log-in connection) is up: TcpClient sets it on each connect and drop, the
 * key log-in screen reads it.
 */
public final class KeyStateUtil
{
    private static volatile boolean connected = false;
    
    private KeyStateUtil()
    {
    }
    
    public static void onConnected()
    {
        connected = true;
    }
    
    public static void onDisconnected()
    {
        connected = false;
    }
    
    public static void setConnected(boolean flag)
    {
        connected = flag;
    }
    
    public static boolean isKeyConnected()
    {
        return connected;
    }
}
