/*
 * Holds the string constants shared by the SMS auth code: lookup keys for configuration and stored
 * values, string-valued result codes, service endpoint prefixes, a storage URL template and scene
 * config file names. Nothing here computes; callers read the fields directly, so editing a value
 * changes every lookup or comparison that uses it.
 */
package app.sms;

public class AuthConstants {
    public static final String ACCESS_KEY_ID_KEY = "accessKeyId";
    public static final String ACCESS_KEY_SECRET_KEY = "accessKeySecret";
    public static final String AUTH_PACKAGE_NAME = "com.fusion.auth";
    /**
     * Same spelling as the wire name of authToken in PhoneAuthRequest, so a stored value and the
     * request field share one name.
     */
    public static final String AUTH_TOKEN_KEY = "AuthToken";
    public static final String BIZ_TOKEN_KEY = "bizToken";
    /**
     * The codes are strings, so compare them with equals, not as numbers or with ==.
     */
    public static final String CODE_100001 = "100001";
    public static final String CODE_100002 = "100002";
    public static final String CODE_100003 = "100003";
    public static final String CODE_100004 = "100004";
    public static final String CODE_100005 = "100005";
    public static final String CODE_2000001 = "2000001";
    public static final String CODE_2000003 = "2000003";
    public static final String CODE_2000004 = "2000004";
    public static final String CODE_2000005 = "2000005";
    public static final String CODE_2000006 = "2000006";
    public static final String CODE_2000007 = "2000007";
    public static final String CODE_2000008 = "2000008";
    /**
     * Fifteen digits, 300000100002003, is above the int maximum of 2147483647, so Integer.parseInt
     * on it would throw; keep it a string or use long.
     */
    public static final String CODE_300000100002003 = "300000100002003";
    public static final String CODE_5000001 = "5000001";
    public static final String CODE_5000009 = "5000009";
    public static final String CONFIG_VERSION_KEY = "configVersion";
    public static final String CUSTOM_ID_KEY = "customId";
    /**
     * Each endpoint already ends with a question mark, so a caller appends the encoded query
     * parameters directly.
     */
    public static final String DYPNS_API_DAILY_URL = "https://dypnsapi-daily.aliyuncs.com/?";
    public static final String DYPNS_API_ONLINE_URL = "https://dypnsapi-online.aliyuncs.com/?";
    public static final String DYPNS_API_PRE_URL = "https://dypnsapi-pre.aliyuncs.com/?";
    public static final String ENABLE_KEY = "enable";
    public static final String EXPIRED_TIME_KEY = "expiredTime";
    public static final String EXT_KEY = "ext";
    public static final String NEXT_NODE_KEY = "nextNode";
    public static final String NODE_MAPS_KEY = "nodeMaps";
    public static final String NODE_ROUTE_CONFIG_KEY = "nodeRouteConfig";
    public static final String NODE_TEMPLATE_ID_KEY = "nodeTemplateId";
    /**
     * String.format needs three arguments in order: the first fills the host prefix, the next two
     * fill the first and second path segments, so format(t, a, b, c) gives a host starting with a
     * and the path /b/c.
     */
    public static final String OSS_URL_FORMAT = "https://%s.oss-cn-zhangjiakou.aliyuncs.com/%s/%s";
    public static final String OTHER_BUTTON_NODE_KEY = "otherButtonNode";
    public static final String PHONE_LIMIT_KEY = "phoneLimit";
    public static final String SCENE_ID = "YOUR_APP_KEY";
    /**
     * The three config names share one base; the other two add a daily or pre suffix, matching the
     * three endpoint prefixes above.
     */
    public static final String SCENE_CONFIG_DAILY_FILE = "fusion-sdk-scene-config-daily";
    public static final String SCENE_CONFIG_PRE_FILE = "fusion-sdk-scene-config-pre";
    public static final String SCENE_CONFIG_FILE = "fusion-sdk-scene-config";
    public static final String SEND_SMS_NUMBER_KEY = "SEND_SMS_NUMBER";
    public static final String SMS_TOKEN_KEY = "SMS_TOKEN";
    public static final String SMS_UIMANAGER_ID_KEY = "SMS_UIMANAGER_ID";
    public static final String STS_TOKEN_KEY = "stsToken";
    public static final String SUPPLIER_READY_KEY = "supplierReady";
    public static final String TIMEOUT_KEY = "timeout";
    public static final String UI_LIMIT_CONFIG_KEY = "uiLimitConfig";
    public static final String UMENG_APP_KEY_NAME = "umengAppKey";
    public static final String UPSMS_UIMANAGER_ID_KEY = "UPSMS_UIMANAGER_ID";
    public static final String UP_SMS_NUMBER_KEY = "UP_SMS_NUMBER";
    public static final String VALIDITY_CHECK_KEY = "validityCheck";
    public static final String VALID_TIME_KEY = "validTime";
    public static final String VERIFY_CODE_LENGTH_KEY = "verifyCodeLength";
    public static final String VERIFY_CODE_VALID_TIME_KEY = "verifyCodeValidTime";
    public static final String AUTO_NUMBER_SHOW_KEY = "autoNumberShow";
    public static final String EFFECT_NODE_KEY = "effectNode";
}
