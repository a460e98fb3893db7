package user;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import abtest.AbTestManager;
import app.sdk.base.network.ApiRequest;
import pub.core.egret.moneybox.bean.MoneyBoxModel;

/**
 * The player's money box as the server last told it; pages observe it while they are shown.
 */
public class UserInfoManager {

    private static final UserInfoManager instance = new UserInfoManager();

    /**
     * Starts with an empty model, and only non-null models are set later, so getMoneyBox never
     * returns null.
     */
    private final MutableLiveData<MoneyBoxModel> moneyBox = new MutableLiveData<>(new MoneyBoxModel());

    public static UserInfoManager getInstance() {
        return instance;
    }

    /**
     * Lifecycle-bound: the observer gets the current value once the owner is started, and it is
     * dropped when the owner is destroyed.
     */
    public void addObserver(LifecycleOwner owner, Observer<MoneyBoxModel> observer) {
        moneyBox.observe(owner, observer);
    }

    public void removeObserver(LifecycleOwner owner) {
        // Removes every observer registered with this owner, not just one.
        moneyBox.removeObservers(owner);
    }

    public MoneyBoxModel getMoneyBox() {
        return moneyBox.getValue();
    }

    /**
     * Fetches the money box (SavingPot/Index); a failed request keeps the last one.
     */
    public void requestMoneyBox() {
        ApiRequest.forGetWithPath(AbTestManager.getInstance().getApiHost(), "SavingPot/Index")
                .execute(new ApiRequest.JsonCallback<MoneyBoxModel>(MoneyBoxModel.class) {
                    @Override
                    public void onSuccess(MoneyBoxModel model) {
                        if (model != null) {
                            // setValue, unlike postValue, must be called on the main thread.
                            moneyBox.setValue(model);
                        }
                    }
                });
    }
}
