package com.cyderia.data.module;

import java.io.Serializable;

/**
 * A phone contact.
 */
public class Contact implements Serializable {
    public String name;
    public String number;
    public String letter;

    public Contact() {
    }

    /**
     * A header entry of the list: only the letter.
     */
    public Contact(String letter) {
        this.letter = letter;
    }

    public Contact(String letter, String name, String number) {
        this.letter = letter;
        this.name = name;
        this.number = number;
    }
}
