package com.mirovik.sdaccountkey.push;

import android.util.Log;

import com.mirovik.sdaccountkey.util.codec.ByteUtils;

import org.json.JSONObject;

/**
 * One frame of the push link: a 36-byte header (the frame's total length is the int at offset 8) and a UTF-8 JSON
 * body ({"appid", "msgid", "msg", "ack_type", "sound", "attr", ...}).
 */
public final class Packet
{
    public static final int HEADER_LEN = 36;
    
    private final byte[] header = new byte[HEADER_LEN];
    
    private JSONObject body;
    
    public Packet(byte[] frame)
    {
        System.arraycopy(frame, 0, header, 0, HEADER_LEN);
        try
        {
            body = new JSONObject(new String(frame, HEADER_LEN, frame.length - HEADER_LEN, "UTF-8"));
        }
        catch (Exception e)
        {
            Log.e("Packet", "body is not json:", e);
        }
    }
    
    /**
     * @return the JSON body, null when it is not JSON
     */
    public JSONObject getBody()
    {
        return body;
    }
    
    /**
     * The frame answering this one: the same header with the new length, then the reply's UTF-8 bytes.
     */
    public byte[] reply(String json)
    {
        byte[] data = json.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] frame = new byte[HEADER_LEN + data.length];
        System.arraycopy(header, 0, frame, 0, HEADER_LEN);
        ByteUtils.writeInt(frame, 8, frame.length);
        System.arraycopy(data, 0, frame, HEADER_LEN, data.length);
        return frame;
    }
}
