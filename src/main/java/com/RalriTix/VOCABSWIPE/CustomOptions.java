/*
 * Shows the saved custom word lists and lets the user open, reshuffle, edit, share or delete each
 * one. The lists come from DatabaseHelper.showdata(), and a row's cursor index is the link between
 * the screens: handlers store it as "current" in the "levels" preferences before starting another
 * activity, and pass position + 1 to the database for shuffle and delete. The number of lists is
 * kept in the "savedlists" preference, which onResume reads to size the list and the delete
 * handler lowers. onResume builds a new adapter each time, so edits made in other screens show up
 * when the user returns.
 */
package com.RalriTix.VOCABSWIPE;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class CustomOptions extends AppCompatActivity {

    /**
     * One helper shared by onResume, the row views, begin and listedit; shufflesaved creates its
     * own second instance.
     */
    DatabaseHelper DBHelper = new DatabaseHelper(this);
    boolean sound;
    SoundPool soundPool;
    int click;
    /**
     * Played on a long-press delete, while click is played for every other tap.
     */
    int trashsound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_custom_options);

        if (Build.VERSION.SDK_INT >= 21) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setAudioAttributes(audioAttributes).setMaxStreams(1);
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        click = soundPool.load(this, R.raw.click, 1);
        trashsound = soundPool.load(this, R.raw.trash, 1);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        SharedPreferences preferences = getSharedPreferences("levels", 0);
        sound = preferences.getBoolean("sound", true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        soundPool.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences preferences = getSharedPreferences("levels", 0);
        // The count drives both the header and how many cursor rows are read, so the cursor must
        // hold at least x rows. With x = 1 the header reads "1 Saved List"; with 0 or 2 it reads
        // "Lists".
        int x = preferences.getInt("savedlists", 0);
        TextView textView = findViewById(R.id.noSavedLists);
        if (x == 1) {
            textView.setText(x + " Saved List");
        } else {
            textView.setText(x + " Saved Lists");
        }
        ListView listView = findViewById(R.id.listview3);
        List<String> list = new ArrayList<>(x);
        Cursor cursor = DBHelper.showdata();
        // Row i - 1 gives the title of list i from column 0, so the titles keep cursor order.
        for (int i = 1; i <= x; i++) {
            cursor.moveToPosition(i - 1);
            list.add(cursor.getString(0));
        }
        cursor.close();
        CustomAdapter customAdapter = new CustomAdapter(this, list);
        listView.setAdapter(customAdapter);
    }

    //CUSTOM LISTVIEW ADAPTER
    class CustomAdapter extends ArrayAdapter<String> {
        /**
         * The same List object the adapter was built on, so removing from it in the delete handler
         * changes what the adapter shows.
         */
        List<String> levels;

        CustomAdapter(Context context, List<String> levels) {
            super(context, R.layout.custom_options_row, levels);
            this.levels = levels;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());

            final View customView = layoutInflater.inflate(R.layout.custom_options_row, parent, false);

            RelativeLayout rl = customView.findViewById(R.id.relativeLayout2);

            final TextView customTitle = customView.findViewById(R.id.leveltitle);
            // Each row opens a new cursor to read its numbers: column 2 over column 1, e.g. "3/10"
            // for a 10-word list whose column 2 holds 3.
            Cursor cursor = DBHelper.showdata();
            cursor.moveToPosition(position);
            customTitle.setText(levels.get(position));

            final TextView fraction = customView.findViewById(R.id.fraction);
            fraction.setText(cursor.getInt(2) + "/" + cursor.getInt(1));
            cursor.close();

            final ImageButton trash = customView.findViewById(R.id.trash);
            final ImageButton reload = customView.findViewById(R.id.restart);
            final ImageButton share = customView.findViewById(R.id.share);
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sound) {
                        soundPool.play(click, 1, 1, 1, 0, 0);
                    }
                    share(position);
                }
            });
            reload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sound) {
                        soundPool.play(click, 1, 1, 1, 0, 0);
                    }
                    shufflesaved(position);
                    // Redrawing the rows makes each getView read its values from the database
                    // again after the shuffle.
                    notifyDataSetChanged();
                }
            });
            final ImageButton edit = customView.findViewById(R.id.edit);
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sound) {
                        soundPool.play(click, 1, 1, 1, 0, 0);
                    }
                    listedit(position);
                }
            });

            View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(final View v) {
                    if (sound) {
                        soundPool.play(trashsound, 1, 1, 1, 0, 0);
                    }
                    // The row's contents are hidden and it is recolored at once, while the height
                    // collapse below runs.
                    fraction.setVisibility(View.INVISIBLE);
                    customTitle.setVisibility(View.INVISIBLE);
                    trash.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    reload.setVisibility(View.INVISIBLE);
                    share.setVisibility(View.INVISIBLE);
                    edit.setVisibility(View.INVISIBLE);

                    RelativeLayout rl = customView.findViewById(R.id.relativeLayout2);
                    rl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    SharedPreferences preferences = getSharedPreferences("levels", 0);
                    int y = preferences.getInt("savedlists", 0);
                    SharedPreferences.Editor editor = preferences.edit();
                    // The count is lowered right away, but the database row is only deleted when
                    // the animation ends.
                    editor.putInt("savedlists", y - 1);
                    editor.apply();
                    TextView textView = findViewById(R.id.noSavedLists);
                    y--;
                    if (y == 1) {
                        textView.setText(y + " Saved List");
                    } else {
                        textView.setText(y + " Saved Lists");
                    }
                    Animation.AnimationListener collapseListener = new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The list entry and the database row are removed together; delete
                            // takes the 1-based position, so row 0 maps to argument 1.
                            levels.remove(position);
                            DBHelper.delete(position + 1);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    };

                    // Captured at the moment of the long press; the animation shrinks from this
                    // value.
                    int initialHeight = customView.getMeasuredHeight();

                    Animation a = new Animation() {
                        @Override
                        protected void applyTransformation(float interpolatedTime, Transformation t) {
                            // Between start and end the height is initial − initial × t, e.g. 120
                            // px at t = 0.25 gives 90; at t = 1 it is set to exactly 0.
                            if (interpolatedTime == 1) {
                                customView.getLayoutParams().height = 0;
                            } else {
                                customView.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                                customView.requestLayout();
                            }
                        }

                        @Override
                        public boolean willChangeBounds() {
                            // Returning true tells the framework this animation changes layout
                            // bounds.
                            return true;
                        }
                    };

                    a.setAnimationListener(collapseListener);

                    a.setDuration(200);
                    // Runs for 200 ms on the pressed trash button; the transformation still
                    // resizes the whole row view.
                    v.startAnimation(a);

                    // Returning true consumes the long press, so the trash button's click listener
                    // does not also fire.
                    return true;
                }
            };

            trash.setOnLongClickListener(onLongClickListener);
            trash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (sound) {
                        soundPool.play(click, 1, 1, 1, 0, 0);
                    }
                    Toast.makeText(CustomOptions.this, "Hold to delete list.", Toast.LENGTH_SHORT).show();
                }
            });

            // Tapping the row background opens the list through begin.
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    begin(position);
                }
            });
            return customView;
        }

    }

    private void begin(int position) {
        if (sound) {
            soundPool.play(click, 1, 1, 1, 0, 0);
        }
        SharedPreferences preferences = getSharedPreferences("levels", 0);
        SharedPreferences.Editor editor = preferences.edit();
        Cursor cursor = DBHelper.showdata();
        cursor.moveToPosition(position);
        editor.putInt("current", position);
        // The level never goes past the word count: with 10 words and 10 done it stays 10, with 3
        // done it becomes 4.
        if (cursor.getInt(1) == cursor.getInt(2)) {
            editor.putInt("level", cursor.getInt(2));
        } else {
            editor.putInt("level", cursor.getInt(2) + 1);
        }
        editor.putInt("set100furthest", cursor.getInt(2));
        // "set" is always written as 100 from here, alongside the furthest value taken from column
        // 2.
        editor.putInt("set", 100);
        editor.putInt("wordnum", cursor.getInt(1));
        editor.apply();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    public void newlist(View view) {
        if (sound) {
            soundPool.play(click, 1, 1, 1, 0, 0);
        }
        SharedPreferences preferences = getSharedPreferences("levels", 0);
        SharedPreferences.Editor editor = preferences.edit();
        // These resets run before CustomName opens; CustomName writes wordnum again when the user
        // picks a count.
        editor.putInt("wordnum", 0);
        editor.putInt("level", 1);
        editor.putInt("set100furthest", 0);
        editor.apply();
        Intent intent = new Intent(this, CustomName.class);
        startActivity(intent);
    }

    private void shufflesaved(int position) {
        Cursor cursor = DBHelper.showdata();
        cursor.moveToPosition(position);
        int wordnum = cursor.getInt(1);
        // Boxed Integer array, so its entries start as null.
        Integer[] levels = new Integer[wordnum];
        List<Integer> order = new ArrayList<>(wordnum);
        for (int i = 1; i <= wordnum; i++) {
            order.add(i);
        }

        // prefix each number with a random digit from 1 to 4
        for (int i = 0; i < wordnum; i++) {
            // Each number gets a random leading digit, e.g. 7 with digit 3 becomes 37 and 12 with
            // digit 1 becomes 112, so the values stay distinct.
            order.set(i, Integer.valueOf(Integer.toString(new Random().nextInt(4) + 1) + order.get(i).toString()));
        }

        Collections.shuffle(order);

        for (int i = 1; i <= wordnum; i++) {
            // Words sit in every other column starting at 3: word 1 is column 3, word 2 is column
            // 5.
            String word = cursor.getString(i * 2 + 1);

            // random value whose range depends on the word's length
            if (word.length() == 1) {
                // Only lengths 1 to 10 get a value; a word of any other length leaves its level
                // entry null.
                levels[i - 1] = new Random().nextInt(5) + 1;
            } else if (word.length() == 2) {
                levels[i - 1] = new Random().nextInt(5) + 1;
            } else if (word.length() == 3) {
                levels[i - 1] = new Random().nextInt(7) + 1;
            } else if (word.length() == 4) {
                levels[i - 1] = new Random().nextInt(8) + 1;
            } else if (word.length() == 5) {
                levels[i - 1] = new Random().nextInt(17) + 1;
            } else if (word.length() == 6) {
                levels[i - 1] = new Random().nextInt(23) + 1;
            } else if (word.length() == 7) {
                levels[i - 1] = new Random().nextInt(10) + 1;
            } else if (word.length() == 8) {
                levels[i - 1] = new Random().nextInt(4) + 1;
            } else if (word.length() == 9) {
                levels[i - 1] = new Random().nextInt(5) + 1;
            } else if (word.length() == 10) {
                levels[i - 1] = new Random().nextInt(4) + 1;
            }
        }
        DatabaseHelper dbhelper = new DatabaseHelper(this);
        // Passes the 1-based list id, the word count, the per-word values and the shuffled order
        // to the database.
        dbhelper.shuffle(position + 1, wordnum, levels, order);
    }

    private void listedit(int position) {
        SharedPreferences preferences = getSharedPreferences("levels", 0);
        SharedPreferences.Editor editor = preferences.edit();
        Cursor cursor = DBHelper.showdata();
        cursor.moveToPosition(position);
        // Stores the row index and word count; the title is not written here.
        editor.putInt("current", position);
        editor.putInt("wordnum", cursor.getInt(1));
        editor.apply();
        Intent intent = new Intent(this, Edit.class);
        startActivity(intent);
    }

    private void share(int position) {
        SharedPreferences preferences = getSharedPreferences("levels", 0);
        SharedPreferences.Editor editor = preferences.edit();
        // Only the row index is stored before Share opens.
        editor.putInt("current", position);
        editor.apply();
        Intent intent = new Intent(this, Share.class);
        startActivity(intent);
    }

    public void back(View view) {
        if (sound) {
            soundPool.play(click, 1, 1, 1, 0, 0);
        }
        // Plays the click, then acts like the system back button.
        onBackPressed();
    }
}
