/*
 * A mutable holder for a button's text, type code and enabled flag, which defaults to true.
 */
package ad.privacy;

public class ButtonState {

    public String text;
    public int type;
    public boolean enabled = true;

}
