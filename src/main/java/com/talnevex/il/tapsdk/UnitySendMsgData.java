package com.talnevex.il.tapsdk;

import org.json.JSONObject;

class UnitySendMsgData {
    public String SDKName;              // 需要调用SDK的名字
    public String MethodName;           // 需要调用SDK的方法名
    public String data;                 // String 格式的Json数据字符串

    /**
     * Each value is written as a quoted, escaped JSON string, as CallUnity sends them.
     */
    public String toJSON()
    {
        return "{\"SDKName\":" + JSONObject.quote(SDKName) + ",\"MethodName\":" + JSONObject.quote(MethodName) + ",\"data\":" + JSONObject.quote(data) + "}";
    }
}
