package com.braranex.sadix.Data;

/**
 * Plain holder of two int fields and one String, with no behaviour.
 */
public class Attributes{
  public int ObjectID;
  public String Name;
  public int Sequence;

}
