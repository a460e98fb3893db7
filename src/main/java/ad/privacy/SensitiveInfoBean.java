/*
 * Plain holder for three public string values, with no logic of its own.
 */
package ad.privacy;

public class SensitiveInfoBean {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
}
