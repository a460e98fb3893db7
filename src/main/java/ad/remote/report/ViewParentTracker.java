package ad.remote.report;

import android.view.View;
import android.view.ViewParent;

import com.huawei.openalliance.ad.inter.data.d;

import java.lang.ref.WeakReference;

public class ViewParentTracker {
    private final View view;
    private boolean parentSearchEnabled;
    private WeakReference<ViewParent> weakParentRef;
    private ViewParent parentView;

    public ViewParentTracker(View view) {
        this.view = view;
    }

    /**
     * Returns the parent found by {@link #locateAdParent()} or set through {@link #setParent(View)}, if any.
     */
    private ExposureListener findAdParent() {
        // A parent found by the tree search is held strongly and takes precedence over one set
        // through setParent.
        if (this.parentView instanceof ExposureListener) {
            return (ExposureListener) this.parentView;
        }
        if (this.weakParentRef != null && (this.weakParentRef.get() instanceof ExposureListener)) {
            return (ExposureListener) this.weakParentRef.get();
        }
        return null;
    }

    /**
     * Set whether it is enabled to search for an exposure listener parent up the View tree.
     * @param enabled true if it should search for the parent, false disabled
     */
    public void setParentSearchEnabled(boolean enabled) {
        this.parentSearchEnabled = enabled;
    }

    /**
     * Set the parent view explicitly; it is held through a weak reference.
     * @param parentView the parent of {@link #view}
     */
    public void setParent(View parentView) {
        // A View that is not also a ViewParent is ignored and leaves any earlier weak reference
        // unchanged.
        if (parentView instanceof ViewParent) {
            this.weakParentRef = new WeakReference<>((ViewParent) parentView);
        }
    }

    /**
     * Whether an exposure listener parent is already known.
     */
    public boolean hasAdParent() {
        return findAdParent() != null;
    }

    public boolean isParentSearchEnabled() {
        return parentSearchEnabled;
    }

    public void onExposure(d event) {
        // Without a known parent the exposure event is silently dropped; locateAdParent or
        // setParent must run first.
        ExposureListener adParent = findAdParent();
        if (adParent != null) {
            adParent.onExposure(view, event);
        }
    }

    /**
     * Search for an exposure listener parent up the View tree, if searching is enabled.
     * It calls {@link ViewParent#getParent()} until the parent is an instance of ExposureListener.
     *
     * @return true if an ExposureListener parent is known or was found, otherwise false
     */
    public boolean locateAdParent() {
        boolean result = false;
        // Once a parent is known no search runs, even when searching is disabled.
        if (hasAdParent()) {
            result = true;
        } else if (isParentSearchEnabled()) {
            // The walk starts at the view's direct parent and stops at the first ExposureListener;
            // if the view is not attached, getParent returns null and nothing is found.
            ViewParent parent = view.getParent();
            while (parent != null) {
                if (parent instanceof ExposureListener) {
                    this.parentView = parent;
                    result = true;
                    break;
                }
                parent = parent.getParent();
            }
        }
        return result;
    }

}
