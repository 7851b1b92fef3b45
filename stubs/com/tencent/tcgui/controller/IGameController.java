// Stand-in for the Tencent cloud-gaming UI library, not the real library.
package com.tencent.tcgui.controller;

/** A virtual gamepad laid over the game. */
public interface IGameController {
    void createViews();

    void showViews(boolean backgroundChoice);
}
