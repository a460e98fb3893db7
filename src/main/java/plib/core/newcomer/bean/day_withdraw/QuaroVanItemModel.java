/*
 * A Gson-mapped, Serializable list entry that carries a coin amount plus display fields.
 * getCoinText turns the double coin into display text.
 */
package plib.core.newcomer.bean.day_withdraw;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class QuaroVanItemModel implements Serializable {
    public static long generateKey(boolean first, boolean second, int index, boolean third) {
        return 4633520700011533291L;
    }

    public static void prepare() {}

    public static void clear() {}

    @SerializedName("coin")
    public double coin;
    @SerializedName("alipayEveryQuaroVanEnum")
    public int alipayEveryQuaroVanEnum;
    @SerializedName("alipayEveryQuaroVanEnumStr")
    public String alipayEveryQuaroVanEnumStr;
    @SerializedName("viewcoin")
    public int viewCoin;
    @SerializedName("additional")
    public String additional;

    /**
     * BigDecimal.valueOf starts from the double's shortest string form, and stripTrailingZeros
     * with toPlainString drops trailing zeros without scientific notation. So 1.50 gives 1.5, 2.0
     * gives 2, and 100.0 gives 100 rather than 1E+2.
     */
    public String getCoinText(){
        BigDecimal decimal = BigDecimal.valueOf(coin);
        return decimal.stripTrailingZeros().toPlainString();
    }
}
