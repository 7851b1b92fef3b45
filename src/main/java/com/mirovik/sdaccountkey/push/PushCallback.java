package com.mirovik.sdaccountkey.push;

/**
 * Sends a handler's ack for a received packet back over the push link (the link's owner implements it).
 */
public interface PushCallback
{
    
    public abstract void sendAck(Packet packet, String ackJson);
}
