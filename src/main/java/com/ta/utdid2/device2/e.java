/*
 * Hosts a single feedback view (さ) on a transparent FrameLayout, styled from the nested builder's
 * padding, color and corner radii. u1700.ࠑ() builds from an ad item through ค and ძ, which decide
 * whether feedback is available and, if so, make the view clickable. A click opens a
 * FeedbackDialog from fields stored by ᄙ; the wrapper listeners 㭊, 㦰 and 㭽 track the showing flag
 * ᴛ, accumulate removeDim and forward to those stored listeners. u1700.ძ() builds a plain icon,
 * title and content view with no click handling.
 */
package com.ta.utdid2.device2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.ad.model.b;

import androidx.annotation.NonNull;

import ad.privacy.AdCallbackUtil;
import ad.privacy.AdDownloader;
import ad.privacy.DensityUtils;

import app.archive.ImageCacheManager;

import feedback.FeedbackDialog;

import listener.ClickListener;

import shake.AdActionHandler;

public class e extends FrameLayout {
    private AdActionHandler.ActionCallback ᝨ;
    private b Ἅ;
    private FeedbackDialog.FeedbackListener 䂁;
    /**
     * Child view created in ᗸ(u1700); it is null until a build path runs, and ཛྷ() checks for
     * that.
     */
    private com.vivo.ad.view.c さ;
    private DialogInterface.OnDismissListener ᑮ;
    private DialogInterface.OnShowListener 㹌;
    /**
     * Sticky once true while it is not reset: 㭽 ORs each feedback's flag into it, each dialog
     * opened by a click reads it, and ᄙ overwrites it.
     */
    private boolean ധ = false;
    /**
     * True while a feedback dialog is showing; set by show listeners and cleared by dismiss
     * listeners.
     */
    private boolean ᴛ;
    private String ᛂ;

    /**
     * Builder for the layout. Both constructors call ᗸ(), which sets padding of 5, 2, 5 and 2 dp
     * (left, top, right, bottom), the #80bbbbbb color and a 3 dp radius in all eight radius
     * entries.
     */
    public static class u1700 {
        private AdActionHandler.ActionCallback 㳮;
        public b ค;
        public int ࠑ;
        public float[] 㜿;
        public String ഥ;
        public Context ඕ;
        public String उ;
        public DialogInterface.OnDismissListener ᄙ;
        private FeedbackDialog.FeedbackListener 䀰;
        public int 㵦;
        public int 㪷;
        public int Ꮞ;
        public int ᝀ;
        public String ძ;
        private boolean ᢝ;
        public DialogInterface.OnShowListener ᜀ;
        public int 㳕 = -1;
        public int ᗸ = 10;
        public String ཛྷ;

        /**
         * Ad-driven constructor, used together with ࠑ() to build.
         */
        public u1700(Context context, b adItem, String sourceId) {
            this.ඕ = context;
            this.ค = adItem;
            this.ძ = sourceId;
            ᗸ();
        }

        /**
         * Ad-less constructor: ค stays null, so ᗸ() passes null to AdCallbackUtil.prepare. Use it
         * with ძ() to build.
         */
        public u1700(Context context, String iconKey, String title, String content) {
            this.ඕ = context;
            this.ഥ = iconKey;
            this.ཛྷ = title;
            this.उ = content;
            ᗸ();
        }

        public u1700 उ(FeedbackDialog.FeedbackListener feedbackListener) {
            this.䀰 = feedbackListener;
            return this;
        }

        public u1700 ഥ(DialogInterface.OnDismissListener dismissListener) {
            this.ᄙ = dismissListener;
            return this;
        }

        public u1700 ඕ(boolean removeDim) {
            this.ᢝ = removeDim;
            return this;
        }

        public u1700 ค(AdActionHandler.ActionCallback actionCallback) {
            this.㳮 = actionCallback;
            return this;
        }

        private void ᗸ() {
            this.㪷 = DensityUtils.dpToPx(this.ඕ, 5.0f);
            this.ᝀ = DensityUtils.dpToPx(this.ඕ, 2.0f);
            this.Ꮞ = DensityUtils.dpToPx(this.ඕ, 5.0f);
            this.㵦 = DensityUtils.dpToPx(this.ඕ, 2.0f);
            this.ࠑ = Color.parseColor("#80bbbbbb");
            float radius = DensityUtils.dpToPxFloat(this.ඕ, 3.0f);
            this.㜿 = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
            AdCallbackUtil.prepare(this.ค);
        }

        public u1700 ཛྷ(DialogInterface.OnShowListener onShowListener) {
            this.ᜀ = onShowListener;
            return this;
        }

        /**
         * Builds from the ad item by way of e.ค, which uses the removeDim flag stored on this
         * builder.
         */
        public e ࠑ() {
            e feedbackLayout = new e(this.ඕ);
            feedbackLayout.ค(this);
            return feedbackLayout;
        }

        /**
         * Builds from the explicit icon key, title and content; this path passes false for
         * feedback and sets no click listener.
         */
        public e ძ() {
            e feedbackLayout = new e(this.ඕ);
            feedbackLayout.ඕ(this, this.ഥ, this.ཛྷ, this.उ);
            return feedbackLayout;
        }


        /**
         * Static readers for the builder's private listener, removeDim flag and action callback.
         */
        public static FeedbackDialog.FeedbackListener ᄙ(u1700 builder) {
            return builder.䀰;
        }

        public static boolean ᜀ(u1700 builder) {
            return builder.ᢝ;
        }

        public static AdActionHandler.ActionCallback 㜿(u1700 builder) {
            return builder.㳮;
        }
    }

    /**
     * Wraps the stored show listener 㹌: it marks ᴛ first and then forwards. It is handed to every
     * dialog the click handler opens.
     */
    private DialogInterface.OnShowListener 㭊 = new DialogInterface.OnShowListener() {
        public void onShow(DialogInterface dialog) {
            e.this.ᴛ = true;
            if (e.this.㹌 != null) {
                e.this.㹌.onShow(dialog);
            }
        }
    };
    /**
     * Counterpart of 㭊 for dismissal: it clears ᴛ and then forwards to ᑮ.
     */
    private DialogInterface.OnDismissListener 㦰 = new DialogInterface.OnDismissListener() {
        public void onDismiss(DialogInterface dialog) {
            e.this.ᴛ = false;
            if (e.this.ᑮ != null) {
                e.this.ᑮ.onDismiss(dialog);
            }
        }
    };
    /**
     * Accumulates removeDim across feedbacks and forwards the combined value to 䂁, not the raw
     * argument. For example, a call with true followed by a call with false forwards true both
     * times.
     */
    private FeedbackDialog.FeedbackListener 㭽 = new FeedbackDialog.FeedbackListener() {
        @Override
        public void onFeedback(String reason, boolean removeDim) {
            e.this.ധ = e.this.ധ || removeDim;
            if (e.this.䂁 != null) {
                e.this.䂁.onFeedback(reason, e.this.ധ);
            }
        }
    };


    public e(@NonNull Context context) {
        super(context);
        㳕();
    }

    /**
     * Builds the styled view and fills it with the cached icon and the given texts, with the
     * feedback flag false. The view is added directly, so no old parent is removed and no click
     * handling is wired.
     */
    private void ඕ(u1700 builder, String iconKey, String title, String content) {
        com.vivo.ad.view.c feedbackView = ᗸ(builder);
        feedbackView.ඕ(ImageCacheManager.getInstance().getImage(iconKey), title, content, false);
        addView(feedbackView);
    }

    /**
     * Each call creates a new view and replaces the reference in さ; style values come from the
     * builder.
     */
    private com.vivo.ad.view.c ᗸ(u1700 builder) {
        this.さ = new com.vivo.ad.view.c(getContext());
        this.さ.ཛྷ(builder.ᗸ, builder.㳕);
        this.さ.setPadding(builder.㪷, builder.ᝀ, builder.Ꮞ, builder.㵦);
        this.さ.उ(builder.ࠑ, builder.㜿);
        return this.さ;
    }

    private void 㳕() {
        // Color 0 is fully transparent, so only the child view draws.
        setBackgroundColor(0);
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    /**
     * Detaches the view from any old parent, because addView rejects a view that already has one.
     * It then makes the view the only child.
     */
    public void उ(View view, final boolean clickable) {
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // The handler reads the fields when the click happens, so later calls to ᄙ change what
            // the dialog gets. Without an Activity context the click does nothing.
            if (clickable) {
                view.setOnClickListener(new ClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        if (e.this.getContext() instanceof Activity) {
                            Activity activity = (Activity) e.this.getContext();
                            new FeedbackDialog.Builder(activity).setSourceId(e.this.ᛂ).setAdModel(e.this.Ἅ).setOnDismissListener(e.this.㦰).setOnShowListener(e.this.㭊).setFeedbackListener(e.this.㭽).setCallback(e.this.ᝨ).setRemoveDim(e.this.ധ).show();
                        }
                    }
                });
            }
            removeAllViews();
            addView(view);
        }
    }

    public void ค(u1700 builder) {
        ძ(builder, u1700.ᜀ(builder));
    }

    public void ძ(final u1700 builder, boolean removeDim) {
        ᗸ(builder);
        // Feedback stays on only when the ad item exists, its y() list is non-empty, and c() is
        // either null or returns Q() true. For example, a null item, an empty y() list, or a c()
        // whose Q() is false each turn it off.
        boolean hasFeedback = true;
        setId(AdDownloader.generateViewId());
        com.vivo.ad.model.e info;
        if (builder.ค == null || builder.ค.c() == null) {
            info = null;
        } else {
            info = builder.ค.c();
        }
        if ((info != null && !info.Q()) || builder.ค == null || builder.ค.y() == null || builder.ค.y().size() <= 0) {
            hasFeedback = false;
        }
        if (hasFeedback) {
            // These listeners become 㹌 and ᑮ, so a click runs 㭊 or 㦰 first, then swaps the arrow
            // indicator image, sets ᴛ and forwards to the builder's listeners.
            ᄙ(builder.ค, builder.ძ, new DialogInterface.OnShowListener() {
                public void onShow(DialogInterface dialog) {
                    e.this.さ.setFeedbackIndicator("vivo_module_feedback_arrow_up.png");
                    e.this.ᴛ = true;
                    if (builder.ᜀ != null) {
                        builder.ᜀ.onShow(dialog);
                    }
                }
            }, new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {
                    e.this.さ.setFeedbackIndicator("vivo_module_feedback_arrow_down.png");
                    e.this.ᴛ = false;
                    if (builder.ᄙ != null) {
                        builder.ᄙ.onDismiss(dialog);
                    }
                }
            }, u1700.ᄙ(builder), removeDim, u1700.㜿(builder));
        } else {
            // Clears every stored dialog input and sets ധ to false, so a reused layout keeps no
            // earlier dialog state.
            ᄙ(null, null, null, null, null, false, null);
        }
        if (builder.ค != null) {
            this.さ.ඕ(ImageCacheManager.getInstance().getImage(builder.ค.f()), builder.ค.m(), builder.ค.X(), hasFeedback);
        }
        // Makes さ the only child; it becomes clickable only when feedback is on.
        उ(this.さ, hasFeedback);
    }

    /**
     * Stores the inputs the click handler and the wrapper listeners read, then enables the layout;
     * any reference argument may be null.
     */
    public void ᄙ(b data, String sourceId, DialogInterface.OnShowListener showListener, DialogInterface.OnDismissListener dismissListener, FeedbackDialog.FeedbackListener feedbackListener, boolean removeDim, AdActionHandler.ActionCallback actionCallback) {
        this.㹌 = showListener;
        this.ᑮ = dismissListener;
        this.Ἅ = data;
        this.ᛂ = sourceId;
        this.䂁 = feedbackListener;
        this.ᝨ = actionCallback;
        this.ധ = removeDim;
        setEnabled(true);
    }

    /**
     * Calls the view's ഥ() and stops it being clickable; it does nothing before a build path has
     * created the view.
     */
    public void ཛྷ() {
        if (this.さ != null) {
            this.さ.ഥ();
            this.さ.setClickable(false);
        }
    }

    /**
     * Static accessors that reach private fields from outside the class; the setters return the
     * value they store.
     */
    public static boolean ࠑ(e feedbackLayout, boolean showing) {
        feedbackLayout.ᴛ = showing;
        return showing;
    }

    public static DialogInterface.OnShowListener 㵦(e feedbackLayout) {
        return feedbackLayout.㹌;
    }

    public static DialogInterface.OnDismissListener 䀰(e feedbackLayout) {
        return feedbackLayout.ᑮ;
    }

    public static FeedbackDialog.FeedbackListener 㳮(e feedbackLayout) {
        return feedbackLayout.䂁;
    }

    public static AdActionHandler.ActionCallback 㝟(e feedbackLayout) {
        return feedbackLayout.ᝨ;
    }

    public static boolean ᢝ(e feedbackLayout) {
        return feedbackLayout.ധ;
    }

    public static boolean 㪷(e feedbackLayout, boolean removeDim) {
        feedbackLayout.ധ = removeDim;
        return removeDim;
    }

    public static FeedbackDialog.FeedbackListener 䁛(e feedbackLayout) {
        return feedbackLayout.㭽;
    }

    public static b ᝀ(e feedbackLayout) {
        return feedbackLayout.Ἅ;
    }

    public static String Ꮞ(e feedbackLayout) {
        return feedbackLayout.ᛂ;
    }

    public static DialogInterface.OnDismissListener 㜿(e feedbackLayout) {
        return feedbackLayout.㦰;
    }

    public static DialogInterface.OnShowListener 㪻(e feedbackLayout) {
        return feedbackLayout.㭊;
    }

    public static com.vivo.ad.view.c ഥ(e feedbackLayout) {
        return feedbackLayout.さ;
    }

    /**
     * Forwards to the private plain-content build path ඕ.
     */
    public static void ᜀ(e feedbackLayout, u1700 builder, String iconKey, String title, String content) {
        feedbackLayout.ඕ(builder, iconKey, title, content);
    }
}
