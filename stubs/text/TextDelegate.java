// Stand-in for vivo ad SDK (its Lottie fork): the text delegate of an animation view, which replaces the animation's texts while active; the stand-in animation has no texts to replace.
package text;

import com.vivo.mobilead.lottie.LottieAnimationView;

public class TextDelegate {
    public TextDelegate(LottieAnimationView view) {
    }

    public void setActive(boolean active) {
    }
}
