// Stand-in for the Tencent cloud-gaming UI library, not the real library.
package com.tencent.tcgui.model;

/** Which stick a stick view is: the left one (bottom left) or the right one (bottom right). */
public enum PadLocationType { LEFT_BOT, RIGHT_BOT }
