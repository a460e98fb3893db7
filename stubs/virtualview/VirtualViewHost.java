// Stand-in for vivo's VirtualView engine: the Android view that holds a virtual view and receives its touches.
package virtualview;

import android.view.View;

public interface VirtualViewHost {
    View getHolderView();

    AdTarget getVirtualView();
}
