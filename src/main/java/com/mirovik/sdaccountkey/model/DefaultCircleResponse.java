/*
 * Serializable holder for a single extend_return string, with no behavior.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;

public class DefaultCircleResponse implements Serializable {
    public String extend_return;
}
