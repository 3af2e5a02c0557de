/*
 * Inserts and reads branch rows in SubeTb through _DbContext, converting between SubelerTb objects
 * and ContentValues or Cursor rows. Each call opens its own database handle from the helper
 * created in the constructor. Failures are swallowed: an insert may silently not happen, and the
 * read methods then return whatever list they had built, often empty.
 */
package com.dalmeren.cagdascankal.aselive.databaseler.subeler.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalmeren.cagdascankal.aselive.databaseler._DbContext;
import com.dalmeren.cagdascankal.aselive.databaseler.subeler.model.SubelerTb;

import java.util.ArrayList;
import java.util.List;

public class SubelerProvider {
    Context cnt;
    _DbContext dbs;
    /**
     * cnt is null on every new instance, so a fresh _DbContext is always created here.
     */
    public SubelerProvider(Context context) {
        if(cnt==null){
            cnt=context;
            dbs=new _DbContext(cnt);
        }
    }
    /**
     * Builds ContentValues whose keys must equal the SubeTb column names and closes the handle
     * after the insert.
     */
    public void subeekle(SubelerTb subelerTb){
        try {
            SQLiteDatabase dbsk=dbs.getWritableDatabase();
            ContentValues ct=new ContentValues();
            ct.put("ulkeID",subelerTb.getUlkeId());
            ct.put("subeadi_tr",subelerTb.getSubeAdTr());
            ct.put("subeadi_en",subelerTb.getSubeAdiEn());
            ct.put("Resim",subelerTb.getResim());
            ct.put("Adres",subelerTb.getAdres());
            ct.put("Telefon",subelerTb.getTelefon());
            ct.put("Fax",subelerTb.getFax());
            ct.put("Email",subelerTb.getEmail());
            // insert returns -1 instead of throwing when a NOT NULL column gets null, and that
            // result is ignored, so such a branch is dropped without notice.
            dbsk.insert("SubeTb",null,ct);
            dbsk.close();
        } catch (Exception e) {

        }
    }
    /**
     * The int is concatenated into the SQL. For example, ulkeId 90 gives "SELECT * FROM SubeTb
     * where ulkeID=90". The result is an empty list when no row matches or an exception occurs.
     */
    public List<SubelerTb> SubeleriGetirUlkeyeGore(int ulkeId) {
        List<SubelerTb> uls = new ArrayList<>();
        try {
            SQLiteDatabase dbwaks = dbs.getReadableDatabase();
            Cursor cursor = dbwaks.rawQuery("SELECT * FROM SubeTb where ulkeID="+ulkeId, null);
            // moveToFirst is false for zero rows, so the loop is skipped and the list stays empty.
            if (cursor.moveToFirst()) {
                do {
                    SubelerTb st=new SubelerTb();
                    // Column indexes are looked up by name for each row. Resim is not copied, so
                    // it remains null.
                    st.setId(cursor.getInt(cursor.getColumnIndex("ID")));
                    st.setUlkeId(cursor.getInt(cursor.getColumnIndex("ulkeID")));
                    st.setSubeAdTr(cursor.getString(cursor.getColumnIndex("subeadi_tr")));
                    st.setSubeAdiEn(cursor.getString(cursor.getColumnIndex("subeadi_en")));
                    st.setAdres(cursor.getString(cursor.getColumnIndex("Adres")));
                    st.setTelefon(cursor.getString(cursor.getColumnIndex("Telefon")));
                    st.setFax(cursor.getString(cursor.getColumnIndex("Fax")));
                    st.setEmail(cursor.getString(cursor.getColumnIndex("Email")));
                    uls.add(st);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception ex) {

        }
        return uls;
    }

    /**
     * Maps every SubeTb row in the same way as SubeleriGetirUlkeyeGore, only without the country
     * filter.
     */
    public List<SubelerTb> SubeleriGetirTumu() {
        List<SubelerTb> uls = new ArrayList<>();
        try {
            SQLiteDatabase dbwaks = dbs.getReadableDatabase();
            Cursor cursor = dbwaks.rawQuery("SELECT * FROM SubeTb", null);
            if (cursor.moveToFirst()) {
                do {
                    SubelerTb st=new SubelerTb();
                    st.setId(cursor.getInt(cursor.getColumnIndex("ID")));
                    st.setUlkeId(cursor.getInt(cursor.getColumnIndex("ulkeID")));
                    st.setSubeAdTr(cursor.getString(cursor.getColumnIndex("subeadi_tr")));
                    st.setSubeAdiEn(cursor.getString(cursor.getColumnIndex("subeadi_en")));
                    st.setAdres(cursor.getString(cursor.getColumnIndex("Adres")));
                    st.setTelefon(cursor.getString(cursor.getColumnIndex("Telefon")));
                    st.setFax(cursor.getString(cursor.getColumnIndex("Fax")));
                    st.setEmail(cursor.getString(cursor.getColumnIndex("Email")));
                    uls.add(st);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception ex) {

        }
        return uls;
    }
}
