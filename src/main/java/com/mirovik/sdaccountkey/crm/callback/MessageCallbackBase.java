/*
 * Base for message callbacks whose onMessage and onComplete hooks do nothing unless a subclass
 * overrides them.
 */
package com.mirovik.sdaccountkey.crm.callback;

public abstract class MessageCallbackBase {
   String callbackName = "MessageCallback";

   public MessageCallbackBase(){}
   
   public void onMessage(String data){
	   
   }
   public void onComplete(){
	   
   }
}
