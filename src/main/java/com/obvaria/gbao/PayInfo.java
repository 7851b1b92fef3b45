package com.obvaria.gbao;

/**
 * Order details for GBaoService.pay; its non-null fields become checkout URL parameters.
 */
public class PayInfo {
	public String itemId;
	public String itemType;
	public String itemDetail;
	public String subject;
	public String payAmount;
	public String quantity;
	public String gameAppId;
	public String userIdDest;
	public String orderId;
	public String orderType;
	public String price;
}
