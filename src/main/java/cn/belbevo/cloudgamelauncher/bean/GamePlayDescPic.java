/*
 * Wraps a list of play description strings, keeping the caller's list reference rather than a
 * copy.
 */
package cn.belbevo.cloudgamelauncher.bean;

import java.util.List;

public class GamePlayDescPic {

    private List<String> playDesc;

    public List<String> getPlayDesc() {
        return playDesc;
    }

    public void setPlayDesc(List<String> playDesc) {
        this.playDesc = playDesc;
    }

}
