package com.mirovik.sdaccountkey.data;

/** A message type of the Ak message centre's type filter: its id (a message's msgtype) and shown name. */
public class MsgType {
    private String typeId;
    private String typeName;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
