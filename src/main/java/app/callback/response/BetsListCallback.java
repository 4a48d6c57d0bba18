/*
 * Callback handing a List of Bets, with no separate success flag.
 */
package app.callback.response;

import in.zaldevel.android.models.Bets;

import java.util.List;

public interface BetsListCallback {
    void onBetsList(List<Bets> betsList);
}
