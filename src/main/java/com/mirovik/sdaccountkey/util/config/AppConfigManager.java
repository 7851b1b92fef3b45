/*
 * Parses a configuration JSON whose AppBlack, AppWhite, TypeBlack and TypeWhite strings list
 * code|name entries. parseConfig returns a MessageBundle, and as side effects it writes two
 * GlobalSettings flags and merges entries into the static appsMap and appTypesMap, saving each to
 * its own ObjectFileStore file. The getters serve from the static fields and reload them from the
 * files only while they are empty or null, so cached values survive a restart. Nothing here
 * removes map entries, so codes dropped by a newer configuration stay cached.
 */
package com.mirovik.sdaccountkey.util.config;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.data.model.MessageBundle;
import com.mirovik.sdaccountkey.data.model.Notice;
import com.mirovik.sdaccountkey.data.model.OrderComparator;
import com.mirovik.sdaccountkey.data.model.StringPair;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.cache.ObjectFileStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class AppConfigManager {

    private final static String LOG_TAG = AppConfigManager.class.getSimpleName();

    /**
     * Maps app code strings to names, merged from AppBlack and AppWhite; a later entry with the
     * same code overwrites an earlier one.
     */
    private final static HashMap appsMap = new HashMap(0);
    /**
     * Maps app-type code strings to Notice objects whose title is the code, body the name, order
     * the privilege and extra the empty hint.
     */
    private final static HashMap appTypesMap = new HashMap(0);
    private static MessageBundle userBlackWhite = null;

    public static Map getApps(Context context) {

        // The live static map is returned, not a copy, so changes made by a caller reach the
        // cache. The file is read only while the map is empty, so if the file yields nothing the
        // read is retried on every call; load errors are swallowed.
        if (appsMap.isEmpty()) {

            HashMap apps = null;

            try {
                apps = (HashMap) ObjectFileStore.load(context, "config_apps_map.cache");
                if (apps != null) {
                    Log.d(LOG_TAG, "get apps from cache file");
                    appsMap.putAll(apps);
                }
            } catch (Exception e) {
            }
        }
        else {
            Log.d(LOG_TAG, "get apps from cache memory");
        }
        return appsMap;
    }

    public static void saveUserBlackWhite(Context context, String json) {
        // parseConfig returns null for empty or malformed JSON, and that null replaces the cached
        // bundle before being passed to save.
        userBlackWhite = parseConfig(context, json);
        ObjectFileStore.save(context, userBlackWhite,
                "config_user_black_and_white.cache");
    }

    /**
     * Reuses an existing Notice so an order and extra set earlier survive, and rewrites the whole
     * app-type file on every call.
     */
    private static void putAppType(Context context, String code, String name) {
        Notice apptype = (Notice) appTypesMap.get(code);
        if (apptype == null) {
            apptype = new Notice();
        }
        apptype.setTitle(code);
        apptype.setBody(name);

        appTypesMap.put(code, apptype);

        saveAppTypes(context);
    }

    /**
     * Returns null with no side effects for empty JSON. On any later exception it also returns
     * null, but flags, map entries and files written before the failure stay; for example, a
     * missing Shield leaves PriMsgShield already stored.
     */
    private static MessageBundle parseConfig(Context context, String json) {

        if (StringUtils.isEmpty(json)) {
            return null;
        }

        MessageBundle banner = null;

        try {
            JSONObject _jsonobj = new JSONObject(json);

            if (_jsonobj.has("PriMsgShield")) {
                // Only the value 1 enables it; any other number, or a value optInt can't read as
                // an int, stores false.
                boolean enableDoNotDisturb = _jsonobj.optInt("PriMsgShield") == 1 ? true : false;
                GlobalSettings.putBoolean("pri_msg_shield", enableDoNotDisturb);
            }

            Map appNameMapTemp = new HashMap(0);

            banner = new MessageBundle();
            // Shield, Recvend, Recvstart, AppBlack, AppWhite, TypeBlack and TypeWhite are
            // required: getString throws if any is missing, which ends the parse.
            banner.setTitle(_jsonobj.getString("Shield"));
            banner.setSummary(_jsonobj.getString("Recvend"));
            banner.setCategory(_jsonobj.getString("Recvstart"));

            String AppBlack = _jsonobj.getString("AppBlack");
            if (!AppBlack.equals("")) {

                // Entries are code|name pairs separated by commas. For AppBlack 101|Mail,abc|X,7
                // only 101 is kept: abc fails parseInt and 7 has no name, so neither reaches
                // appsMap. Parts after the second are ignored.
                String blackStr[] = AppBlack.split(",");
                for (int i = 0; i < blackStr.length; i++) {
                    StringPair element = new StringPair();
                    // split takes a regex, so the pipe is escaped; unescaped, it would split
                    // between every character.
                    String[] dstr = blackStr[i].split("\\|");
                    if (dstr.length < 2) { continue; }
                    element.setFirst(dstr[0]);
                    element.setSecond(dstr[1]);
                    try {
                        // Bundle maps use Integer keys, while appsMap keeps the code as a String,
                        // so 101 is stored as the number here and as text in appsMap.
                        appNameMapTemp.put(Integer.parseInt(dstr[0]), dstr[1]);

                    } catch (NumberFormatException e) {
                        continue;
                    }
                    if (dstr.length > 1) {
                        appsMap.put(dstr[0], dstr[1]);
                    }
                }
            }

            banner.setTags((HashMap) appNameMapTemp);

            Map appNameMap = new HashMap();

            // AppWhite follows the same rules and also feeds appsMap, so that map holds apps from
            // both lists.
            String AppWhite = _jsonobj.getString("AppWhite");
            if (!AppWhite.equals("")) {
                String whiteStr[] = AppWhite.split(",");
                for (int i = 0; i < whiteStr.length; i++) {
                    StringPair element = new StringPair();
                    String[] dstr = whiteStr[i].split("\\|");
                    if (dstr.length < 2) { continue; }
                    element.setFirst(dstr[0]);
                    element.setSecond(dstr[1]);

                    try {
                        appNameMap.put(Integer.parseInt(dstr[0]), dstr[1]);
                    } catch (NumberFormatException e) {
                        continue;
                    }

                    if (dstr.length > 1) {
                        appsMap.put(dstr[0], dstr[1]);
                    }
                }
            }

            banner.setExtras((HashMap) appNameMap);

            Map typeNameMapTemp = new HashMap();
            // The type lists follow the same rules but store names through putAppType, which saves
            // the app-type file once per entry.
            String TypeBlack = _jsonobj.getString("TypeBlack");
            if (!TypeBlack.equals("")) {
                String blackStr[] = TypeBlack.split(",");
                for (int i = 0; i < blackStr.length; i++) {
                    StringPair element = new StringPair();
                    String[] dstr = blackStr[i].split("\\|");
                    if (dstr.length < 2) { continue; }
                    element.setFirst(dstr[0]);
                    element.setSecond(dstr[1]);
                    try {
                        typeNameMapTemp.put(Integer.parseInt(dstr[0]), dstr[1]);
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    if (dstr.length > 1) {
                        putAppType(context, dstr[0], dstr[1]);
                    }
                }
            }

            banner.setAttributes((HashMap) typeNameMapTemp);

            Map typeNameMap = new HashMap();

            String TypeWhite = _jsonobj.getString("TypeWhite");
            if (!TypeWhite.equals("")) {
                String whiteStr[] = TypeWhite.split(",");
                for (int i = 0; i < whiteStr.length; i++) {
                    StringPair element = new StringPair();
                    String[] dstr = whiteStr[i].split("\\|");
                    if (dstr.length < 2) { continue; }
                    element.setFirst(dstr[0]);
                    element.setSecond(dstr[1]);
                    try {
                        typeNameMap.put(Integer.parseInt(dstr[0]), dstr[1]);
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    if (dstr.length > 1) {
                        putAppType(context, dstr[0], dstr[1]);
                    }
                }
            }

            banner.setParams((HashMap) typeNameMap);

            // appsMap is saved only here, after both app lists, so a failure earlier leaves new
            // entries in memory but not on disk.
            ObjectFileStore.save(context, appsMap, "config_apps_map.cache");

            if (_jsonobj.has("TypePrivileges")) {
                String TypePrivileges = _jsonobj.getString("TypePrivileges");
                if (!TypePrivileges.equals("")) {
                    // Optional code|privilege pairs set each type's order. The privilege goes
                    // through parseInt with no local catch, so a non-numeric value ends the whole
                    // parse with null.
                    String[] typePrivilegesArray = TypePrivileges.split(",");
                    for (int i = 0; i < typePrivilegesArray.length; i++) {
                        String[] sa = typePrivilegesArray[i].split("\\|");
                        if (sa.length > 1) {

                            String code = sa[0];
                            int privilege = Integer.parseInt(sa[1]);

                            Notice apptype = (Notice) appTypesMap.get(code);
                            if (apptype == null) {
                                apptype = new Notice();
                            }
                            apptype.setTitle(code);
                            apptype.setOrder(privilege);

                            appTypesMap.put(code, apptype);

                            saveAppTypes(context);
                        }
                    }
                }
            }

            if (_jsonobj.has("EmptyHint")) {
                String EmptyHint = _jsonobj.getString("EmptyHint");
                if (!EmptyHint.equals("")) {
                    // Optional code|hint pairs; the hint goes into the Notice extra, and the
                    // Notice is created if the code is new.
                    String[] emptyHintArray = EmptyHint.split(",");
                    for (int i = 0; i < emptyHintArray.length; i++) {
                        String[] sa = emptyHintArray[i].split("\\|");
                        if (sa.length > 1) {

                            String code = sa[0];
                            String hint = sa[1];

                            Notice apptype = (Notice) appTypesMap.get(code);
                            if (apptype == null) {
                                apptype = new Notice();
                            }
                            apptype.setTitle(code);
                            apptype.setExtra(hint);
                            appTypesMap.put(code, apptype);

                            saveAppTypes(context);
                        }
                    }
                }
            }

            if (_jsonobj.has("GHelpShield")) {
                // Stored under gask_invite_push_hint_forbid, with 1 meaning true as for
                // PriMsgShield.
                boolean enableForbid = _jsonobj.optInt("GHelpShield") == 1 ? true : false;
                GlobalSettings.putBoolean("gask_invite_push_hint_forbid", enableForbid);
            }
        }
        catch (Exception e) {
            Log.e(LOG_TAG, "parse json[" + json + "] exception", e);
            banner = null;
        }
        return banner;
    }

    public static Map getAppTypeNames(Context context) {

        if (appTypesMap.isEmpty()) {

            try {
                HashMap apps = (HashMap) ObjectFileStore.load(context, "config_app_type_map.cache");
                if (apps != null) {
                    Log.d(LOG_TAG, "get appTypes entity from cache file");
                    appTypesMap.putAll(apps);
                }
            } catch (Exception e) {
            }
        }
        else {
            Log.d(LOG_TAG, "get appTypes entity from cache memory");
        }

        // Builds a fresh map of code to name, so a caller's edits don't touch the cache; a null
        // Notice gives an empty name.
        Map map = new HashMap(0);
        Set appTypeCodes = appTypesMap.keySet();
        Iterator i = appTypeCodes.iterator();
        while (i.hasNext()) {
            String appTypeCode = (String) i.next();
            Notice appType = (Notice) appTypesMap.get(appTypeCode);
            String appTypeName = "";
            if (appType != null) {
                appTypeName = appType.getBody();
            }
            map.put(appTypeCode, appTypeName);
        }

        return map;
    }

    /**
     * Lists the cached Notice objects themselves, sorted with OrderComparator; the file is
     * reloaded under the same empty-map rule as getAppTypeNames.
     */
    public static List getAppTypeList(Context context) {

        if (appTypesMap.isEmpty()) {

            try {
                HashMap apps = (HashMap) ObjectFileStore.load(context,
                        "config_app_type_map.cache");
                if (apps != null) {
                    Log.d(LOG_TAG, "get appTypes entity from cache file");
                    appTypesMap.putAll(apps);
                }
            } catch (Exception e) {
            }
        }
        else {
            Log.d(LOG_TAG, "get appTypes entity from cache memory");
        }

        List list = new ArrayList(0);

        Set appTypeCodes = appTypesMap.keySet();
        Iterator i = appTypeCodes.iterator();
        while (i.hasNext()) {
            String appTypeCode = (String) i.next();
            Notice appType = (Notice) appTypesMap.get(appTypeCode);
            if (appType != null) {
                list.add(appType);
            }
        }

        Collections.sort(list, new OrderComparator());

        return list;
    }

    public static MessageBundle getUserBlackWhite(Context context) {

        // Loads from file while the field is null. The log line prints even when the load gives
        // null, and a null result means another load on the next call.
        if (userBlackWhite == null) {

            try {
                userBlackWhite = (MessageBundle) ObjectFileStore.load(
                        context, "config_user_black_and_white.cache");
                Log.d(LOG_TAG, "get userblackandwhite from cache file");
            } catch (Exception e) {
            }
        }
        else {
            Log.d(LOG_TAG, "get userblackandwhite from cache memory");
        }

        return userBlackWhite;
    }

    /**
     * Drops both the in-memory bundle and its file.
     */
    public static void clearUserBlackWhite(Context context) {
        userBlackWhite = null;
        ObjectFileStore.remove(context, "config_user_black_and_white.cache");
    }

    /**
     * Writes the whole map each time, not just the changed entry.
     */
    private static void saveAppTypes(Context context) {
        ObjectFileStore.save(context, appTypesMap,
                "config_app_type_map.cache");
    }
}
