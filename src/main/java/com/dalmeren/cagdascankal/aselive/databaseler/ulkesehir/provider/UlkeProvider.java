/*
 * Stores and reads country rows in the SQLite table UlkeTb, using the same helper pattern as the
 * city provider. There is one insert, a read of all rows, and two lookups that share a name: the
 * String overload matches ulke_kod and the int overload matches ulke_sno. A failed insert shows
 * its message in a short Toast. A failed read is dropped, and the caller gets whatever the method
 * had built so far.
 */
package com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.dalmeren.cagdascankal.aselive.databaseler._DbContext;
import com.dalmeren.cagdascankal.aselive.databaseler.ulkesehir.model.UlkeTb;

import java.util.ArrayList;
import java.util.List;

public class UlkeProvider {
    //region TANIMLAMALAR
        Context cnt;
        _DbContext dbs;
    //endregion

    public UlkeProvider(Context cnt) {
        // A new object starts with cnt as null, so the context is always kept and a _DbContext is
        // created for this provider.
        if(this.cnt==null)
        {
            this.cnt=cnt;
            dbs=new _DbContext(cnt);
        }
    }

    public void UlkeEkle(UlkeTb ulkeTb)
    {
        try {
            SQLiteDatabase db = dbs.getWritableDatabase();
            ContentValues values=new ContentValues();

            values.put("UlkeAdEn",ulkeTb.getUlkeAdEn());
            values.put("UlkeAdTr",ulkeTb.getUlkeAdTr());
            // ulke_sno is the number that the city table's ulk_sno column and the int lookup below
            // refer to.
            values.put("ulke_sno",ulkeTb.getUlke_sno());
            values.put("ulke_kod",ulkeTb.getUlke_kod());

            db.insert("UlkeTb",null,values);
            db.close();
        }catch (Exception er){
            // The message goes to the user as a Toast; the exception is not rethrown, so the
            // caller goes on as if the insert had run.
            Toast.makeText(cnt, "Exception: "+er.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public List<UlkeTb> UlkeleriCekTumu()
    {
        List<UlkeTb> userList=new ArrayList<UlkeTb>();
        try {
            SQLiteDatabase db = dbs.getReadableDatabase();
            // With no WHERE clause, every country row is read and turned into its own UlkeTb, in
            // the order SQLite returns them.
            String ForusingCposMeds = "SELECT * FROM " + "UlkeTb";
            Cursor c = db.rawQuery(ForusingCposMeds, null);
            if (c.moveToFirst()) {
                do {
                    UlkeTb userModel = new UlkeTb(cnt);
                    userModel.setId(c.getInt(c.getColumnIndex("ID")));
                    userModel.setUlke_sno( c.getInt(c.getColumnIndex("ulke_sno")));
                    userModel.setUlke_kod(c.getString(c.getColumnIndex("ulke_kod")));
                    userModel.setUlkeAdTr(c.getString(c.getColumnIndex("UlkeAdTr")));
                    userModel.setUlkeAdEn(c.getString(c.getColumnIndex("UlkeAdEn")));
                    userList.add(userModel);
                } while (c.moveToNext());
            }
            c.close();
        }catch (Exception er){}
        return userList;
    }
    public UlkeTb UlkeleriCeksnoyagore(String posId)
    {
        List<UlkeTb> userList=new ArrayList<UlkeTb>();
        // A single model is filled again for each matching row, so the last match wins; with no
        // match the caller gets a blank UlkeTb rather than null.
        UlkeTb userModel = new UlkeTb(cnt);
        try {
            SQLiteDatabase db = dbs.getReadableDatabase();
            String ForusingCposMeds = "SELECT * FROM " + "UlkeTb"+" where ulke_kod=?";
            // The code is bound to the "?" placeholder, so it is passed as a value and not spliced
            // into the SQL text.
            Cursor c = db.rawQuery(ForusingCposMeds, new String[]{posId});
            if (c.moveToFirst()) {
                do {
                    userModel.setId(c.getInt(c.getColumnIndex("ID")));
                    userModel.setUlke_sno( c.getInt(c.getColumnIndex("ulke_sno")));
                    userModel.setUlke_kod(c.getString(c.getColumnIndex("ulke_kod")));
                    userModel.setUlkeAdTr(c.getString(c.getColumnIndex("UlkeAdTr")));
                    userModel.setUlkeAdEn(c.getString(c.getColumnIndex("UlkeAdEn")));

                } while (c.moveToNext());
            }
            c.close();

        }catch (Exception er){}
        return userModel;
    }

    public UlkeTb UlkeleriCeksnoyagore(int posId)
    {
        List<UlkeTb> userList=new ArrayList<UlkeTb>();
        UlkeTb userModel = new UlkeTb(cnt);
        try {
            SQLiteDatabase db = dbs.getReadableDatabase();
            // The int is quoted into the text, for example 90 gives "where ulke_sno='90'"; this
            // overload is picked only when an int is passed, and a String goes to the one above.
            String ForusingCposMeds = "SELECT * FROM " + "UlkeTb"+" where ulke_sno='"+posId+"'";
            // As above, the last matching row's values stay in userModel and no match leaves it
            // blank.
            Cursor c = db.rawQuery(ForusingCposMeds, null);
            if (c.moveToFirst()) {
                do {
                    userModel.setId(c.getInt(c.getColumnIndex("ID")));
                    userModel.setUlke_sno( c.getInt(c.getColumnIndex("ulke_sno")));
                    userModel.setUlke_kod(c.getString(c.getColumnIndex("ulke_kod")));
                    userModel.setUlkeAdTr(c.getString(c.getColumnIndex("UlkeAdTr")));
                    userModel.setUlkeAdEn(c.getString(c.getColumnIndex("UlkeAdEn")));

                } while (c.moveToNext());
            }
            c.close();

        }catch (Exception er){}
        return userModel;
    }




}
