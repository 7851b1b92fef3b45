/*
 * Pager adapter that builds one page per entry in the fragment's gameList, each inflated from
 * container_plugin_item with an icon and a status badge. The inflated view itself is the page key,
 * so isViewFromObject compares identity and destroyItem removes that same view from the container.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;

/**
 * @ClassName: PluginPagerAdapter
 * @Description: 页面显示适配器
 */
final class PluginPagerAdapter extends PagerAdapter{
	PluginPagerAdapter(TXZPhoneGameFragment phoneGameFragment){
		super() ;
		this.fragment = phoneGameFragment ;
	}
	final TXZPhoneGameFragment fragment ;
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if(object != null && object instanceof View){
			container.removeView((View)object) ;
		}
	}
	@Override
	public int getCount() {
		return fragment.gameList.size() ;
	}
	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so badge
		// changes show up after a data refresh.
		return POSITION_NONE ;
	}
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		PluginInfo pluginInfo = (PluginInfo) fragment.gameList.get(position) ;
		View contentView = LayoutInflater.from(fragment.context).inflate(R.layout.container_plugin_item, null) ;
		final ImageView statusImage = (ImageView) contentView.findViewById(R.id.status_image) ;
		a_2 ajaxHelper = new a_2(contentView) ;
		ajaxHelper.b(R.id.item_plugin_image).a(pluginInfo.getIconUrl()) ;
		// Badge rules are as follows. Platform 0 and installed (size 1) shows the update icon only
		// when isNew, and otherwise hides the badge. Platform 0 and not installed shows the
		// download icon. Any other platform uses INVISIBLE, which keeps the badge's space in the
		// layout.
		if(pluginInfo.getPlatform() == 0){
			if(pluginInfo.getSize() == 1){	//已安装APK
				if(pluginInfo.isNew()){
					statusImage.setVisibility(View.VISIBLE) ;
					statusImage.setBackgroundResource(R.drawable.icon_plugin_item_update) ;
				}else{
					statusImage.setVisibility(View.GONE) ;
				}
			}else{
				statusImage.setVisibility(View.VISIBLE) ;
				statusImage.setBackgroundResource(R.drawable.icon_yaoshi_download) ;
			}
		}else{
			statusImage.setVisibility(View.INVISIBLE) ;
		}
		container.addView(contentView) ;
		return contentView ;
	}
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object ;
	}
}
