/*
 * Holds a number, content, guid and a list of Telecom entries that is null until assigned.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class GetReceivedSmsNumberResponse {
    public String received_sms_number;
    public String received_sms_content;
    public String guid;
    public String extend_return;
    public List<Telecom> re_sms_list;

    public class Telecom{
        public String resms_number;
        public String telecom;
        public String telecom_name;
        @Override
        public String toString() {
            // Prints just telecom_name, so a Telecom shows as its name alone.
            return telecom_name;
        }
    }
}
