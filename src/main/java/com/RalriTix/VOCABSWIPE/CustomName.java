/*
 * Collects a name and a word count for a new custom list, stores them in the "levels" shared
 * preferences and then opens CustomWords. onCreate sets up the number picker, the name field and a
 * one-stream SoundPool. The button handlers wordlist, back and paste each play the shared click
 * sample when sound is on, then navigate. The pool and sample id are created in onCreate and
 * released in onDestroy, so the handlers rely on onCreate having run.
 */
package com.RalriTix.VOCABSWIPE;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Toast;

public class CustomName extends AppCompatActivity {

    /**
     * Built in onCreate and released in onDestroy; click holds the sample id that load returns,
     * and every button handler plays it.
     */
    SoundPool soundPool;
    int click;
    /**
     * Read once in onCreate from "levels" (default true), so a change to the setting made while
     * this screen is open is not picked up.
     */
    boolean sound;

    @Override
    public void onDestroy() {
        super.onDestroy();
        soundPool.release();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to run before setContentView, which is why it comes ahead of the
        // layout choice below.
        super.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= 21) {
            setContentView(R.layout.activity_custom_name);
        } else {
            setContentView(R.layout.activity_custom_name2);
        }

        NumberPicker np = findViewById(R.id.numberPicker);

        np.setMinValue(1);
        np.setMaxValue(50);
        // set after the range, which would otherwise turn wrapping back on.
        np.setWrapSelectorWheel(false);
        np.setValue(5);

        EditText editText = findViewById(R.id.listName);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns; the backtick stays in the field and is stripped in wordlist when the
                // list is saved.
                if (s.toString().contains("`")) {
                    Toast.makeText(CustomName.this, "` will be removed.", Toast.LENGTH_SHORT).show();
                }
            }
        });

//      Title is 30 characters maximum
        editText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(30) });

        SharedPreferences preferences = getSharedPreferences("levels", 0);
        sound = preferences.getBoolean("sound", true);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        if (Build.VERSION.SDK_INT >= 21) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setAudioAttributes(audioAttributes).setMaxStreams(1);
            soundPool = builder.build();
        } else {
            // Before API 21 the pool plays on the music stream, matching setVolumeControlStream
            // above, so the volume keys control the click.
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        // The sample loads in the background, so a tap made right after the screen opens may play
        // nothing.
        click = soundPool.load(this, R.raw.click, 1);
    }

    public void wordlist(View view) {
        if (sound) {
            soundPool.play(click, 1, 1, 1, 0, 0);
        }
        EditText editText = findViewById(R.id.listName);
        // Backticks are removed before the empty check, so a name made only of backticks, such as
        // "``", is rejected as empty.
        String title = editText.getText().toString().replaceAll("`", "");
        if (title.equals("")) {
            Toast.makeText(this, "Please add a list name.", Toast.LENGTH_SHORT).show();
        } else {
            NumberPicker np = findViewById(R.id.numberPicker);
            int i = np.getValue();

            SharedPreferences preferences = getSharedPreferences("levels", 0);
            SharedPreferences.Editor editor = preferences.edit();
            // Nothing is put in the Intent; these two keys in "levels" are the only data this
            // screen writes for the next one.
            editor.putInt("wordnum", i);
            editor.putString("title", title);
            editor.apply();

            Intent intent = new Intent(this, CustomWords.class);
            startActivity(intent);
        }

    }

    public void back(View view) {
        if (sound) {
            soundPool.play(click, 1, 1, 1, 0, 0);
        }
        onBackPressed();
    }

    public void paste(View view) {
        if (sound) {
            soundPool.play(click, 1, 1, 1, 0, 0);
        }
        // Opens Paste without saving a name or count, so the picker and text field values are not
        // passed on.
        Intent intent = new Intent(this, Paste.class);
        startActivity(intent);
    }
}
