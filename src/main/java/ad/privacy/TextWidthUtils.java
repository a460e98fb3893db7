/*
 * Measures and cuts strings by display width: a char below 128 counts 0.5 and any other char
 * counts 1. getDisplayWidth sums these weights and rounds up. truncate uses the same weights to
 * keep the longest prefix that fits maxWidth, and returns the text whole when it is already
 * narrower.
 */
package ad.privacy;

import android.text.TextUtils;

public class TextWidthUtils
{
    private static boolean isSingleByte(char c)
    {
        // char is unsigned, so c / 128 is 0 exactly when c < 128.
        if ((c / 128) == 0)//128是ASCII编码范围
        {
            return true;
        }
        return false;
    }

    public static double getDisplayWidth(String text)
    {
        if (text == null)
        {
            return 0;
        }

        double returnValue = 0.0;
        char[] chars = text.toCharArray();
        for (char aChar : chars)
        {
            if (isSingleByte(aChar))
            {
                returnValue += 0.5;
            } else
            {
                returnValue += 1.0;
            }
        }
        // Rounds up, so "abc" (1.5) measures 2.
        return Math.ceil(returnValue);
    }

    public static String truncate(String text, int maxWidth)
    {
        try
        {
            if (TextUtils.isEmpty(text) || maxWidth < 1)
            {
                return "";
            }
            // The comparison is strict, so text whose rounded width equals maxWidth still goes
            // through the loop. Example: "abc" with maxWidth 2 adds 0.5, 1.0, 1.5, all ≤ 2, and
            // comes back whole.
            if (maxWidth > getDisplayWidth(text))
            {
                return text;
            }
            double width = 0;
            StringBuffer buffer = new StringBuffer();
            for (char c : text.toCharArray())
            {
                double charWidth;
                // 非 ASCII 字符按全宽计，与 getDisplayWidth 一致
                if (isSingleByte(c))
                {
                    charWidth = 0.5;
                } else
                {
                    charWidth = 1;
                }
                width += charWidth;
                if (width <= maxWidth)
                {
                    buffer.append(c);
                } else
                {
                    // Each surrogate half counts 1, so the cut can fall inside a pair. Dropping a
                    // trailing high surrogate keeps half a character from being returned.
                    if (buffer.length() > 0 && Character.isHighSurrogate(buffer.charAt(buffer.length() - 1)))
                    {
                        buffer.setLength(buffer.length() - 1);
                    }
                    break;
                }
            }
            return buffer.toString();
        } catch (Exception ex)
        {
            ex.printStackTrace();
            // This fallback cuts by char count rather than width.
            return text.length() > maxWidth ? text.substring(0, maxWidth) : text;
        }
    }
}
