/*
 * Empty observable class with no fields or behaviour of its own.
 */
package com.mirovik.sdaccountkey.business.circle.func;

import androidx.databinding.BaseObservable;

public class ReplyUserCommentViewModel extends BaseObservable {

}
