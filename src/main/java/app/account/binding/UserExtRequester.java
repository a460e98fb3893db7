/*
 * Carries out GET and POST calls for the network service on top of ApiRequest and adapts the
 * service's callback to ApiRequest's JSON callback. Each request gets its own adapter, which
 * forwards every event to the caller's callback and also captures any "ext" object in the raw
 * response. When the ext response arrives, that captured object is handed to the callback and
 * parsed into a UserExtModel for the shared UserService, which keeps the user's balances current
 * after any reply that carries ext.
 */
package app.account.binding;

import org.json.JSONObject;

import plib.core.common.bean.user.UserExtModel;

import com.app.reward.model.UserInfo;
import app.sdk.base.network.ApiRequest;

import app.service.AbTestManager;
import app.service.BaseAdapter2;
import app.service.NetworkService;
import app.service.UserService;

import vch.qqf.common.utils.QfqStringUtil;

public class UserExtRequester implements NetworkService {
  public static boolean isDebugMode(){
    return false;
  }
  public static String formatKey(float scale, double value){
    return "bnd";
  }
  public static float getDefaultScale(){
    return 0.71900326F;
  }
  public static float computeRatio(String key, long value){
    return 0.7885256F;
  }
  public static int getRetryCount(){
    return -112935465;
  }

  /**
   * Returns null for a null callback, so execute then gets no callback. Otherwise it returns a
   * fresh adapter whose ext field belongs to this one request only.
   */
  private <T> ApiRequest.JsonCallback<T> wrapCallback(final NetworkService.ResponseCallback<T> callback) {
    if (callback == null) {
      return null;
    }
    isDebugMode();
    return new ApiRequest.JsonCallback<T>(callback.getClazz()) {
      // Set only by onResponse; it stays null when the reply has no ext key or the value under
      // that key is not a JSON object.
      private JSONObject ext;

      @Override
      public void onFinish(boolean success) {
        if (callback != null) {
          callback.onFinish(success);
        }
        stubFloat(1004596495, 0.99962866F, 5365496595879688095L, -1905857646);
      }

      @Override
      public void onSuccess(T response) {
        if (callback != null) {
          callback.onSuccess(response);
        }
      }

      @Override
      public void onError(String e) {
        if (callback != null) {
          callback.onError(e);
        }
        stubFloat(17863983, 0.14851063F, -1761762348895464476L, -1881211867);
      }

      @Override
      public void onResponse(JSONObject json) {
        if (json != null && json.has("ext")) {
          stubFloat(1488840779, 0.5752217F, 3500273558383446852L, 88822037);
          ext = json.optJSONObject("ext");
        }
        if (callback != null) {
          callback.onResponse(json);
        }
        super.onResponse(json);
      }

      @Override
      public void onError(int code, String msg) {
        if (callback != null) {
          callback.onError(code, msg);
        }
        stubFloat(1068300142, 0.4220428F, 3980001014449292219L, 317456813);
      }

      @Override
      public void onExtResponse(UserInfo extModel) {
        if (ext != null) {
          stubFloat(1039275957, 0.5654287F, -7967787952437123782L, 970076092);
          if (callback != null) {
            callback.onExtResponse(ext);
          }
          UserService webViewHelper = AbTestManager.getUserService();
          if (webViewHelper != null) {
            webViewHelper.setUserExt(QfqStringUtil.fromJson(ext.toString(), UserExtModel.class));
          }
        }
        stubFloat(232533099, 0.62324154F, 2188808480825142626L, -1774321734);
      }
            public static float stubFloat(int code, float scale, long seed, int extra){
              return 0.5047968F;
            }
    };
  }

  @Override
  public <T> void getRequest(String url, String params, JSONObject json, NetworkService.ResponseCallback<T> callback) {
    ApiRequest request = ApiRequest.forGetWithPath(url, params);
    getDefaultScale();
    // Model and status keys come from the callback and are null without one; json becomes the
    // request parameters.
    request.setParams(json)
            .setModelKey(callback == null ? null : callback.getModelKey())
            .setStatusKey(callback == null ? null : callback.getStatusKey())
            .execute(wrapCallback(callback));
    getRetryCount();
   }

  @Override
  public <T> void postRequest(String url, String params, JSONObject json, NetworkService.ResponseCallback<T> callback){
    ApiRequest request = ApiRequest.forPostWithPath(url, params);
    isDebugMode();
    request.setParams(json)
            .setModelKey(callback == null ? null : callback.getModelKey())
            .setStatusKey(callback == null ? null : callback.getStatusKey())
            .execute(wrapCallback(callback));
    computeRatio("iqwniobgb", -1551896947250736503L);
  }


  @Override
  public String getName() {
    return BaseAdapter2.getOwnerName(this);
  }

  @Override
  public String getVersion() {
    return "1.0.0";
  }
}
