/*
 * There are no setters, so a changed entry needs a new instance; the amount is kept as display
 * text, not as a number.
 */
package com.nornefen.instantloan.Utils;

/**
 * One entry of the home strip: a user's name and the amount shown beside it, both as text.
 */
public class NearbyModel {
    private String name;
    private String amount;

    public NearbyModel(String name, String amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
