package com.cyderia.data.module;

import java.io.Serializable;

/**
 * A phone contact.
 */
public class Contact implements Serializable {
    public String name;
    public String number;
    public String letter;
}
