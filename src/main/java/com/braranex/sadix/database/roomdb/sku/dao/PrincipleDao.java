/*
 * Declares two Room reads of the prinsiple table: one principle by id, and every principle as a
 * plain list.
 */
package com.braranex.sadix.database.roomdb.sku.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.braranex.sadix.database.roomdb.sku.Principle;

import java.util.List;

@Dao
public interface PrincipleDao {
    @Query("SELECT * FROM prinsiple WHERE PrinsipleId = :id")
    Principle getPrincipleById(int id);

    @Query("SELECT * FROM prinsiple")
    List<Principle>  ListAllPrinciple();
}
