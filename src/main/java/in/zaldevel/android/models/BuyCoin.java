/*
 * One coin purchase plan: a plan name, a product id, and the coin count, price and discount as
 * ints. All five values must be passed to the only constructor, though any of them can be changed
 * later through a setter.
 */
package in.zaldevel.android.models;

public class BuyCoin {

    /**
     * Fields have package access, so they can be read or written directly from other classes in
     * this package.
     */
    String planName;
    String productId;
    int coin;
    int price;
    int discount;

    /**
     * price and discount are separate ints with no link between them. Nothing here applies the
     * discount to the price or checks either value's range.
     */
    public BuyCoin(String planName, String productId, int coin, int price, int discount) {
        this.planName = planName;
        this.productId = productId;
        this.coin = coin;
        this.price = price;
        this.discount = discount;
    }

    public int getCoin() {
        return coin;
    }

    public int getDiscount() {
        return discount;
    }

    public String getPlanName() {
        return planName;
    }

    public int getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
