// Stand-in for vivo ad SDK (its Lottie fork): the text delegate of an animation view, which replaces the animation's texts while active.
package text;

import java.util.HashMap;
import java.util.Map;

import com.vivo.mobilead.lottie.LottieAnimationView;

public class TextDelegate {
    public final LottieAnimationView view;
    public final Map<String, String> texts = new HashMap<>();
    public boolean active;

    public TextDelegate(LottieAnimationView view) {
        this.view = view;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
