/*
 * Page-backed view model whose initData does nothing, so it loads no data.
 */
package com.mirovik.sdaccountkey.business.circle.homepage;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;

public class CircleAskViewModel extends PageWrapper {
	@Override
	protected void initData () {

	}
}
