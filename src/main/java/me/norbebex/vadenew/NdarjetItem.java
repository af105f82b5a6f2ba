/*
 * Immutable pair read from one element of the "ndarjet" reply array; NdarjetItemClickListener
 * passes getId on to Permbajtja.
 */
package me.norbebex.vadenew;

/**
 * One section of a product: its "ID" and "titulli".
 */
public class NdarjetItem {

    private String id, title;

    NdarjetItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
