// Stand-in for WeChat OpenSDK: a request to WeChat; the stand-in answers it with a response built from it.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();

    /** The answer WeChat gives this request: success, of the request's kind and transaction. */
    public BaseResp answer(String appId) {
        BaseResp resp = new BaseResp(getType());
        resp.transaction = transaction;
        return resp;
    }
}
