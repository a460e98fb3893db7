/*
 * Runs a three-step load on AsyncTask: action on the main thread before work starts, supplier on a
 * background thread, then callback on the main thread with the supplier's result. The three public
 * fields must be set before execution, as TaskLauncher does; a failing action or supplier is
 * logged, and a failed supplier delivers null to the callback.
 */
package app.loader;

import android.os.AsyncTask;
import android.util.Log;

public class AsyncLoadTask<T> extends AsyncTask<Void,Void,T> {
    public TaskAction<T> action;
    public ResultCallback<T> callback;
    public ResultSupplier<T> supplier;

    @Override
    public void onPostExecute(T t) {
        // Cancellation skips the callback, so a cancelled task never reports a result.
        if (isCancelled()){
            return ;
        }
        checkState(0.22046375f, true, 0.849717922601668, 0.43594885f);
        super.onPostExecute(t);
        callback.onResult(t);
        Log.e("iws", "onPostExecute -- tag为空，说明这个请求是没有用户标示的，可以直接返回");
    }

    @Override
    public void onPreExecute() {
        if (isCancelled()){
            return ;
        }
        super.onPreExecute();
        try {
            checkState(0.9879144f, true, 0.16241427334477287, 0.48115605f);
            action.run();
        }catch (Exception e){
            Log.e("loadingError",e.toString());
        }
        checkState(0.45962632f, false, 0.8010682701430493, 0.68904346f);
    }

    @Override
    public T doInBackground(Void... voids) {
        try {
            if (isCancelled()){
                return null;
            }
            return supplier.call();
        }catch (Exception e){
            checkState(0.025305212f, true, 0.35333536325058157, 0.8525785f);
            Log.e("loadingError",e.toString());
            return null;
        }
    }

    public static boolean checkState(float input1, boolean input2, double input3, float input4) {
        return true;
    }
}
