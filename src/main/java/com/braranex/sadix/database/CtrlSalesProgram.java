/*
 * Reads the sales_program table through a DbSkuHelper, returning one SalesProgramModel by
 * SalesProgramId or all programs of a GroupId. Each read opens a readable database into the shared
 * db field, closes the cursor, and then calls close().
 */
package com.braranex.sadix.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.braranex.sadix.model.SalesProgramModel;

import java.util.ArrayList;
import java.util.List;

public class CtrlSalesProgram {

	private Context context;
	private DbSkuHelper ctrlDb;
	private SQLiteDatabase db;
	private final String table = "sales_program";

	public CtrlSalesProgram(Context context) {
		super();
		this.context = context;
		ctrlDb = new DbSkuHelper(context);
	}
	
	public SalesProgramModel get(String id){
		SalesProgramModel root = null;
		db = ctrlDb.getReadableDatabase();
		Cursor reader = db.rawQuery("select * from "+table+" where SalesProgramId=?", new String[]{id});
		// There is no break, so if several rows share the id the last one is returned; the result
		// is null when none match.
		while(reader.moveToNext()){
			root = new SalesProgramModel(reader);
		}
		reader.close();
		close();
		return root;
	}
	
	public List<SalesProgramModel> listByGropID(String id){
		List<SalesProgramModel> listItem = new ArrayList<SalesProgramModel>();
		// An entry built from "0" and two empty strings is always added first, so the list has at
		// least one item even when the group has no programs.
		listItem.add(new SalesProgramModel("0","",""));
		db = ctrlDb.getReadableDatabase();
		Cursor reader = db.rawQuery("select * from "+table+" where GroupId=?", new String[]{id});
		while(reader.moveToNext()){
			listItem.add(new SalesProgramModel(reader));
		}
		reader.close();
		close();
		return listItem;
	}
	
	public void close(){
		if(db!=null){
			db.close();			
		}
	}

}
