/*
 * Stores favourite entries in the fav table of favourite.sqlite, which SQLiteAssetHelper provides
 * from the app's assets. A favourite is identified by the pair (position1, position2): Detail and
 * FavouriteList add, test and delete by that pair. FavouriteList reads the names and both
 * positions as separate lists that it indexes together. Every read method opens its own cursor and
 * closes it before returning.
 */
package com.mellanix.kannadarhymes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

class Database extends SQLiteAssetHelper {
    private static final String DB_NAME = "favourite.sqlite";
    private static final int DB_VAR = 1;

    public Database(Context context) {
        super(context, DB_NAME, null, DB_VAR);
    }

    public void addToCart(int id, int pos1,int pos2,String val) {
        SQLiteDatabase database = getReadableDatabase();
        String query = "INSERT INTO fav(id,position1,position2,name) VALUES (?,?,?,?)";
        database.execSQL(query, new Object[]{id, pos1, pos2, val});
    }
    public void remove(String val) {
        SQLiteDatabase database = getReadableDatabase();
        String query = "DELETE FROM fav WHERE value=?";

        database.execSQL(query, new Object[]{val});
    }
    /**
     * Deletes every row holding this pair, which is how both Detail and FavouriteList unfavourite
     * an entry.
     */
    public void remove1(int pos1,int pos2) {
        SQLiteDatabase database = getReadableDatabase();
        String query = "DELETE FROM fav WHERE position1="+pos1+" and position2="+pos2;
        database.execSQL(query);
    }
    /**
     * Returns names in the order SQLite yields the rows. An empty table gives an empty list
     * because moveToFirst returns false.
     */
    public ArrayList<String> getname(){
        ArrayList<String> values=new ArrayList<>();
        String Query = "SELECT name FROM fav";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(Query, null);
        if(cursor.moveToFirst()) {
            do {

                values.add(cursor.getString(0));
            }  while (cursor.moveToNext());
        }
        cursor.close();
        return values;
    }



    /**
     * Returns 0 when a row with this pair exists and 1 when none does, the reverse of a yes/no
     * flag. For example, with (2,5) stored, cheak(2,5) gives 0 and cheak(2,6) gives 1. Callers
     * treat 1 as "not yet a favourite".
     */
    public int cheak(int pos1, int pos2){

        String Query = "SELECT * FROM fav where position1="+pos1+" and position2="+pos2;
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(Query, null);
        if(cursor.moveToFirst()) {
            cursor.close();
            return 0;
        }else {
            cursor.close();
            return 1;
        }

    }


    /**
     * FavouriteList pairs this list with getname and getposition2 by index.
     */
    public ArrayList<Integer> getposition1()
    {
        ArrayList<Integer> pos1= new ArrayList<Integer>();
        String Query = "SELECT position1 FROM fav";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(Query, null);
        if(cursor.moveToFirst()) {
            do {

                pos1.add(cursor.getInt(0));
            }  while (cursor.moveToNext());
        }
        cursor.close();
        return pos1;
    }
    public ArrayList<Integer> getposition2()
    {
        ArrayList<Integer> pos2= new ArrayList<Integer>();
        String Query = "SELECT position2 FROM fav";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(Query, null);
        if(cursor.moveToFirst()) {
            do {

                pos2.add(cursor.getInt(0));
            }  while (cursor.moveToNext());
        }
        cursor.close();
        return pos2;
    }
    /**
     * Looks up the row whose id is id1 + 1, so id1 0 reads id 1. If several rows match, the last
     * one read wins; no match returns 0.
     */
    public int getid(int id1) {
        int q=0;
        String Query = "SELECT position1 FROM fav where id=" + (id1+1);
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(Query, null);
        if (cursor.moveToFirst()) {
            do {
                q= cursor.getInt(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
            return q;
    }
    /**
     * Same lookup as getid, but returns position2.
     */
    public int getid1(int id1) {
        int q=0;
        String Query = "SELECT position2 FROM fav where id=" + (id1+1);
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(Query, null);
        if (cursor.moveToFirst()) {
            do {
                q= cursor.getInt(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return q;
    }
}
