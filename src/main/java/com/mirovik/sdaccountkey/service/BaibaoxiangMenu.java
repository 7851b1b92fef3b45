package com.mirovik.sdaccountkey.service;

/**
 * 百宝箱菜单
 *
 */
public class BaibaoxiangMenu {

	/**
	 * 菜单id
	 */
	public int menu_id;

	/**
	 * 菜单名称
	 */
	public String menu_name;

	/**
	 * 菜单Logo
	 */
	public String menu_logo;

	/**
	 * 菜单链接
	 */
	public String url;

	/**
	 * 显示样式
	 */
	public String show_type;
	
	/**
	 * 票据类型
	 */
	public int ticket_type;
	
	/**
	 * 服务分类
	 */
	public int service_type;

	/**
	 * 排序
	 */
	public int sort_index;
	
	/**
	 * 状态
	 */
	public int status;
	
	/**
	 * 背景渐变色
	 */
	public int gradation;
}
