/*
 * A stand-in for the chat server (not the real one): JDK sockets on 127.0.0.1 speaking the chat SDK's framing --
 * int32 length, int32 serviceId, int32 msgId, int32 seq, uint16 field count, then per field uint16 name length,
 * UTF-8 name, a type byte and the value (1 int32; 2 string: int32 length, -1 null; 3 bytes; 4 string list).
 * It keeps real state: logins checked against the replacement server's sessions (the ticket is a USERSESSID),
 * messages per conversation, and pushes (seq 0, service 55611, msgId 200) to the connected receiver.
 * Pictures and voice go to the media upload address (https://chatmedia.example/uploadmedia, multipart fields userId,
 * sessionId, file) on the replacement server's HTTP port: the file is kept under a new mediaId and served back at
 * https://chatmedia.example/media/<mediaId>.
 */
package replacement.server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatServer {
    public static final int NOT_LOGGED_IN = -10215020;
    public static final int KICKED_OUT = -10215021;
    public static final int BAD_TICKET = -10215022;
    public static final int UNKNOWN_REQUEST = -10215099;

    /** One frame: ids, seq and named fields (Integer, String, byte[] or List of String). */
    public static class Frame {
        public final int serviceId, msgId;
        public int seq;
        public final Map<String, Object> fields = new LinkedHashMap<>();

        public Frame(int serviceId, int msgId, int seq) {
            this.serviceId = serviceId;
            this.msgId = msgId;
            this.seq = seq;
        }

        public Frame put(String name, Object value) {
            fields.put(name, value);
            return this;
        }

        public String str(String name) {
            Object v = fields.get(name);
            return v == null ? null : v.toString();
        }

        public byte[] encode() throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(b);
            out.writeInt(serviceId);
            out.writeInt(msgId);
            out.writeInt(seq);
            out.writeShort(fields.size());
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                byte[] name = e.getKey().getBytes(StandardCharsets.UTF_8);
                out.writeShort(name.length);
                out.write(name);
                Object v = e.getValue();
                if (v instanceof Integer) {
                    out.writeByte(1);
                    out.writeInt((Integer) v);
                } else if (v instanceof byte[]) {
                    out.writeByte(3);
                    out.writeInt(((byte[]) v).length);
                    out.write((byte[]) v);
                } else if (v instanceof List) {
                    out.writeByte(4);
                    out.writeInt(((List<?>) v).size());
                    for (Object s : (List<?>) v) writeString(out, (String) s);
                } else {
                    out.writeByte(2);
                    writeString(out, (String) v);
                }
            }
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            new DataOutputStream(frame).writeInt(b.size());
            b.writeTo(frame);
            return frame.toByteArray();
        }

        /** Reads one frame (length first) from the stream. */
        public static Frame read(DataInputStream stream) throws IOException {
            byte[] body = new byte[stream.readInt()];
            stream.readFully(body);
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(body));
            Frame f = new Frame(in.readInt(), in.readInt(), in.readInt());
            int count = in.readUnsignedShort();
            for (int i = 0; i < count; i++) {
                byte[] name = new byte[in.readUnsignedShort()];
                in.readFully(name);
                int type = in.readUnsignedByte();
                Object v;
                if (type == 1) {
                    v = in.readInt();
                } else if (type == 2) {
                    v = readString(in);
                } else if (type == 3) {
                    v = new byte[in.readInt()];
                    in.readFully((byte[]) v);
                } else if (type == 4) {
                    List<String> list = new ArrayList<>();
                    for (int n = in.readInt(); n > 0; n--) list.add(readString(in));
                    v = list;
                } else {
                    throw new IOException("unknown field type " + type);
                }
                f.fields.put(new String(name, StandardCharsets.UTF_8), v);
            }
            return f;
        }

        private static void writeString(DataOutputStream out, String s) throws IOException {
            if (s == null) {
                out.writeInt(-1);
                return;
            }
            byte[] b = s.getBytes(StandardCharsets.UTF_8);
            out.writeInt(b.length);
            out.write(b);
        }

        private static String readString(DataInputStream in) throws IOException {
            int n = in.readInt();
            if (n < 0) return null;
            byte[] b = new byte[n];
            in.readFully(b);
            return new String(b, StandardCharsets.UTF_8);
        }
    }

    /** One stored message. */
    public static class Talk {
        public final String talkId, from, to, message, createTime;
        public final int seq, messageType;
        String extraInfo;

        Talk(String talkId, int seq, String from, String to, int messageType, String message, String createTime) {
            this.talkId = talkId;
            this.seq = seq;
            this.from = from;
            this.to = to;
            this.messageType = messageType;
            this.message = message;
            this.createTime = createTime;
        }
    }

    private class Connection {
        final Socket socket;
        final DataOutputStream out;
        volatile String userName, sessionId;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            out = new DataOutputStream(socket.getOutputStream());
        }

        synchronized void send(Frame f) {
            try {
                out.write(f.encode());
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private final ReplacementServer server;
    /** userName -> the connection it is logged in on. */
    private final Map<String, Connection> online = new ConcurrentHashMap<>();
    /** conversation key (the two userNames, sorted) -> its messages in order. */
    public final Map<String, List<Talk>> conversations = new ConcurrentHashMap<>();
    /** mediaId -> the uploaded file. */
    public final Map<String, byte[]> media = new ConcurrentHashMap<>();
    /** The app's customer-service agents: userName -> nickname. */
    public final Map<String, String> csAgents = new ConcurrentHashMap<>();
    private ServerSocket listener;
    private HttpServer http;

    public ChatServer(ReplacementServer server) {
        this.server = server;
    }

    /** Starts listening and returns "host:port" for the SDK's serverAddress setting. */
    public String start() throws IOException {
        listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            while (!listener.isClosed()) {
                try {
                    Connection c = new Connection(listener.accept());
                    new Thread(() -> serve(c), "chat-conn").start();
                } catch (IOException ignored) {
                }
            }
        }, "chat-accept");
        t.setDaemon(true);
        t.start();
        // the media host shares the replacement server's port, where the app's requests arrive
        http = server.http();
        http.createContext("/chatmedia.example/", this::media);
        return "127.0.0.1:" + listener.getLocalPort();
    }

    public void stop() throws IOException {
        http.removeContext("/chatmedia.example/");
        listener.close();
        for (Connection c : online.values()) c.close();
        online.clear();
    }

    public boolean isOnline(String userName) {
        return online.containsKey(userName);
    }

    public List<Talk> conversation(String a, String b) {
        return conversations.computeIfAbsent(key(a, b), k -> new CopyOnWriteArrayList<>());
    }

    /** Another user (a friend, customer service) sends a text: stored, and pushed if the receiver is online. */
    public Talk send(String from, String to, String message) {
        Talk t = store(from, to, 1, message);
        Connection c = online.get(to);
        if (c != null) c.send(push(t));
        return t;
    }

    /** A customer-service account answers for one of its agents (named in the talk's extraInfo "csUserId"). */
    public Talk csReply(String cs, String agent, String to, String message) {
        Talk t = store(cs, to, 1, message);
        t.extraInfo = new Gson().toJson(Map.of("csUserId", agent.replaceFirst("^-?\\d+-\\d+-", "")));
        Connection c = online.get(to);
        if (c != null) c.send(push(t));
        return t;
    }

    /** Another user sends a picture: the file is kept as a media, and its talk (type 7) names it. */
    public Talk sendPicture(String from, String to, byte[] file, int width, int height) {
        String id = UUID.randomUUID().toString().replace("-", "");
        media.put(id, file);
        String url = "https://chatmedia.example/media/" + id;
        Talk t = store(from, to, 7, new Gson().toJson(Map.of("mediaId", id, "small_url", url, "large_url", url,
                "width", width, "height", height)));
        Connection c = online.get(to);
        if (c != null) c.send(push(t));
        return t;
    }

    private static String key(String a, String b) {
        return a.compareTo(b) < 0 ? a + "\t" + b : b + "\t" + a;
    }

    private Talk store(String from, String to, int messageType, String message) {
        List<Talk> list = conversation(from, to);
        synchronized (list) {
            Talk t = new Talk(UUID.randomUUID().toString().replace("-", ""), list.size() + 1, from, to, messageType,
                    message, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            list.add(t);
            return t;
        }
    }

    private static Frame push(Talk t) {
        return new Frame(55611, 200, 0).put("talkId", t.talkId).put("seq", t.seq).put("from", t.from)
                .put("to", t.to).put("messageType", t.messageType).put("message", t.message)
                .put("createTime", t.createTime).put("extraInfo", t.extraInfo);
    }

    /** The media host: an upload from a logged-in chat session, or a download by mediaId. */
    private void media(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.startsWith("/chatmedia.example/media/")) {
            byte[] file = media.get(path.substring(path.lastIndexOf('/') + 1));
            ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            if (file != null) try (OutputStream os = ex.getResponseBody()) { os.write(file); }
            ex.close();
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        Map<String, byte[]> parts = multipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
        String sessionId = parts.containsKey("sessionId") ? new String(parts.get("sessionId"), StandardCharsets.UTF_8) : "";
        boolean known = false;
        for (Connection c : online.values()) known |= sessionId.equals(c.sessionId);
        if (!known) {
            reply.put("return_code", NOT_LOGGED_IN);
            reply.put("return_message", "not logged in");
        } else if (!parts.containsKey("file")) {
            reply.put("return_code", ReplacementServer.BAD_REQUEST);
            reply.put("return_message", "file missing");
        } else {
            String id = UUID.randomUUID().toString().replace("-", "");
            media.put(id, parts.get("file"));
            Map<String, String> d = new LinkedHashMap<>();
            d.put("mediaId", id);
            d.put("small_url", "https://chatmedia.example/media/" + id);
            d.put("large_url", "https://chatmedia.example/media/" + id);
            d.put("url", "https://chatmedia.example/media/" + id);
            reply.put("return_code", 0);
            reply.put("return_message", "success");
            reply.put("data", d);
        }
        byte[] out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The parts of a multipart/form-data body by field name. */
    static Map<String, byte[]> multipart(String type, byte[] body) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        if (type == null || !type.contains("boundary=")) return parts;
        byte[] sep = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String marker = new String(sep, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(marker))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) continue;
            String field = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(head + 4, part.length() - 2); // the CRLF before the next marker
            parts.put(field, value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private void serve(Connection c) {
        try {
            DataInputStream in = new DataInputStream(c.socket.getInputStream());
            while (true) {
                Frame req = Frame.read(in);
                Frame reply = new Frame(req.serviceId, req.msgId, req.seq).put("resultCode", 0).put("resultMsg", "");
                try {
                    answer(c, req, reply);
                } catch (ReplacementServer.Failure f) {
                    reply.fields.clear();
                    reply.put("resultCode", f.code).put("resultMsg", f.getMessage());
                }
                c.send(reply);
            }
        } catch (IOException e) {
            if (c.userName != null) online.remove(c.userName, c);
            c.close();
        }
    }

    private void answer(Connection c, Frame req, Frame reply) {
        int key = req.serviceId * 1000 + req.msgId;
        if (key == 55605110) {
            String userName = req.str("userName");
            String user = req.str("ticket") == null ? null : server.sessions.get(req.str("ticket"));
            if (user == null || userName == null || !userName.endsWith("-" + user)) {
                throw new ReplacementServer.Failure(BAD_TICKET, "ticket invalid");
            }
            Connection old = online.put(userName, c);
            if (old != null && old != c) {
                old.send(new Frame(55611, 202, 0).put("resultCode", KICKED_OUT).put("resultMsg", "logged in elsewhere"));
                old.close();
            }
            c.userName = userName;
            c.sessionId = UUID.randomUUID().toString();
            reply.put("sessionId", c.sessionId).put("serverTime",
                    String.valueOf(System.currentTimeMillis()));
            return;
        }
        if (c.userName == null) {
            throw new ReplacementServer.Failure(NOT_LOGGED_IN, "not logged in");
        }
        switch (key) {
            case 55605115:
                online.remove(c.userName, c);
                c.userName = null;
                c.sessionId = null;
                return;
            case 55611008:
                int type = req.fields.get("messageType") instanceof Integer ? (Integer) req.fields.get("messageType") : 0;
                String to = req.str("to");
                if (to == null || req.str("message") == null) {
                    throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "to/message missing");
                }
                if (type == 100) {
                    reply.put("talkId", UUID.randomUUID().toString().replace("-", "")).put("seq", 0);
                    return;
                }
                Talk t = store(c.userName, to, type, req.str("message"));
                Connection peer = online.get(to);
                if (peer != null) peer.send(push(t));
                reply.put("talkId", t.talkId).put("seq", t.seq);
                return;
            case 55611005:
                String name = req.str("userName");
                reply.put("nickName", name == null ? "" : name.replaceFirst("^-?\\d+-\\d+-", "")).put("iconUrl", "")
                        .put("userData", "").put("lvl", "0").put("md5", "").put("isVirtual", "0");
                return;
            case 55611080:
                List<String> agents = new ArrayList<>();
                for (Map.Entry<String, String> a : csAgents.entrySet()) {
                    agents.add(new Gson().toJson(Map.of("userName", a.getKey(), "nickName", a.getValue(), "iconUrl", "")));
                }
                reply.put("talkList", agents);
                return;
            case 55611100:
                reply.put("privateChatUserInfos", new ArrayList<String>());
                return;
            default:
                throw new ReplacementServer.Failure(UNKNOWN_REQUEST, "unknown request " + req.serviceId + "/" + req.msgId);
        }
    }
}
