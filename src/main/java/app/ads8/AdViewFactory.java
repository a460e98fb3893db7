/*
 * Keeps a registry of AdView instances keyed by their view id and creates them either directly or
 * with sizing and registration posted to the main thread. Every other method acts on the given
 * View only when it is an AdView, ignoring other views and nulls and printing any Throwable
 * instead of throwing it. setContext must run before creation, because both create methods return
 * null while the context is null. destroyViews destroys every registered view and clears the
 * context again.
 */
package app.ads8;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zk.adengine.lk_sdkwrapper.AdView;
import com.zk.adengine.lk_sdkwrapper.AsyncAdView;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import config.Defaults;

/**
 * 广告内容中心接口
 */

public class AdViewFactory {

    private Context context;


    /**
     * Filled by createView and createViewAsync, emptied per view by removeView and as a whole by
     * destroyViews.
     */
    public HashMap<String,AdView> views = new HashMap<>();


    /**
     * Returns null for a non-AdView, or when the lookup throws.
     */
    public View getChildView(View adView,String adId){
        try {
            if(adView instanceof AdView){
                return ((AdView)adView).findChildView(adId);
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
        return null;
    }

    public void setViewParams(View adView, HashMap<Defaults.AdParamKey,Object> params){
        try {
            if(adView!=null && adView instanceof AdView){
                ((AdView)adView).setParams(params);
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public void startCountdown(View adView,int countdown){
        try {
            if(adView instanceof AdView){
                ((AdView)adView).setCountDownTime(countdown);
                ((AdView)adView).startCountDown();
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Destroys each registered view, empties the map, then clears the context so that creation
     * returns null until setContext is called again.
     */
    public void destroyViews(){
        try {
            if (views != null) {
                Collection<AdView> viewsList = views.values();
                for(AdView childV : viewsList){
                    childV.destroy();
                }
                views.clear();
            }
            context = null;
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public void layoutView(View adView,int width,int height){

        try {
            if (adView != null && adView instanceof AdView) {
                ((AdView) adView).resize(width,height);
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }


    /**
     * The view is released even when it was never registered; the map entry is removed only if its
     * id is present.
     */
    public synchronized void removeView(View adView){
        try {
            if(adView!=null&&adView instanceof AdView) {
                ((AdView) adView).release();
                if(views!=null && views.containsKey(((AdView) adView).getViewId())){
                    views.remove(((AdView) adView).getViewId());
                }
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public void setViewMuted(View adView,boolean mute){
        try {
            if (adView != null && adView instanceof AdView) {
                ((AdView) adView).setVideoMute(mute);
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public synchronized void showView(View adView) {
        try {
            if (adView != null && adView instanceof AdView) {
                ((AdView) adView).start();
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    public synchronized void recycleView(View adView) {
        try {
            if(adView!=null && adView instanceof AdView) {
                ((AdView) adView).recycle();
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Returns null before setContext; otherwise the view is sized, registered under its id and,
     * with autoPlay, started on the calling thread before being returned.
     */
    public View createView(Activity activity,String adCover,final int width, final int height, boolean autoPlay,
                           HashMap<Defaults.AdParamKey, Object> params, Defaults.AdCallback callback,
                           int screenTheme,Map tplParams,int adType){
        if(context==null){
            return null;
        }
        final AdView adView = new AdView(activity,context,adType,adCover, params,screenTheme,tplParams,callback);
        adView.setSize(width, height);
        if(views!=null){
            views.put(adView.getViewId(),adView);
        }

        if(autoPlay){
            adView.start();
        }


        return adView;
    }

    /**
     * Static access to the private context, which is null before setContext and after
     * destroyViews.
     */
    public static Context getContext(AdViewFactory factory) {
        return factory.context;
    }

    public synchronized void setContext(Context context){
        this.context = context;
    }



    // Sizing, registration and auto start of the view are deferred to the main thread
    public View createViewAsync(Activity activity,String adCover,final int width, final int height, boolean autoPlay,
                                         HashMap<Defaults.AdParamKey, Object> params, Defaults.AdCallback callback,
                                         int screenTheme,Map tplParams,int adType){
        // Like createView, returns null at once when no context is set.
        if(context==null){
            return null;
        }
        final AdView adView = new AsyncAdView(activity,context,adType,adCover, params,screenTheme,tplParams,callback);

        // The view is returned immediately, before the posted task has sized or registered it.
        Handler idleHandler = new Handler(Looper.getMainLooper());
        idleHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The context is checked again when the task runs, so a destroyViews between
                    // creation and this point leaves the view unsized, unregistered and not
                    // started.
                    if(adView==null || context==null){
                        return;
                    }
                    adView.setSize(width, height);
                    if (views != null) {
                        views.put(adView.getViewId(), adView);
                    }

                    if (autoPlay) {
                        adView.start();
                    }
                }catch (Throwable e){
                    e.printStackTrace();
                }

            }
        });

        return adView;
    }



}
