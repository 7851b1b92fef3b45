/*
 * Empty fragment that adds nothing to what BaseFragment already provides.
 */
package com.mirovik.sdaccountkey.ui.info;

import com.mirovik.sdaccountkey.base.BaseFragment;

public class InfoFragment  extends BaseFragment {

}
