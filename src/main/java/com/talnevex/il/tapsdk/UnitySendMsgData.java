package com.talnevex.il.tapsdk;

class UnitySendMsgData {
    public String SDKName;              // 需要调用SDK的名字
    public String MethodName;           // 需要调用SDK的方法名
    public String data;                 // String 格式的Json数据字符串

    /**
     * Values are inserted unquoted and unescaped, so each must already be JSON text.
     */
    public String toJSON()
    {
        String res = "{\"SDKName\":" + SDKName + ",\"MethodName\":" + MethodName + ",\"data\":" + data;
        return res;
    }
}
