/*
 * Plain holder for a list of Features entries in its public features field.
 */
package com.braranex.sadix.Data;

import java.util.ArrayList;

public class Stops {
    public ArrayList<Features> features;
}
