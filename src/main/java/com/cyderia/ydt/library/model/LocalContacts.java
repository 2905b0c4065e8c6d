package com.cyderia.ydt.library.model;

/**
 * One contact of the phone's address book, as handed to the web pages.
 */
public class LocalContacts {

    private String name;

    private String phone;

    public LocalContacts() {
    }

    public LocalContacts(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }
}
