/*
 * Orders coin transaction logs by their created_at date in ascending order, so sorting puts the
 * oldest entries first.
 */
package in.zaldevel.android.utils.helpers;

import in.zaldevel.android.models.CoinTransactionLog;

import java.util.Comparator;

public class CoinTransactionLogComparator implements Comparator<CoinTransactionLog> {
    @Override
    public int compare(CoinTransactionLog transactionLogA, CoinTransactionLog transactionLogB) {
        return transactionLogA.getCreated_at().toDate().compareTo(transactionLogB.getCreated_at().toDate());
    }
}
