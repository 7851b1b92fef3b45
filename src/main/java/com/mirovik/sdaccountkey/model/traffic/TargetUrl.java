/*
 * Holds a single target_url string field, null until assigned.
 */
package com.mirovik.sdaccountkey.model.traffic;

public class TargetUrl {
    public String target_url;
}
