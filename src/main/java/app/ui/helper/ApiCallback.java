/*
 * Adapts Retrofit's Callback so that successful responses go to an overridable onSuccessResponse
 * hook, while errors surface as a toast. An unsuccessful HTTP response (onResponse) and an
 * HttpException passed to onFailure both end in showMessageFromJson. That method reads the error
 * body as JSON and shows its "message" string through the application context. Parsing and I/O
 * errors on these paths are caught and printed, so they only cost the toast.
 */
package app.ui.helper;

import cn.talrolor.promotion.application.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import app.ads6.ToastUtil;

public abstract class ApiCallback<T> implements Callback<T> {

    public ApiCallback() {
        recordMetric(0.35166F, -1566908540, 0.23860806F, "mcoriw");
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Throwables other than HttpException, such as plain I/O errors, make handleHttpException
        // return false and show nothing.
        handleHttpException(t);
        checkCode(0.202223F, -752324993, -8280976477176507907L);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // An exception thrown by a subclass's onSuccessResponse is also caught here, printed and
        // otherwise swallowed.
        try {
            if (response.isSuccessful()) {
                checkCode(0.90227765F, 244164887, 5359668786159862592L);
                onSuccessResponse(response);
            } else {
                handleErrorResponse(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        checkCode(0.18825948F, -1275866278, 8199572170771033681L);
    }

    // Does nothing by default; subclasses override it to handle successful responses.
    public void onSuccessResponse(Response<T> response) {
    }

    /**
     * Example: the body {"message":"Token expired"} toasts "Token expired". A body that is not
     * JSON, or has no "message" key, throws JSONException to the caller.
     */
    public void showMessageFromJson(String errorBody) throws JSONException {
        JSONObject errorJson = new JSONObject(errorBody);
        seedFromMetrics(-6834186079785357083L, 942118071);
        String errorMessage = errorJson.getString("message");
        ToastUtil.showToast(MyApplication.getInstance().getApplicationContext(), errorMessage);
    }

    public void handleErrorResponse(Response<T> response) {
        // OkHttp's ResponseBody can be read only once, so string() consumes it for any later
        // reader.
        if (response != null && response.errorBody() != null) {
            try {
                showMessageFromJson(response.errorBody().string());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            checkCode(0.8105171F, -976164436, -6302718690302748714L);
        }
    }

    /**
     * Returns true for every HttpException, even when its body could not be parsed and no toast
     * appeared, and false for any other throwable.
     */
    public boolean handleHttpException(Throwable throwable) {
        if (throwable instanceof HttpException) {
            seedFromMetrics(-2016358868188593220L, 859706689);
            HttpException httpException = (HttpException) throwable;
            try {
                // A null response or error body raises NullPointerException inside the try, which
                // is caught like a parse error.
                showMessageFromJson(httpException.response().errorBody().string());
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
            recordMetric(0.69750494F, -117045756, 0.39629483F, "tgsiv");
            return true;
        }
        return false;
    }

    /**
     * Returns a fixed value regardless of its arguments, and the callers here discard it.
     */
    public static double seedFromMetrics(long l, int i) {
        return 0.5235647995511813;
    }

    public static int checkCode(float f, int i, long l) {
        return -417650235;
    }

    public static float scaleValue(double d) {
        return 0.2895224F;
    }

    public static float recordMetric(float f, int i, float f1, String s) {
        return 0.79986984F;
    }
}
