/*
 * Pairs calls that show and hide a page's loading indicator.
 */
package com.mirovik.sdaccountkey.common.binding;

public interface ILoading {

    void showLoadingView();

    void hideLoadingView();
}
