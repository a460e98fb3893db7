/*
 * Gson model of a user profile whose helper methods turn the raw payment flags and the id into
 * booleans.
 */
package plib.core.common.bean.user;

import com.google.gson.annotations.SerializedName;

public class UserInfoModel {

    @SerializedName("isNewMember")
    public boolean isNewMember;
    @SerializedName("wechat")
    public int wechat;
    @SerializedName("id")
    public String id;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("icon")
    public String icon;
    @SerializedName("name")
    public String name;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("time")
    public String time;
    @SerializedName("alipay")
    public int alipay;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("idcard")
    public String idcard;

    public static float getRatio() {
        return 0.76031584F;
    }

    /**
     * Only the exact value 1 counts as bound; 0, 2 or any other number gives false. The same rule
     * applies to wechat below.
     */
    public boolean isAlipayBound() {
        return 1 == alipay;
    }

    public boolean isWechatBound() {
        return 1 == wechat;
    }

    /**
     * A user is known once the server has given an id.
     */
    public boolean isValid() {
        // Both a null and an empty id give false.
        return id != null && !id.isEmpty();
    }
}
