/*
 * Runs on TcpClient's listening thread and turns the socket byte stream into packets. Each pass
 * makes sure a socket and input stream exist, reconnecting otherwise. It then reads into a
 * 4096-byte buffer after any leftover bytes and hands every complete frame to
 * TcpClient.processMsg. Parser state lives in TcpClient fields (recvLen, bufferOffset,
 * parseOffset, msgLen) so that reconnect can reset it. Every caught failure leads to reconnect.
 * The loop ends only when stopped becomes true, and then it closes the socket.
 */
package com.mirovik.sdaccountkey.push;

import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.codec.ByteUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

final class ReceiveLoop implements Runnable
{
    private final TcpClient client;
    
    ReceiveLoop(TcpClient client)
    {
        this.client = client;
    }
    
    @Override
    public final void run()
    {
        byte[] buffer = new byte[4096];
        
        int r = 0;
        // Cleared here so a fresh run loops even if stopped was set earlier. TcpClient.stop sets
        // it true to end the loop.
        client.stopped = false;
        
        loop:
        while (!client.stopped)
        {
            try
            {
                // check socket status
                Socket tempSocket = client.socket;
                if (tempSocket == null)
                {
                    if (AkApplication.getInstance().debug)
                        Log.d("AkTcpClient", "ListentThread socket=null reconnect");
                    client.reconnect();
                    // reconnect waits up to 60 s when it fails to connect, so this retry does not
                    // spin.
                    continue;
                }
                
                // check push server input stream
                if (client.inputStream == null)
                {
                    client.inputStream = tempSocket.getInputStream();
                }
                if (client.inputStream == null)
                {
                    if (AkApplication.getInstance().debug)
                        Log.d("AkTcpClient", "ListentThread ips=null reconnect");
                    
                    client.reconnect();
                    
                    continue;
                }
                
                // 释放锁：
                if (client.wakeLock != null && client.wakeLock.isHeld())
                {
                    client.wakeLock.release();
                }
                Log.d("AkTcpClient", "Enter receive data loop");
                
                // 接收数据
                r = client.inputStream.read(buffer, client.bufferOffset, buffer.length - client.bufferOffset);
                client.parseOffset = 0;
                client.wakeLock.acquire();//获得锁
                
                if (r != -1)
                {
                    Log.d("AkTcpClient", "recv data:" + TcpClient.toHex(buffer, client.bufferOffset, r) + "iRecvLen:" + r);
                    // 接收的原始字节长度
                    client.recvLen += r;
                    
                    // 解包
                    while (client.recvLen >= client.headerLen)
                    {
                        // The int at offset 8 of the 36-byte header is the full frame length,
                        // header included. A value below 36 or above 4096 cannot fit the buffer,
                        // so it is treated as a protocol error and leads to a reconnect.
                        client.msgLen = ByteUtils.readInt(buffer, client.parseOffset + 8);
                        Log.d("AkTcpClient", "iMsglen:  " + client.msgLen);
                        if (client.msgLen < client.headerLen || client.msgLen > 4096) // check package size
                        {
                            throw new Exception();
                        }
                        
                        // Example: 100 bytes are read and the first frame is 60. That frame is
                        // processed, leaving recvLen 40 and parseOffset 60. If the next header
                        // says 80, the 40 bytes move to the buffer start, bufferOffset becomes 40,
                        // and the next read appends after them.
                        if (client.recvLen < client.msgLen) // not a complete package, need to continue receiving
                        {
                            if (client.parseOffset != 0)
                            {
                                // 把parseOffset开始的包拷贝到缓冲区开始
                                int i = 0;
                                while (i < client.recvLen)
                                {
                                    buffer[i] = buffer[client.parseOffset + i];
                                    i++;
                                }
                            }
                            
                            // 记录缓冲区接收数据的偏移
                            client.bufferOffset = client.recvLen;
                            continue loop;
                        }
                        
                        // get a complete package, process this package
                        client.processMsg(buffer, client.parseOffset, client.msgLen);
                        
                        // 记录剩下的的字节数
                        client.recvLen -= client.msgLen;
                        
                        // 开始读取下一个包
                        client.parseOffset += client.msgLen;
                    }
                    
                    // 如果有一个不完整的包剩下
                    if (client.parseOffset != 0)
                    {
                        // 把parsoff开始到ReadHen的字节拷贝到开始
                        int i = 0;
                        while (i < client.recvLen)
                        {
                            buffer[i] = buffer[client.parseOffset + i];
                            i++;
                        }
                    }
                    // 记录下一次存储的位置
                    client.bufferOffset = client.recvLen;
                    
                }
                else
                // read -1
                {
                    // End of stream means the peer closed the connection.
                    Log.d("AkTcpClient", "Listen reveive data len = -1,reconnect");
                    client.reconnect();
                }
            }
            catch (SocketTimeoutException e)
            {
                // no data received after a flagged write, reconnect
                if (client.writePending)
                {
                    client.reconnect();
                }
            }
            catch (IOException e)
            {
                Log.e("AkTcpClient", "receive data IOException ,reconnect: ", e);
                client.reconnect();
            }
            catch (SecurityException ex)
            {
                Log.e("AkTcpClient", "receive data SecurityException ,reconnect: ", ex);
                
                client.reconnect();
            }
            catch (IndexOutOfBoundsException ex)
            {
                Log.e("AkTcpClient", "receive data IndexOutOfBoundsException ,reconnect: ", ex);
                
                client.reconnect();
            }
            catch (Exception ex)
            {
                // This catch also covers the frame-length check above, which throws a plain
                // Exception.
                Log.e("AkTcpClient", "receive data ProtocolException ,reconnect: ", ex);
                client.reconnect();
            }
            finally
            {
                // 释放锁
                if (client.wakeLock != null && client.wakeLock.isHeld())
                {
                    client.wakeLock.release();
                }
                
            }
        }
        
        // release socket
        Socket tempsock = client.socket;
        
        try
        {
            if (tempsock != null)
            {
                InputStream in = client.socket.getInputStream();
                OutputStream out = client.socket.getOutputStream();
                try
                {
                    in.close();
                    out.close();
                }
                catch (Exception e)
                {
                    Log.e("AkTcpClient", "close stream exception: ", e);
                }
                client.socket.shutdownInput();
                client.socket.shutdownOutput();
                client.socket.close();
            }
        }
        catch (Exception e)
        {
            Log.e("AkTcpClient", "close socket exception: ", e);
        }
        
    }
    
}
