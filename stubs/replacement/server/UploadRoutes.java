/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the upload host the upload tokens name
 * (upload.example, put on the server as it starts).
 * - upload.example/uploadService/upload (token, uid, scenario; the multipart part "file"): a JPEG picture, a GIF or
 *   an MP4 video, under a token StartRoutes issued to that user for that scenario ("resource": a post's, vote's or
 *   reply's media; "avatar": a head picture, JPEG only). The host keeps the bytes and answers img_urls: every size
 *   (S, M, L, original) names the kept file, and a GIF's first frame is kept as a JPEG ("frame"). Videos are not
 *   decoded, so they get no frame.
 * - upload.example/files/<name>: a kept file.
 */
package replacement.server;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class UploadRoutes {
    private static final String FILES = "/upload.example/files/";
    /** The address of the kept files: the app's requests for https://upload.example/files/x come here as FILES + x. */
    private static final String ADDRESS = "https:/" + FILES;
    private static final Map<ReplacementServer, UploadRoutes> BY_SERVER = new ConcurrentHashMap<>();

    /** A kept file: its user, scenario, type ("jpeg", "gif", "mp4") and bytes. */
    public static class Upload {
        public final String user;
        public final String scenario;
        public final String type;
        public final byte[] bytes;

        Upload(String user, String scenario, String type, byte[] bytes) {
            this.user = user;
            this.scenario = scenario;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** file name -> the file kept under it (uploads, and the GIFs' frames). */
    public final Map<String, Upload> files = new ConcurrentHashMap<>();
    private ReplacementServer server;

    public static UploadRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    static void install(ReplacementServer s) {
        UploadRoutes r = new UploadRoutes();
        r.server = s;
        BY_SERVER.put(s, r);
    }

    /** Puts the host on the server as it starts. */
    void open() {
        server.http().createContext("/upload.example/", this::serve);
    }

    /** Whether the address names a head picture the user uploaded here. */
    boolean isAvatar(String user, Object url) {
        String name = String.valueOf(url);
        Upload u = name.startsWith(ADDRESS) ? files.get(name.substring(ADDRESS.length())) : null;
        return u != null && u.user.equals(user) && "avatar".equals(u.scenario);
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        if (ex.getRequestURI().getPath().startsWith(FILES)) {
            Upload u = files.get(ex.getRequestURI().getPath().substring(FILES.length()));
            ex.sendResponseHeaders(u == null ? 404 : 200, u == null ? -1 : u.bytes.length);
            if (u != null) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(u.bytes);
                }
            }
            ex.close();
            return;
        }
        Map<String, String> q = new HashMap<>();
        ReplacementServer.parse(ex.getRequestURI().getRawQuery(), q);
        byte[] file = ChatServer.multipart(ex.getRequestHeaders().getFirst("Content-Type"), body).get("file");
        server.answer(ex, p -> {
            try {
                return upload(p, file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }, q);
    }

    private Map<String, Object> upload(Map<String, String> q, byte[] file) throws IOException {
        String[] token = StartRoutes.of(server).uploadTokens.get(q.getOrDefault("token", ""));
        if (token == null || !token[0].equals(q.get("uid")) || !token[1].equals(q.get("scenario"))) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "上传凭证无效");
        }
        String type = file == null ? null : type(file);
        if (type == null || "avatar".equals(token[1]) && !"jpeg".equals(type)) {
            throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "不支持的文件类型");
        }
        List<Map<String, String>> urls = new ArrayList<>();
        if (type.equals("gif")) {
            BufferedImage first = ImageIO.read(new ByteArrayInputStream(file));
            if (first == null) {
                throw new ReplacementServer.Failure(ReplacementServer.BAD_REQUEST, "文件已损坏");
            }
            BufferedImage frame = new BufferedImage(first.getWidth(), first.getHeight(), BufferedImage.TYPE_INT_RGB);
            frame.getGraphics().drawImage(first, 0, 0, null);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            ImageIO.write(frame, "jpg", jpeg);
            urls.add(Map.of("sizetype", "frame", "filetype", "jpeg", "url", keep(new Upload(token[0], token[1], "jpeg", jpeg.toByteArray()))));
        }
        String url = keep(new Upload(token[0], token[1], type, file));
        for (String size : new String[]{"S", "M", "L", "original"}) {
            urls.add(Map.of("sizetype", size, "filetype", type, "url", url));
        }
        return Map.of("img_urls", urls);
    }

    private String keep(Upload u) {
        String name = UUID.randomUUID().toString().replace("-", "") + "." + u.type;
        files.put(name, u);
        return ADDRESS + name;
    }

    /** The file's type by its first bytes, or null. */
    private static String type(byte[] f) {
        String head = new String(f, 0, Math.min(f.length, 8), StandardCharsets.ISO_8859_1);
        return head.startsWith("\u00ff\u00d8") ? "jpeg" : head.startsWith("GIF8") ? "gif"
                : head.length() == 8 && head.startsWith("ftyp", 4) ? "mp4" : null;
    }
}
