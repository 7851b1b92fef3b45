/*
 * Masks account strings for display and splits delimited strings into lists. getDisplayAccount
 * first tests the account as all digits, then as an email, and hands the span to hide to
 * replaceAccount or replaceEmailAccount. Any other account is returned as given, and a blank one
 * becomes an empty string.
 */
package com.mirovik.sdaccountkey.common.util;

import android.util.Log;

import com.quararex.mcommon.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：字符串切割
 */

public class StringUtils {

    public static String getDisplayAccount(String account) {
        if (StringUtil.isBlank(account)) {
            return "";
        }
        long start = System.currentTimeMillis();
        // Digit accounts of up to 3 characters are shown in full. Up to 7 characters, the first
        // digit and last two are kept, so "12345" becomes "1**45". Beyond 7, the first three and
        // last four are kept, so "13812345678" becomes "138****5678".
        if (StringUtil.isNumeric(account)) {
            int length = account.length();
            if (length <= 3) {
                return account;
            } else if (length <= 7) {
                return replaceAccount(account, 1, length - 3, "*");
            } else {
                return replaceAccount(account, 3, length - 7, "*");
            }
        }
        // These timing logs are reached only when the account was not numeric, because every
        // numeric branch returns.
        Log.e("StringUtils", "numeric:" + (System.currentTimeMillis() - start) + "毫秒");

        start = System.currentTimeMillis();
        if (StringUtil.isEmail(account)) {
            String[] arr = account.split("\\@");
            if (arr != null && arr.length == 2) {
                String name = arr[0];
                int len = name.length();
                if (len <= 3) {
                    return name + "****@" + arr[1];
                } else {
                    account = replaceEmailAccount(name, 3, len - 4, "*") + "@" + arr[1];
                    return account;
                }
            }
            // An email that does not split into exactly two parts is returned unmasked.
            return account;
        }

        Log.e("StringUtils", "email:" + (System.currentTimeMillis() - start) + "毫秒");
        return account;
    }

    private static String replaceAccount(String str, int start, int length,
                                        String replacement) {
        if (str == null) {
            return "";
        }
        int strlength = str.length();
        // When the span runs past the end, the string is returned unchanged. Otherwise one
        // replacement is appended per hidden character, so the masked string keeps the original
        // length.
        if (strlength < start + length) {
            return str;
        }
        StringBuffer buf = new StringBuffer("");
        int len = str.length();
        buf.append(str.substring(0, start));
        for (int i = 0; i < length; i++) {
            buf.append(replacement);
        }
        buf.append(str.substring(start + length, len));
        return buf.toString();
    }

    private static String replaceEmailAccount(String str, int start, int length,
                                        String replacement) {
        if (str == null) {
            return "";
        }
        int strlength = str.length();
        if (strlength < start + length) {
            return str;
        }
        StringBuffer buf = new StringBuffer("");
        int len = str.length();
        buf.append(str.substring(0, start));
        // Unlike replaceAccount, exactly four asterisks are written whatever the span length, so
        // the mask does not show how many characters were hidden.
        buf.append("****");
        buf.append(str.substring(start + length, len));
        return buf.toString();
    }

    /**
     * 将字符串根据split切割成数组,并过滤空字符串
     * @param str   待切割字符串
     * @param split 切割字符
     * @return
     */
    public static List<String> split2list(String str, String split) {
        List<String> resultList = new ArrayList<>();
        if (str == null) {
            return resultList;
        }
        // split treats its argument as a regular expression, so characters such as "|" or "." must
        // be escaped by the caller. Blank pieces are dropped but kept pieces are not trimmed, so
        // "a,, b," split on "," gives "a" and " b".
        String[] result = str.split(split);
        for (int i = 0; i < result.length; i++) {
            if (result[i] != null && !result[i].trim().equals("")) {
                resultList.add(result[i]);
            }
        }
        return resultList;
    }
}
