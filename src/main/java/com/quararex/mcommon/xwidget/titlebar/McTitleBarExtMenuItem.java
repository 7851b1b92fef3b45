/*
 * Data holder for one extension menu item of a title bar. The full constructor sets every field
 * except name, which stays null.
 */
package com.quararex.mcommon.xwidget.titlebar;

/**
 * 扩展菜单项
 */
public class McTitleBarExtMenuItem {
	/**菜单标识*/
	public int id;
	/**菜单标题*/
	public String title;
	/**菜单名称*/
	public String name;
	/**大图标*/
	public int iconLargeResId;
	/**小图标*/
	public int iconSmallResId;
	/**菜单文本显示样式*/
	public int menuTextStyle;
	
	public McTitleBarExtMenuItem() {
		
	}
	
	public McTitleBarExtMenuItem(int id, String title, 
			int iconLargeResId, int iconSmallResId, int menuTextStyle) {
		this.id = id;
		this.title = title;
		this.iconLargeResId = iconLargeResId;
		this.iconSmallResId = iconSmallResId;
		this.menuTextStyle = menuTextStyle;
	}
}
