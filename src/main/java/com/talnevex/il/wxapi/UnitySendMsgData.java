package com.talnevex.il.wxapi;

/**
 * Mirrors the SDKName, MethodName and data keys that CallUnity sends.
 */
class UnitySendMsgData {

    public String SDKName;
    public String MethodName;
    public String data;

    public String toJSON() {
        return "{\"SDKName\":" + SDKName + ",\"MethodName\":" + MethodName + ",\"data\":"+  data;
    }
}
