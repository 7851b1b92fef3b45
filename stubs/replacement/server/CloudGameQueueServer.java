/*
 * A stand-in for the cloud-game queue server, which can't be had here: a small WebSocket server on 127.0.0.1 (JDK
 * sockets only) speaking the launcher's framing. The launcher reaches it through its wsServer parameter
 * ("ws://127.0.0.1:<port>"). Frames are "<prefix>;launchGame;;<event>;0;0;<payload>", the payload being JSON passed
 * through the launcher's own EncryptionUtil; "A" opens the namespace, "$" acknowledges it. State kept: the tokens it
 * issued, the games with their areas and free instances, one FIFO queue per game, each player's session, the join
 * codes of running sessions (joinGame joins the session of its code), and every action a player sent (in order).
 */
package replacement.server;

import cn.belbevo.cloudgamelauncher.utils.EncryptionUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class CloudGameQueueServer {
    /** A game of the catalogue: its areas (id -> name; none means no area choice) and its free instances. */
    public static class Game {
        final int id;
        final String name;
        final Map<String, String> areas = new LinkedHashMap<>();
        int freeInstances;
        final List<Player> queue = new ArrayList<>();
        /** The game's key layout (its config JSON); a game with one lets players place their own keys. */
        public volatile String keyboard;

        Game(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** One connection: its game, chosen area, state ("area", "queue", "launched", "playing"), and actions received. */
    public static class Player {
        final Game game;
        final Link link;
        public volatile String state = "connected";
        public volatile String area;
        public volatile String sessionId;
        volatile boolean joined;
        public final List<Integer> actions = Collections.synchronizedList(new ArrayList<>());
        /** The key layout the player saved (action 300088), sent back instead of the game's from then on. */
        public volatile String keyboard;

        Player(Game game, Link link) {
            this.game = game;
            this.link = link;
        }
    }

    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    /** Login tickets the host app holds (as its account server would have handed out). */
    private final java.util.Set<String> tickets = ConcurrentHashMap.newKeySet();
    private final Map<Integer, Game> games = new ConcurrentHashMap<>();
    /** Join codes of running sessions: code -> the session's game and id. */
    private final Map<String, Object[]> rooms = new ConcurrentHashMap<>();
    /** The feedback classes (id -> text) and the feedback sent, as the form fields of each. */
    private final Map<Integer, String> feedbackClasses = new LinkedHashMap<>();
    public final List<Map<String, String>> feedbacks = Collections.synchronizedList(new ArrayList<>());
    /** Every player that connected, in order. */
    public final List<Player> players = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new Gson();
    private ServerSocket socket;

    /** Starts the server; returns the queue address (ws://); its HTTP calls are served on the same port (http://). */
    public String start() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this::acceptLoop, "cloud-game-queue");
        t.setDaemon(true);
        t.start();
        return "ws://127.0.0.1:" + socket.getLocalPort();
    }

    public void stop() throws IOException {
        socket.close();
    }

    public synchronized void addFeedbackClass(int id, String text) {
        feedbackClasses.put(id, text);
    }

    public synchronized Game addGame(int id, String name, int freeInstances, String... areaIdsAndNames) {
        Game g = new Game(id, name);
        g.freeInstances = freeInstances;
        for (int i = 0; i + 1 < areaIdsAndNames.length; i += 2) g.areas.put(areaIdsAndNames[i], areaIdsAndNames[i + 1]);
        games.put(id, g);
        return g;
    }

    /** A login ticket of the host app's signed-in user. */
    public String issueTicket() {
        String ticket = UUID.randomUUID().toString();
        tickets.add(ticket);
        return ticket;
    }

    /** A queue token for one game, as the token endpoint would hand out. */
    public String issueToken(int gameId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, gameId);
        return token;
    }

    /** A session of the game that someone else is playing, joinable with the code; returns its session id. */
    public String openRoom(int gameId, String code) {
        String session = UUID.randomUUID().toString();
        rooms.put(code, new Object[]{games.get(gameId), session});
        return session;
    }

    /** The player's place in its game's queue (1 = next), or 0 when not queued. */
    public synchronized int rankOf(Player p) {
        return p.game.queue.indexOf(p) + 1;
    }

    /** An instance of the game becomes free: the head of its queue is launched. */
    public synchronized void releaseInstance(int gameId) throws IOException {
        Game g = games.get(gameId);
        g.freeInstances++;
        dispatch(g);
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                Thread t = new Thread(() -> serve(s), "cloud-game-player");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (Socket sock = s) {
            Link link = new Link(sock);
            Map<String, String> q = link.handshake(this::http);
            if (q == null) return;
            Integer gameId = q == null ? null : tokens.get(String.valueOf(q.get("token")));
            Object[] room = q == null ? null : rooms.get(String.valueOf(q.get("password")));
            boolean join = "joinGame".equals(q == null ? null : q.get("type"));
            if (gameId == null || !(join ? room != null : "launchGame".equals(q.get("type"))) || q.get("X-Websocket-Header-app_key") == null) {
                link.refuse();
                return;
            }
            link.accept();
            Player p = new Player(join ? (Game) room[0] : games.get(gameId), link);
            if (join) {
                p.sessionId = (String) room[1];
                p.joined = true;
            }
            players.add(p);
            link.send("A");
            String text;
            while ((text = link.read()) != null) {
                if (text.startsWith("$")) {
                    link.send("$");
                    gameInfo(p);
                } else if (!"M".equals(text)) {
                    String[] parts = text.split(";");
                    if (parts.length >= 7) onAction(p, new JsonParser().parse(EncryptionUtil.decryptionMsg(parts[parts.length - 1])).getAsJsonObject());
                }
            }
        } catch (IOException | RuntimeException e) {
            // the player went away or sent a broken frame: the connection ends
        } finally {
            synchronized (this) {
                for (Player p : players) if (p.link.socket == s) p.game.queue.remove(p);
            }
        }
    }

    /** The launcher's (feedback) and the adapter's (token) HTTP calls ("/<host>/<path>", form or query): their {status, data|code, message} replies. */
    private synchronized Object http(String path, Map<String, String> q) {
        Map<String, Object> reply = new LinkedHashMap<>();
        if (path.equals("/api.cloudgame.example/api/v1/daoyu/authorization")) {
            String game = q.get("game_id");
            if (!tickets.contains(String.valueOf(q.get("ticket"))) || game == null || !games.containsKey(Integer.parseInt(game))) {
                reply.put("status", 0);
                reply.put("code", 40001);
                reply.put("message", "ticket or game not valid");
                return reply;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cloud_server", "ws://127.0.0.1:" + socket.getLocalPort());
            data.put("access_token", issueToken(Integer.parseInt(game)));
            data.put("expires_at", (int) (System.currentTimeMillis() / 1000) + 3600);
            reply.put("status", 1);
            reply.put("data", data);
            return reply;
        }
        if (path.equals("/api.service.example/api/v2/feedback/classes")) {
            List<Map<String, Object>> classes = new ArrayList<>();
            for (Map.Entry<Integer, String> c : feedbackClasses.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.getKey());
                m.put("dict_detail", c.getValue());
                classes.add(m);
            }
            reply.put("status", 1);
            reply.put("data", classes);
            return reply;
        }
        if (path.equals("/api.service.example/api/v2/feedback/publish")) {
            boolean session = false;
            for (Player p : players) session |= q.get("session_id") != null && q.get("session_id").equals(p.sessionId);
            String classId = q.get("class_id");
            if (!session || classId == null || !feedbackClasses.containsKey(Integer.parseInt(classId)) || q.get("feedback_content") == null) {
                reply.put("status", 0);
                reply.put("message", "feedback not accepted");
                return reply;
            }
            feedbacks.add(new LinkedHashMap<>(q));
            reply.put("status", 1);
            reply.put("message", "feedback received");
            return reply;
        }
        return null;
    }

    private synchronized void gameInfo(Player p) throws IOException {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("game_id", p.game.id);
        info.put("name", p.game.name);
        info.put("need_choose_area", p.game.areas.isEmpty() ? "0" : "1");
        info.put("cloud_archive", 0);
        info.put("logo", "");
        List<Map<String, String>> areas = new ArrayList<>();
        for (Map.Entry<String, String> a : p.game.areas.entrySet()) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("game_id", String.valueOf(p.game.id));
            m.put("game_area_id", a.getKey());
            m.put("game_area_name", a.getValue());
            areas.add(m);
        }
        info.put("game_areas", areas);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("game_info", info);
        send(p, "queue", 20010, data);
        if (p.joined) {
            Map<String, Object> rank = new LinkedHashMap<>();
            rank.put("rank", 1);
            send(p, "queue", 20086, rank);
            launch(p, "player_instance");
        } else if (p.game.areas.isEmpty()) enqueue(p);
        else p.state = "area";
    }

    private synchronized void onAction(Player p, JsonObject msg) throws IOException {
        int action = msg.get("action").getAsInt();
        p.actions.add(action);
        switch (action) {
            case 20011:
                String area = msg.get("game_area_id").getAsString();
                if (!"area".equals(p.state) || !p.game.areas.containsKey(area)) {
                    error(p, 30001, "no such area");
                    return;
                }
                p.area = area;
                enqueue(p);
                break;
            case 20086:
                if ("queue".equals(p.state)) rank(p);
                break;
            case 20050:
                p.game.queue.remove(p);
                p.state = "connected";
                break;
            case 10010:
                if (p.sessionId == null) {
                    error(p, 1, "not launched");
                    return;
                }
                String cli = msg.get("cli_session").getAsString();
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("server_session", Base64.getEncoder().encodeToString(("server:" + p.sessionId + ":" + cli).getBytes(StandardCharsets.UTF_8)));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("info", info);
                send(p, "report", 10099, data);
                break;
            case 30030:
                if (p.sessionId == null) {
                    error(p, 1, "not playing");
                    return;
                }
                String code = msg.get("invite_code").getAsString();
                if (code.isEmpty()) code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
                rooms.put(code, new Object[]{p.game, p.sessionId});
                Map<String, Object> invite = new LinkedHashMap<>();
                invite.put("code", code);
                send(p, "gamingControlFlow", 30030, invite);
                break;
            case 10000:
                if (p.sessionId != null) p.state = "playing";
                if (p.sessionId != null && p.game.keyboard != null) sendKeyboard(p, 10601, p.keyboard != null ? p.keyboard : p.game.keyboard);
                break;
            case 300087:
                if (p.game.keyboard != null) sendKeyboard(p, 300087, p.game.keyboard);
                break;
            case 300088:
                if (p.game.keyboard == null || !msg.has("joystick")) {
                    error(p, 1, "no custom keys");
                    return;
                }
                p.keyboard = msg.get("joystick").toString();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("err_code", "0");
                m.put("msg", "保存成功");
                m.put("data", Map.of("type", 300088));
                p.link.send(";launchGame;;gamingControlFlow;0;0;" + EncryptionUtil.encryptionMsg(gson.toJson(m)));
                break;
            case 10001:
                if (p.sessionId != null) {
                    p.sessionId = null;
                    p.state = "connected";
                    if (!p.joined) p.game.freeInstances++;
                    dispatch(p.game);
                }
                break;
            default:
                break;
        }
    }

    /** A key layout (type 10601 the player's, 300087 the game's default), config as a JSON string. */
    private void sendKeyboard(Player p, int type, String config) throws IOException {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("config", config);
        data.put("version", "1.0.0");
        data.put("md5", Integer.toHexString(config.hashCode()));
        data.put("config_type", config.equals(p.game.keyboard) ? "default" : "defined");
        send(p, "gamingControlFlow", type, data);
    }

    private void enqueue(Player p) throws IOException {
        p.state = "queue";
        p.game.queue.add(p);
        rank(p);
        dispatch(p.game);
    }

    private void rank(Player p) throws IOException {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rank", p.game.queue.indexOf(p) + 1);
        send(p, "queue", 20086, data);
    }

    private void dispatch(Game g) throws IOException {
        while (g.freeInstances > 0 && !g.queue.isEmpty()) {
            Player p = g.queue.remove(0);
            g.freeInstances--;
            p.sessionId = UUID.randomUUID().toString();
            launch(p, "queue");
            for (Player other : g.queue) rank(other);
        }
    }

    private void launch(Player p, String dispatchType) throws IOException {
        p.state = "launched";
        Map<String, Object> tencent = new LinkedHashMap<>();
        tencent.put("game_id", p.game.id);
        tencent.put("video_width", 1280);
        tencent.put("video_height", 720);
        tencent.put("fps", 30);
        tencent.put("custom_panel", p.game.keyboard != null ? 1 : 0);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("session_id", p.sessionId);
        params.put("cloud_provider", "tencent");
        params.put("dispatch_type", dispatchType);
        params.put("game_params", tencent);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("launch_params", params);
        send(p, "queue", 20097, data);
    }

    /** The game asks the player for text (type 30009), with the text already in its box, Base64 as the launcher reads it. */
    public void askForText(Player p, String text, int scene) throws IOException {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("has_text", Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
        data.put("input_scene", scene);
        data.put("event_type", 1);
        send(p, "queue", 30009, data);
    }

    private void error(Player p, int code, String msg) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("err_code", String.valueOf(code));
        m.put("msg", msg);
        p.link.send(";launchGame;;queue;0;0;" + EncryptionUtil.encryptionMsg(gson.toJson(m)));
    }

    private void send(Player p, String event, int type, Map<String, Object> data) throws IOException {
        data.put("type", type);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("err_code", "0");
        m.put("msg", "");
        m.put("data", data);
        p.link.send(";launchGame;;" + event + ";0;0;" + EncryptionUtil.encryptionMsg(gson.toJson(m)));
    }

    /** The WebSocket transport (RFC 6455): the upgrade, and unfragmented text frames. */
    static class Link {
        final Socket socket;
        private final InputStream in;
        private final OutputStream out;
        private String key;

        Link(Socket socket) throws IOException {
            this.socket = socket;
            in = socket.getInputStream();
            out = socket.getOutputStream();
        }

        /**
         * Reads a request. The upgrade to /ws returns its query; any other request is an HTTP call, answered by
         * the server's http handler, and returns null (as does a bad request).
         */
        Map<String, String> handshake(java.util.function.BiFunction<String, Map<String, String>, Object> http) throws IOException {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                head.write(b);
                if (head.toString("ISO-8859-1").endsWith("\r\n\r\n")) break;
            }
            String[] lines = head.toString("UTF-8").split("\r\n");
            String key = null;
            int length = 0;
            for (String l : lines) {
                if (l.toLowerCase().startsWith("sec-websocket-key:")) key = l.substring(18).trim();
                if (l.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(l.substring(15).trim());
            }
            String[] request = lines[0].split(" ");
            if (request.length < 2) return null;
            int qm = request[1].indexOf('?');
            Map<String, String> q = new LinkedHashMap<>();
            if (qm >= 0) parse(request[1].substring(qm + 1), q);
            if (key == null) {
                byte[] body = new byte[length];
                readFully(body);
                parse(new String(body, StandardCharsets.UTF_8), q);
                Object reply = http.apply(qm < 0 ? request[1] : request[1].substring(0, qm), q);
                byte[] out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
                this.out.write(("HTTP/1.1 " + (reply == null ? "404 Not Found" : "200 OK") + "\r\nContent-Type: application/json\r\nContent-Length: "
                        + out.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                this.out.write(out);
                this.out.flush();
                return null;
            }
            if (!request[1].startsWith("/ws?")) return null;
            this.key = key;
            return q;
        }

        private static void parse(String query, Map<String, String> into) throws IOException {
            for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        /** Completes the upgrade. */
        void accept() throws IOException {
            String accept;
            try {
                accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII)));
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IOException(e);
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
        }

        /** Answers a refused upgrade (unknown token) as the real server does. */
        void refuse() throws IOException {
            out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
        }

        /** The next text message, or null when the client closed. Pings are answered. */
        String read() throws IOException {
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) return null;
                int opcode = b0 & 0x0f;
                long len = b1 & 0x7f;
                if (len == 126) len = (in.read() << 8) | in.read();
                else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
                }
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) readFully(mask);
                byte[] payload = new byte[(int) len];
                readFully(payload);
                if ((b1 & 0x80) != 0) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (opcode == 8) {
                    frame(8, payload);
                    return null;
                }
                if (opcode == 9) frame(10, payload);
                else if (opcode == 1) return new String(payload, StandardCharsets.UTF_8);
            }
        }

        private void readFully(byte[] buf) throws IOException {
            int off = 0;
            while (off < buf.length) {
                int n = in.read(buf, off, buf.length - off);
                if (n < 0) throw new IOException("closed");
                off += n;
            }
        }

        void send(String text) throws IOException {
            frame(1, text.getBytes(StandardCharsets.UTF_8));
        }

        private synchronized void frame(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            f.write(0x80 | opcode);
            if (payload.length < 126) f.write(payload.length);
            else if (payload.length < 65536) {
                f.write(126);
                f.write(payload.length >> 8);
                f.write(payload.length & 0xff);
            } else {
                f.write(127);
                for (int i = 7; i >= 0; i--) f.write((int) ((long) payload.length >> (8 * i)) & 0xff);
            }
            f.write(payload);
            out.write(f.toByteArray());
            out.flush();
        }
    }
}
