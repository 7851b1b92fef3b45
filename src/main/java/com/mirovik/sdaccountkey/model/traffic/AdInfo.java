package com.mirovik.sdaccountkey.model.traffic;

public class AdInfo {

    /**
     * relationshipId Optional
     * shortRelationshipId Optional 短 ID
     */

    public String relationshipId;
    /**
     * Neither id is checked or given a default here, so either may be null.
     */
    public String shortRelationshipId;

}
