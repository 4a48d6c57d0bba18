/*
 * Holds three ints, amount, coins and discount, plus the Strings id, plan_name and product_id,
 * with no checks between them.
 */
package in.zaldevel.android.models;

public class InAppProduct {
   /**
    * Fields have package access and default to 0 or null; nothing here derives coins or discount
    * from amount, so each one must be set on its own.
    */
   int amount;
   int coins;
   int discount;
   String id;
   String plan_name;
   String product_id;

    public int getAmount() {
        return amount;
    }

    public int getCoins() {
        return coins;
    }

    public int getDiscount() {
        return discount;
    }

    public String getId() {
        return id;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
