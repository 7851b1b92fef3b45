/*
 * Builds custom single or group template views from a type string.
 */
package com.quararex.mcommon.template.interfaces;

/**
 *<p>
 * description : 自定义布局使用工厂
 *<p>
 */
public interface IViewFactory {

    ITemplateView createView(String typeText);

    ITemplateGroupView createGroupView(String typeText);
}
