// Stand-in for WeChat OpenSDK: the sign-in request; its answer carries a code built from the app id, scope and state.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDAUTH;
        }

        @Override
        public BaseResp answer(String appId) {
            Resp resp = new Resp();
            resp.transaction = transaction;
            resp.state = state;
            resp.code = appId + "." + scope + "." + state;
            return resp;
        }
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;

        public Resp() {
            super(ConstantsAPI.COMMAND_SENDAUTH);
        }
    }
}
