/*
 * Callback passing a success flag and an ArrayList of CoinExchangeNumber values.
 */
package app.callback.response;

import in.zaldevel.android.models.CoinExchangeNumber;

import java.util.ArrayList;

public interface CoinExchangeNumbersCallback {
    void onCoinExchangeNumbers(boolean success, ArrayList<CoinExchangeNumber> coinExchangeNumbers);
}
