/*
 * Keeps a persistent TCP connection to one of a list of push servers and feeds received frames to
 * a PacketListener. startListening launches ReceiveLoop on a daemon thread. That loop calls
 * reconnect whenever the socket is missing or fails, and calls processMsg for each frame.
 * reconnect rotates through hosts, counts failures, shows or clears the network-down notification
 * and tags each new connection with connectId. send hands bytes to a SendTask thread, and
 * flagWriteSocket with writePending lets a read timeout trigger a reconnect.
 */
package com.mirovik.sdaccountkey.push;

import android.app.NotificationManager;
import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.util.codec.ByteUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

public final class TcpClient
{
    Socket socket;
    InputStream inputStream;
    OutputStream outputStream;
    private final String logTag = "AkTcpClient";
    private Thread thread = null;
    /**
     * Fixed frame header size. ReceiveLoop waits for at least this many bytes before reading a
     * length, and rejects frames shorter than this.
     */
    int headerLen = 36;
    InetAddress[] hosts;
    int[] ports;
    /**
     * A byte, so after 127 increments it wraps to -128. reconnect then takes the remainder and
     * maps negative results to index 0.
     */
    byte hostIndex = 0;
    PacketListener listener;
    /**
     * Starts at -1, so the first connect sets it to 0 and skips KeyStateUtil.onDisconnected. It is
     * capped at 5 and reset to 0 on success.
     */
    int reconnectCount = -1;
    String writeKey = "";
    /**
     * 标志是否写数据
     */
    Boolean writePending = false;
    /**
     * Set once the network-down notice has been shown, so the notice appears at most once per run
     * of failures.
     */
    boolean reconnecting = false;
    String connectId = "";
    
    private PowerManager powerManager = (PowerManager)AkApplication.getInstance().getSystemService(Context.POWER_SERVICE);
    
    /**
     * Partial wake lock that ReceiveLoop acquires and releases around data handling.
     */
    PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "test");
    
    boolean stopped = false;
    int recvLen = 0;
    int bufferOffset = 0;
    int parseOffset = 0;
    int msgLen = 0;
    
    public TcpClient()
    {
    }
    
    public TcpClient(String[] mSeverips, int[] mPorts)
    {
        // Array sizes follow the host list. A host that fails to resolve, or a missing port entry,
        // leaves that slot null or with port 0, and the failure is only logged.
        hosts = new InetAddress[mSeverips.length];
        ports = new int[mSeverips.length];
        
        for (int i = 0; i < mSeverips.length; i++)
        {
            
            try
            {
                hosts[i] = InetAddress.getByName(mSeverips[i]);
                ports[i] = mPorts[i];
            }
            catch (Exception ex)
            {
                Log.e(logTag, "init ip and port list exception:", ex);
            }
            
        }
        
    }
    
    public static String toHex(byte[] buffer, int offset, int size)
    {
        // Returns null for a null or empty buffer. Otherwise each byte becomes two lowercase hex
        // digits, so -1 gives "ff" and 10 gives "0a".
        if (buffer != null && buffer.length > 0)
        {
            StringBuilder sb = new StringBuilder("");
            for (int i = offset; i < offset + size; i++)
            {
                String hex = Integer.toHexString(buffer[i] & 0xFF);
                if (hex.length() < 2)
                {
                    sb.append(0);
                }
                sb.append(hex);
            }
            return sb.toString();
        }
        else
        {
            return null;
        }
    }
    
    void processMsg(byte[] msg, int offset, int iMsgLen)
    {
        // Each packet gets its own array of exactly iMsgLen bytes, filled by ByteUtils.copy, so
        // ReceiveLoop can reuse its buffer at once.
        byte[] recv = new byte[iMsgLen];
        Log.d(logTag, "funtion precessmsg offset =" + offset + "msglen=" + iMsgLen);
        ByteUtils.copy(recv, offset, msg, iMsgLen);
        Packet packet = new Packet(recv);
        listener.onPacket(packet);
    }
    
    void reconnect()
    {
        try
        {
            // Parser state is cleared because a partial frame from the old connection means
            // nothing on the new one.
            recvLen = 0;
            bufferOffset = 0;
            parseOffset = 0;
            msgLen = 0;
            
            Log.d(logTag, " try connect sever:" + reconnectCount);
            // Repeated failures count 0, 1, 2 (network-down notice), 3 (server list reloaded from
            // settings), 4, 5, then stay at 5.
            if (reconnectCount < 5)
                reconnectCount++;
            
            // A fresh LoginNotifier is used; notifyNetworkDown takes its context from the
            // application, not from the instance.
            if (reconnectCount == 2 && !reconnecting)
            {
                new LoginNotifier(AkApplication.getInstance()).notifyNetworkDown();
                this.reconnecting = true;
            }
            
            if (socket != null)
            {
                try
                {
                    InputStream in = socket.getInputStream();
                    OutputStream out = socket.getOutputStream();
                    try
                    {
                        in.close();
                        out.close();
                    }
                    catch (IOException ex)
                    {
                        Log.e(logTag, "close stream error:", ex);
                    }
                    socket.shutdownInput();
                    socket.shutdownOutput();
                    socket.close();
                }
                catch (SocketException e)
                {
                    socket = null;
                    outputStream = null;
                    inputStream = null;
                }
                catch (Exception e)
                {
                }
                finally
                {
                    // The fields are cleared whatever the close outcome, so ReceiveLoop and
                    // SendTask fetch new streams from the new socket.
                    socket = null;
                    outputStream = null;
                    inputStream = null;
                }
            }
            
            if (reconnectCount != 0)
            {
                KeyStateUtil.onDisconnected();
            }
            
            if (reconnectCount == 3)
            {
                this.loadPushServers();
            }
            
            try
            {
                hostIndex++;
                // hostIndex is bumped before use, so with 3 hosts the first attempt uses index 1,
                // then 2, 0, 1 and so on.
                int index = hostIndex % hosts.length;
                if (index < 0)
                    index = 0;
                Log.d(logTag, "hostidx =" + index + "iparray.length" + hosts.length);
                socket = new Socket(hosts[index], ports[index]);
                
                Log.d(logTag, " try connect sever->" + hosts[index] + ":" + ports[index]);
                
                if (socket != null)
                {
                    socket.setKeepAlive(true);
                    socket.setTcpNoDelay(true);
                    // The 30 s read timeout is what lets ReceiveLoop notice a flagged write that
                    // got no data back.
                    socket.setSoTimeout(30000);
                    socket.setSoLinger(true, 5);
                    
                    KeyStateUtil.onConnected();
                    
                    // clear socket error message in notification bar
                    AkApplication akApp = AkApplication.getInstance();
                    ((NotificationManager)akApp.getSystemService(Context.NOTIFICATION_SERVICE))
                            .cancel(888888);
                    
                    this.reconnectCount = 0;// connect sucessful
                    this.reconnecting = false;
                    
                    // flagWriteSocket compares caller keys against this value. writePending is
                    // cleared because it was set for the previous connection.
                    this.connectId = socket.toString() + String.valueOf(System.currentTimeMillis() - AppHelper.getStartTime());
                    this.writePending = false;
                    
                    Log.d(logTag, "connect sever->" + hosts[index] + ":" + ports[index] + "successsokcet="
                            + socket.toString());
                    
                }
            }
            catch (Exception e)
            {
                Log.e(logTag, "reconnect error1:", e);
            }
            finally
            {
                // On failure socket stays null and the thread waits up to 60 s on this object's
                // monitor, which wait requires holding. The caller then loops and tries the next
                // host.
                if (socket == null)
                {
                    synchronized (this)
                    {
                        try
                        {
                            Log.d(logTag, "wait reconnect before->");
                            wait(60000);
                            Log.d(logTag, "wait reconnect after->");
                        }
                        catch (Exception e)
                        {
                            Log.e(logTag, "wait reconnect exception->", e);
                        }
                    }
                    
                }
            }
            
        }
        catch (Exception e)
        {
            Log.e(logTag, "reconnect error2:", e);
        }
    }
    
    /**
     * Reads a "host:port,host:port" list from settings; for example "a:1,b:2" gives two entries.
     * An entry without exactly one colon, an unresolvable host or a non-numeric port returns false
     * and keeps the previous lists. Only a fully parsed list replaces hosts and ports.
     */
    final boolean loadPushServers()
    {
        // check push server list
        String akmainpuship = GlobalSettings.getString2("ak_main_push_ip", null);
        if (akmainpuship != null)
        {
            String[] infolist = akmainpuship.split(",");
            
            InetAddress[] newHosts = new InetAddress[infolist.length];
            int[] newPorts = new int[infolist.length];
            
            for (int i = 0; i < infolist.length; i++)
            {
                // use a new string array to store the ip and port
                String[] svrIpPortStr = infolist[i].split(":");
                if (svrIpPortStr.length != 2)
                {
                    Log.e(logTag, "connectPushServer:the server info is rong");
                    return false;
                }
                
                Log.d(logTag, "push server " + i + "->" + infolist[i]);
                
                try
                {
                    newHosts[i] = InetAddress.getByName(svrIpPortStr[0]);
                    newPorts[i] = Integer.valueOf(svrIpPortStr[1]);
                }
                catch (Exception ex)
                {
                    Log.e(logTag, "init ip and port list error:", ex);
                    return false;
                }
            }
            hosts = newHosts;
            ports = newPorts;
            return hosts.length > 0;
        }
        else
        {
            Log.d(logTag, "yistepushserverinfo is null");
            return false;
        }
    }
    
    public final String getConnectId()
    {
        return connectId;
    }
    
    /**
     * Stores the key and sets writePending only when the key equals the current connectId on a
     * connected socket. With no socket it returns after saving the key.
     */
    public final void flagWriteSocket(String key)
    {
        writeKey = key;
        
        if (socket != null)
        {
            
            Log.d(logTag, "writesocketflag" + writeKey + "socket=" + socket.toString());
        }
        else
            return;
        if (socket != null && socket.isConnected() && writeKey != null && connectId != null)
        {
            if (writeKey.compareTo(connectId.toString()) == 0)
                writePending = true;
        }
    }
    
    /**
     * Returns true once a send thread is started, not when the write succeeds. Each call starts a
     * new thread, so sends have no guaranteed order.
     */
    public final boolean send(byte[] buffer)
    {
        if (socket != null && socket.isConnected())
        {
            new Thread(new SendTask(this, buffer)).start();
            return true;
        }
        else
        {
            return false;
        }
        
    }
    
    /**
     * 启动监听
     */
    public final boolean startListening(PacketListener listener)
    {
        // The listener is replaced even when a thread already runs; in that case false is returned
        // and no second loop starts.
        this.listener = listener;
        
        if (thread != null)
        {
            return false;
        }
        
        // start thread
        thread = new Thread(new ReceiveLoop(this));
        thread.setDaemon(true);
        thread.start();
        Log.d(logTag, "connectthread---->" + thread);
        return true;
    }
    
    public final void stop()
    {
        
        Log.d(logTag, "stopwork");
        
        if (thread != null)
        {
            // Setting stopped ends ReceiveLoop after its current pass, and closing the socket
            // below makes a blocked read return with an exception.
            this.stopped = true;
            thread.interrupt();
            thread = null;
        }
        
        try
        {
            if (outputStream != null)
            {
                outputStream.close();
                outputStream = null;
            }
            if (inputStream != null)
            {
                inputStream.close();
                inputStream = null;
            }
            if (socket != null)
            {
                socket.close();
                socket = null;
            }
        }
        catch (Exception ex)
        {
            Log.e(logTag, "close socket connection error:", ex);
        }
    }
    
    /**
     * Behaves exactly like flagWriteSocket.
     */
    public final void flagWriteSocketAlt(String key)
    {
        writeKey = key;
        
        if (socket != null)
        {
            
            Log.d(logTag, "writesocketflag" + writeKey + "socket=" + socket.toString());
        }
        else
            return;
        if (socket != null && socket.isConnected() && writeKey != null && connectId != null)
        {
            if (writeKey.compareTo(connectId.toString()) == 0)
                writePending = true;
        }
    }
    
    public final void closeSocket()
    {
        Log.d(logTag, "Tcpclient connectDisNotify->");
        
        // Closes the streams and socket but leaves the fields set, so ReceiveLoop's next read
        // fails and goes through reconnect.
        Socket tempsock = this.socket;
        
        try
        {
            if (tempsock != null)
            {
                InputStream in = this.socket.getInputStream();
                OutputStream out = this.socket.getOutputStream();
                try
                {
                    in.close();
                    out.close();
                }
                catch (Exception e)
                {
                    Log.e(logTag, "close stream error:", e);
                }
                this.socket.shutdownInput();
                this.socket.shutdownOutput();
                this.socket.close();
            }
        }
        catch (Exception e)
        {
            Log.e(logTag, "close socket connection error:", e);
        }
    }
    
}
