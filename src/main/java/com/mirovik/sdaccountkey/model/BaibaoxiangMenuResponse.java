/*
 * Carries menu entries plus extend_return. Each entry has ids, name, code, logo and ticket,
 * service and open types, and reuses the promotion URL type for both its open link and its
 * download link.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class BaibaoxiangMenuResponse {
    public String extend_return;
    public List<BaibaoxiangMenu> data_list;

    public class BaibaoxiangMenu {
        public int menu_id;
        public String menu_name;
        public String menu_code;
        public Image menu_logo;
        public int ticket_type;
        public int service_type;
        public int url_open_type;
        public PromotionGoldResponse.Promotion_url url;
        public PromotionGoldResponse.Promotion_url download_url;
    }
}
