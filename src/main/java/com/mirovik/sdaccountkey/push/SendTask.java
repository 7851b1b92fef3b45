/*
 * Writes one byte array to TcpClient's socket on its own thread. When the output stream is first
 * fetched for a connection, it also copies the current connectId into writeKey. A missing socket
 * means nothing is sent, and write errors are only logged, so the caller never learns of a
 * failure.
 */
package com.mirovik.sdaccountkey.push;

import android.util.Log;

/**
 * 发送消息的任务
 */
final class SendTask implements Runnable
{
    private final TcpClient client;
    private final byte[] data;
    
    SendTask(TcpClient client, byte[] data)
    {
        this.client = client;
        this.data = data;
    }
    
    @Override
    public final void run()
    {
        try
        {
            
            if (client.outputStream == null && client.socket != null)
            {
                client.writeKey = client.connectId;
                client.outputStream = client.socket.getOutputStream();
            }
            if (client.outputStream != null)
            {
                client.outputStream.write(data);
                client.outputStream.flush();
                Log.d("AkTcpClient", "send data:" + TcpClient.toHex(data, 0, data.length));
            }
        }
        catch (Exception ex)
        {
            Log.e("AkTcpClient", "send data failed", ex);
        }
    }
}
