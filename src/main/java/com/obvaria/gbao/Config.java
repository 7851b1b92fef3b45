package com.obvaria.gbao;

/**
 * Page addresses served by the wallet configuration request.
 */
public class Config {
    public String index_url;
    public String checkout_url;
    public String depositPageUrl;
    public String conponListUrl;
}
