// Stand-in for WeChat OpenSDK: WeChat's answer to a request, handed to the app's entry activity in an Intent.
package com.tencent.mm.opensdk.modelbase;

import java.io.Serializable;

public class BaseResp implements Serializable {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode = ErrCode.ERR_OK;
    public String errStr;
    public String transaction;
    private final int type;

    public BaseResp(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
