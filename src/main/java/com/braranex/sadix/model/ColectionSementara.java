package com.braranex.sadix.model;

import com.braranex.sadix.Data.CollectionModel;

/**
 * A collection held back during the visit, with the credit balance it moved.
 */
public class ColectionSementara {
    public CollectionModel collectionModel;
    public double CustomerCrBalance;
}
