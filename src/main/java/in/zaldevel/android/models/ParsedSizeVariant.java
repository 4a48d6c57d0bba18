/*
 * Describes one size variant of a product: variant and product ids, a size label, the current and
 * original prices as ints, and an expected-delivery text.
 */
package in.zaldevel.android.models;

public class ParsedSizeVariant {

    private int variant_id;

    private String size;

    private int product_id;

    /**
     * Prices are ints with no unit or scale given here, and unset ones read 0; the two prices are
     * independent, and no relation between them is enforced.
     */
    private int price;

    private int original_price;

    /**
     * This is free text, not a date value.
     */
    private String expected_delivery;


    public String getExpected_delivery() {
        return expected_delivery;
    }

    public int getOriginal_price() {
        return original_price;
    }

    public int getPrice() {
        return price;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getSize() {
        return size;
    }

    public int getVariant_id() {
        return variant_id;
    }

    public void setExpected_delivery(String expected_delivery) {
        this.expected_delivery = expected_delivery;
    }

    public void setOriginal_price(int original_price) {
        this.original_price = original_price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setVariant_id(int variant_id) {
        this.variant_id = variant_id;
    }

}
