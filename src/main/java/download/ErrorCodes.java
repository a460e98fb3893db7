/*
 * Integer error codes for downloads. DownloadWorker also stores raw HTTP status codes in the same
 * field, so these values share one space with them. RetryHandler and ConfigStack act on whole
 * ranges: 700 to 799 are never retried, and 801 to 823 switch the proxy on some retries.
 */
package download;

/**
 * 下载错误码
 */
public class ErrorCodes {

    /** 正常 **/
    public static final int ERROR_NONE = 0;
    /** 未知异常 **/
    public static final int ERROR_UNKNOWN = 10000;
    /**
     * Same value as ERROR_UNKNOWN, so either name matches the same code.
     */
    public static final int ERROR_UNKNOWN_ALT = 10000;
    /** 请求被主动取消 **/
    public static final int ERROR_CANCELED = 10001;
    public static final int ERROR_28 = 28;

    /**
     * 601 and 602 stop retries in RetryHandler whatever the count.
     */
    public static final int ERROR_601 = 601;
    public static final int ERROR_602 = 602;

    public static final int ERROR_603 = 603;
    public static final int ERROR_604 = 604;
    public static final int ERROR_605 = 605;

    /**
     * ConfigStack counts 606 as retryable when it switches the Referer flag.
     */
    public static final int ERROR_606 = 606;

    public static final int ERROR_607 = 607;

    /** 无 Content-Range 时续传位置大于 0 **/
    public static final int ERROR_608 = 608;

    /** Content-Range 与请求区间不符 **/
    public static final int ERROR_609 = 609;

    /** 服务端返回的长度与预期不符（文件被替换） **/
    public static final int ERROR_610 = 610;
    public static final int ERROR_611 = 611;

    /**
     * 612 also stops retries in RetryHandler.
     */
    public static final int ERROR_612 = 612;

    /** 文件 IO 错误码上限（700 ~ 799） **/
    public static final int ERROR_799 = 799;
    /** 文件 IO 错误码下限 **/
    public static final int ERROR_700 = 700;
    public static final int ERROR_701 = 701;
    public static final int ERROR_702 = 702;

    public static final int ERROR_703 = 703;

    public static final int ERROR_704 = 704;

    public static final int ERROR_705 = 705;

    public static final int ERROR_706 = 706;

    public static final int ERROR_707 = 707;

    public static final int ERROR_708 = 708;

    /**
     * Lower bound of the 801 to 823 range that ConfigStack uses to turn the proxy off on some
     * retries.
     */
    public static final int ERROR_801 = 801;
    /**
     * Same value as ERROR_801.
     */
    public static final int ERROR_801_ALT = 801;
    public static final int ERROR_802 = 802;
    /**
     * 803 stops retries in RetryHandler, even though it falls in the proxy range.
     */
    public static final int ERROR_803 = 803;
    public static final int ERROR_804 = 804;

    public static final int ERROR_805 = 805;

    public static final int ERROR_806 = 806;

    public static final int ERROR_807 = 807;

    public static final int ERROR_808 = 808;

    public static final int ERROR_809 = 809;

    public static final int ERROR_810 = 810;

    public static final int ERROR_811 = 811;

    public static final int ERROR_812 = 812;

    public static final int ERROR_813 = 813;
    public static final int ERROR_814 = 814;

    public static final int ERROR_815 = 815;

    public static final int ERROR_816 = 816;

    public static final int ERROR_817 = 817;

    public static final int ERROR_818 = 818;

    public static final int ERROR_819 = 819;

    public static final int ERROR_820 = 820;

    public static final int ERROR_821 = 821;

    public static final int ERROR_822 = 822;

    public static final int ERROR_823 = 823;

    /**
     * Same value as ERROR_823, the upper bound of the proxy range.
     */
    public static final int ERROR_823_ALT = 823;
}
