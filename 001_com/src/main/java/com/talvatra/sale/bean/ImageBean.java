/*
 * Response holder for a state, a message and a map of named data values.
 */
package com.talvatra.sale.bean;

import java.util.HashMap;

public class ImageBean {

    public HashMap<String, Object> data;
    public String state;
    public String message;

}
