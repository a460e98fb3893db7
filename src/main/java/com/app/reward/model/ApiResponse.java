package com.app.reward.model;

/**
 * A server response: its "model" part and the user values in "ext".
 */
public class ApiResponse<T> {
    /**
     * The type of model depends on the endpoint, for example WithdrawResponse for the withdraw
     * list.
     */
    public T model;
    public UserInfo ext;
}
