/*
 * Supplies a bindable title, taken from the game name returned by a circle-info request for game
 * id 1, and opens dialog 1 from the drop-down menu.
 */
package com.mirovik.sdaccountkey.business.home;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.model.CircleInfoResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

public class TitleViewModel extends PageWrapper
{
	public static final String LEFT_MENU = "left_menu";

	public String titleText;

	@Override
	protected void initData()
	{
		// Only onSuccess is overridden here, so after a failed request the title keeps its earlier
		// value.
		NetworkServiceApi.getCircleInfoByGameId(this, 1, new AbstractReqCallback<CircleInfoResponse>()
		{
			@Override
			protected void onSuccess(CircleInfoResponse data)
			{
				setTitleText(data.game_name);
			}
		});
	}

	public void onLeftMenu(String menu)
	{

	}

	public void onDropDownMenu(String tag)
	{
		System.out.println("tag");
		page.showDialog(1, null, null);
	}

	@Bindable
	public String getTitleText()
	{
		return titleText;
	}

	public void setTitleText(String titleText)
	{
		this.titleText = titleText;
		notifyPropertyChanged(565);
	}
}
