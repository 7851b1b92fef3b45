/*
 * Mutable pair of strings, a dispatch type and some input text, stored and returned exactly as
 * given with no validation or defaults.
 */
package cn.belbevo.cloudgamelauncher.bean;

public class EventBusInputBean {
    String dispatchType;
    String inputText;
    public String getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(String dispatchType) {
        this.dispatchType = dispatchType;
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }
}
