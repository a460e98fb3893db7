/*
 * Runs a rounded feedback dialog for an ad, where the user picks a reason from a tree of items.
 * Builder.show checks the context and the ad model, creates the dialog, passes it the ad data,
 * listeners and action callback, then shows it. Tapping a row with children pushes a level onto
 * navigationStack and shows a header with a back button and a title. The back button pops a level,
 * and the top level shows the ad model's y() list. Tapping a leaf reports it by its d() code, may
 * open a report page, tells the FeedbackListener and closes the dialog.
 */
package feedback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ta.utdid2.device2.c;
import com.vivo.ad.model.a;
import com.vivo.ad.model.b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import androidx.annotation.NonNull;

import ad.privacy.AdDownloader;
import ad.privacy.DensityUtils;
import ad.privacy.AdReporter3;
import ad.privacy.AssetDrawables;

import listener.DismissListenerWrapper;
import listener.ShowListenerAdapter;

import shake.AdActionHandler;

/**
 * The dialog content is a vertical layout holding the list. A header is inserted above the list at
 * index 0 only while a sub level is open, so the layout has one child at the top level and two
 * below it.
 */
public class FeedbackDialog extends Dialog {
    /**
     * The Context must be an Activity, because setupDialog casts it for setOwnerActivity.
     */
    private Context context;

    /**
     * This must be set through setAdData before show, because popLevel reads its y() list.
     */
    private b adModel;

    private ListView listView;

    private c contentLayout;

    private FeedbackAdapter feedbackAdapter;

    private View headerView;

    private TextView titleView;

    /**
     * When true, setupDialog clears the window's dim-behind flag.
     */
    private boolean removeDim = false;

    /**
     * Holds one entry per open sub level. Each entry is a map with a single key: the level's title
     * mapped to its items. The list size is the current depth, which is passed to the adapter.
     */
    private ArrayList<HashMap<String, ArrayList<a>>> navigationStack = new ArrayList<HashMap<String, ArrayList<a>>>();

    private FeedbackListener feedbackListener;

    private AdActionHandler.ActionCallback actionCallback;

    private String positionId;

    /**
     * Starts as the value passed to setAdData. handleItemSelected overwrites it, and it is passed
     * on to FeedbackListener.onFeedback.
     */
    private boolean reported;

    public FeedbackDialog(@NonNull Context context, boolean z) {
        super(context);
        this.context = context;
        removeDim = z;
        setupDialog();
    }

    private void setCallback(AdActionHandler.ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    /**
     * The header is built only once, on the first pushLevel. It also creates titleView, so
     * pushLevel and popLevel can set the title only after this has run. Horizontal spacing values
     * are converted from dp to pixels through DensityUtils.
     */
    private View createHeaderView() {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setPadding(0, 0, DensityUtils.dpToPx(context, 20.33f), 0);
        int dpToPxInt = DensityUtils.dpToPx(context, 10.0f);
        RelativeLayout relativeLayout2 = new RelativeLayout(context);
        relativeLayout2.setId(AdDownloader.generateViewId());
        relativeLayout2.setPadding(DensityUtils.dpToPx(context, 20.33f), dpToPxInt, dpToPxInt, dpToPxInt);
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(AssetDrawables.getDrawable(context, "vivo_module_feedback_back.png"));
        relativeLayout2.addView(imageView, new RelativeLayout.LayoutParams(DensityUtils.dpToPx(context, 7.67f), DensityUtils.dpToPx(context, 13.27f)));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_LEFT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        relativeLayout.addView(relativeLayout2, layoutParams);
        // Tapping the padded area around the arrow, not just the small image, goes back one level.
        relativeLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackDialog.goBack(FeedbackDialog.this);
            }
        });
        this.titleView = new TextView(context);
        this.titleView.setId(AdDownloader.generateViewId());
        this.titleView.setTextColor(Color.BLACK);
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
        this.titleView.setSingleLine();
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        this.titleView.setGravity(Gravity.CENTER);
        this.titleView.setPadding(DensityUtils.dpToPx(context, 5.0f), DensityUtils.dpToPx(context, 15.33f), DensityUtils.dpToPx(context, 5.0f), DensityUtils.dpToPx(context, 16.67f));
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pinned to the parent's right edge and kept right of the back button, the title fills the
        // space in between.
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams2.addRule(RelativeLayout.RIGHT_OF, relativeLayout2.getId());
        layoutParams2.rightMargin = DensityUtils.dpToPx(context, 17.67f);
        relativeLayout.addView(this.titleView, layoutParams2);
        ImageView imageView2 = new ImageView(context);
        imageView2.setImageDrawable(new ColorDrawable(Color.parseColor("#EEEEEE")));
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 0.5f));
        // The 0.5dp divider goes below the title, indented 20.33dp on the left to line up
        // with the back button padding.
        layoutParams3.addRule(RelativeLayout.BELOW, this.titleView.getId());
        layoutParams3.leftMargin = DensityUtils.dpToPx(context, 20.33f);
        relativeLayout.addView(imageView2, layoutParams3);
        return relativeLayout;
    }

    /**
     * The static helpers below let the anonymous listeners reach the dialog's private state and
     * methods.
     */
    public static void applyCallback(FeedbackDialog dialog, AdActionHandler.ActionCallback actionCallback) {
        dialog.setCallback(actionCallback);
    }

    public static void submitItem(FeedbackDialog dialog, a item) {
        dialog.handleItemSelected(item);
    }

    public static FeedbackAdapter getFeedbackAdapter(FeedbackDialog dialog) {
        return dialog.feedbackAdapter;
    }

    public static void pushSubItems(FeedbackDialog dialog, String title, ArrayList list) {
        dialog.pushLevel(title, list);
    }

    public static void goBack(FeedbackDialog dialog) {
        dialog.popLevel();
    }

    /**
     * FEATURE_NO_TITLE is requested here, before setContentView, which the platform requires. The
     * window background is made fully transparent, so only the rounded white GradientDrawable
     * shows, with a 10dp corner radius.
     */
    private void setupDialog() {
        setFeatureDrawableAlpha(0, 0);
        requestWindowFeature(1);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            if (this.removeDim) {
                // Flag value 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND, so the content
                // behind the dialog is not darkened.
                window.clearFlags(2);
            }
        }
        // This throws ClassCastException for a non-Activity context. Builder.show checks for an
        // Activity before constructing the dialog.
        setOwnerActivity((Activity) this.context);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(-1);
        gradientDrawable.setCornerRadius(DensityUtils.dpToPx(this.context, 10.0f));
        this.contentLayout = new c(this.context, DensityUtils.dpToPx(this.context, 334.0f));
        this.contentLayout.setOrientation(LinearLayout.VERTICAL);
        this.contentLayout.setBackground(gradientDrawable);
        this.feedbackAdapter = new FeedbackAdapter(this.context);
        this.listView = new ListView(this.context);
        // The content layout and the list share the same rounded drawable instance.
        this.listView.setBackground(gradientDrawable);
        this.listView.setSelector(android.R.color.transparent);
        this.listView.setDividerHeight(0);
        this.listView.setAdapter(this.feedbackAdapter);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                a item = FeedbackDialog.getFeedbackAdapter(FeedbackDialog.this).getItem(i);
                if (item != null) {
                    // Items with children open a sub level, leaf items are submitted
                    if (item.a() == null || item.a().size() == 0) {
                        FeedbackDialog.submitItem(FeedbackDialog.this, item);
                    } else {
                        FeedbackDialog.pushSubItems(FeedbackDialog.this, item.e(), item.a());
                    }
                }
            }
        });
        this.contentLayout.addView(this.listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The dialog is 320dp wide, and -2 is WRAP_CONTENT for its height.
        setContentView(this.contentLayout, new ViewGroup.LayoutParams(DensityUtils.dpToPx(this.context, 320.0f), -2));
    }

    /**
     * Code "1001" shows the toast and reports the feedback with reported set to false. Code "1002"
     * closes the dialog and opens the report page. Any other code sets reported to true, shows the
     * toast and reports a submit. In every case the listener then receives the code and the flag,
     * and the dialog is closed if still showing.
     */
    private void handleItemSelected(a aVar) {
        if (TextUtils.equals("1001", aVar.d())) {
            showFeedbackToast();
            this.reported = false;
            AdReporter3.reportFeedback(this.adModel, String.valueOf(aVar.d()), this.positionId);
        } else if (TextUtils.equals("1002", aVar.d())) {
            dismiss();
            this.reported = false;
            openReportPage();
        } else {
            this.reported = true;
            showFeedbackToast();
            AdReporter3.reportSubmit(this.adModel, String.valueOf(aVar.d()), this.positionId);
            this.adModel.a().c(true);
        }
        FeedbackListener feedbackListener = this.feedbackListener;
        if (feedbackListener != null) {
            feedbackListener.onFeedback(aVar.d(), this.reported);
        }
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * The page is opened through AdActionHandler with the action callback given via applyCallback.
     * A null callback is passed on unchanged.
     */
    private void openReportPage() {
        AdReporter3.reportOpenPage(this.adModel, this.positionId);
        AdActionHandler adActionHandler = new AdActionHandler(this.context, this.adModel, this.positionId);
        adActionHandler.setActionCallback(this.actionCallback);
        adActionHandler.execute(0);
    }

    private void showFeedbackToast() {
        Context context = this.context;
        // The toast is only shown for an Activity context that is not finishing.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            Toast makeText = Toast.makeText(this.context, "\u611f\u8c22\u60a8\u7684\u53cd\u9988\uff0c\u53cd\u9988\u5df2\u4e0a\u62a5", Toast.LENGTH_SHORT);
            makeText.setGravity(Gravity.CENTER, 0, 0);
            makeText.show();
        }
    }

    /**
     * The position id is used in every AdReporter3 call and in AdActionHandler.
     */
    public void setAdData(b adItemInfo, String str, boolean z) {
        this.adModel = adItemInfo;
        this.positionId = str;
        this.reported = z;
    }

    /**
     * popLevel runs first, so every show starts from a reset list: the top level, or the parent of
     * a level left open. Any exception from that reset or from super.show is discarded, and the
     * dialog then stays hidden.
     */
    @Override
    public void show() {
        try {
            popLevel();
            super.show();
        } catch (Exception unused) {
        }
    }

    /**
     * A null or empty item list, or an empty title, is ignored and leaves the current level
     * unchanged. Example: pushing a first sub level makes the stack size 1. The header is created,
     * inserted above the list, and titled, and the adapter is updated with depth 1.
     */
    private void pushLevel(String str, ArrayList<a> arrayList) {
        if (arrayList != null && arrayList.size() != 0 && !TextUtils.isEmpty(str)) {
            HashMap<String, ArrayList<a>> hashMap = new HashMap<String, ArrayList<a>>();
            hashMap.put(str, arrayList);
            this.navigationStack.add(hashMap);
            if (this.headerView == null) {
                this.headerView = createHeaderView();
            }
            // The indexOfChild check prevents adding the header twice when moving deeper from one
            // sub level to the next.
            if (this.navigationStack.size() > 0 && this.contentLayout.indexOfChild(this.headerView) < 0) {
                this.contentLayout.addView(this.headerView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            this.titleView.setText(str);
            this.feedbackAdapter.update(arrayList, this.navigationStack.size());
        }
    }

    // Goes back one level; at the top level the header is removed and the ad's own items are shown
    private void popLevel() {
        int i;
        // A child count other than 2 means the header is not attached. In that case the list is
        // reset to the y() list with the current stack size, and the stack itself is not touched.
        if (this.headerView == null || this.contentLayout.getChildCount() != 2) {
            this.feedbackAdapter.update(this.adModel.y(), this.navigationStack.size());
        } else {
            // Example: with two levels open, the last one is removed, leaving i = 1. Entry 0 then
            // supplies the title and items, and the adapter gets depth 1. With one level open, i
            // becomes 0: the header is removed and the y() list is shown at depth 0.
            int size = this.navigationStack.size();
            if (size > 0) {
                this.navigationStack.remove(size - 1);
                i = size - 1;
            } else {
                i = size;
            }
            if (i == 0) {
                this.contentLayout.removeView(this.headerView);
                this.feedbackAdapter.update(this.adModel.y(), i);
            } else {
                // Each map holds exactly one entry, because pushLevel puts a single key. The
                // return therefore runs on the first pass and skips the reported check below.
                for (Map.Entry<String, ArrayList<a>> entry : this.navigationStack.get(i - 1).entrySet()) {
                    this.titleView.setText(entry.getKey());
                    this.feedbackAdapter.update(entry.getValue(), this.navigationStack.size());
                    return;
                }
            }
        }
        // Only the top level, with an empty stack, gets the adapter's reported state, and only
        // when the reported flag is true.
        if (this.navigationStack.size() == 0 && this.reported) {
            this.feedbackAdapter.setFeedbackReported(true);
        }
    }

    public void setFeedbackListener(FeedbackListener feedbackListener) {
        this.feedbackListener = feedbackListener;
    }

    public interface FeedbackListener {
        void onFeedback(String code, boolean reported);
    }

    public static class Builder {
        private DialogInterface.OnShowListener showListener;

        private DialogInterface.OnDismissListener dismissListener;

        private Context context;

        private b adModel;

        private FeedbackListener feedbackListener;

        private AdActionHandler.ActionCallback callback;

        private String sourceId;

        private boolean reported;

        private boolean removeDim = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setFeedbackListener(FeedbackListener feedbackListener) {
            this.feedbackListener = feedbackListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.dismissListener = onDismissListener;
            return this;
        }

        public Builder setRemoveDim(boolean z) {
            this.removeDim = z;
            return this;
        }

        public Builder setCallback(AdActionHandler.ActionCallback actionCallback) {
            this.callback = actionCallback;
            return this;
        }

        public Builder setAdModel(b adItemInfo) {
            this.adModel = adItemInfo;
            return this;
        }

        public Builder setOnShowListener(DialogInterface.OnShowListener onShowListener) {
            this.showListener = onShowListener;
            return this;
        }

        public Builder setSourceId(String str) {
            this.sourceId = str;
            return this;
        }

        /**
         * Nothing here sets the builder's reported field. setAdData runs before the dialog's show,
         * because show calls popLevel, which reads the ad model.
         */
        public void show() {
            Context context = this.context;
            // Nothing is shown for a missing or non-Activity context, a finishing Activity, a missing
            // ad model, or an ad model whose y() list is null or empty. The top level needs that list.
            if (context instanceof Activity && !((Activity) context).isFinishing() && this.adModel != null && this.adModel.y() != null && this.adModel.y().size() != 0) {
                FeedbackDialog feedbackDialog = new FeedbackDialog(this.context, removeDim);
                feedbackDialog.setAdData(this.adModel, this.sourceId, reported);
                // The wrapper and adapter classes wrap the listeners given to the builder,
                // including null ones.
                feedbackDialog.setOnDismissListener(new DismissListenerWrapper<>(this.dismissListener));
                feedbackDialog.setOnShowListener(new ShowListenerAdapter<>(this.showListener));
                feedbackDialog.setFeedbackListener(this.feedbackListener);
                FeedbackDialog.applyCallback(feedbackDialog, this.callback);
                feedbackDialog.show();
            }
        }
    }
}
