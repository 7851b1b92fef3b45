/*
 * Part of the stand-in for the app's own servers (see ReplacementServer): the Ak plug-in centre's list
 * (keyservice.example/fk/plugin/list: the plug-ins the server offers, in the order added). While busy is set the
 * service answers with an error, as the real one does when it can't serve. (The Ak app list's XML file is a plain
 * CDN file: a test serves it from a FileHost named by the setting base.DownloadHelper.SERVER_PROPERTY.)
 */
package replacement.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AkAppsRoutes {
    public static final int BUSY = -10801900;
    public final List<Map<String, Object>> plugins = new CopyOnWriteArrayList<>();
    public volatile boolean busy;

    private static final Map<ReplacementServer, AkAppsRoutes> BY_SERVER = new ConcurrentHashMap<>();

    public static AkAppsRoutes of(ReplacementServer s) {
        return BY_SERVER.get(s);
    }

    /** Offers an html plug-in (type 1) whose page is url; accountType 0 opens without a ticket. */
    public void addHtmlPlugin(int appId, String name, String url, int accountType) {
        Map<String, Object> p = plugin(appId, name, url, accountType);
        p.put("type", 1);
        plugins.add(p);
    }

    /** Offers an apk plug-in (type 0) of that package and version, downloaded from url. */
    public void addApkPlugin(int appId, String name, String url, String packageName, String version) {
        Map<String, Object> p = plugin(appId, name, url, 0);
        p.put("type", 0);
        p.put("forceUpdate", 0);
        p.put("packageName", packageName);
        p.put("version", version);
        plugins.add(p);
    }

    private static Map<String, Object> plugin(int appId, String name, String url, int accountType) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("AppId", appId);
        p.put("AccountType", accountType);
        p.put("pluginName", java.net.URLEncoder.encode(name, java.nio.charset.StandardCharsets.UTF_8));
        p.put("introduction", name);
        p.put("installedIconUrl", "");
        p.put("downloadTimes", 0);
        p.put("Filesize", "1M");
        p.put("packageUrl", url);
        return p;
    }

    static void install(ReplacementServer s) {
        AkAppsRoutes r = new AkAppsRoutes();
        BY_SERVER.put(s, r);
        s.route("keyservice.example/fk/plugin/list", q -> {
            if (r.busy) {
                throw new ReplacementServer.Failure(BUSY, "服务繁忙，请稍后再试");
            }
            return new ArrayList<>(r.plugins);
        });
    }
}
