/*
 * Holds a user profile filled in by Gson, where the serialized keys name, alipay, idcard and id
 * map to fields with other names. The two binding flags are ints: only the value 1 counts as
 * bound, and a key missing from the JSON leaves 0, which means unbound.
 */
package app.feed;

import com.google.gson.annotations.SerializedName;

/**
 * 用户实体信息
 */

public class UserInfo {
    /**
     * 头像
     */
    @SerializedName("icon")
    public String icon;

    /**
     * 用户昵称
     */
    @SerializedName("nickname")
    public String nickname;

    /**
     * 用户真实姓名
     */
    @SerializedName("name")
    public String realName;

    /**
     * 是否绑定支付宝账号，1绑定
     */
    @SerializedName("alipay")
    public int alipayBound;

    /**
     * 身份证
     */
    @SerializedName("idcard")
    public String idCard;

    /**
     * 分享码
     */
    @SerializedName("shareCode")
    public String shareCode;

    /**
     * 手机号
     */
    @SerializedName("mobile")
    public String mobile;

    /**
     * 绑定微信 1 为绑定
     */
    @SerializedName("wechat")
    public int wechatBound;

    /**
     * 是否是新会员
     */
    @SerializedName("isNewMember")
    public boolean isNewMember;

    /**
     * The JSON key "id" fills userId.
     */
    @SerializedName("id")
    public String userId;

    @SerializedName("time")
    public String time;

    /**
     * Any value other than 1, including the default 0, reads as not bound.
     */
    public boolean isWechatBound() {
        return (1 == wechatBound);
    }

    public boolean isAlipayBound() {
        return (1 == alipayBound);
    }
}
