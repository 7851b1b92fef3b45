/*
 * Response holder for third-party accounts grouped by channel. The outer object has an error hint
 * and a list of ThirdChannel. Each channel has an icon URL, a name and a list of ThirdAccount.
 * Each account has an alias and a game name. The three toString methods nest.
 */
package com.mirovik.sdaccountkey.model.gguanjia;

import java.util.List;

public class ThirdAccountListRsp {
    public String ErrHint;
    public List<ThirdChannel> thirdList;

    public static class ThirdChannel {


        public String thirdIconUrl;
        public List<ThirdAccount> thirdAccountList;
        public String thirdName;


        @Override
        public String toString() {
            return "ThirdChannel{" +
                    "thirdIconUrl='" + thirdIconUrl + '\'' +
                    ", thirdAccountList=" + thirdAccountList +
                    ", thirdName='" + thirdName + '\'' +
                    '}';
        }
    }

    public static class ThirdAccount {
        public String accountAlias;
        public String gameName;


        public ThirdAccount() {
        }

        public ThirdAccount(String accountAlias, String gameName) {
            this.accountAlias = accountAlias;
            this.gameName = gameName;
        }

        @Override
        public String toString() {
            return "ThirdAccount{" +
                    "accountAlias='" + accountAlias + '\'' +
                    ", gameName='" + gameName + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // A null thirdList prints as null; otherwise List.toString calls each
        // ThirdChannel.toString, which in turn prints every ThirdAccount it holds.
        return "ThirdAccountListRsp{" +
                "thirdList=" + thirdList +
                ", ErrHint='" + ErrHint + '\'' +
                '}';
    }
}
