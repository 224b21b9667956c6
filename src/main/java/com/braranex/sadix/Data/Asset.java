package com.braranex.sadix.Data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class Asset extends RealmObject{

    /**
     * Every new object gets a random UUID as its primary key. The no-argument constructor is also
     * the one Realm uses.
     */
    public Asset(){
        this.RandomID = UUID.randomUUID().toString();
    }

    /**
     * Passing an existing RandomID lets a caller build an object carrying a stored record's key.
     */
    public Asset(String RandomID){
        this.RandomID = RandomID;
    }

    public String AsetID;
    public String Name;
    public int Idx;
    public int tipe;
    public int Posisi;
    public int JenisWidget;
    public int TypeMnt;
    public String Value;
    public String CommonID;
    public String GroupAset;
    public String AssetFittings;
    public String NameFile;
    public String Description;

    @PrimaryKey
    public String RandomID;

    public String OutletSign;
    public String OutletPhoto;
}
