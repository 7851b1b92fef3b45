/*
 * Holds a guid, a scene and an extend_return string, with no behavior.
 */
package com.mirovik.sdaccountkey.model;

public class GetGuidResponse {
    public String guid;
    public String scene;
    public String extend_return;
}
