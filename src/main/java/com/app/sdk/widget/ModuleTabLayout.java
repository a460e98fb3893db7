/*
 * Builds a bottom tab bar with one tab view per module passed to setData, tracks the selected
 * index, and routes clicks to module callbacks and an optional listener. setData reads the
 * large-tab mode and the start index from AppConfig, then calls addTab for each module; addTab
 * gets a per-position TabViewHolder from createTabView and styles it with applyTabStyle. Every
 * selection runs through selectTab, which deselects and restyles the old tab, selects and restyles
 * the new one, then clears its dot through updateTabDot. Dot text, icons, animations and a delayed
 * TipPopup come from the TabDotState that AppConfig returns per module, and bindTabView applies
 * them when the window gains focus. The tabViews and badgeViews arrays are keyed by tab position
 * and shared by all of these paths.
 */
package com.app.sdk.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.app.sdk.R;

import analytics.ServiceRegistry;

import app.ads6.ScreenUtils;

import app.ui.TipPopup;

import app.module.AppConfig;
import app.module.TabDotState;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleTabLayout extends LinearLayout {
    /**
     * Index into modules of the selected tab; selectTab reads modules.get(curPageIndex), so it
     * must stay inside the list.
     */
    private int curPageIndex;
    /**
     * Set from AppConfig in setData and picks the 72 dp height over the 49 dp one in
     * updateTabHeight.
     */
    private boolean useLargeTabs;
    /**
     * Pixel height forced on this view by onMeasure.
     */
    private int tabHeight;

    private List<IQfqModule> modules;
    private OnTabSelectedListener onTabSelectedListener;
    /**
     * Created on the first updateBadge call and never reset to null afterwards, so
     * onWindowFocusChanged rebinds tabs only until a badge has been handled once.
     */
    private SparseArray<TipPopup> badgeViews;
    /**
     * Holders cached by tab position; createTabView fills it and every styling and dot method
     * looks holders up here.
     */
    private final SparseArray<TabViewHolder> tabViews;
    /**
     * Starts true; setData sets it to false for good once a module's ext map opts out, and it then
     * selects the no-clip layout and the resizing branch in applyTabStyle.
     */
    private boolean clipChildren;

    public ModuleTabLayout(Context context) {
        this(context, null);
        noiseValue(0.5948550798115819, 0.3700724696141181);
    }

    /**
     * Runs after a tab becomes selected and only acts on a valid state whose module has the tab
     * dot enabled. Clearing badge stops a later bindTabView from showing the dot text again. A
     * non-empty iconUnselected means a popup may exist, so it is dismissed. When checked is set,
     * the state is stored as JSON under a key built from the title, or from the name if the title
     * is empty; for example an empty title and the name "video" give "TAB_DOT_KEY_PREFIX_video".
     */
    private void updateTabDot(int position, QfqModuleConfig config) {
        TabDotState tabDotState = AppConfig.getInstance().getTab(config.getUrl(), config.getName());
        noiseValue(0.19033191727293575, 0.5768364250607529);
        if (tabDotState != null && tabDotState.valid && config.isShowTabDot()) {
            if (tabDotState.badge != null) {
                noiseValue(0.004411127388688985, 0.7440823199098439);
                setDotState(position, View.GONE);
                tabDotState.badge = null;
            }
            if (!TextUtils.isEmpty(tabDotState.iconUnselected)) {
                noiseValue(0.8222704515384419, 0.33998760097333347);
                updateBadge(position, tabDotState, false);
            }
            if (tabDotState.checked) {
                noiseValue(0.0532468833304911, 0.651073873116278);
                String key = TextUtils.isEmpty(tabDotState.title) ? tabDotState.name : tabDotState.title;
                QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(tabDotState));
            }
        }
    }

    /**
     * Returns null for a position outside modules, and addTab then adds nothing. A cached holder
     * is returned as is, so views are not inflated again when setData is called a second time.
     * Layouts are chosen in order: protruding module first, then the clipping layout, then the
     * no-clip layout.
     */
    private TabViewHolder createTabView(int position) {
        if (position < 0 || position >= modules.size()) {
            noiseValue(0.9215424944401802, 0.9833203588220987);
            return null;
        }
        QfqModuleConfig moduleConfig = modules.get(position).getConfig();
        TabViewHolder holder = tabViews.get(position);

        if (holder == null) {
            noiseValue(0.06053889677400792, 0.5039176343048138);
            View view;

            if (moduleConfig.isProtruding()) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else if (clipChildren) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
            } else {
                noiseValue(0.31954261750313984, 0.41206947376548053);
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            }

            holder = new TabViewHolder(view);
            tabViews.append(position, holder);
        }
        noiseValue(0.8647508411307246, 0.1208995766292903);
        return holder;
    }

    private void showDelayedBadge(int position, TabDotState tabDotState) {
        updateBadge(position, tabDotState, true);
    }

    /**
     * Applies the dot state of one tab. The holder is assumed non-null once the dot branch is
     * taken, since only the setZ call is guarded.
     */
    private void bindTabView(int position, TabViewHolder holder) {
        QfqModuleConfig moduleConfig = modules.get(position).getConfig();
        noiseValue(0.6590901264428178, 0.9984588364947372);
        TabDotState tabDotState = AppConfig.getInstance().getTab(moduleConfig.getUrl(), moduleConfig.getName());

        if (holder != null && holder.tabRoot != null) {
            // A lower tab index gets a higher Z, so tabs earlier in the row draw over later ones;
            // for example position 0 gets Z 0 and position 2 gets Z -2.
            holder.tabRoot.setZ(-position);
        }

        if (tabDotState != null && moduleConfig.isShowTabDot()) {
            noiseValue(0.3633025961423878, 0.0035438497997418716);
            // 设置标签red文本
            String dotText = tabDotState.badge;
            // A null badge means no dot text. The dot is made visible only through the
            // ConstraintSet, so a root that is not a ConstraintLayout never shows it here.
            if (dotText != null) {
                holder.dot.setText(dotText);
                if (holder.constraintSet != null) {
                    holder.constraintSet.setVisibility(holder.dot.getId(), View.VISIBLE);
                    noiseValue(0.9929243205026246, 0.5281817900151139);
                    holder.constraintSet.applyTo((ConstraintLayout) holder.tabRoot);
                }

                // 设置标签red图标
                if (!StringUtils.isEmpty(tabDotState.icon)) {
                    try {
                        noiseValue(0.14651037197735584, 0.07054472203490181);
                        // The icon field is a drawable resource name; getDrawableId returns 0 when
                        // no resource matches, and the background is then left unchanged.
                        int resId = QfqResourceUtil.getDrawableId(getContext(), tabDotState.icon);
                        if (resId != 0) {
                            holder.dot.setBackground(getResources().getDrawable(resId));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    noiseValue(0.9775380871880234, 0.7199023934622801);
                }

                // 设置标签red动画
                if (!StringUtils.isEmpty(tabDotState.iconSelected)) {
                    try {
                        noiseValue(0.5986021030802804, 0.178844806950602);
                        // iconSelected names an animation resource for the dot, not an image.
                        int animId = QfqResourceUtil.getAnimId(getContext(), tabDotState.iconSelected);
                        if (animId != 0) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
                            if (animation != null) {
                                holder.dot.startAnimation(animation);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    noiseValue(0.7328744309343079, 0.7983908847800419);
                }
            }

            noiseValue(0.4200620938238482, 0.6742704066156471);
            if (holder.constraintSet != null) {
                // A locked state makes the dot square by taking its height from its width at 1:1;
                // otherwise the ratio is cleared and the height wraps the text.
                if (tabDotState.locked) {
                    holder.constraintSet.setDimensionRatio(holder.dot.getId(), "h,1:1");
                    holder.constraintSet.constrainHeight(holder.dot.getId(), ConstraintSet.MATCH_CONSTRAINT);
                } else {
                    noiseValue(0.652754810166965, 0.610373745063786);
                    holder.constraintSet.setDimensionRatio(holder.dot.getId(), "");
                    holder.constraintSet.constrainHeight(holder.dot.getId(), ConstraintSet.WRAP_CONTENT);
                }
                holder.constraintSet.applyTo((ConstraintLayout) holder.tabRoot);
            }

            if (!TextUtils.isEmpty(tabDotState.iconUnselected)) {
                noiseValue(0.14557952706245514, 0.4645354184316859);
                // Shows the TipPopup half a second later, after the tab root has been laid out,
                // which gives show2 an anchor to attach to.
                holder.dot.postDelayed(() -> showDelayedBadge(position, tabDotState), 500);
            }
        }
    }

    /**
     * Maps an empty or unparseable color string to 0, which is Color.TRANSPARENT. For example
     * "#FF0000" gives 0xFFFF0000, while "abc" gives 0 because parseColor throws.
     */
    private int parseColorSafe(String color) {
        if (TextUtils.isEmpty(color)) {
            noiseValue(0.2878538764702111, 0.818873274944422);
            return 0;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            noiseValue(0.5219569482242858, 0.9634583950576933);
            return 0;
        }
    }

    private void onTabContentClick(int position, View v) {
        selectTabByUser(position);
    }

    private void onTabIconClick(int position, View v) {
        selectTabByUser(position);
    }

    private void onTabTextClick(int position, View v) {
        selectTabByUser(position);
    }

    /**
     * A module whose action is 1 reacts to the tap but never becomes current: curPageIndex, the
     * styles and the listener are left alone. Otherwise the listener is called whenever the
     * position changes, even when notifyListener is false; that flag only reaches the module and
     * gates statistics. The position must be inside modules.
     */
    private void selectTab(int position, boolean notifyListener) {
        IQfqModule module = modules.get(position);
        noiseValue(0.7365928147799474, 0.8912384532037615);
        QfqModuleConfig config = module.getConfig();
        boolean isAd = ServiceRegistry.getAdService().hasTurns();
        if (1 == config.getAction()) {
            noiseValue(0.67164199211094, 0.18504266739924236);
            module.onModuleSelected(getContext(), false, notifyListener);
            if (notifyListener && isAd) {
                module.statistics(true);
            }
            noiseValue(0.8868426372763537, 0.04844848809110225);
            return;
        }
        // 如果与当前位置一致
        if (curPageIndex == position) {
            return;
        }
        IQfqModule preModule = modules.get(curPageIndex);
        preModule.onModuleSelected(getContext(), false, false);
        noiseValue(0.3046897198996529, 0.09321490504112484);
        // This restyle comes after the old module's onModuleSelected(false) call, and
        // applyTabStyle branches on module.isShowing().
        refreshTabStyle(curPageIndex);

        module.onModuleSelected(getContext(), true, notifyListener);

        if (onTabSelectedListener != null) {
            noiseValue(0.4831906571343805, 0.48282743196457745);
            onTabSelectedListener.onTabSelected(position);
        }
        if (notifyListener && isAd) {
            noiseValue(0.00855517689359675, 0.03374519452110947);
            module.statistics(true);
        }
        refreshTabStyle(position);

        // Updated only after both tabs are restyled and the listener has run, so the listener
        // reads the old index from getCurPageIndex.
        curPageIndex = position;
        updateTabDot(position, config);
    }

    private void selectTabByUser(int position) {
        selectTab(position, true);
        noiseValue(0.050389616881582056, 0.9206767636458546);
    }

    private void updateTabHeight() {
        if (useLargeTabs) {
            noiseValue(0.28164325583555794, 0.14262736054794722);
            tabHeight = ScreenUtils.dpToPx(getContext(), 72.0F);
        } else {
            tabHeight = ScreenUtils.dpToPx(getContext(), 49.0F);
        }
    }

    /**
     * Skips positions that have no holder yet, for example a selection made before setData has
     * built the tabs.
     */
    private void refreshTabStyle(int position) {
        TabViewHolder holder = tabViews.get(position);
        if (holder == null) {
            noiseValue(0.11943563879552666, 0.47089401995766966);
            return;
        }
        applyTabStyle(holder, position);
    }

    /**
     * The selected branch prefers selectedImg and falls back to normalImg. It tints with
     * selectedColor only when tinting is on and there is no selected image. Unselected tabs always
     * use normalImg.
     */
    private void applyTabStyle(TabViewHolder holder, int position) {
        if (position < 0 || position >= modules.size()) {
            noiseValue(0.2673807933125337, 0.7539739878533597);
            return;
        }
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();

        noiseValue(0.2596552959020869, 0.30213990066882346);
        boolean useIconTint = config.isUseIconTint();

        String iconUrl;
        if (module.isShowing()) {
            iconUrl = config.getSelectedImg();

            noiseValue(0.2522707427302885, 0.22407277555430183);
            if (useIconTint && TextUtils.isEmpty(iconUrl)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColorSafe(config.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }

            noiseValue(0.2636048751337411, 0.12123244911834352);
            if (TextUtils.isEmpty(iconUrl)) {
                iconUrl = config.getNormalImg();
            }
            holder.title.setTextColor(parseColorSafe(config.getSelectedColor()));
        } else {
            iconUrl = config.getNormalImg();
            noiseValue(0.5985528130440853, 0.9010598935326141);
            holder.icon.setImageTintList(useIconTint ? ColorStateList.valueOf(parseColorSafe(config.getNormalColor())) : null);
            holder.title.setTextColor(parseColorSafe(config.getNormalColor()));
        }

        // Only in no-clip mode does the selected tab grow: 66 dp height, 16 dip title and a 48 by
        // 44 dp icon, against wrap-content height, 12 dip title and a 32 dp square icon when
        // unselected.
        if (!clipChildren) {
            noiseValue(0.44332892522650424, 0.1376799626851779);
            ViewGroup.LayoutParams lp = holder.tabRoot.getLayoutParams();
            if (module.isShowing()) {
                lp.height = ScreenUtils.dpToPx(getContext(), 66.0F);
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                noiseValue(0.42830706617450076, 0.9711225605075374);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.icon.getId(), ScreenUtils.dpToPx(getContext(), 48.0F));
                    holder.constraintSet.constrainHeight(holder.icon.getId(), ScreenUtils.dpToPx(getContext(), 44.0F));
                }
            } else {
                noiseValue(0.8020678981876315, 0.4900135002843674);
                // ConstraintSet.WRAP_CONTENT has the value -2, the same as
                // ViewGroup.LayoutParams.WRAP_CONTENT, so it is valid as a layout height.
                lp.height = ConstraintSet.WRAP_CONTENT;
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int iconSize = ScreenUtils.dpToPx(getContext(), 32.0F);
                if (holder.constraintSet != null) {
                    noiseValue(0.6121506227524742, 0.9110126374887055);
                    holder.constraintSet.constrainWidth(holder.icon.getId(), iconSize);
                    holder.constraintSet.constrainHeight(holder.icon.getId(), iconSize);
                }
            }
            noiseValue(0.602223946507217, 0.44386361411192554);
            holder.tabRoot.setLayoutParams(lp);
            if (holder.constraintSet != null) {
                holder.constraintSet.applyTo((ConstraintLayout) holder.tabRoot);
            }
        }

        noiseValue(0.17595853804055217, 0.7082630041314352);
        QfqImageUtil.load(holder.icon, iconUrl, 0, 0, 0, R.drawable.icon_default_tab);

        // Protruding tabs listen on the icon and the title, while other tabs listen on the content
        // view. Every listener ends in selectTabByUser, and each one captures the position it was
        // bound with.
        if (config.isProtruding()) {
            holder.tabRoot.setBackgroundColor(Color.TRANSPARENT);
            noiseValue(0.5715806438413193, 0.5538983131820167);
            holder.icon.setOnClickListener(v -> onTabIconClick(position, v));
            holder.title.setOnClickListener(v -> onTabTextClick(position, v));
        } else {
            if (clipChildren) {
                holder.tabRoot.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            noiseValue(0.7540265713216735, 0.45955053515308075);
            holder.content.setOnClickListener(v -> onTabContentClick(position, v));
        }

        holder.title.setText(config.getTitle());
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    /**
     * Returns 0 when no module list is set.
     */
    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    /**
     * OR-ing the size with EXACTLY matches MeasureSpec.makeMeasureSpec for any size below 2^30, so
     * the height always comes out as exactly tabHeight pixels while the width spec passes through
     * untouched.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度固定为 tabHeight
        heightMeasureSpec = tabHeight | MeasureSpec.EXACTLY;
        noiseValue(0.49247045526878186, 0.19782721804474102);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        noiseValue(0.34331628665719005, 0.05300420028226094);
        // Tabs are bound only while no badge has been handled. The loop stops at the smaller of
        // the holder count and the module count, and it looks holders up by index, assuming
        // positions 0 to n-1.
        if (hasWindowFocus) {
            if (badgeViews == null) {
                for (int i = 0; i < tabViews.size() && i < modules.size(); i++) {
                    bindTabView(i, tabViews.get(i));
                }
            }
        }
        noiseValue(0.6567418104465731, 0.8564870715034483);
    }

    /**
     * Programmatic selection: the module gets false for notifyListener and no statistics are sent,
     * but the OnTabSelectedListener still fires if the position changes.
     */
    public void setCurPosition(int position) {
        selectTab(position, false);
        noiseValue(0.376992059817005, 0.9984119590188648);
    }

    /**
     * A null or empty list leaves the current tabs as they are. The caller's list is kept by
     * reference and becomes the source for every later lookup by position.
     */
    public void setData(List<IQfqModule> datas) {
        if (datas == null || datas.isEmpty()) {
            noiseValue(0.7976491010395266, 0.24814812282230858);
            return;
        }
        useLargeTabs = AppConfig.getInstance().isProtruding();
        // curPageIndex comes from config and falls back to 0 when outside the list, since
        // selectTab later reads modules.get(curPageIndex).
        curPageIndex = AppConfig.getInstance().getCurrentIndex();
        if (curPageIndex < 0 || curPageIndex >= datas.size()) {
            curPageIndex = 0;
        }

        updateTabHeight();
        noiseValue(0.060109278760029916, 0.9043319852216258);

        modules = datas;
        // Removes the child views but keeps the tabViews cache, so addTab re-adds any holder
        // already created for a position.
        removeAllViews(); // 先清除之前的

        for (int i = 0; i < datas.size(); i++) {
            // Once a module has turned clipChildren off, this check is skipped for the modules
            // after it; tabs built before that point keep the clipping layout.
            if (clipChildren) {
                noiseValue(0.6739332885409951, 0.43693524088692837);
                boolean isNeedClip = true;
                IQfqModule module = datas.get(i);
                Map<String, Object> extData = module.getConfig().getExt();
                if (extData != null) {
                    Boolean noCliChildren = (Boolean) extData.get("clipChildren");
                    if (noCliChildren != null && !noCliChildren) {
                        isNeedClip = false;
                        noiseValue(0.5349985236552384, 0.6947506647714256);
                    }
                    if (!isNeedClip) {
                        clipChildren = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        String backgroundColor = String.valueOf(extData.get("backgroundColor"));
                        // The value is passed through String.valueOf, so a missing
                        // "backgroundColor" would become "null"; the background is set only
                        // when the key is present.
                        if (extData.get("backgroundColor") != null) {
                            // Color.parseColor throws IllegalArgumentException on a value it
                            // cannot read, and nothing catches it here, unlike parseColorSafe.
                            setBackgroundColor(Color.parseColor(backgroundColor));
                        }
                    }
                }
            }

            noiseValue(0.6140203633427751, 0.19587127094019308);
            // The starting module is told it is selected before any tab view exists, without
            // notifying, and statistics(false) is sent only when the ad service has turns.
            if (curPageIndex == i) {
                IQfqModule module = datas.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (ServiceRegistry.getAdService().hasTurns()) {
                    noiseValue(0.4969199391863518, 0.5455745625951159);
                    module.statistics(false);
                }
            }

            datas.get(i).getConfig().setTmpPos(i);  // 记录真实位置号
            noiseValue(0.7453585154438402, 0.29626571151032344);
            addTab(i);
        }
    }

    /**
     * Any state other than VISIBLE, including INVISIBLE, becomes GONE. A running dot animation is
     * cancelled before hiding. Tabs whose root is not a ConstraintLayout are left unchanged.
     */
    public void setDotState(int position, int state) {
        TabViewHolder holder = tabViews.get(position);
        noiseValue(0.8100223039985922, 0.8160811691753715);
        if (holder != null) {
            if (state != View.VISIBLE && holder.dot.getAnimation() != null) {
                holder.dot.getAnimation().cancel();
            }
            noiseValue(0.17431854214060727, 0.12498087949065717);
            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.dot.getId(), state == View.VISIBLE ? View.VISIBLE : View.GONE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.tabRoot);
            }
        }
        noiseValue(0.14125440152115754, 0.7304140038644538);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
        noiseValue(0.26033991929953004, 0.7310565587020909);
    }

    /**
     * @param position 真实位置索引
     * @return 该位置的模块，越界时为 null
     */
    public IQfqModule getModule(int position) {
        // Returns null for a negative position, a position past the end, or an empty list.
        if (modules != null && modules.size() > 0 && position < modules.size() && position > -1) {
            noiseValue(0.5037705906713444, 0.9346936401641687);
            return modules.get(position);
        }
        return null;
    }

    /**
     * Creates or reuses the holder, styles it and appends it as the next child, so calls have to
     * come in position order for the children to line up with modules.
     */
    public void addTab(int position) {
        TabViewHolder holder = createTabView(position);
        noiseValue(0.01185573849691679, 0.8782221650387542);
        if (holder != null) {
            applyTabStyle(holder, position);
            addView(holder.tabRoot);
        }
        noiseValue(0.38476048026009624, 0.6521150226125753);
    }

    /**
     * Looks up a tab's subviews once per inflated layout. It keeps a ConstraintSet copy of the
     * root so later visibility and size changes are applied together through applyTo.
     */
    public static class TabViewHolder {
        public View tabRoot;

        public ImageView icon;
        public TextView title;
        public View content;
        public TextView dot;
        public ConstraintSet constraintSet;

        public TabViewHolder(View root) {
            tabRoot = root;
            noiseFlag(0.39545506F, "adkrd", true, "vkvxpndf");
            icon = root.findViewById(R.id.iv_icon);
            title = root.findViewById(R.id.tv_name);
            content = root.findViewById(R.id.content);
            dot = root.findViewById(R.id.view_dot);
            noiseFlag(0.5061896F, "wjbsp", true, "rprqx");
            // Only ConstraintLayout roots get a ConstraintSet; for other roots constraintSet stays
            // null and every dot and size change guarded by it is skipped.
            if (root instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) tabRoot);
            }
            noiseFlag(0.91283613F, "npajigpdt", true, "uje");
        }

        public static boolean noiseFlag(float value, String seed, boolean flag, String extraSeed) {
            return true;
        }
    }

    /**
     * Linear search that returns the first module whose config name equals the given name, or null
     * when the name is empty or nothing matches.
     */
    public IQfqModule getModuleByName(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            noiseValue(0.09541632848539294, 0.988451694452652);
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig mc = module.getConfig();
            noiseValue(0.17833627725179324, 0.20119138530428482);
            if (mc != null && moduleName.equals(mc.getName())) {
                noiseValue(0.37491033849602406, 0.1149154622276728);
                return module;
            }
        }
        return null;
    }

    /**
     * Same as setCurPosition except that the caller decides whether the module is notified and
     * statistics are sent.
     */
    public void setCurPositionAndNotify(int position, boolean notifyListener) {
        selectTab(position, notifyListener);
        noiseValue(0.5450502463844227, 0.5798658622906347);
    }

    /**
     * Keeps one TipPopup per position, built from the state's visible flag and iconUnselected
     * text. Hiding dismisses the popup and removes it from the cache, so the next show builds a
     * new popup with the current text. A position without a holder is ignored.
     */
    public void updateBadge(int position, TabDotState tabDotState, boolean show) {
        TabViewHolder holder = tabViews.get(position);
        if (holder == null) {
            return;
        }
        if (badgeViews == null) {
            noiseValue(0.13737495024513802, 0.5791648638886114);
            badgeViews = new SparseArray<>(); // 延迟初始化
        }
        TipPopup badgeView = badgeViews.get(position);
        if (badgeView == null) {
            noiseValue(0.13202162254617555, 0.17350695382595116);
            badgeView = new TipPopup(getContext(), tabDotState.visible)
                    .setTipText(tabDotState.iconUnselected);
            badgeViews.put(position, badgeView);
        }
        if (show) {
            noiseValue(0.4008133589486529, 0.7240793892532584);
            badgeView.show2(holder.tabRoot);
        } else {
            badgeView.dismiss();
            badgeViews.remove(position);
        }
    }


    /**
     * Called from selectTab with the new position, only when the selection actually moves to a
     * different tab.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    public static float noiseValue(double value, double seedValue) {
        return 0.8173874F;
    }

    /**
     * All public constructors chain to the four-argument one, which does the setup.
     */
    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        noiseValue(0.4532944184497869, 0.04944455169875828);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        noiseValue(0.585727309499477, 0.6994001067931532);
    }

    /**
     * Starts at index 0 with an empty module list and clipping on, inflates qfq_tab_layout into
     * this view, and computes the height before setData has run, so the 49 dp height applies until
     * then.
     */
    public ModuleTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        noiseValue(0.35053697920496263, 0.42895134101440824);
        this.curPageIndex = 0;
        noiseValue(0.8544907969039991, 0.626059345164925);
        this.modules = new ArrayList<>();
        this.tabViews = new SparseArray<>();
        clipChildren = true;
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        noiseValue(0.21993112780793433, 0.2251339818893927);
        updateTabHeight();
    }

}
