/*
 * Forwards name, id and productId unchanged to ProductItem and adds nothing else.
 */
package me.norbebex.vadenew;

/**
 * A search hit: the same record as ProductItem.
 */
public class KerkoItem extends ProductItem {

    KerkoItem(String name, String id, String productId) {
        super(name, id, productId);
    }
}
