/*
 * Receives each complete packet that TcpClient cuts out of the push stream.
 */
package com.mirovik.sdaccountkey.push;

public interface PacketListener
{
    
    public abstract void onPacket(Packet packet);
}
