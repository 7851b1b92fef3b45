/*
 * Three handlers, big_image, take_phone and multi_pic_from_local, each take the requestCode,
 * resultCode and Intent triple that matches Android's onActivityResult signature.
 */
package com.quararex.mcommon.template.interfaces;

import android.content.Intent;

/**
 * 图片发送模板跳动到其他逻辑的调用
 */
public interface TemplateImgGoOtherCallback {

    public void big_image(int requestCode, int resultCode, Intent data);
    public void take_phone(int requestCode, int resultCode, Intent data);
    public void multi_pic_from_local(int requestCode, int resultCode, Intent data);
    
}
