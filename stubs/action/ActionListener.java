// Stand-in for vivo's VirtualView engine: the listener a virtual view's click hands on to the click callback.
package action;

public interface ActionListener {
    void onAction();
}
