/*
 * Response type for a coin change, extending BaseResponse and exposing a QfqCoinChangeModel that
 * holds one int coin count.
 */
package app.ads.model;

import java.io.Serializable;

import app.model.BaseResponse;

import org.json.JSONObject;

public class CoinChangeResponse extends BaseResponse {

    private QfqCoinChangeModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsObj) {
        return null;
    }

    public QfqCoinChangeModel getModel() {
        return model;
    }


    /**
     * Non-static inner class, so it needs an enclosing CoinChangeResponse instance.
     */
    public class QfqCoinChangeModel implements Serializable{
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

    }
}
