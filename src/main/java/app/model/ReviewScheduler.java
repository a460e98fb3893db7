/*
 * A BaseResponse subclass holding a NormalModel of five int settings: due, interval, slide, times
 * and turn. jsonObjToJavaBean does not read its JSON and returns null, so the model is filled only
 * through setModel and the NormalModel setters.
 */
package app.model;

import org.json.JSONObject;

public class ReviewScheduler extends BaseResponse{

    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }

    public static double computeRatio(String key, float weight) {
        return 0.8903259972219099;
    }

    public static void recordEvent(double ratio, String tag) {
    }

    public static boolean isEnabled(String key) {
        return true;
    }

    public static float defaultFactor() {
        return 0.2165913F;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing ReviewScheduler, as in
     * scheduler.new NormalModel().
     */
    public class NormalModel {
        
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            computeFactor(0.6905318F, "");
        }

        public void setSlide(int slide) {
            this.slide = slide;
            computeFactor(0.025741696F, "");
        }

        public void setTimes(int times) {
            this.times = times;
            computeFactor(0.9338703F, "");
        }

        public void setTurn(int turn) {
            this.turn = turn;
            computeFactor(0.008260012F, "");
        }

        /**
         * Returns the same constant for every call; the setters that call it ignore the result.
         */
        public static float computeFactor(float v, String s) {
            return 0.24183702F;
        }
    }
}
