/*
 * Holds a list of typed key/value Items and looks one up by key; getHelpUrl is a fixed-key lookup
 * through getItem.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class QueryAppConfigResponse {

    public List<Item> data_list;


    public static class Item{
        public int type;
        public String key;
        public String value;
        @Override
        public String toString() {
            return "Item{" +
                    "type=" + type +
                    ", key='" + key + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "QueryAppConfigResponse{" +
                "data_list=" + data_list +
                '}';
    }

    public Item getItem(String key){
        // Linear scan returning the first item whose key equals the argument, or null when
        // data_list is null or nothing matches; the argument must be non-null because equals is
        // called on it.
        if(data_list != null){
            for (Item i : data_list ) {
                if (key.equals(i.key))
                    return i;
            }
        }
        return null;
    }

    /** The help page's address: the item of the key the toolbox's help button reads. */
    public Item getHelpUrl() {
        // Returns the whole Item, not its value, and null when no item has this key.
        return getItem("app_module_help");
    }
}
