/*
 * One goods record filled from the backend's JSON and read-only afterwards. Gson maps keys to
 * these field names exactly as written, so renaming a field such as original_price changes which
 * key it reads. id is what favourites selection and deletion work by.
 */
package com.valnetec.shoppingguide.model;

/**
 * 商品
 */
public class NormGoodsBean {
    private String id;
    private String title;
    private String pic;
    private double price;
    private double original_price;
    private int sales;
    private int invalid;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public double getPrice() {
        return price;
    }

    public double getOriginal_price() {
        return original_price;
    }

    public int getSales() {
        return sales;
    }

    /**
     * 1 when the goods is no longer valid (a favourite that went off sale).
     */
    public int getInvalid() {
        return invalid;
    }
}
