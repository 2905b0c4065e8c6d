/*
 * Groups a mobile string, an int idle value and an ordered list of LocationItem entries in public
 * fields.
 */
package com.cyderia.data.module;

import java.util.List;

public class CarState {

    public String mobile;
    public int idle;
    public List<LocationItem> line;
}
