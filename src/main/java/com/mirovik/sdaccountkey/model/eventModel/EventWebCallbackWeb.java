/*
 * Bundles a flow id, a JavaScript method name and a parameter string into one message; toString
 * prints all three, each wrapped in single quotes.
 */
package com.mirovik.sdaccountkey.model.eventModel;

public class EventWebCallbackWeb {
    public String flowId;
    public String jsMethodName;
    public String param;

    public EventWebCallbackWeb(String flowId, String jsMethodName, String param) {
        this.flowId = flowId;
        this.jsMethodName = jsMethodName;
        this.param = param;
    }

    @Override
    public String toString() {
        return "EventWebCallbackWeb{" +
                "flowId='" + flowId + '\'' +
                ", jsMethodName='" + jsMethodName + '\'' +
                ", param='" + param + '\'' +
                '}';
    }
}
