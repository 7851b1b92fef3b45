/*
 * Wraps the open game service's mobile endpoints: each public method builds a URL template with a
 * %s slot for the login ticket and hands it to requestWithLogin. requestWithLogin starts
 * OpenAPI.mobileAutoLogin with an AutoLoginHandler, which fills in the ticket and passes the URL
 * to httpClient with the caller's callback. Every public method returns an empty string at once,
 * so results reach the caller only through the callback.
 */
package com.mirovik.sdaccountkey.crm.service;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.a.a_2;
import com.a.b.c;
import com.quararex.woa.android.OpenAPI;

public final class OpenGameApi {
    Context context;
    private String baseUrl = "http://vip.example/open/mobile/";
    /**
     * Package-private because AutoLoginHandler reads it and recreates it when it is null.
     */
    a_2 httpClient;

    public OpenGameApi(Context context) {
        this.context = context;
        httpClient = new a_2(context);
    }

    /**
     * Nothing is requested until auto-login calls the AutoLoginHandler back.
     */
    private void requestWithLogin(String urlTemplate, c callback) {
        OpenAPI.mobileAutoLogin(new AutoLoginHandler(this,urlTemplate,callback), false,context, null);
    }

    /**
     * URL-encodes a value as UTF-8 and doubles each % so the later String.format keeps it: "é"
     * encodes to "%C3%A9", is stored as "%%C3%%A9" and formats back to "%C3%A9"; a space becomes
     * "+".
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("%", "%%");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required of every Java platform, so this branch is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }

    public final String getGameList(c callback) {
        // The ticket slot and platformId=2 lead the query in every method of this class.
        requestWithLogin(baseUrl+"getGameList?ticket=%s&platformId=2", callback);
        return "";
    }

    public final String getUserPrizeDetail(String sdid,int id,c callback) {
        // Values not passed through encodeParam are joined as they are, so they must not contain %
        // or URL-reserved characters if the formatted URL is to come out as written.
        requestWithLogin(baseUrl + "getUserPrizeDetail?ticket=%s&platformId=2&sdid=" + sdid + "&id=" + id, callback);
        return "";
    }

    public final String getGameAreaList(String gameId,c callback) {
        requestWithLogin(baseUrl + "getGameAreaList?ticket=%s&platformId=2&gameId=" + gameId, callback);
        return "";
    }

    /**
     * page and pagesize go in as decimal numbers, so page 2 with pagesize 10 adds
     * &page=2&pagesize=10.
     */
    public final String getPrivilegeList(String sdid,String gameId,int page,int pagesize,c callback) {
        requestWithLogin(baseUrl + "getPrivilegeList?ticket=%s&platformId=2&sdid=" + sdid + "&gameId=" + gameId + "&page=" + page + "&pagesize=" + pagesize, callback);
        return "";
    }

    public final String getGameGroupList(String gameId,String areaId,c callback) {
        requestWithLogin(baseUrl + "getGameGroupList?ticket=%s&platformId=2&gameId=" + gameId + "&areaId=" + areaId, callback);
        return "";
    }

    public final String getGameCharactersList(String gameId,String areaId,String serverId,String sdid, c callback) {
        requestWithLogin(baseUrl + "getGameCharactersList?ticket=%s&platformId=2&gameId=" + gameId + "&areaId=" + areaId + "&serverId=" + serverId + "&sdid=" + sdid, callback);
        return "";
    }

    /**
     * Calls the apply endpoint with the privilege id and the target area, server and role.
     */
    public final String applyPrivilege(String sdid,String pid,String areaId,String serverId,String roleId,c callback) {
        requestWithLogin(baseUrl + "apply?ticket=%s&platformId=2&sdid=" + sdid + "&pid=" + pid + "&areaId=" + areaId + "&serverId=" + serverId + "&roleId=" + roleId, callback);
        return "";
    }

    /**
     * Only roleId and roleName pass through encodeParam here, so role text with spaces or
     * non-ASCII characters arrives encoded.
     */
    public final String addPriAddress(String sdid,String gameId,String areaId,String serverId,String roleId,String roleName,c callback) {
        requestWithLogin(baseUrl + "addPriAddress?ticket=%s&platformId=2&sdid=" + sdid + "&gameId=" + gameId + "&areaId=" + areaId + "&serverId=" + serverId + "&roleId=" + encodeParam(roleId) + "&roleName=" + encodeParam(roleName), callback);
        return "";
    }

    public final String getUserPrizeListOneMonth(String sdid,c callback) {
        requestWithLogin(baseUrl + "getUserPrizeListOneMonth?ticket=%s&platformId=2&sdid=" + sdid, callback);
        return "";
    }

    public final String getPrivilegeDetail(String sdid,String pid,c callback) {
        requestWithLogin(baseUrl + "getPrivilegeDetail?ticket=%s&platformId=2&sdid=" + sdid + "&pid=" + pid, callback);
        return "";
    }

    public final String getPriCollectionList(String sdid,c callback) {
        requestWithLogin(baseUrl + "getPriCollectionList?ticket=%s&platformId=2&sdid=" + sdid, callback);
        return "";
    }

    public final String addPriCollection(String sdid,String pid,c callback) {
        requestWithLogin(baseUrl + "addPriCollection?ticket=%s&platformId=2&sdid=" + sdid + "&pid=" + pid, callback);
        return "";
    }

    public final String getPriAddressList(String sdid,c callback) {
        requestWithLogin(baseUrl + "getPriAddressList?ticket=%s&platformId=2&sdid=" + sdid, callback);
        return "";
    }

    public final String removePriCollection(String sdid,String pid,c callback) {
        requestWithLogin(baseUrl + "removePriCollection?ticket=%s&platformId=2&sdid=" + sdid + "&pid=" + pid, callback);
        return "";
    }

    public final String updatePriAddressStatus(String sdid,String id,c callback) {
        requestWithLogin(baseUrl + "updatePriAddressStatus?ticket=%s&platformId=2&sdid=" + sdid + "&id=" + id, callback);
        return "";
    }

    public final String deletePriAddress(String sdid,String id,c callback) {
        requestWithLogin(baseUrl + "deletePriAddress?ticket=%s&platformId=2&sdid=" + sdid + "&id=" + id, callback);
        return "";
    }
}
