// Stand-in for the Alicom fusion auth SDK: the API's answer to a token check: its code ("OK" on success) and the
// scene templates.
package com.alicom.fusion.auth.net;

import java.util.List;

public class VerifyTokenResponse {
    private String code;
    private List<VerifyModel> model;

    public boolean isSuccess() {
        return "OK".equals(code);
    }

    public List<VerifyModel> getModel() {
        return model;
    }
}
