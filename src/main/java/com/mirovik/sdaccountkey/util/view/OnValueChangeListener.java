package com.mirovik.sdaccountkey.util.view;

/**   
 * @ClassName:  OnValueChangeListener   
 * @Function:   抽象类
 */
public  abstract class OnValueChangeListener {
	/**
	 * 值改变时回调
	 */
    public abstract void  OnValueChange();
}
