/*
 * Callback passing a success flag with a list of CoinExchangeNumber options.
 */
package app.callback.response;

import in.zaldevel.android.models.CoinExchangeNumber;

import java.util.ArrayList;

public interface CoinExchangeOptionsCallback {
    void onCoinExchangeOptions(boolean success, ArrayList<CoinExchangeNumber> numbers);
}
