package com.app.reward.model;

/**
 * The "model" part of the withdraw list response (v2/Withdraw/WithdrawList); no field of it is read.
 */
public class WithdrawResponse {
}
