/*
 * Receives an activity result, without its request code, from ActivityStarter's fragment.
 */
package launcher;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int resultCode, Intent data);
}
