/*
 * Group view that also accepts integer gameid and gameappOS values on top of the
 * ITemplateGroupView contract.
 */
package com.quararex.mcommon.template.interfaces;

public interface ITemplateGroupSelectView extends ITemplateGroupView {

    void setGameid(int gameid);

    void setGameappOS(int gameappOS);

}
