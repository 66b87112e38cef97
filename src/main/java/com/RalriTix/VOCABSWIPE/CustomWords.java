/*
 * Edits a custom vocabulary list of up to 50 word and definition rows and saves it as one database
 * row. onCreate rebuilds as many empty rows as the stored "wordnum" count, add appends a row and
 * each delete button removes one, and every such step writes the new count to the "levels"
 * preferences at once. The typed text lives only in the words and definitions arrays, which text
 * watchers fill by the row's position in the list. remove shifts those arrays and renumbers the
 * later rows' ids, hints and delete handlers so positions stay aligned. save checks for blank
 * words, strips backticks, draws a random level and order number for each word and hands
 * everything to DatabaseHelper.addData.
 */
package com.RalriTix.VOCABSWIPE;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class CustomWords extends AppCompatActivity {

    /**
     * Parallel 50-slot buffers indexed by row position, filled with empty strings in onCreate so
     * that save and remove can call string methods on any slot without meeting null.
     */
    String[] words;
    String[] definitions;

    /**
     * Pixel sizes converted from dp once in onCreate (5, 4, 2 and 35 dp) and reused for every row
     * built by onCreate and add.
     */
    int padding;
    int smallPadding;
    int tinyPadding;
    int buttonSize;

    /**
     * One-stream pool shared by add, back, save and remove; sound mirrors the "sound" preference
     * read in onCreate and gates every play call.
     */
    SoundPool soundPool;
    int click;
    int trash;
    boolean sound;

    /**
     * Releases the pool built in onCreate, after which no sample can be played.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        soundPool.release();
    }
        @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // Window features are requested before setContentView, because requestFeature must
            // come before any content is added.
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_custom_words);
        // applyDimension scales dp by the display density; at density 2.0, 5 dp gives padding 10
        // px and 35 dp gives buttonSize 70 px.
        tinyPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources()
                .getDisplayMetrics());
        smallPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                .getDisplayMetrics());
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources()
                .getDisplayMetrics());
        buttonSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources()
                .getDisplayMetrics());

        final SharedPreferences sharedPref = getSharedPreferences(
                "levels", Context.MODE_PRIVATE);
        sound = sharedPref.getBoolean("sound", true);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // SoundPool.Builder exists only from API 21; older devices use the constructor on the
        // music stream, which matches setVolumeControlStream above.
        if(Build.VERSION.SDK_INT>=21) {
            AudioAttributes audioAttributes = new AudioAttributes
                    .Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setAudioAttributes(audioAttributes).setMaxStreams(1);
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        // load returns the sample ids later passed to play; loading runs asynchronously, so a
        // sound requested before it finishes may not be heard.
        click = soundPool.load(this, R.raw.click, 1);
        trash = soundPool.load(this, R.raw.trash, 1);

        // Count left by the last add or delete; only the count is kept in preferences, not the
        // text, so these rows come back empty.
        final int wordnum = sharedPref.getInt("wordnum", 0);

        final TextView wordsinlist = (TextView)findViewById(R.id.wordsinlist);

        final TextView title = (TextView)findViewById(R.id.listName);
        title.setText(sharedPref.getString("title", "ERROR"));
        if(wordnum == 1) {
            wordsinlist.setText("1 Word");
        } else {
            wordsinlist.setText(wordnum + " Words");
        }

        // At the 50-row limit the add control starts hidden; any delete makes it visible again.
        if(wordnum == 50) {
            final TextView addb = (TextView)findViewById(R.id.add);
            addb.setVisibility(View.INVISIBLE);
        }

        // Each slot starts as "" so save's replaceAll and remove's shifting never meet null.
        words = new String[50];
        definitions = new String[50];
        for(int i = 1; i <= 50; i++) {
            words[i-1] = "";
            definitions[i-1] = "";
        }

        // The add control is taken out here and appended again after the loop, so it ends up below
        // the last row.
        final TextView addButton = (TextView)findViewById(R.id.add);
        final LinearLayout linear = (LinearLayout)findViewById(R.id.linear);
        linear.removeView(addButton);
        for(int i = 0; i < wordnum; i++) {
            final LinearLayout row = new LinearLayout(CustomWords.this);
            int rownum = i+1;
            String row_name = "row" + rownum;
            // Looks up a resource id named row1, row2 and so on; remove later finds rows by these
            // names, so a row's id has to follow its 1-based position.
            row.setId(getResources().getIdentifier(row_name, "id", getPackageName()));
            row.setBackgroundResource(R.drawable.wood4);
            row.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, tinyPadding, 0, tinyPadding);
            row.setLayoutParams(params);

            final EditText word = new EditText(CustomWords.this);
            final EditText definition = new EditText(CustomWords.this);

            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources()
                    .getDisplayMetrics()), ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.setMargins(padding, padding, padding, padding);
            word.setLayoutParams(params1);
            word.setImeOptions(EditorInfo.IME_ACTION_DONE);
            word.setHint("WORD " + rownum);
            word.setHintTextColor(Color.parseColor("#b6b6b6"));
            word.setTextColor(Color.parseColor("#b32218"));
            word.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            word.setAllCaps(true);
            // Edits write to the row's current position in the list, so after earlier rows are
            // deleted they still land in the row's own slot.
            // The 10-character cap keeps every word within the lengths save() assigns levels for.
            word.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
            word.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    words[linear.indexOfChild(row)] = word.getText().toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Backticks are allowed while typing and only warned about; save strips them
                    // from words and definitions before storing.
                    if (s.toString().contains("`")) {
                        Toast.makeText(CustomWords.this, "` will be removed.", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            params2.setMargins(padding, padding, padding, padding);
            definition.setLayoutParams(params2);
            definition.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            definition.setImeOptions(EditorInfo.IME_ACTION_DONE);
            // Setting the raw type after the multi-line input type keeps the field wrapping while
            // the keyboard shows the Done action instead of a newline key.
            definition.setRawInputType(InputType.TYPE_CLASS_TEXT);
            definition.setHint("definition " + rownum);
            definition.setHintTextColor(Color.parseColor("#b6b6b6"));
            definition.setTextColor(Color.parseColor("#b32218"));
            // Definitions are capped at 80 characters; save checks only words, so a blank
            // definition is stored as it is.
            definition.setFilters(new InputFilter[] {new InputFilter.LengthFilter(80)});
            definition.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    definitions[linear.indexOfChild(row)] = definition.getText().toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().contains("`")) {
                        Toast.makeText(CustomWords.this, "` will be removed.", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            final ImageButton deleteb = new ImageButton(CustomWords.this);
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(buttonSize, buttonSize);
            params3.setMargins(0, padding, padding*2, padding);
            params3.gravity = Gravity.CENTER_VERTICAL;
            deleteb.setLayoutParams(params3);
            deleteb.setImageResource(R.drawable.delete);
            deleteb.setBackgroundResource(R.drawable.greyback);
            deleteb.setScaleType(ImageButton.ScaleType.FIT_CENTER);
            deleteb.setPadding(smallPadding, smallPadding, smallPadding, smallPadding);

            row.addView(word);
            row.addView(definition);
            row.addView(deleteb);
            linear.addView(row);
            // wordy fixes the row's index at build time; remove replaces this handler with one
            // holding the new index whenever the row moves up.
            final int wordy = i;
            deleteb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-read at click time, because adds and earlier deletes change the count
                    // after this listener was made.
                    int wordnum = sharedPref.getInt("wordnum", 0);
                    TextView addb = (TextView)findViewById(R.id.add);
                    addb.setVisibility(View.VISIBLE);
                    linear.removeView(row);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    // The reduced count is written before remove runs, and remove reads it back,
                    // so remove sees the count without this row.
                    editor.putInt("wordnum", wordnum-1);
                    editor.apply();

                    TextView wordsinlist = (TextView)findViewById(R.id.wordsinlist);
                    if(wordnum-1 == 1) {
                        wordsinlist.setText("1 Word");
                    } else {
                        wordsinlist.setText(wordnum-1 + " Words");
                    }

                    // Animates the remaining rows moving into the gap over 200 ms.
                    Transition transition = new ChangeBounds();
                    transition.setDuration(200);
                    TransitionManager.beginDelayedTransition(linear, transition);

                    remove(wordy);
                }
            });
        }
        linear.addView(addButton);
    }

    /**
     * Closes the gap left by the row at position: both arrays shift down one slot and each later
     * row is renamed to its new position. With 5 rows and index 2 deleted, the count read here is
     * already 4, so the loop runs for i = 2 and 3, turning row4 into row3 and row5 into row4 and
     * setting their hints to 3 and 4.
     */
    private void remove(int position) {
        if(sound) {
            soundPool.play(trash, 1, 1, 1, 0, 0);
        }
        final SharedPreferences sharedPref = getSharedPreferences(
                "levels", Context.MODE_PRIVATE);
        int wordnum = sharedPref.getInt("wordnum", 0);
        final LinearLayout linear = (LinearLayout)findViewById(R.id.linear);
        // Each slot from position up to 48 takes the following slot's text, and slot 49 is set to
        // "" so the last position holds no old text.
        for(int i = position; i <= 48; i++) {
            words[i] = words[i+1];
            definitions[i] = definitions[i+1];
            words[49] = "";
            definitions[49] = "";
        }
        // Each later row is found by its old 1-based name (i + 2) and then given the name i + 1.
        for(int i = position; i <= wordnum -1; i++) {
            String row_name = "row" + (i+2);
            final LinearLayout row = (LinearLayout)findViewById(getResources().getIdentifier(row_name, "id", getPackageName()));
            int rownum = i+1;
            row_name = "row" + rownum;
            row.setId(getResources().getIdentifier(row_name, "id", getPackageName()));

            // Children are read by index in the order the row was built: word, definition, delete
            // button.
            final EditText word = (EditText)row.getChildAt(0);
            word.setHint("WORD " + rownum);
            final int q = i;

            final EditText definition = (EditText)row.getChildAt(1);
            definition.setHint("definition " + rownum);

            final ImageButton deleteb = (ImageButton)row.getChildAt(2);
            // The handler is replaced so that a later delete passes the row's new index q; the
            // text watchers need no change because they look up the row's position each time the
            // text changes.
            deleteb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int wordnum = sharedPref.getInt("wordnum", 0);
                    TextView addb = (TextView)findViewById(R.id.add);
                    addb.setVisibility(View.VISIBLE);
                    linear.removeView(row);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putInt("wordnum", wordnum-1);
                    editor.apply();

                    TextView wordsinlist = (TextView)findViewById(R.id.wordsinlist);
                    if(wordnum-1 == 1) {
                        wordsinlist.setText("1 Word");
                    } else {
                        wordsinlist.setText(wordnum-1 + " Words");
                    }

                    Transition transition = new ChangeBounds();
                    transition.setDuration(200);
                    TransitionManager.beginDelayedTransition(linear, transition);
                    remove(q);
                }
            });

        }
    }

    /**
     * Appends one empty row at index wordnum, raises the stored count by one and updates the
     * word-count label.
     */
    public void add(View view) {
        if(sound) {
            soundPool.play(click, 1, 1, 1, 0, 0);
        }
        final SharedPreferences sharedPref = getSharedPreferences(
                "levels", Context.MODE_PRIVATE);
        final int wordnum = sharedPref.getInt("wordnum", 0);
        // Checked before the count goes up, so a count of 49 here means this add makes 50 and the
        // control is hidden.
        if(wordnum == 49) {
            final TextView addb = (TextView)findViewById(R.id.add);
            addb.setVisibility(View.INVISIBLE);
        }

        final TextView addButton = (TextView)findViewById(R.id.add);
        final LinearLayout linear = (LinearLayout)findViewById(R.id.linear);
        // The add control is removed and appended again after the new row so it stays last.
        linear.removeView(addButton);
        final LinearLayout row = new LinearLayout(CustomWords.this);
        int rownum = wordnum+1;
        String row_name = "row" + rownum;
        row.setId(getResources().getIdentifier(row_name, "id", getPackageName()));
        row.setBackgroundResource(R.drawable.wood4);
        row.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0, tinyPadding, 0, tinyPadding);
        row.setLayoutParams(params);

        final EditText word = new EditText(CustomWords.this);
        final EditText definition = new EditText(CustomWords.this);

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources()
                .getDisplayMetrics()), ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.setMargins(padding, padding, padding, padding);
        word.setLayoutParams(params1);
        word.setImeOptions(EditorInfo.IME_ACTION_DONE);
        word.setHint("WORD " + rownum);
        word.setHintTextColor(Color.parseColor("#b6b6b6"));
        word.setTextColor(Color.parseColor("#b32218"));
        word.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS );
        word.setAllCaps(true);
        word.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
        word.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                words[linear.indexOfChild(row)] = word.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().contains("`")) {
                    Toast.makeText(CustomWords.this, "` will be removed.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params2.setMargins(padding, padding, padding, padding);
        definition.setLayoutParams(params2);
        definition.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        definition.setImeOptions(EditorInfo.IME_ACTION_DONE);
        definition.setRawInputType(InputType.TYPE_CLASS_TEXT);
        definition.setHint("definition " + rownum);
        definition.setHintTextColor(Color.parseColor("#b6b6b6"));
        definition.setTextColor(Color.parseColor("#b32218"));
        definition.setFilters(new InputFilter[] {new InputFilter.LengthFilter(80)});
        definition.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                definitions[linear.indexOfChild(row)] = definition.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().contains("`")) {
                    Toast.makeText(CustomWords.this, "` will be removed.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        final ImageButton deleteb = new ImageButton(CustomWords.this);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(buttonSize, buttonSize);
        params3.setMargins(0, padding, padding * 2, padding);
        params3.gravity = Gravity.CENTER_VERTICAL;
        deleteb.setLayoutParams(params3);
        deleteb.setImageResource(R.drawable.delete);
        deleteb.setBackgroundResource(R.drawable.greyback);
        deleteb.setScaleType(ImageButton.ScaleType.FIT_CENTER);
        deleteb.setPadding(smallPadding, smallPadding, smallPadding, smallPadding);

        row.addView(word);
        row.addView(definition);
        row.addView(deleteb);
        // This handler passes wordnum, the index the row got when added; remove swaps it for an
        // updated handler if earlier rows are deleted.
        deleteb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, since other adds and deletes may have changed the count
                // since this row was created.
                int currentnum = sharedPref.getInt("wordnum", 0);
                TextView addb1 = (TextView)findViewById(R.id.add);
                addb1.setVisibility(View.VISIBLE);
                linear.removeView(row);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt("wordnum", currentnum-1);
                editor.apply();

                TextView wordsinlist = (TextView)findViewById(R.id.wordsinlist);
                if(currentnum-1 == 1) {
                    wordsinlist.setText("1 Word");
                } else {
                    wordsinlist.setText(currentnum-1 + " Words");
                }

                Transition transition = new ChangeBounds();
                transition.setDuration(200);
                TransitionManager.beginDelayedTransition(linear, transition);
                remove(wordnum);
            }
        });
        linear.addView(row);
        linear.addView(addButton);


        // Animates the list growing over 100 ms.
        Transition transition = new ChangeBounds();
        transition.setDuration(100);
        TransitionManager.beginDelayedTransition(linear, transition);

        // The count is saved right away, so leaving this screen and returning rebuilds this many
        // empty rows.
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("wordnum", rownum);
        editor.apply();

        TextView wordsinlist = (TextView)findViewById(R.id.wordsinlist);
        if(rownum == 1) {
            wordsinlist.setText("1 Word");
        } else {
            wordsinlist.setText(rownum + " Words");
        }
    }

    /**
     * Plays the click sound if enabled, then leaves the screen as a back press would; nothing
     * typed is saved.
     */
    public void back(View view) {
        if(sound) {
            soundPool.play(click, 1, 1, 1, 0, 0);
        }
        this.onBackPressed();
    }

    /**
     * Any blank word, judged after dropping backticks, blocks saving, and an empty list is
     * refused; otherwise the list is inserted as a new database row and CustomOptions is shown.
     */
    public void save(View view) {
        if(sound) {
            soundPool.play(click, 1, 1, 1, 0, 0);
        }

        final SharedPreferences sharedPref = getSharedPreferences(
                "levels", Context.MODE_PRIVATE);
        int wordnum = sharedPref.getInt("wordnum", 0);

        // A word made only of backticks counts as blank, since backticks are stripped before the
        // check.
        Boolean incomplete = false;
        for(int g = 1; g <= wordnum; g++) {
            String word = words[g-1].replaceAll("`", "");
            if(word.equals("")) {
                incomplete = true;
            }
        }
        if(incomplete) {
            Toast.makeText(this, "Please fill or delete empty word boxes.",
                    Toast.LENGTH_SHORT).show();
        } else {
            if (wordnum == 0) {
                Toast.makeText(this, "Please add a word.",
                        Toast.LENGTH_SHORT).show();
            }else {
                // Stripping is done in the shared arrays, so the stored text contains no
                // backticks.
                for(int g = 1; g <= wordnum; g++) {
                    words[g-1] = words[g-1].replaceAll("`", "");
                    definitions[g-1] = definitions[g-1].replaceAll("`", "");
                }
                Integer levels[] = new Integer[wordnum];
                List<Integer> order = new ArrayList<Integer>(wordnum);
                for(int i = 1; i <= wordnum; i++) {
                    order.add(i);
                }
                // order starts as 1 to wordnum, and each entry gets a random digit from 1 to 4
                // written in front of it: position 7 with a draw of 3 becomes 37, and position 12
                // with a draw of 2 becomes 212. The list is then shuffled, so the stored sequence
                // is in random order.
                for(int i = 0; i < wordnum; i++) {
                    order.set(i, Integer.parseInt(Integer.toString(new Random().nextInt(4) + 1) + order.get(i).toString()));
                }
                Collections.shuffle(order);
                // Each word's level is drawn from a range that depends on its length, starting at
                // 1: a 5-letter word draws from 1 to 17 and a 6-letter word from 1 to 23. A length
                // outside 1 to 10 would leave the entry null, but the blank check and the
                // 10-character filter keep every word within that range.
                for(int t = 1; t <= wordnum; t++) {
                    String word = words[t-1];
                    if(word.length() == 1) {
                        levels[t-1] = new Random().nextInt(5) + 1;
                    } else if(word.length() == 2) {
                        levels[t-1] = new Random().nextInt(5) + 1;
                    } else if(word.length() == 3) {
                        levels[t-1] = new Random().nextInt(7) + 1;
                    } else if(word.length() == 4) {
                        levels[t-1] = new Random().nextInt(8) + 1;
                    } else if(word.length() == 5) {
                        levels[t-1] = new Random().nextInt(17) + 1;
                    } else if(word.length() == 6) {
                        levels[t-1] = new Random().nextInt(23) + 1;
                    } else if(word.length() == 7) {
                        levels[t-1] = new Random().nextInt(10) + 1;
                    } else if(word.length() == 8) {
                        levels[t-1] = new Random().nextInt(4) + 1;
                    } else if(word.length() == 9) {
                        levels[t-1] = new Random().nextInt(5) + 1;
                    } else if(word.length() == 10) {
                        levels[t-1] = new Random().nextInt(4) + 1;
                    }

                }
                // addData writes only the first wordnum entries of each array and of the order
                // list.
                DatabaseHelper databaseHelper = new DatabaseHelper(this);
                databaseHelper.addData(sharedPref.getString("title", "Error"), wordnum,
                        words, definitions, levels, order);

                SharedPreferences.Editor editor = sharedPref.edit();
                // Counts the lists saved so far on this device.
                editor.putInt("savedlists", sharedPref.getInt("savedlists", 0) + 1);
                editor.apply();

                Intent intent = new Intent(this, CustomOptions.class);
                // If CustomOptions is already in the task, CLEAR_TOP finishes the activities above
                // it, this one included, instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }
}
