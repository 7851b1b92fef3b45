/*
 * Turns protocol settings into display text and links: getSmsProcotol marks each protocol name
 * found in the SMS reminder with a URLSpan, the one-key getters split the other reminder on "&&",
 * and the rest pick a Protocol by list position or by key and return its name or url, or "" when
 * none fits.
 */
package com.mirovik.sdaccountkey.model;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;

import com.quararex.mcommon.util.StringUtil;

import java.util.List;

public class ProcotolConfig {
    public int procotol_count;
    public String sms_procotol_remind;
    public String onekey_login_procotol_remind; // 以"&&"分隔的前后两段提示文字
    public List<Protocol> procotols;

    /**
     * name and url start as empty strings, so unset ones reach callers as "" rather than null.
     */
    public static class Protocol{
        public String key; // daoyu_service 道娱服务协议  daoyu_privacy 道娱个人信息保护政策  daoyu_personal_info 道娱个人信息共享清单  thd_service 第三方SDK服务协议
        public String name = "";
        public String url = "";

        @Override
        public String toString() {
            return "Protocol{" +
                    "key='" + key + '\'' +
                    ", name='" + name + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

    public SpannableString getSmsProcotol(){
        // An empty reminder gives null here, while the String getters below give "" instead.
        if(StringUtil.isEmpty(sms_procotol_remind))
            return null;

        SpannableString spannableString = new SpannableString(sms_procotol_remind);
        if(procotols != null && procotols.size() > 0) {
            for (Protocol p : procotols) {
                // indexOf links only a name's first occurrence and returns -1 for an absent name,
                // which is skipped; for "Read A and B" and name "A" the index is 5 and the span
                // covers 5 to 6.
                int index = sms_procotol_remind.indexOf(p.name);
                if(index >= 0)
                    spannableString.setSpan(new URLSpan(p.url), index, index + p.name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }

        return spannableString;
    }

    public String getOneKeyRemindStart(){
        if(StringUtil.isEmpty(onekey_login_procotol_remind))
            return "";

        // split takes a regular expression in which & is literal; "Agree&&now" gives ["Agree",
        // "now"], while a reminder of only "&&" gives an empty array, caught by the length check.
        String[] arr = onekey_login_procotol_remind.split("&&");
        if(arr.length < 1)
            return "";

        return arr[0];
    }

    public String getOneKeyRemindEnd(){
        if(StringUtil.isEmpty(onekey_login_procotol_remind))
            return "";

        String[] arr = onekey_login_procotol_remind.split("&&");
        // With no "&&", or nothing after it, split yields one element, so the end part is "".
        if(arr.length < 2)
            return "";

        return arr[1];
    }

    public String getFirstProcotolName(){
        // Selects by list position, not by key: the first-protocol getters need one entry, the
        // second-protocol getters two.
        if(procotols == null || procotols.size() < 1)
            return "";

        return procotols.get(0).name;
    }

    public String getFirstProcotolUrl(){
        if(procotols == null || procotols.size() < 1)
            return "";

        return procotols.get(0).url;
    }


    public String getSecondProcotolName(){
        if(procotols == null || procotols.size() < 2)
            return "";

        return procotols.get(1).name;
    }

    public String getSecondProcotolUrl(){
        if(procotols == null || procotols.size() < 2)
            return "";

        return procotols.get(1).url;
    }

    public String getPrivacyUrl(){
        if(procotols == null)
            return "";
        // Returns the url of the first entry whose key matches; each entry's key must be non-null,
        // since equals is called on it.
        for (Protocol p : procotols) {
            if(p.key.equals("daoyu_privacy"))
                return p.url;
        }

        return "";
    }

    public String getPersonalPrivacyUrl(){
        if(procotols == null)
            return "";
        for (Protocol p : procotols) {
            if(p.key.equals("daoyu_personal_info"))
                return p.url;
        }

        return "";
    }

    public String getThirdPartyPrivacyUrl(){
        if(procotols == null)
            return "";
        for (Protocol p : procotols) {
            if(p.key.equals("thd_service"))
                return p.url;
        }

        return "";
    }

    public String getServiceUrl(){
        if(procotols == null)
            return "";
        for (Protocol p : procotols) {
            if(p.key.equals("daoyu_service"))
                return p.url;
        }

        return "";
    }

    @Override
    public String toString() {
        return "ProcotolConfig{" +
                "procotol_count=" + procotol_count +
                ", sms_procotol_remind='" + sms_procotol_remind + '\'' +
                ", onekey_login_procotol_remind='" + onekey_login_procotol_remind + '\'' +
                ", procotols=" + procotols +
                '}';
    }
}
