/*
 * Lets the user edit one stored word list and save it back. onCreate reads the list at cursor
 * position "current" from DatabaseHelper and builds one row per entry inside linear_e, each with a
 * word field, a definition field and a delete button. Every keystroke is copied into the words and
 * definitions arrays by row position. add_e and the delete handlers (through remove) keep the
 * "wordnum" preference, the count label, the arrays and the row ids in step. save_e checks the
 * arrays, strips backticks, picks a random level per word and a shuffled order, writes through
 * DatabaseHelper.editlist and returns to CustomOptions.
 */
package com.RalriTix.VOCABSWIPE;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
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
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class Edit extends AppCompatActivity {
    /**
     * Pixel sizes computed once in onCreate and reused by every row built in onCreate and add_e.
     */
    int buttonSizePx;
    int paddingPx;
    int marginPx;
    int gapPx;
    /**
     * Fixed 50-slot arrays that hold the row texts by position; save_e reads these rather than the
     * views, so they must track every edit, add and delete.
     */
    String[] words;
    String[] definitions;
    /**
     * Read from the "sound" preference (default true); every soundPool.play call checks it first.
     */
    boolean sound;
    /**
     * Sample ids returned by SoundPool.load and passed to play for the button click and the delete
     * sound.
     */
    int click;
    int trash;
    /**
     * Built in onCreate with a single stream, so starting a sound stops one still playing; freed
     * in onDestroy.
     */
    SoundPool soundPool;

    @SuppressWarnings("deprecation")
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the loaded samples; the pool cannot play after this, which is fine because the
        // activity is going away.
        soundPool.release();
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // requestFeature has to run before setContentView, which is why the window setup comes
        // first.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit);

        //convert dp to px
        gapPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        // applyDimension returns a float that the cast truncates; at density 2.0, for example, 4dp
        // becomes 8px and the 35dp button size becomes 70px.
        paddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        marginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        buttonSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics());

        //preferences
        SharedPreferences preferences = getSharedPreferences
                ("levels", Context.MODE_PRIVATE);
        sound = preferences.getBoolean("sound", true);
        // Volume keys then adjust the media stream, which is the stream both SoundPool branches
        // below play on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // SoundPool.Builder exists only from API 21 on; older devices fall back to the deprecated
        // constructor, hence the deprecation suppression.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A SoundPool is a collection of samples that can be loaded into memory from a resource inside the APK or from a file in the file system and then played with low latency.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            SoundPool.Builder soundPoolBuilder = new SoundPool.Builder();
            soundPoolBuilder.setAudioAttributes(audioAttributes).setMaxStreams(1);
            soundPool = soundPoolBuilder.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0); // old constructor
        }

        // load returns its id at once, so the ids can be stored even though loading finishes in
        // the background.
        click = soundPool.load(this,R.raw.click,1);
        trash = soundPool.load(this,R.raw.trash,1);

        // wordnum is the live entry count shared by all handlers; "current" is the cursor position
        // of the list being edited.
        final int wordnum = preferences.getInt("wordnum", 0);
        final int id = preferences.getInt("current", 0);
        final Cursor cursor = new DatabaseHelper(this).showdata();
        // In this row, column 0 is the list name, word i is column 2i+1 and definition i is column
        // 2i+2; for example, word 1 is column 3, definition 1 is column 4 and word 50 is column
        // 101.
        cursor.moveToPosition(id);
        final TextView wordsinlist = (TextView)findViewById(R.id.wordsinlist_e);
        EditText name = (EditText) findViewById(R.id.listName_e);
        name.setText(cursor.getString(0));
        // Only warns; backticks are actually stripped in save_e.
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) { if (s.toString().contains("`"))
                Toast.makeText(Edit.this, "` will be removed.", Toast.LENGTH_SHORT).show();}
        });

        // Picks singular or plural; for example, 1 shows "1 Word" and 0 or 7 shows "0 Words" or "7
        // Words".
        if (wordnum == 1)
            wordsinlist.setText(wordnum+" Word");
        else
            wordsinlist.setText(wordnum+" Words");
        // 50 is the array size and the cap on entries, so the add control is hidden when the list
        // is full.
        if (wordnum == 50){
            TextView add = (TextView)findViewById(R.id.add_e);
            add.setVisibility(View.INVISIBLE);
        }

        //fill 50 default boxes so that null does not appear
        words = new String[50];
        definitions = new String[50];
        // Slots past the count are set to "" so later shifts and checks never read null; with
        // wordnum 3, slots 3 to 49 are cleared.
        for (int i = wordnum + 1; i <= 50; i ++) {
            words[i-1] = "";
            definitions[i-1] = "";
        }

        for (int i = 1; i <= wordnum; i ++){
            words[i-1] = cursor.getString(i*2+1);
            definitions[i-1] = cursor.getString(i*2+2);
        }
        // All values are copied into the arrays above, so the cursor is not needed after this.
        cursor.close();

        //list
        final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linear_e);

        //add button inflation
        final TextView add = (TextView)findViewById(R.id.add_e);
        // The add control is taken out here and re-added after the loop, so it stays the last
        // child below all the rows.
        linearLayout.removeView(add);

        for (int i = 1; i <= wordnum; i++) {

            //layouts
            final LinearLayout linearLayoutInner = new LinearLayout(this);
            final String uniqueId1 = "row" + i;
            // Each row gets the resource id named "rowN" (1-based); remove later finds rows by
            // these names, so the number must match the row's position.
            linearLayoutInner.setId(getResources().getIdentifier(uniqueId1, "id", getPackageName()));
            linearLayoutInner.setBackgroundResource(R.drawable.wood4);
            linearLayoutInner.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Gives a vertical gap between rows.
            layoutParams.setMargins(0, gapPx, 0, gapPx);
            linearLayoutInner.setLayoutParams(layoutParams);

            //edittext + button inflation
            final EditText word = new EditText(this);
            final EditText def = new EditText(this);

            // The word field has a fixed 120dp width, while the definition (below) uses width 0
            // with weight 1 to fill the rest of the row.
            final LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics()),
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            editParams.setMargins(marginPx, marginPx, marginPx, marginPx);
            word.setLayoutParams(editParams);
            word.setImeOptions(EditorInfo.IME_ACTION_DONE);
            word.setHint("WORD " + i);
            word.setText(words[i-1]);
            word.setHintTextColor(Color.parseColor("#b6b6b6"));
            word.setTextColor(Color.parseColor("#b32218"));
            word.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            word.setAllCaps(true);
            // Ten characters at most, which matches the ten length cases that pick a level in
            // save_e.
            word.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            word.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Keeps the array in step with every edit, because save_e reads the arrays,
                    // not the views.
                    // Each edit lands in the row's current position, which deletes above it shift.
                    words[linearLayout.indexOfChild(linearLayoutInner)] = word.getText().toString();
                }

                @Override
                public void afterTextChanged(Editable s) { if (s.toString().contains("`"))
                    Toast.makeText(Edit.this, "` will be removed.", Toast.LENGTH_SHORT).show();}
            });

            LinearLayout.LayoutParams editParams1 = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            editParams1.setMargins(marginPx, marginPx, marginPx, marginPx);
            def.setLayoutParams(editParams1);
            // With the multi-line type the definition wraps; setRawInputType then gives the
            // keyboard plain text, so it offers Done instead of a newline key.
            def.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            def.setImeOptions(EditorInfo.IME_ACTION_DONE);
            def.setRawInputType(InputType.TYPE_CLASS_TEXT);
            def.setHint("definition " + i);
            def.setText(definitions[i-1]);
            def.setHintTextColor(Color.parseColor("#b6b6b6"));
            def.setTextColor(Color.parseColor("#b32218"));
            // Definitions are capped at 80 characters.
            def.setFilters(new InputFilter[]{new InputFilter.LengthFilter(80)});
            def.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same as the word watcher: the definition goes to the slot that matches the
                    // row's current position among the list's children.
                    definitions[linearLayout.indexOfChild(linearLayoutInner)] = def.getText().toString();
                }

                @Override
                public void afterTextChanged(Editable s) { if (s.toString().contains("`"))
                    Toast.makeText(Edit.this, "` will be removed.", Toast.LENGTH_SHORT).show();}
            });

            //deletion X button inflation
            ImageButton deleteButton = new ImageButton(this);

            LinearLayout.LayoutParams imagebuttonParams = new LinearLayout.LayoutParams
                    (buttonSizePx, buttonSizePx);
            // The doubled right margin keeps the button off the row's right edge.
            imagebuttonParams.setMargins(0, marginPx, 2*marginPx, marginPx);
            imagebuttonParams.gravity = Gravity.CENTER_VERTICAL;

            deleteButton.setLayoutParams(imagebuttonParams);
            deleteButton.setImageResource(R.drawable.delete);
            deleteButton.setBackgroundResource(R.drawable.greyback);
            deleteButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
            deleteButton.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);

            //add
            linearLayoutInner.addView(word);
            linearLayoutInner.addView(def);
            linearLayoutInner.addView(deleteButton);
            linearLayout.addView(linearLayoutInner);

            // Captures the 1-based row number; the handler passes finalI1-1 to remove as the
            // zero-based slot.
            final int finalI1 = i;
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The count is read at click time rather than taken from wordnum, because adds
                    // and deletes since onCreate have changed it.
                    int currentNum = preferences.getInt("wordnum", 0);
                    TextView add = (TextView)findViewById(R.id.add_e);
                    // After any delete the list is below 50, so the add control is shown again.
                    add.setVisibility(View.VISIBLE);
                    linearLayout.removeView(linearLayoutInner);
                    SharedPreferences.Editor editor = preferences.edit();
                    int newNum = currentNum - 1;
                    editor.putInt("wordnum", newNum);
                    // apply updates the in-memory preferences right away, so remove's getInt
                    // already sees newNum.
                    editor.apply();
                    TextView wordsinlist = (TextView)findViewById(R.id.wordsinlist_e);
                    if (newNum == 1)
                        wordsinlist.setText(newNum+" Word");
                    else
                        wordsinlist.setText(newNum+" Words");
                    // A 200 ms ChangeBounds transition animates the remaining rows as they close
                    // the gap.
                    Transition transition = new ChangeBounds();
                    transition.setDuration(200);
                    TransitionManager.beginDelayedTransition(linearLayout, transition);
                    remove(finalI1-1);
                }
            });
        }
        linearLayout.addView(add);
    }

    /**
     * Takes a zero-based slot. It shifts the arrays over that slot, then renames and rewires every
     * later row so its id, hints and delete handler match its new position.
     */
    private void remove(int num) {
        if (sound) soundPool.play(trash,1,1,1,0,0);
        final SharedPreferences preferences = getSharedPreferences
                ("levels", Context.MODE_PRIVATE);
        // This is the count after the caller's decrement; for example, deleting one of 5 rows
        // gives 4.
        int size = preferences.getInt("wordnum", 0);

        final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linear_e);

        //shift the following words and definitions down over the removed one
        for (int i = num; i <= 48; i ++) {
            words[i] = words[i + 1];
            definitions[i] = definitions[i + 1];
            words[49] = "";
            definitions[49] = "";
        }

        //renumber the rows after the removed one and rebind their delete buttons
        for (int i = num; i <= size-1; i++) {
            final String uniqueId2 = "row" + (i + 2);
            // Finds the row by its old 1-based id "row(i+2)", which is one higher than its new
            // number.
            final LinearLayout row = (LinearLayout) findViewById(getResources().getIdentifier(uniqueId2, "id", getPackageName()));
            final String uniqueId1 = "row" + (i + 1);
            row.setId(getResources().getIdentifier(uniqueId1, "id", getPackageName()));

            // Children 0, 1 and 2 are the word, definition and delete button, in the order the
            // rows were built.
            final EditText editWord = (EditText) row.getChildAt(0);
            editWord.setHint("WORD " + (i + 1));

            // Each renamed row's text is now stored at array index i. The delete handler uses
            // this shifted index.
            final int finalnt = i;

            final EditText editDef = (EditText) row.getChildAt(1);
            editDef.setHint("definition " + (i + 1));

            final ImageButton deleteButton = (ImageButton) row.getChildAt(2);

            // Replaces the row's delete listener so a later delete removes the shifted slot i
            // instead of the old one.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int currentNum = preferences.getInt("wordnum", 0);
                    final TextView add = (TextView)findViewById(R.id.add_e);
                    add.setVisibility(View.VISIBLE);
                    linearLayout.removeView(row);
                    SharedPreferences.Editor editor = preferences.edit();
                    int newNum = currentNum - 1;
                    editor.putInt("wordnum", newNum);
                    editor.apply();
                    TextView wordsinlist = (TextView)findViewById(R.id.wordsinlist_e);
                    if (newNum == 1)
                        wordsinlist.setText(newNum+" Word");
                    else
                        wordsinlist.setText(newNum+" Words");
                    Transition transition = new ChangeBounds();
                    transition.setDuration(200);
                    TransitionManager.beginDelayedTransition(linearLayout, transition);
                    remove(finalnt);
                }
            });
        }
    }

    /**
     * Click handler with the standard View parameter; appends one empty row at the end and raises
     * the count by one.
     */
    public void add_e(View view) {
        if (sound) soundPool.play(click,1,1,1,0,0);
        final SharedPreferences preferences = getSharedPreferences
                ("levels", Context.MODE_PRIVATE);
        // num is the count before adding, so the new row is number num+1 and uses array slot num.
        final int num = preferences.getInt("wordnum", 0);
        // Adding at 49 reaches the cap of 50, so the add control is hidden before it is
        // re-appended.
        if (num == 49) {
            final TextView add2 = (TextView)findViewById(R.id.add_e);
            add2.setVisibility(View.INVISIBLE);
        }

        //add button inflation
        final TextView add = (TextView)findViewById(R.id.add_e);
        final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linear_e);
        // Taken out so it can be re-added after the new row and stay last.
        linearLayout.removeView(add);

        //layouts
        final LinearLayout linearLayoutInner = new LinearLayout(this);
        final String uniqueId1 = "row" + (num + 1);
        // Uses the same "rowN" naming as onCreate so remove can later find and renumber this row.
        linearLayoutInner.setId(getResources().getIdentifier(uniqueId1, "id", getPackageName()));
        linearLayoutInner.setBackgroundResource(R.drawable.wood4);
        linearLayoutInner.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, gapPx, 0, gapPx);
        linearLayoutInner.setLayoutParams(layoutParams);

        //edittext + button inflation
        final EditText word = new EditText(this);
        final EditText def = new EditText(this);

        final LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics()),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        editParams.setMargins(marginPx, marginPx, marginPx, marginPx);
        word.setLayoutParams(editParams);
        word.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // No text is set, so the row starts empty; its array slots are only written once the user
        // types.
        word.setHint("WORD " + (num + 1));
        word.setHintTextColor(Color.parseColor("#b6b6b6"));
        word.setTextColor(Color.parseColor("#b32218"));
        word.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        word.setAllCaps(true);
        word.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        word.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Writes to the slot that matches the row's current position, which stays correct
                // after deletes above it.
                words[linearLayout.indexOfChild(linearLayoutInner)] = word.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) { if (s.toString().contains("`"))
                Toast.makeText(Edit.this, "` will be removed.", Toast.LENGTH_SHORT).show();}
        });

        LinearLayout.LayoutParams editParams1 = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        editParams1.setMargins(marginPx, marginPx, marginPx, marginPx);
        def.setLayoutParams(editParams1);
        def.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        def.setImeOptions(EditorInfo.IME_ACTION_DONE);
        def.setRawInputType(InputType.TYPE_CLASS_TEXT);
        def.setHint("definition " + (num + 1));
        def.setHintTextColor(Color.parseColor("#b6b6b6"));
        def.setTextColor(Color.parseColor("#b32218"));
        def.setFilters(new InputFilter[]{new InputFilter.LengthFilter(80)});
        def.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                definitions[linearLayout.indexOfChild(linearLayoutInner)] = def.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) { if (s.toString().contains("`"))
                Toast.makeText(Edit.this, "` will be removed.", Toast.LENGTH_SHORT).show();}
        });

        //deletion X button inflation
        final ImageButton deleteButton = new ImageButton(this);

        LinearLayout.LayoutParams imagebuttonParams = new LinearLayout.LayoutParams
                (buttonSizePx, buttonSizePx);
        imagebuttonParams.setMargins(0, marginPx, 2*marginPx, marginPx);
        imagebuttonParams.gravity = Gravity.CENTER_VERTICAL;

        deleteButton.setLayoutParams(imagebuttonParams);
        deleteButton.setImageResource(R.drawable.delete);
        deleteButton.setBackgroundResource(R.drawable.greyback);
        deleteButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        deleteButton.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);

        //add
        linearLayoutInner.addView(word);
        linearLayoutInner.addView(def);
        linearLayoutInner.addView(deleteButton);

        // This listener captures num as the row's slot; if an earlier row is deleted, remove
        // installs a new listener with the shifted slot.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the count at click time, as the other delete handlers do.
                int num2 = preferences.getInt("wordnum", 0);
                TextView add = (TextView)findViewById(R.id.add_e);
                add.setVisibility(View.VISIBLE);
                linearLayout.removeView(linearLayoutInner);
                SharedPreferences.Editor editor2 = preferences.edit();
                int newNum2 = num2 - 1;
                editor2.putInt("wordnum", newNum2);
                editor2.apply();
                TextView wordsinlist = (TextView)findViewById(R.id.wordsinlist_e);
                if (newNum2 == 1)
                    wordsinlist.setText(newNum2+" Word");
                else
                    wordsinlist.setText(newNum2+" Words");
                Transition transition = new ChangeBounds();
                transition.setDuration(200);
                TransitionManager.beginDelayedTransition(linearLayout, transition);
                remove(num);
            }
        });

        // The row goes in first and the add control after it, which keeps the add control at the
        // bottom.
        linearLayout.addView(linearLayoutInner);
        linearLayout.addView(add);

        // A shorter 100 ms ChangeBounds transition animates the list growing.
        Transition transition = new ChangeBounds();
        transition.setDuration(100);
        TransitionManager.beginDelayedTransition(linearLayout, transition);

        SharedPreferences.Editor editor = preferences.edit();
        // Stores the new count so later deletes, the next add and save_e all see it.
        editor.putInt("wordnum", num + 1);
        editor.apply();

        TextView wordsinlist = (TextView)findViewById(R.id.wordsinlist_e);
        // Same singular and plural rule as in onCreate, applied to the new count.
        if (num+1 == 1)
            wordsinlist.setText(num+1+" Word");
        else
            wordsinlist.setText(num+1+" Words");
    }

    /**
     * Leaves without calling editlist, so this screen changes nothing in the database.
     */
    public void back_e(View view) {
        if (sound) soundPool.play(click,1,1,1,0,0);
        onBackPressed();
    }

    public void save_e(View view) {
        if (sound) soundPool.play(click,1,1,1,0,0);
        SharedPreferences preferences = getSharedPreferences
                ("levels", Context.MODE_PRIVATE);
        // The current count from preferences decides how many array slots are checked and saved.
        final int currentNum = preferences.getInt("wordnum", 0);
        final EditText name = (EditText)findViewById(R.id.listName_e);
        Boolean reject = false;

        // A word counts as empty if nothing remains after removing backticks, so "``" is rejected
        // too; definitions are allowed to be empty.
        for (int i = 1; i <= currentNum; i++) {
            if (words[i-1].replaceAll("`", "").equals(""))
                reject = true;
        }
        // Checks run in this order: empty word boxes, then no words at all, then a missing list
        // name; only one message is shown.
        if (reject) {
            Toast.makeText(Edit.this, "Please fill or delete empty word boxes.", Toast.LENGTH_SHORT).show();
        }
        else if (currentNum == 0) {
            Toast.makeText(Edit.this, "Please add a word.", Toast.LENGTH_SHORT).show();
        }
        else if (name.getText().toString().replaceAll("`", "").equals("")) {
            Toast.makeText(Edit.this, "Please add a list name.", Toast.LENGTH_SHORT).show();
        }
        else {
            // Backticks are stripped in place before the arrays are passed to the database.
            for (int i = 1; i <= currentNum; i ++) {
                words[i - 1] = words[i - 1].replaceAll("`", "");
                definitions[i - 1] = definitions[i - 1].replaceAll("`", "");
            }

            Integer[] levels = new Integer[currentNum];
            // order starts as 1 to n, one entry per word.
            List<Integer> order = new ArrayList<Integer>(currentNum);
            for (int i = 1; i <= currentNum; i ++){
                order.add(i);
            }

            for(int i = 0; i < currentNum; i ++){
                // Puts a random digit from 1 to 4 in front of each number, working on the decimal
                // text; for example, entry 12 with digit 3 becomes "312" and then 312.
                order.set(i, Integer.parseInt(Integer.toString(new Random().nextInt(4)+1) + order.get(i).toString()));
            }
            // The prefixed numbers are then put in random order.
            Collections.shuffle(order);

            for (int i = 1; i <= currentNum; i ++){
                // nextInt(n)+1 gives 1 to n, and the range depends on word length; for example, a
                // 5-letter word gets 1 to 17 and a 6-letter word gets 1 to 23. Typed words are
                // capped at 10 and empty ones are rejected above, so typed words fall into one of
                // these cases.
                if (words[i-1].length() == 1)
                    levels[i-1] = new Random().nextInt(5) + 1;
                else if (words[i-1].length() == 2)
                    levels[i-1] = new Random().nextInt(5) + 1;
                else if (words[i-1].length() == 3)
                    levels[i-1] = new Random().nextInt(7) + 1;
                else if (words[i-1].length() == 4)
                    levels[i-1] = new Random().nextInt(8) + 1;
                else if (words[i-1].length() == 5)
                    levels[i-1] = new Random().nextInt(17) + 1;
                else if (words[i-1].length() == 6)
                    levels[i-1] = new Random().nextInt(23) + 1;
                else if (words[i-1].length() == 7)
                    levels[i-1] = new Random().nextInt(10) + 1;
                else if (words[i-1].length() == 8)
                    levels[i-1] = new Random().nextInt(4) + 1;
                else if (words[i-1].length() == 9)
                    levels[i-1] = new Random().nextInt(5) + 1;
                else if (words[i-1].length() == 10)
                    levels[i-1] = new Random().nextInt(4) + 1;
            }

            // Passes the whole 50-slot arrays together with currentNum, and identifies the list by
            // its "current" position.
            new DatabaseHelper(Edit.this).editlist(preferences.getInt("current", 0), name.getText().toString().replaceAll("`", ""), currentNum, words, definitions, levels, order);

            Intent intent = new Intent(this, CustomOptions.class);
            // CLEAR_TOP finishes the activities above CustomOptions if it is already in the back
            // stack, this one included.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        }
    }
}
