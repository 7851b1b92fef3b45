package com.mirovik.sdaccountkey.data.contact;

/**
 * One log-in of the user's account (a row of the log-in record screen): the time as the row title,
 * the game (id and name), area, sndaId, the log-in type (101..106) and the client IP with its city.
 */
public final class LoginRecord {
    public String title;
    public String account;
    public String gameId;
    public String gameName;
    public String areaId;
    public String sndaId;
    public int type;
    public String ip;
    public String reference;
}
