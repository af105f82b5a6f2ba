/*
 * Row model built from one element of the "product" reply array by ProduktetLoadTask and shown by
 * ProductAdapter; the three values are set once and only read afterwards.
 */
package me.norbebex.vadenew;

/**
 * One product row: id is the category id ("ID"), productId is "ID_PRODUKTI".
 */
public class ProductItem {

    private String name, id, productId;

    ProductItem(String name, String id, String productId) {
        this.name = name;
        this.id = id;
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }
}
