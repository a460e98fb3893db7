package reward.endview;

import android.text.TextUtils;

/** Checks of the values an end-page template holds. */
public class StyleRegistry {

    public static class TextChecker {
        /**
         * True for null as well as for zero length.
         */
        public static boolean isEmpty(CharSequence value) {
            return TextUtils.isEmpty(value);
        }
    }
}
