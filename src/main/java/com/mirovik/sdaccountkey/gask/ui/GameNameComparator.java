/*
 * Orders names by their GaskGameList section key, placing "#" keys before every other key. Two "#"
 * keys compare equal, and the remaining keys use String.compareTo.
 */
package com.mirovik.sdaccountkey.gask.ui;

import java.util.Comparator;

final class GameNameComparator implements Comparator {
    final GaskGameList gameList;

    private GameNameComparator(GaskGameList gameList) {
        this.gameList = gameList;
    }

    GameNameComparator(GaskGameList list, byte b) {
        this(list);
    }

    public final int compare(Object obj, Object obj1) {
        String s = (String) obj;
        String s1 = (String) obj1;
        int i = -1;
        // A null on either side returns -1, whichever argument it is.
        if (s != null && s1 != null) {
            if (GaskGameList.getSectionKey(s).equals("#"))
                i = GaskGameList.getSectionKey(s1).equals("#") ? 0 : -1;
            else if (GaskGameList.getSectionKey(s1).equals("#"))
                i = 1;
            else
                i = GaskGameList.getSectionKey(s).compareTo(
                        GaskGameList.getSectionKey(s1));
            return i;
        } else {
            return -1;
        }
    }

}
