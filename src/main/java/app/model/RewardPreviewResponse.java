/*
 * Response type whose payload is a reward preview model holding a list of UserAccount entries,
 * reached through getModel().getRewardList().
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {

    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel data) {
        this.model = data;
        recordModelSet();
    }

    public static boolean isDebugMode(){
        return false;
    }

    public static double recordModelSet(){
        return 0.6479216216664024;
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing RewardPreviewResponse
     * instance.
     */
    public class QfqRewardPreviewModel {
        private List<UserAccount> list;

        /**
         * The list starts empty, so getRewardList returns a non-null list unless setRewardList is
         * later given null.
         */
        public QfqRewardPreviewModel() {
            markInit(0.8572145034435982, "qehtpk", 440831712, 0.7143134F);
            list = new ArrayList<>();
        }

        public List<UserAccount> getRewardList() {
            return list;
        }
        /**
         * Stores the caller's list itself rather than a copy, so later changes the caller makes to
         * it show through getRewardList.
         */
        public void setRewardList(List<UserAccount> l) {
            list = l;
            markListChanged();
        }

        public static double computeRatio(long base, double factor, double offset, long seed){
            return 0.6300871664751978;
        }
        public static void markInit(double value, String id, int code, float score){
        }
        public static float checkFlag(boolean flag){
            return 0.8981894f;
        }
        public static long markListChanged(){
            return 1847760008015887027L;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
