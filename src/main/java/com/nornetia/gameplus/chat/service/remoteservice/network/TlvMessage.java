package com.nornetia.gameplus.chat.service.remoteservice.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One message of the chat server protocol: a service id, a message id, a sequence number that
 * pairs a reply with its request (0 for pushes), and named typed fields.
 * <p>
 * On the wire (big-endian): int32 length of the rest, int32 serviceId, int32 msgId, int32 seq,
 * uint16 field count, then per field: uint16 name length, UTF-8 name, a type byte and the value.
 * Types: 1 int32; 2 string (int32 byte length, -1 for null, UTF-8); 3 bytes (int32 length,
 * bytes); 4 string list (int32 count, then strings as in type 2).
 */
public class TlvMessage {
    private static final int TYPE_INT = 1;
    private static final int TYPE_STRING = 2;
    private static final int TYPE_BYTES = 3;
    private static final int TYPE_STRING_LIST = 4;

    public final int serviceId;
    public final int msgId;
    public int seq;
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public TlvMessage(int serviceId, int msgId) {
        this.serviceId = serviceId;
        this.msgId = msgId;
    }

    public void putInt(String key, int value) {
        fields.put(key, value);
    }

    /** Stores text as an int field; text that is not a number gives 0. */
    public void putInt(String key, String value) {
        int v = 0;
        try {
            v = Integer.parseInt(value.trim());
        } catch (Exception ignored) {
        }
        fields.put(key, v);
    }

    public void putString(String key, String value) {
        fields.put(key, value);
    }

    public void putBytes(String key, byte[] value) {
        fields.put(key, value);
    }

    public void putStringList(String key, ArrayList<String> value) {
        fields.put(key, value);
    }

    public boolean has(String key) {
        return fields.containsKey(key);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        Object v = fields.get(key);
        if (v instanceof Integer) return (Integer) v;
        if (v instanceof String) {
            try {
                return Integer.parseInt(((String) v).trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        Object v = fields.get(key);
        if (v instanceof String || v instanceof Integer) return v.toString();
        return defaultValue;
    }

    public byte[] getBytes(String key) {
        Object v = fields.get(key);
        return v instanceof byte[] ? (byte[]) v : null;
    }

    @SuppressWarnings("unchecked")
    public ArrayList<String> getStringList(String key) {
        Object v = fields.get(key);
        return v instanceof ArrayList ? (ArrayList<String>) v : null;
    }

    public byte[] encode() throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(body);
        out.writeInt(serviceId);
        out.writeInt(msgId);
        out.writeInt(seq);
        out.writeShort(fields.size());
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            byte[] name = field.getKey().getBytes("UTF-8");
            out.writeShort(name.length);
            out.write(name);
            Object v = field.getValue();
            if (v instanceof Integer) {
                out.writeByte(TYPE_INT);
                out.writeInt((Integer) v);
            } else if (v instanceof byte[]) {
                out.writeByte(TYPE_BYTES);
                out.writeInt(((byte[]) v).length);
                out.write((byte[]) v);
            } else if (v instanceof ArrayList) {
                out.writeByte(TYPE_STRING_LIST);
                ArrayList<?> list = (ArrayList<?>) v;
                out.writeInt(list.size());
                for (Object s : list) writeString(out, (String) s);
            } else {
                out.writeByte(TYPE_STRING);
                writeString(out, (String) v);
            }
        }
        out.flush();
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        DataOutputStream f = new DataOutputStream(frame);
        f.writeInt(body.size());
        body.writeTo(f);
        f.flush();
        return frame.toByteArray();
    }

    /** Reads one message from a frame body (the bytes after the length). */
    public static TlvMessage decode(byte[] body) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(body));
        TlvMessage msg = new TlvMessage(in.readInt(), in.readInt());
        msg.seq = in.readInt();
        int count = in.readUnsignedShort();
        for (int i = 0; i < count; i++) {
            byte[] name = new byte[in.readUnsignedShort()];
            in.readFully(name);
            String key = new String(name, "UTF-8");
            int type = in.readUnsignedByte();
            if (type == TYPE_INT) {
                msg.fields.put(key, in.readInt());
            } else if (type == TYPE_BYTES) {
                byte[] v = new byte[in.readInt()];
                in.readFully(v);
                msg.fields.put(key, v);
            } else if (type == TYPE_STRING_LIST) {
                int n = in.readInt();
                ArrayList<String> list = new ArrayList<>(n);
                for (int j = 0; j < n; j++) list.add(readString(in));
                msg.fields.put(key, list);
            } else if (type == TYPE_STRING) {
                msg.fields.put(key, readString(in));
            } else {
                throw new IOException("unknown field type " + type);
            }
        }
        return msg;
    }

    private static void writeString(DataOutputStream out, String s) throws IOException {
        if (s == null) {
            out.writeInt(-1);
            return;
        }
        byte[] b = s.getBytes("UTF-8");
        out.writeInt(b.length);
        out.write(b);
    }

    private static String readString(DataInputStream in) throws IOException {
        int len = in.readInt();
        if (len < 0) return null;
        byte[] b = new byte[len];
        in.readFully(b);
        return new String(b, "UTF-8");
    }

    /** Ids and field names only, so logs never show tickets or session ids. */
    @Override
    public String toString() {
        return "TlvMessage(" + serviceId + "," + msgId + ",seq=" + seq + ")" + fields.keySet();
    }
}
