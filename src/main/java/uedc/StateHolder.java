/*
 * Keeps an integer state, starting at 3, that counts as active only at 1.
 */
package uedc;

public class StateHolder {
    private int state=3;

    public void setState(int state) {
        this.state = state;
    }

    public boolean isActive(){
        return state==1;
    }
}
