/*
 * Stores and reads rows of the sku_com SQLite table through a DatabaseHelper: inserting one
 * SKUComModel, deleting all rows, and loading rows back as SKUComModel objects (all of them, by
 * group, by product-name substring, or by SKUId). Each method opens a writable database into the
 * shared db field, runs its statement or query, closes any cursor, and then calls close() before
 * returning. save and deleteAll catch exceptions and show them in an error dialog through Util.
 * The read methods do not catch, so any exception reaches the caller.
 */
package com.braranex.sadix.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.braranex.sadix.model.GroupSKUComModel;
import com.braranex.sadix.model.SKUComModel;
import com.braranex.sadix.util.Util;

import java.util.ArrayList;
import java.util.List;

public class CtrlSKUCom {

	private Context context;
	private DatabaseHelper ctrlDb;
	private SQLiteDatabase db;
	private final String table = "sku_com";

	public CtrlSKUCom(Context context) {
		super();
		this.context = context;
		ctrlDb = new DatabaseHelper(context);
	}
	
	public void save(SKUComModel skuComModel){
		
		try
        {
			// A fresh handle is taken on every call because every method closes the previous one
			// before returning.
			db = ctrlDb.getWritableDatabase();
			
			ContentValues cv = new ContentValues();
        	cv.put("SKUId", skuComModel.SKUId);
        	cv.put("ProductName", skuComModel.ProductName);
        	cv.put("GroupId", skuComModel.GroupId);
        	cv.put("SBESAR", skuComModel.SBESAR);
        	cv.put("SKECIL", skuComModel.SKECIL);
        	db.insert(table, null, cv);
        	close();
        	
        }catch(Exception e){
        	e.printStackTrace();
        	// The error is only reported to the user and not rethrown, so the caller cannot tell
        	// that the insert failed.
        	Util.showDialogError(context, e.getMessage());
        }
		
	}
	
	public List<SKUComModel> list(){
		
		List<SKUComModel> listItem = new ArrayList<SKUComModel>();
		
		db = ctrlDb.getWritableDatabase();
		Cursor reader = db.rawQuery("select * from "+table, null);
		while(reader.moveToNext()){
			SKUComModel sKUComModel = new SKUComModel(reader);
			listItem.add(sKUComModel);
		}
		reader.close();
		close();
		
		return listItem;
		
	}
	
	/**
	 * Shared by every method in this class; it closes whichever handle was stored in db most
	 * recently, and does nothing if no method has run yet.
	 */
	public void close(){
		if(db!=null){
			db.close();			
		}
	}
	
	public void deleteAll(){
		try
        {
			db = ctrlDb.getWritableDatabase();
			String sql = "delete from "+table;
			// Removes every row but leaves the table in place, so later save calls still work.
			db.execSQL(sql);
			close();
        }
		catch(Exception e){
        	e.printStackTrace();
        	Util.showDialogError(context, e.getMessage());
        }
	}
	
	public List<SKUComModel> listByGroup(GroupSKUComModel groupSKUComModel){
		List<SKUComModel> listItem = new ArrayList<SKUComModel>();
		db = ctrlDb.getWritableDatabase();
		Cursor reader = db.rawQuery("select * from "+table+" where GroupId=?", new String[]{groupSKUComModel.GroupId});
		while(reader.moveToNext()){
			SKUComModel sKUComModel = new SKUComModel(reader);
			// Each row gets the same group object that was passed in, so callers can reach the
			// group without another lookup.
			sKUComModel.groupSKUComModel = groupSKUComModel;
			listItem.add(sKUComModel);
		}
		reader.close();
		close();
		return listItem;		
	}
	
	/**
	 * Builds a comma-separated list of quoted SKUIds for the group, for example ids A1 and B2 give
	 * 'A1','B2'; it returns an empty string when the group has no rows.
	 */
	public String filterByGroup(GroupSKUComModel model){
		java.lang.StringBuilder listCompetitor = new java.lang.StringBuilder();
		db = ctrlDb.getWritableDatabase();
		Cursor reader = db.rawQuery("select * from "+table+" where GroupId=?", new String[]{model.GroupId});
		while(reader.moveToNext()){
			SKUComModel skuComModel = new SKUComModel(reader);
			// An empty builder marks the first id, which is written without a leading comma.
			if(listCompetitor.length() == 0){
				listCompetitor.append("'").append(skuComModel.SKUId).append("'");
			}else{
				listCompetitor.append(",").append("'").append(skuComModel.SKUId).append("'");
			}
		}
		reader.close();
		close();
		return listCompetitor.toString();
	}
	
	public List<SKUComModel> searchSKU(String key){
		List<SKUComModel> listItem = new ArrayList<SKUComModel>();
		
		db = ctrlDb.getWritableDatabase();
		// Wrapping the key in % matches it anywhere in ProductName, so an empty key returns every
		// row with a non-null name.
		Cursor reader = db.rawQuery("select * from "+table+" where ProductName like ?", new String[]{"%"+key+"%"});
		while(reader.moveToNext()){
			SKUComModel sKUComModel = new SKUComModel(reader);
			listItem.add(sKUComModel);
		}
		reader.close();
		close();
		return listItem;
	}
	
	public SKUComModel get(String SKUId){
		SKUComModel root = null;
		db = ctrlDb.getWritableDatabase();
		Cursor reader = db.rawQuery("select * from "+table+" where SKUId=?", new String[]{SKUId});
		// The break keeps only the first matching row; root stays null when the SKUId is not
		// found.
		while(reader.moveToNext()){
			SKUComModel skuComModel = new SKUComModel(reader);
			root = skuComModel;
			break;
		}
		reader.close();
		close();
		return root;
	}
}
