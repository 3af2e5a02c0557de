/*
 * Defines the local SQLite schema as string constants and creates the country (UlkeTb), city
 * (SehirTb) and branch (SubeTb) tables when SQLiteOpenHelper first creates the database file. The
 * constants are package-private, so SubelerProvider in another package repeats the same table and
 * column names as literals, and the two must be kept matching. Every table uses an auto-increment
 * integer ID. Every other column is TEXT NOT NULL, except the branch image column, which is a
 * nullable INTEGER.
 */
package com.dalmeren.cagdascankal.aselive.databaseler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class _DbContext extends SQLiteOpenHelper {

    static final String SubelerTableName = "SubeTb";
    static final String SubeId = "ID";
    static final String UlkeIds = "ulkeID";
    static final String SubeAdiTr = "subeadi_tr";
    static final String SubeAdiEn = "subeadi_en";
    static final String Adres = "Adres";
    static final String Telefon = "Telefon";
    static final String Fax = "Fax";
    static final String Email = "Email";
    static final String Resim = "Resim";
    /**
     * Inserting a branch row without any of these TEXT NOT NULL values fails; only Resim may be
     * left null.
     */
    static final String SubelerTabLeCreate="CREATE TABLE if not exists " + SubelerTableName+" ("+
            SubeId + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            UlkeIds + " TEXT NOT NULL, " +
            SubeAdiTr + " TEXT NOT NULL, "+SubeAdiEn+" TEXT NOT NULL, " +
            Adres + " TEXT NOT NULL, " +
            Telefon + " TEXT NOT NULL, " +
            Fax + " TEXT NOT NULL, " +
            Email + " TEXT NOT NULL, " +
            Resim + " INTEGER);";

    //UlkeTb
    static final String UlkeTableName = "UlkeTb";
    static final String UlkeId = "ID";
    // the names are crossed: UlkeSno holds the ulke_kod column, UlkeKod the ulke_sno column
    static final String UlkeSno="ulke_kod";
    static final String UlkeKod="ulke_sno";
    static final String UlkeAdiTr = "UlkeAdTr";
    static final String UlkeAdiEn = "UlkeAdEn";
    /**
     * The column order here is ulke_sno then ulke_kod, because UlkeKod and UlkeSno hold the
     * crossed names.
     */
    static final String UlkeTabLeCreate="CREATE TABLE if not exists " + UlkeTableName+" ("+
            UlkeId + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            UlkeKod + " TEXT NOT NULL, " +
            UlkeSno + " TEXT NOT NULL, " +
            UlkeAdiTr + " TEXT NOT NULL, " +
            UlkeAdiEn + " TEXT NOT NULL);";

    //SehirTb
    static final String SehirTableName = "SehirTb";
    static final String SehirId = "ID";
    static final String Sehir_sno="shr_sno";
    static final String Sehir_kod="shr_kod";
    static final String UlkeKod2="ulk_sno";
    static final String SehirAdiTr = "SehirAdiTr";
    static final String SehirAdiEn = "SehirAdiEn";
    /**
     * The ulk_sno column relates a city to a country by value only; no foreign key is declared, so
     * SQLite does not check that the country exists.
     */
    static final String SehirTabLeCreate="CREATE TABLE if not exists " + SehirTableName+" ("+
            SehirId + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            Sehir_sno + " TEXT NOT NULL, " +
            Sehir_kod + " TEXT NOT NULL, " +
            UlkeKod2 + " TEXT NOT NULL, " +
            SehirAdiTr + " TEXT NOT NULL, " +
            SehirAdiEn + " TEXT NOT NULL);";
    /**
     * The constructor always assigns it, because the field is still null on a freshly built
     * object.
     */
    Context cnt;

    static final String DatabaseName = "AseLiveDb.db";
    /**
     * onUpgrade has no statements, so raising this number leaves existing tables on a device
     * unchanged.
     */
    static final int DataBaseVersion = 1;

    public _DbContext(Context context) {
        super(context, DatabaseName, null, DataBaseVersion);
        if (cnt == null) {
            cnt = context;

        }
    }

    /**
     * Runs only when the database file does not exist yet. "if not exists" keeps a repeated call
     * from failing on tables that are already there.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(UlkeTabLeCreate);
        sqLiteDatabase.execSQL(SehirTabLeCreate);
        sqLiteDatabase.execSQL(SubelerTabLeCreate);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVer, int newVer) {

    }
}
