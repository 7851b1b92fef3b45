/*
 * Turns a list of TypeResponse.TypeInfo menu entries into bindable items. Each item copies its
 * entry's fields and decides whether to show a red point. It does so by comparing the entry's
 * new_message_time with the value last stored under KEY_RED_POINT_TIME plus the menu id. On click,
 * an item clears its red point, then routes by menuType to a page or URL through the outer view
 * model's IPage.
 */
package com.mirovik.sdaccountkey.business.home;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.model.TypeResponse;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.xwidget.ToastUtil;

import java.util.List;

public class TypeViewModel extends BaseObservable
{

	public static final String LIVEWATCH = "livewatch";
	public static final String TOPIC = "topic";
	public static final String CIRCLEFIRSTMENU = "circlefirstmenu";
	public static final String HOTNEWS = "hotnews";
	public static final String HOTNEWS_SUB = "hotnewssub";
	public static final String KEY_RED_POINT_TIME = "KEY_RED_POINT_TIME";
	public static final String PAGE_BROWSER ="pageBrowser";
	public static final String PAGE_APP = "pageApp";
	public static final String DATALIBRARY = "datalibrary";
	public static final String DOWNLOAD = "download";
	public static final String GOWEB="goweb";
	/**
	 * Shared by every item, since TypeItemViewModel is an inner class and navigates through it.
	 */
	private IPage page;

	public ObservableList<TypeItemViewModel> typeList = new ObservableArrayList<>();

	public TypeViewModel(IPage page)
	{
		this.page = page;
	}

	@Bindable
	public ObservableList<TypeItemViewModel> getTypeList()
	{
		return typeList;
	}

	public void setTypeList(List<TypeResponse.TypeInfo> source)
	{
		// The list is rebuilt from scratch on each call, so each item's red point is checked again
		// against the stored times.
		typeList.clear();
		for (TypeResponse.TypeInfo info : source)
		{
			typeList.add(new TypeItemViewModel(info));
		}
		notifyPropertyChanged(588);
	}

	public class TypeItemViewModel extends BaseObservable
	{

		public int menuId;
		public String menuName;
		public int menuType;
		public int menuUrlOpenType;
		public String androidImage;
		public String androidMenu;
		public String newMessageTime;
		public int showRedPoint = 0; // 0 : invisible  1 :visible

		public TypeItemViewModel(TypeResponse.TypeInfo info)
		{
			init(info);
		}

		@Bindable
		public int getShowRedPoint()
		{
			return showRedPoint;
		}

		public void setShowRedPoint(int showRedPoint)
		{
			this.showRedPoint = showRedPoint;
			notifyPropertyChanged(504);
		}

		public void init(TypeResponse.TypeInfo info)
		{
			menuId = info.menu_id;
			menuName = info.menu_name;
			menuType = info.menu_type;
			menuUrlOpenType = info.menu_url_open_type;
			newMessageTime = info.new_message_time;
			setAndroidImage(info.menu_image);
			Log.d("red point","is_new_message = "+ info.is_new_message);
			// An entry not flagged as new hides the point, whatever time is stored.
			if ((info.is_new_message == 0))
			{
				setShowRedPoint(0);
			}
			else
			{
				//0情况已经排除,只要newMessageTime不等于本地保存的,就显示小红点
				String sharedNewMessageTime = SharedPreferencesUtil.getDefault().getValue(KEY_RED_POINT_TIME + menuId, "");
				// Example: the server sends time T for menu 7 and key KEY_RED_POINT_TIME7 holds
				// nothing, so the empty default differs and the point shows; a click stores T, and
				// later builds hide it until the server sends another time.
				if (info.new_message_time.equals(sharedNewMessageTime))
				{
					setShowRedPoint(0);
				}
				else
				{

					setShowRedPoint(1);
				}
			}
			// Without menu_url, androidMenu stays null, and types 7, 11 and 12 then stop with a
			// toast.
			if(info.menu_url != null)
			{
				setAndroidMenu(info.menu_url.android);
			}
		}

		public void onItemClick()
		{
			Log.d("menu type",""+menuId);

			//如果展示红点 , 点击完之后去掉红点
			if ( getShowRedPoint()==1)
			{
				// Storing the item's current time is what keeps the point hidden when the list is
				// rebuilt.
				SharedPreferencesUtil.getDefault().setValue(KEY_RED_POINT_TIME + menuId, newMessageTime);
				setShowRedPoint(0);
			}
			
			int menuType = this.menuType;
			
			// The point is cleared before dispatch, so it goes even for types no branch handles or
			// a toast stops.
			if (menuType == 1)
			{
				PvLog.onEvent("News");
				page.go(HOTNEWS, getAndroidMenu(), null);
			}
			else if (menuType == 2)
			{ // 网页
				page.goUrl(getAndroidMenu());
			}
			else if (menuType == 3)
			{ // 圈子
				PvLog.onEvent("Circle_button");
				// Opens the session user's default circle, not anything from this item.
				page.go(CIRCLEFIRSTMENU, Integer.valueOf(Session.getUserInfo().default_circle_id), null);
			}
			else if (menuType == 4)
			{ // 直播
				page.showMessage("直播未开通,进入测试页面");
			}
			else if (menuType == 5)
			{ // 下载
				page.go(DOWNLOAD);
			}
			else if (menuType == 6)
			{ // 广告页
				// Open types other than 0, 1 and 2 do nothing.
				if (this.menuUrlOpenType == 0)
				{ // 外链
					page.goUrl(getAndroidMenu());
				}
				else if (this.menuUrlOpenType == 1)
				{// app自带浏览器
					page.go("AdViewByBrowser",getAndroidMenu(),null);
				}
				else if (this.menuUrlOpenType == 2)
				{ //跳转到app
					page.go(PAGE_APP,getAndroidMenu(),null);
				}
			}
			else if (menuType == 7)
			{ // 话题
				if(getAndroidMenu() == null){
					ToastUtil.showToast("跳转地址格式错误");
					return;
				}
				Uri uri = Uri.parse(getAndroidMenu());
				// Only the topic query parameter is passed on; if it is absent the page receives
				// null.
				String topicId = uri.getQueryParameter("topic");
				page.go(TOPIC, topicId, null);
			}
			else if(menuType == 11){
				if(getAndroidMenu() == null){
					ToastUtil.showToast("跳转地址格式错误");
					return;
				}
				Uri uri = Uri.parse(getAndroidMenu());
				String channelId = uri.getQueryParameter("channel_id");
				// A query of channel_id=12 passes and opens the news sub-page with 12 and this
				// item's name; a value StringUtil.isNumber rejects stops with a toast.
				if(!StringUtil.isNumber(channelId)){
					ToastUtil.showToast("频道id格式错误");
					return;
				}
				int channelCode = Integer.parseInt(uri.getQueryParameter("channel_id"));
				String channelName = getMenuName();
				Bundle bundle = new Bundle();
				bundle.putInt("channel_id", channelCode);
				bundle.putString("channel_name", channelName);
				page.go(HOTNEWS_SUB, bundle, null);
			}else if(menuType == 12){ //专栏类型
				if(getAndroidMenu() == null){
					ToastUtil.showToast("跳转地址格式错误");
					return;
				}
				Uri uri = Uri.parse(getAndroidMenu());
				// This local menuId shadows the field and holds the URL's query value; a value
				// StringUtil.isNumber rejects gives sub_scene 0.
				String menuId = uri.getQueryParameter("menu_id");
				int sceneCode;
				if(StringUtil.isNumber(menuId)){
					sceneCode = Integer.parseInt(menuId);
				}else{
					sceneCode = 0;
				}
				Bundle args = new Bundle();
				args.putInt("sub_scene", sceneCode);
				String name = menuName;
				args.putString("menu_name", name);
				page.go("ColumnFragment",args,null);
			}
		}

		@Bindable
		public int getMenuId()
		{
			return menuId;
		}

		public void setMenuId(int menuId)
		{
			this.menuId = menuId;
			notifyPropertyChanged(331);
		}

		@Bindable
		public String getMenuName()
		{
			return menuName;
		}

		public void setMenuName(String menuName)
		{
			this.menuName = menuName;
			notifyPropertyChanged(333);
		}

		@Bindable
		public int getMenuType()
		{
			return menuType;
		}

		public void setMenuType(int menuType)
		{
			this.menuType = menuType;
			notifyPropertyChanged(334);
		}

		@Bindable
		public int getMenuUrlOpenType()
		{
			return menuUrlOpenType;
		}

		public void setMenuUrlOpenType(int menuUrlOpenType)
		{
			this.menuUrlOpenType = menuUrlOpenType;
			notifyPropertyChanged(335);
		}

		@Bindable
		public String getAndroidImage()
		{
			return androidImage;
		}

		public void setAndroidImage(String androidImage)
		{
			this.androidImage = androidImage;
			notifyPropertyChanged(35);
		}

		@Bindable
		public String getAndroidMenu()
		{
			return androidMenu;
		}

		public void setAndroidMenu(String androidMenu)
		{
			this.androidMenu = androidMenu;
			notifyPropertyChanged(36);
		}
	}
}
