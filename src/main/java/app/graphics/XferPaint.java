/*
 * A Paint subclass whose constructors can attach a PorterDuffXfermode for the given blend mode
 * when it is created; setTextLocales is overridden to ignore its argument, so text locales keep
 * their current value.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class XferPaint extends Paint{

    public XferPaint() {
        super();
    }

    public XferPaint(int flags) {
        super(flags);
    }

    public XferPaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public XferPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setTextLocales(@NonNull LocaleList locales) {

    }
}
