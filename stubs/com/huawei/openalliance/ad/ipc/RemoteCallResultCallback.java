// Stand-in for Huawei Ads (HMS/PPS) SDK: the answer of a call to HMS Core: call name, result code and data.
package com.huawei.openalliance.ad.ipc;

public interface RemoteCallResultCallback<T> {
    void onRemoteCallResult(String callName, int code, T data);
}
