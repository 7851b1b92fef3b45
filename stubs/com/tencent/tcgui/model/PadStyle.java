// Stand-in for the Tencent cloud-gaming UI library, not the real library.
package com.tencent.tcgui.model;

/** FIXED: the stick's pad stays where it is laid out. */
public enum PadStyle { FIXED }
