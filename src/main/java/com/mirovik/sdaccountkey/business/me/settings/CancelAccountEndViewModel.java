/*
 * Holds the text and image shown on the final step of account cancellation, along with a flow id
 * supplied at construction, and closes the page on exit. These setters do not notify observers, so
 * a change made after binding is not pushed to the view by them.
 */
package com.mirovik.sdaccountkey.business.me.settings;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;

public class CancelAccountEndViewModel extends PageWrapper {

    public static final String END_CALL = "end_call";
    public static final String AGAIN_CALL = "again_call";


    public int infoType = 1;
    private String imagContext;
    private String infoContext;//提示信息文本
    private String flowId;//流程id

    public CancelAccountEndViewModel(String flowId) {
        this.flowId = flowId;
    }

    @Override
    protected void initData() {

    }

    public String getImagContext() {
        return imagContext;
    }

    public void setImagContext(String imagContext) {
        this.imagContext = imagContext;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public String getInfoContext() {
        return infoContext;
    }

    public void setInfoContext(String infoContext) {
        this.infoContext = infoContext;
    }

    public void exit(){
        page.finish();
    }

}
