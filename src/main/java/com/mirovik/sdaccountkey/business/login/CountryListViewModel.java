/*
 * A page wrapper whose initData override does nothing, so it loads no data.
 */
package com.mirovik.sdaccountkey.business.login;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;

public class CountryListViewModel extends PageWrapper {

	@Override
	protected void initData() {

	}

}
