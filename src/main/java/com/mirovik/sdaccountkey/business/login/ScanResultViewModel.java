/*
 * Classifies a scanned code string, turns it into a title and an address to show, and opens that
 * address in a browser page when tapped. ScanResultViewModel builds one ScanResultView from the
 * raw result. The ScanResultView constructor gets a type code from isWhatTypeOfNetAddress and uses
 * splitUrlWith to pull the title and address out of the two bookmark formats. For every other type
 * it keeps the whole string as the address. The type code stays in iResult because addressClick
 * needs it later to give the URL a scheme before handing an ACTION_VIEW intent to page.go.
 */
package com.mirovik.sdaccountkey.business.login;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScanResultViewModel extends PageWrapper {
    String resultCode;
    public ScanResultView scanResultView;

    public ScanResultViewModel(String result) {
        resultCode = result;
        scanResultView = new ScanResultView(resultCode);
    }

    @Override
    protected void initData() {

    }

    /**
     * Bindable view state for one scan. Title and address are parsed from the text, while content
     * always holds the raw text unchanged.
     */
    public class ScanResultView extends BaseObservable {
        private String title;
        private String content;
        /**
         * Starts as "" so address stays non-null when splitUrlWith fails for types 1 and 2; title
         * then stays null.
         */
        private String address = "";

        /**
         * Type code from isWhatTypeOfNetAddress, either -1 or 1 to 5. addressClick reads it again
         * to choose how the URL gets its scheme.
         */
        private int iResult;

        public ScanResultView(String result) {
            iResult = isWhatTypeOfNetAddress(result);
            if (iResult == 1) {
                String website[] = new String[]{"", ""};
                if (splitUrlWith(result, "TITLE:", "url:", website) == 0) {
                    title = website[0];
                    address = website[1];
                }
            } else if (iResult == 2) {
                String website[] = new String[]{"", ""};
                if (splitUrlWith(result, "sub:", "url:", website) == 0) {
                    title = website[0];
                    address = website[1];
                }
            } else if (iResult == 3 || iResult == 4) {
                if (iResult == 3)
                    title = "";
                else
                    title = "";
                address = result;
            } else {
                title = "";
                address = result;
            }
            //设置下划线
            SpannableStringBuilder builder = new SpannableStringBuilder(address);
            UnderlineSpan span = new UnderlineSpan();
            builder.setSpan(span, 0, address.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            content = result;
        }

        @Bindable
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(560);
        }

        @Bindable
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
            notifyPropertyChanged(96);
        }

        @Bindable
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
            notifyPropertyChanged(18);
        }

        public void addressClick() {
            String url;
            if (iResult == 3 && address.length() > 7) {
                url = "http://" + address.substring(7);
            } else if (iResult == 4 && address.length() > 8) {
                url = "https://" + address.substring(8);
            } else if (iResult == 4) {
                url = "http://" + address;
            } else if (address.matches("(?i)https?://.+")) {
                url = address;
            } else {
                url = "http://" + address;
            }

            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                page.go("browser", intent, null);
            } catch (Exception e) {

            }
        }

        /**
         * @return 当返回0的时候，成功
         * -1:没有找到strPrevFlag
         */
        private int splitUrlWith(String scanResult, String strPrevFlag, String strProFlag, String website[]) {
            // Flags are found case-insensitively by searching a lowercased copy, using the last
            // occurrence of each. Both parts are cut from the original text, so their case is
            // kept. Returns -1 for empty input, a missing flag, or a strProFlag that starts before
            // strPrevFlag ends. Otherwise it returns 0 and fills website[0] and website[1].
            int iWebsite = 0;
            String sourceString = "";

            if (scanResult.length() == 0) {
                iWebsite = -1;
                return iWebsite;
            }

            sourceString = scanResult.toLowerCase();
            strPrevFlag = strPrevFlag.toLowerCase();
            strProFlag = strProFlag.toLowerCase();

            iWebsite = sourceString.lastIndexOf(strPrevFlag);
            int iProtocol = sourceString.lastIndexOf(strProFlag);

            if (-1 == iWebsite || -1 == iProtocol || iProtocol < iWebsite + strPrevFlag.length())
                return -1;

            String string = scanResult.substring(iWebsite + strPrevFlag.length(), iProtocol);

            // Drops the last character while any ';' remains anywhere, so everything from the
            // first ';' onward goes: "Foo;" becomes "Foo" and "a;b" becomes "a".
            while (-1 != string.lastIndexOf(";")) {
                System.out.println("         " + string);
                string = string.substring(0, string.length() - 1);
            }
            website[0] = string;

            string = scanResult.substring(iProtocol + strProFlag.length(), scanResult.length());
            while (-1 != string.lastIndexOf(";")) {
                System.out.println("         " + string);
                string = string.substring(0, string.length() - 1);
            }
            website[1] = string;
            return 0;
        }

        /**
         * @return -1:不是网址
         * 1:MEBKM
         * 2:bookmark
         * 3:http
         * 4:https
         * 5:纯网址
         */
        public int isWhatTypeOfNetAddress(String scanResult) {
            Pattern pattern = Pattern.compile("MEBKM:TITLE:.+?URL:.+?",Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(scanResult);
            if (matcher.matches()) {
                return 1;
            }

            pattern = Pattern.compile("BOOKMARK:SUB:.+?URL:.+?",Pattern.CASE_INSENSITIVE);
            matcher = pattern.matcher(scanResult);
            if (matcher.matches()) {
                return 2;
            }

            pattern = Pattern.compile("(http://.+?)",Pattern.CASE_INSENSITIVE);
            matcher = pattern.matcher(scanResult);
            if (matcher.matches()) {
                return 3;
            }

            pattern = Pattern.compile("(https://.+?)",Pattern.CASE_INSENSITIVE);
            matcher = pattern.matcher(scanResult);
            if (matcher.matches()) {
                return 4;
            }

            // A bare domain needs something before the dot and must end in a listed suffix:
            // "example.com" gives 5 but "example.io" gives -1.
            pattern = Pattern.compile("(.+(\\.)(com|net|cn|org|cc|tv|me))",Pattern.CASE_INSENSITIVE);
            matcher = pattern.matcher(scanResult);
            if (matcher.matches()) {
                return 5;
            }

            return -1;
        }

        public void finish() {
            page.finish();
        }
    }

}
