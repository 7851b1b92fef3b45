/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the picture hosts of the head pictures the
 * server hands out (img.example: MeRoutes' head image library, OldMineRoutes' system avatars, LeftOutRoutes' uploaded
 * heads; img.app.example: AuthRoutes' heads of the users found by phone), put on the server as it starts. Each
 * address answers a picture made for it, no art: a 64 px square of one colour, the address's (colour()), as a JPEG
 * where the name ends in .jpg, else as a PNG.
 */
package replacement.server;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

public class PictureHost {
    private static final int SIZE = 64;

    static void open(HttpServer http) {
        for (String host : new String[]{"/img.example/", "/img.app.example/"}) {
            http.createContext(host, ex -> {
                String path = ex.getRequestURI().getPath();
                int[] pixels = new int[SIZE * SIZE];
                Arrays.fill(pixels, colour("https:/" + path));
                BufferedImage picture = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
                picture.setRGB(0, 0, SIZE, SIZE, pixels, 0, SIZE);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(picture, path.endsWith(".jpg") ? "jpg" : "png", out);
                ex.getResponseHeaders().set("Content-Type", path.endsWith(".jpg") ? "image/jpeg" : "image/png");
                ex.sendResponseHeaders(200, out.size());
                try (OutputStream os = ex.getResponseBody()) {
                    out.writeTo(os);
                }
                ex.close();
            });
        }
    }

    /** The colour (opaque ARGB) of the picture at an address "https://host/path" of these hosts. */
    public static int colour(String address) {
        return 0xff000000 | address.substring(address.indexOf("://") + 3).hashCode() & 0xffffff;
    }
}
