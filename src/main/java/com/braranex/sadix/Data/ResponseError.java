/*
 * Error payload: numeric code, message text and a list of detail strings.
 */
package com.braranex.sadix.Data;

import java.util.List;

public class ResponseError {

    public int code;

    public String message;

    public List<String> details;
}
