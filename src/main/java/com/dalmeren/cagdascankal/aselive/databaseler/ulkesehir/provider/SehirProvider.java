/*
 * Stores and reads city rows in the SQLite table SehirTb through a _DbContext helper that each
 * provider instance creates in its constructor. The insert and update methods copy the five fields
 * of a SehirTb model into columns. The two queries copy columns back into models: one returns
 * every city of a country number, the other returns one city by its number. The insert and the
 * queries catch and drop any exception, so callers get an empty or partly filled result, while an
 * error in the update reaches the caller.
 */
package com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalmeren.cagdascankal.aselive.databaseler._DbContext;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model.SehirTb;

import java.util.ArrayList;
import java.util.List;

public class SehirProvider {
    Context cnt;
    _DbContext dbs;
    public SehirProvider(Context cnt) {
      // A new object starts with cnt as null, so this branch stores the context and builds the
      // database helper that every method below uses.
      if(this.cnt==null)
      {
          this.cnt=cnt;
          dbs=new _DbContext(cnt);
      }
    }

    public void SehirEkle(SehirTb sehirTb)
    {
        try {
            // A writable database is opened for each insert and closed right after it, so nothing
            // stays open between calls.
            SQLiteDatabase db = dbs.getWritableDatabase();
            ContentValues values=new ContentValues();
            values.put("shr_sno",sehirTb.getShr_sno());
            values.put("shr_kod",sehirTb.getShr_kod());
            values.put("ulk_sno",sehirTb.getUlke_sno());
            values.put("SehirAdiTr",sehirTb.getSehirAdTr());
            values.put("SehirAdiEn",sehirTb.getSehirAdEn());
            // The ID column is not set here; the query methods still read "ID" back from each row.
            db.insert("SehirTb",null,values);
            db.close();
        }catch (Exception er){}
    }
    public void SehirGuncelle(SehirTb sehirTb)
    {
        SQLiteDatabase db=dbs.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("shr_sno",sehirTb.getShr_sno());
        values.put("shr_kod",sehirTb.getShr_kod());
        values.put("ulk_sno",sehirTb.getUlke_sno());
        values.put("SehirAdiTr",sehirTb.getSehirAdTr());
        values.put("SehirAdiEn",sehirTb.getSehirAdEn());

        // Rows are matched on shr_sno, which is also written back with the same value, so a model
        // whose number exists in no row changes nothing.
        db.update("SehirTb", values, "shr_sno" + "=?",new String[]{String.valueOf(sehirTb.getShr_sno())});
        db.close();
    }

    public List <SehirTb> SehirleriCekUlkeyeGore(int ulke_sno)
    {
        List<SehirTb> sehirTbs=new ArrayList<SehirTb>();
        try {
            SQLiteDatabase db = dbs.getReadableDatabase();
            // The number is pasted into the SQL text, for example ulke_sno 90 gives "SELECT * FROM
            // SehirTb where ulk_sno=90"; the country column here is ulk_sno, not ulke_sno as in
            // UlkeTb.
            String operatorQuery = "SELECT * FROM " + "SehirTb"+ " where "+"ulk_sno"+"="+ulke_sno;
            Cursor c = db.rawQuery(operatorQuery, null);
            if (c.moveToFirst()) {
                do {
                    // A fresh model is built for each row, so each list entry holds its own row's
                    // values.
                    SehirTb  sehirTb= new SehirTb(cnt);
                    sehirTb.setId(c.getInt(c.getColumnIndex("ID")));
                    sehirTb.setShr_sno( c.getInt(c.getColumnIndex("shr_sno")));
                    sehirTb.setShr_kod(c.getString(c.getColumnIndex("shr_kod")));
                    sehirTb.setUlke_sno( c.getInt(c.getColumnIndex("ulk_sno")));
                    sehirTb.setSehirAdEn(c.getString(c.getColumnIndex("SehirAdiEn")));
                    sehirTb.setSehirAdTr(c.getString(c.getColumnIndex("SehirAdiTr")));
                    sehirTbs.add(sehirTb);
                } while (c.moveToNext());
            }
            c.close();
        }catch (Exception er){}
        return sehirTbs;
    }

    public SehirTb SehirCek(int shr_sno)
    {
        List<SehirTb> sehirTbs=new ArrayList<SehirTb>();
        // One model is filled again for each matching row, so the last row's values win; with no
        // match, or if the query throws, this empty model is returned, never null.
        SehirTb  sehirTb= new SehirTb(cnt);
        try {
            SQLiteDatabase db = dbs.getReadableDatabase();
            String operatorQuery = "SELECT * FROM " + "SehirTb"+" where shr_sno="+shr_sno;
            Cursor c = db.rawQuery(operatorQuery, null);
            if (c.moveToFirst()) {
                do {
                    sehirTb.setId(c.getInt(c.getColumnIndex("ID")));
                    sehirTb.setShr_sno( c.getInt(c.getColumnIndex("shr_sno")));
                    sehirTb.setShr_kod(c.getString(c.getColumnIndex("shr_kod")));
                    sehirTb.setUlke_sno( c.getInt(c.getColumnIndex("ulk_sno")));
                    sehirTb.setSehirAdEn(c.getString(c.getColumnIndex("SehirAdiEn")));
                    sehirTb.setSehirAdTr(c.getString(c.getColumnIndex("SehirAdiTr")));
                    sehirTbs.add(sehirTb);
                } while (c.moveToNext());
            }
            c.close();

        }catch (Exception er){}
        return  sehirTb;
    }
}
