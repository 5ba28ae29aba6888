/*
 * Lists the saved favourites and lets the user open, delete or share them. Names, position1 values
 * and position2 values come from three separate Database queries and are used as parallel lists
 * indexed by row. A tap opens Detail on the stored page and closes this screen. A long press
 * records the row and opens a context menu; its Delete entry removes that pair and rebuilds the
 * screen by restarting it.
 */
package com.mellanix.kannadarhymes;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class FavouriteList extends AppCompatActivity {
    ListView gridView;
    ImageView imageview1;
    Database database;
    ArrayList<String> name = new ArrayList<>();
    ArrayList<Integer> position1 = new ArrayList<>();
    ArrayList<Integer> position2 = new ArrayList<>();
    int[] recipeimage1, s1;
    int selpos, listpos, gridpos;

    String[] color = {"#FF870F1D", "#FFEF2C3C", "#FFE64B7F", "#FF8C26A9", "#FF4B0C83", "#FF1E2BA3", "#FF2C6BD9", "#FF3AACED", "#FF35EDE1", "#FF20B981", "#FF22A439"
            , "#FF58CE3A", "#FFA4EC30",
            "#FFF5E531", "#FFEFB22E", "#FFFC6321", "#FF8E443C", "#FF870F1D", "#FFEF2C3C", "#FFE64B7F",
            "#FF8C26A9", "#FF4B0C83", "#FF1E2BA3", "#FF2C6BD9", "#FF3AACED", "#FF35EDE1", "#FF20B981", "#FF22A439", "#FF58CE3A", "#FFA4EC30",
            "#FFF5E531", "#FFEFB22E", "#FFFC6321", "#FF8E443C", "#FF870F1D", "#FFEF2C3C", "#FFE64B7F",
            "#FF8C26A9", "#FF4B0C83", "#FF1E2BA3", "#FF2C6BD9", "#FF3AACED", "#FF35EDE1", "#FF20B981", "#FF22A439", "#FF58CE3A", "#FFA4EC30",
            "#FFF5E531", "#FFEFB22E", "#FFFC6321", "#FF8E443C", "#FF870F1D", "#FFEF2C3C", "#FFE64B7F",
            "#FF8C26A9", "#FF4B0C83", "#FF1E2BA3", "#FF2C6BD9", "#FF3AACED", "#FF35EDE1", "#FF20B981", "#FF22A439", "#FF58CE3A", "#FFA4EC30",
            "#FFF5E531", "#FFEFB22E", "#FFFC6321", "#FF8E443C"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fav);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.abs_layout1);
        database = new Database(this);
        // The three lists are read one after the other and paired by index, so row i's name goes
        // with position1.get(i) and position2.get(i).
        name = database.getname();
        position1 = database.getposition1();
        position2 = database.getposition2();
        gridView = findViewById(R.id.my1);
        FavCustomList1 adapter = new FavCustomList1(this, name, position1,position2,color);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {

                Intent i1 = new Intent();

                i1.setClass(FavouriteList.this, Detail.class);
                // position2 holds the page index and position1 the group index, matching how
                // Detail stores them, so they map to lstpos and gridpos respectively.
                i1.putExtra("lstpos", position2.get(position));
                i1.putExtra("gridpos", position1.get(position));
                i1.putExtra("lstval", name.get(position));
                // A favorite value of 1 tells Detail to reopen this list on back, which is needed
                // because this activity finishes right after.
                i1.putExtra("favorite", 1);

                startActivity(i1);
                finish();

            }
        });

        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
                                           int position, long arg3) {
                // The row index is kept in selpos because onContextItemSelected receives only the
                // menu item, not the list position.
                selpos = position;

                // Registering just before opening makes the list view the owner of the menu that
                // onCreateContextMenu inflates.
                registerForContextMenu(gridView);
                openContextMenu(gridView);
                return true;

            }
        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.context_menu, menu);
        menu.setHeaderTitle("Select Action");
        menu.setHeaderIcon(R.mipmap.ic_launcher);


    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Items are told apart by their title text, so renaming an entry in context_menu changes
        // which branch runs.
        if (item.getTitle().equals("Delete")) {
            gridpos = position1.get(selpos);
            listpos = position2.get(selpos);
            // Deletes every row with this pair. Finishing and restarting with the same intent
            // re-reads the table, so the list drops the entry.
            database.remove1(gridpos,listpos);
        finish();
            startActivity(getIntent());

        } else if (item.getTitle().equals("Share")) {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_TEXT, "Kannada Balgeete :https://play.google.com/store/apps/details?id=com.mellanix.kannadarhymes");
            i.setType("text/plain");
            startActivity(i);
        } else {
            // Returning false lets the system continue handling menu items other than Delete and
            // Share.
            return false;
        }
        return true;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
