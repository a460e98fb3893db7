/*
 * Single-method callback through which loadContentData in these event classes delivers
 * AdContentData.
 */
package ad.remote.report;

import com.huawei.openalliance.ad.inter.data.AdContentData;

public interface AdContentDataCallback {
    void onContentData(AdContentData contentData);
}
