/*
 * Holds extend_return and a list of UrlDomain entries, each wrapping one url_domain string.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class UrlWhiteModel {

    public String extend_return;
    public List<UrlDomain> data_list;

    public class UrlDomain {

        public String url_domain;

    }
}
