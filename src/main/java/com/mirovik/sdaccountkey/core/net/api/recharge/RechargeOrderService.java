package com.mirovik.sdaccountkey.core.net.api.recharge;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.HashMap;
import java.util.Map;

/**
 * The wallet service's G-coupon orders and trade records: the price of an amount, placing an
 * order (the reply holds the order id and the Alipay order string), the result of an order, and
 * an account's records of one month, page by page.
 */
public class RechargeOrderService extends TicketHttpClient {
    static final String URL = "https://wallet.example/fk/gcoin/";

    public RechargeOrderService(Context context) {
        super(context);
    }

    /** data: items (name, value) and price (yuan) of the amount of coupons. */
    public void queryOrder(String amount, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>(0);
        params.put("amount", amount);
        getJsonObject(URL + "order_query", 941, params, callback);
    }

    /** data: order_id and order_info (the string the Alipay SDK pays). */
    public void createOrder(Context context, String amount, String sndaId, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>(0);
        params.put("amount", amount);
        params.put("sndaid", sndaId);
        getJsonObject(URL + "order_create", 941, params, callback);
    }

    /** data: the order's record (paid once the payment has arrived). */
    public void queryOrderResult(String orderId, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>(0);
        params.put("order_id", orderId);
        getJsonObject(URL + "order_result", 941, params, callback);
    }

    /** data.list: up to count records of month ("yyyyMM") older than the record cursor ("-1": the newest). */
    public void queryTradeRecords(String cursor, int count, String sndaId, String month, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>(0);
        params.put("cursor", cursor);
        params.put("count", String.valueOf(count));
        if (sndaId != null)
            params.put("sndaid", sndaId);
        params.put("month", month);
        getJsonObject(URL + "trade_records", 941, params, callback);
    }
}
