package com.braranex.sadix.model;

/**
 * A GPS log row as LogGpsAdapter lists it.
 */
public class LogGpsModel {
}
