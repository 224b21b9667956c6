package com.braranex.sadix.model.Transaction;

import java.util.List;

/**
 * One transaction of the history answer: the header and its lines.
 */
public class TransactionResponse {
    public Transaction transaction;
    public List<DetailTransaction> Details;
}
