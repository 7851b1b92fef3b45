/*
 * Keeps one shared game catalogue built from an XML list. The list comes either from a download
 * through RequestDispatcher, answered in onResult(String), or from the copy PluginFileStore keeps
 * as gameid. Each is parsed into id-to-name, area-to-id and id-to-areas maps, plus a name list
 * used for the notice text. Only a downloaded list that parses is written back to the store, and
 * GameListRefreshThread picks between the two sources by comparing file sizes. Login-history
 * queries are posted from here too.
 */
package com.mirovik.sdaccountkey.api.points;

import android.content.Context;
import android.util.Log;
import android.widget.PopupWindow;

import com.mirovik.sdaccountkey.api.account.PostRequestApi;
import com.mirovik.sdaccountkey.ui.ObjectConsumer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GameListManager implements StringResultCallback {
    private static final String logTag = GameListManager.class
            .getSimpleName();

    /**
     * The constructor also assigns this field. getInstance creates an instance only while it is
     * null, so the Context from the first call is the one kept.
     */
    private static GameListManager instance;
    private PluginFileStore fileStore;
    /**
     * Null until the first parse that gets past XML parsing; loadCachedGameList treats non-null as
     * already loaded.
     */
    private Map gameNameById;
    /**
     * Merged across every game, so an area listed under two games maps to the game read last.
     */
    private Map areaGameIds;
    private Map gameAreas;
    private String notice;
    PopupWindow popup;
    Context context;
    private GameListListener listener;
    private List gameNameList;

    private GameListManager(Context context) {
        popup = null;
        this.context = context;
        fileStore = new PluginFileStore();
        gameNameById = null;
        areaGameIds = null;
        gameAreas = null;
        notice = "";
        instance = this;
        listener = null;
        gameNameList = null;
    }

    public static GameListManager getInstance(Context context) {
        if (instance == null) {
            instance = new GameListManager(context);
        }
        return instance;
    }

    /**
     * 下载文件信息
     */
    private RemoteFileInfo fetchRemoteInfo(URL url) {
        // contentLength starts at -1 and stays -1 if opening or querying the connection throws;
        // isGameListStale reads -1 as unknown.
        RemoteFileInfo downloadfile = new RemoteFileInfo(this, (byte) 0);
        downloadfile.contentLength = -1;
        try {
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // setFollowRedirects is static, so it changes redirect handling for every
            // HttpURLConnection created afterwards in the process.
            HttpURLConnection.setFollowRedirects(true);
            conn.setConnectTimeout(5 * 1000);
            conn.setReadTimeout(10 * 1000);
            downloadfile.contentLength = conn.getContentLength();
            conn.disconnect();
        } catch (Exception exception) {
            Log.e(logTag, "access url[" + url + "] exception: ",
                    exception);
        }

        return downloadfile;
    }

    /**
     * Returns true after rebuilding the collections, or prints the stack trace and returns false
     * on any exception.
     */
    private boolean parseGameList(String gameListXml) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            try {
                // With this feature on, a document that contains a DOCTYPE fails in parse and the
                // method returns false; a parser that lacks the feature just skips the setting.
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
                // not every parser knows this feature
            }
            factory.setExpandEntityReferences(false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document document = builder.parse(new ByteArrayInputStream(
                    gameListXml.getBytes()));
            Element root = document.getDocumentElement();

            // The old collections are cleared only after parse succeeds, so a document that cannot
            // be parsed leaves the previous catalogue in place; maps handed out earlier by the
            // getters are emptied here.
            if (gameNameById != null) {
                gameNameById.clear();
                gameNameById = null;
                areaGameIds.clear();
                areaGameIds = null;
                gameAreas.clear();
                gameAreas = null;
                gameNameList.clear();
                gameNameList = null;
            }
            gameNameById = new HashMap();
            areaGameIds = new HashMap();
            gameAreas = new HashMap();
            gameNameList = new ArrayList();

            String id = null;
            String name = null;
            String areas = null;
            // Each gameList element anywhere under the root counts. Its child nodes are games and
            // their children are fields, so whitespace text nodes have no fields and are skipped.
            NodeList gameLists = root.getElementsByTagName("gameList");
            for (int i = 0; i < gameLists.getLength(); i++) {
                Node item = gameLists.item(i);
                NodeList games = item.getChildNodes();
                for (int j = 0; j < games.getLength(); j++) {
                    Node item0 = games.item(j);
                    NodeList fields = item0.getChildNodes();
                    id = null;
                    name = null;
                    areas = null;
                    for (int k = 0; k < fields.getLength(); k++) {
                        Node field = fields.item(k);
                        String nodeName = field.getNodeName();
                        if (nodeName.equals("id")) {
                            // An id or name element with no child makes getFirstChild return null
                            // and throw, so the parse ends with false and the collections hold
                            // only the games read before it.
                            id = field.getFirstChild().getNodeValue();

                        } else if (nodeName.equals("name")) {
                            name = field.getFirstChild().getNodeValue();

                        } else if (nodeName.endsWith("area")) {
                            if (field.getFirstChild() == null) {
                                continue;
                            }

                            areas = field.getFirstChild().getNodeValue();
                        }
                    }

                    // Games without both an id and a name are dropped. A repeated id overwrites
                    // its name in gameNameById, while both names stay in gameNameList.
                    if (id != null && name != null) {
                        gameNameList.add(name);
                        gameNameById.put(id, name);
                        if (areas != null && areas.length() > 0) {
                            // Example: id 7 with areas 1,2 puts 1→7 and 2→7 into areaGameIds and
                            // 7→{1→7, 2→7} into gameAreas. split keeps spaces, so 1, 2 gives a key
                            // with a leading space.
                            String[] areaArray = areas.split(",");
                            Map idAreas = new HashMap();
                            for (int k = 0; k < areaArray.length; k++) {
                                areaGameIds.put(areaArray[k], id);
                                idAreas.put(areaArray[k], id);
                            }

                            gameAreas.put(id, idAreas);
                        }
                    }

                    id = null;
                    name = null;
                    areas = null;
                }
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Replaces any earlier listener, then fetches the list. The reply lands in onResult(String);
     * with no network it arrives at once as an empty string, which fails to parse.
     */
    public final void loadGameList(GameListListener gameListListener) {
        listener = gameListListener;
        RequestDispatcher.dispatch("http://download.example/cdn/appFile/appRecommend/gameid.xml", this);
    }

    public final void queryLoginHistory(ObjectConsumer listener, boolean fromTitleBar) {
        Map params = new HashMap();
        if (fromTitleBar) {
            params.put("loginrecordflag", "titlebar");
        } else {
            params.put("loginrecordflag", "setting");
        }

        PostRequestApi postRequestApi = new PostRequestApi(context);
        postRequestApi.postRequest("http://service.example/fk/app/historyQuery/queryPtLoginHistory", 930, params, new LoginHistoryCallback(this, listener));
    }

    /**
     * Bridges the ResultCallback signature to the String overload; a result that is not a String
     * throws ClassCastException.
     */
    @Override
    public void onResult(Object result) {
        onResult((String) result);
    }

    @Override
    public void onResult(String response) {
        // A failed parse leaves the store and the notice untouched, but the listener below is
        // still called.
        if (parseGameList(response)) {
            String gameNames = "";

            String notice;
            // Joins the names with 、 and drops the last separator: names A and B give A、B、 and
            // then A、B inside the notice text.
            for (int i = 0; i < gameNameList.size(); ++i) {
                notice = (String) gameNameList.get(i);
                gameNames = gameNames + notice + "、";
            }

            if (gameNames.length() > 0) {
                notice = "注：踢人操作暂时仅对部分应用(" + gameNames.substring(0, gameNames.lastIndexOf("、")) + "等)有效";
                this.notice = notice;
            }

            fileStore.writePluginFile("gameid", response);
        }

        // GameListRefreshThread calls loadGameList with null, which clears a listener set by an
        // earlier caller.
        if (listener != null) {
            listener.onGameListReady();
        }

    }

    public final boolean isGameListMissing() {
        File localFile = fileStore.getPluginFile("gameid");
        return localFile == null;
    }

    public final void refreshGameListAsync() {
        new GameListRefreshThread(this).start();
    }

    /**
     * Stale means there is no local file, or the server's Content-Length is known and differs from
     * the local size. Example: local 2048 and server 2100 give true; server -1 or 2048 give false.
     */
    public final boolean isGameListStale() {
        boolean returnValue = true;

        File localFile = this.fileStore.getPluginFile("gameid");
        if (localFile != null) {
            RemoteFileInfo localInfo = new RemoteFileInfo(this,
                    (byte) 0);
            localInfo.contentLength = localFile.length();
            try {
                URL remoteUrl = new URL(
                        "http://download.example/cdn/appFile/appRecommend/gameid.xml");
                RemoteFileInfo serverInfo = fetchRemoteInfo(remoteUrl);
                if (serverInfo.contentLength != -1L
                        && localInfo.contentLength != serverInfo.contentLength) {
                    return returnValue;
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            returnValue = false;
        }

        return returnValue;
    }

    public final Map getGameNameById() {
        return gameNameById;
    }

    public final Map getGameAreas() {
        return gameAreas;
    }

    public final String getNotice() {
        return notice;
    }

    /**
     * Parses the stored gameid file only when nothing is loaded yet. Returns false if a list is
     * already loaded, the file cannot be read, or parsing fails. Unlike onResult, it neither
     * rewrites the file nor calls the listener.
     */
    public final boolean loadCachedGameList() {
        boolean returnValue = false;
        if (gameNameById == null) {
            String cachedContent = fileStore.readPluginFile("gameid");
            if (cachedContent != null) {
                boolean parseResult = parseGameList(cachedContent);
                if (parseResult) {
                    String gameNames = "";

                    String notice;
                    for (int i = 0; i < gameNameList.size(); ++i) {
                        notice = (String) gameNameList.get(i);
                        gameNames = gameNames + notice + "、";
                    }

                    if (gameNames.length() > 0) {
                        notice = "注：踢人操作暂时仅对部分应用(" + gameNames.substring(0, gameNames.lastIndexOf("、")) + "等)有效";
                        this.notice = notice;
                    }
                }

                returnValue = parseResult;
            }
        }

        return returnValue;
    }
}
