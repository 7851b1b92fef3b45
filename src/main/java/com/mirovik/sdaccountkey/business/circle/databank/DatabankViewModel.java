/*
 * An empty page view model whose initData does nothing.
 */
package com.mirovik.sdaccountkey.business.circle.databank;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;

public class DatabankViewModel extends PageWrapper {

    @Override
    protected void initData() {
    }
}
