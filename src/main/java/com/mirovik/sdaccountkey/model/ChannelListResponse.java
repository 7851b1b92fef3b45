/*
 * Serializable list of channels, empty by default, each with a channel id, a name and the id of
 * its circle.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChannelListResponse implements Serializable {
    public List<Channel> channel_list = new ArrayList<>();

    public class Channel implements Serializable {
        public int channel_id;
        public String channel_name;
        public int circle_id;
    }
}
