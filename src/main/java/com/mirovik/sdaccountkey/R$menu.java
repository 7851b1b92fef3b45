/*
 * Two menu identifiers with the consecutive values 0x7f0f0000 and 0x7f0f0001, assigned in
 * ascending name order.
 */
package com.mirovik.sdaccountkey;

public final class R$menu {
    public static final int msgcenter_list_menu = 0x7f0f0000;
    public static final int txzmsg_center_private_contacts = 0x7f0f0001;
}
