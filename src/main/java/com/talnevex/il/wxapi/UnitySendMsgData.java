/*
 * Builds by hand the same three-key JSON text that CallUnity produces, escaping each field with
 * JSONObject.quote.
 */
package com.talnevex.il.wxapi;

import org.json.JSONObject;

class UnitySendMsgData {

    public String SDKName;
    public String MethodName;
    public String data;

    public String toJSON() {
        return "{\"SDKName\":" + JSONObject.quote(SDKName) + ",\"MethodName\":" + JSONObject.quote(MethodName) + ",\"data\":"+  JSONObject.quote(data) + "}";
    }
}
