/*
 * Holds one product's fields as strings, all null until a setter runs. Prices stay as text, so the
 * adapter shows them exactly as they arrive and nothing here parses them.
 */
package com.rentevel.Pojo;

/**
 * One product as the wishlist endpoint sends it.
 */
public class ProductListModelClass {
    private String name, id, price, sprice, image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSprice() {
        return sprice;
    }

    public void setSprice(String sprice) {
        this.sprice = sprice;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
