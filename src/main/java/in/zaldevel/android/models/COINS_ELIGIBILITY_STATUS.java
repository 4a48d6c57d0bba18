/*
 * Three coin eligibility states: ELIGIBLE, NOT_ELIGIBLE and REDEEMED.
 */
package in.zaldevel.android.models;

public enum COINS_ELIGIBILITY_STATUS {
    ELIGIBLE(),NOT_ELIGIBLE(),REDEEMED();
}
