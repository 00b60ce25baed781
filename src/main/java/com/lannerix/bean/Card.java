package com.lannerix.bean;

/**
 * An IC card registered in the lock: its number and its data, each as hex text.
 */
public class Card {
    private String cardNumber;
    private String cardData;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardData(String cardData) {
        this.cardData = cardData;
    }

    /** The card number (the name the app's callers use). */
    public String a() {
        return cardNumber;
    }

    /** The card data (the name the app's callers use). */
    public String b() {
        return cardData;
    }
}
