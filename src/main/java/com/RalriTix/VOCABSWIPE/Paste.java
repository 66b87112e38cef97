/*
 * Imports a word list from the text code that Share produces. pasted checks a 22-character MD5
 * tail, Base64-decodes and gunzips the rest with decompress, then parses the backtick-separated
 * list name, item count and word/definition pairs. Each item then gets a random order key and a
 * random number bounded by its word length, everything is stored through DatabaseHelper.addData,
 * the "savedlists" counter in the "levels" preferences goes up by one, and CustomOptions is
 * brought back. Malformed input that raises an index, number or IO exception ends with a toast
 * instead of saving.
 */
package com.RalriTix.VOCABSWIPE;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.zip.GZIPInputStream;

public class Paste extends AppCompatActivity {

    SoundPool soundPool;
    int click;
    boolean sound;

    @Override
    public void onDestroy() {
        super.onDestroy();
        soundPool.release();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard stays hidden until the user taps the text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_paste);
        EditText pastedText = (EditText)findViewById(R.id.pastedtext);
        pastedText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        pastedText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        pastedText.setRawInputType(InputType.TYPE_CLASS_TEXT);

        SharedPreferences sharedPreferences = getSharedPreferences ("levels", MODE_PRIVATE);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        if (Build.VERSION.SDK_INT >= 21) {
            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setAudioAttributes(audioAttrib).setMaxStreams(1);
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }

        click = soundPool.load(this, R.raw.click, 1);
        sound = sharedPreferences.getBoolean("sound", true);
    }

    public void back(View view) {
        if(sound == true) {
            soundPool.play(click, 1, 1, 1, 0, 0);
        }
        onBackPressed();
    }

    public void pasted(View view) {
        if(sound == true) {
            soundPool.play(click, 1, 1, 1, 0, 0);
        }
        EditText editText = (EditText)findViewById(R.id.pastedtext);
        String dataString = editText.getText().toString().trim();
        // The last 22 characters are the checksum: a 16-byte MD5 in Base64 without padding is 22
        // characters, which is what Share appends. Input shorter than 22 gives a negative length,
        // so substring throws an IndexOutOfBoundsException and the catch shows the toast.
        int dataLength = dataString.length() - 22;
        //Check for the MD5 checksum.
        String code = null;
        try {
            code = MD5(dataString.substring(0,dataLength));
            // MD5 here uses DEFAULT flags and returns 24 characters plus a newline, so only its
            // first 22 are compared with the tail.
            if(dataString.substring(dataLength).equals(code.substring(0, 22))) {
                dataString = dataString.substring(0,dataLength);
            }
            else {
                // A checksum mismatch goes to the IOException catch and shows the same toast as
                // other bad input.
                throw new IOException();
            }
            // The flags match the ones Share used to encode the body.
            byte[] compressed = Base64.decode(dataString, Base64.NO_PADDING | Base64.NO_WRAP);

            dataString = decompress(compressed);
            // The text looks like "`Fruit`2`apple`a fruit`kiwi`green fruit`". The search starts at
            // 1 to skip the leading backtick, so listname is "Fruit" and size is 2.
            int delimiter = dataString.indexOf('`', 1);
            String listname = dataString.substring(1, delimiter);
            int size_index = delimiter + 1;
            int size_delimiter = dataString.indexOf('`', size_index);
            // A non-numeric count throws NumberFormatException, which is caught below.
            int size = Integer.valueOf(dataString.substring(size_index, size_delimiter));
            //Each item takes at least two delimiters in the remaining data.
            if(size < 0 || size > (dataString.length() - size_delimiter) / 2) {
                throw new IOException();
            }
            //Assign all items.
            String[] words = new String[size];
            String[] definitions = new String[size];
            //Get individual words.
            for(int i = 1; i <= size; i++) {
                // On the first pass delimiter is the backtick after the name, so the search from
                // delimiter + 1 finds the one after the count, and the word starts just past it.
                // Each pass leaves delimiter on the backtick that ends the word, so the next pass
                // finds the one that ends the definition. A missing backtick gives -1 and
                // substring throws, which is caught.
                int word_index = dataString.indexOf('`', delimiter + 1) + 1;
                int word_delimiter = dataString.indexOf('`', word_index);
                words[i - 1] = dataString.substring(word_index, word_delimiter);
                delimiter = dataString.indexOf('`', word_index);
                int definition_index = delimiter + 1;
                int definition_delimiter = dataString.indexOf('`', definition_index);
                definitions[i - 1] = dataString.substring(definition_index, definition_delimiter);
            }

            // Filled by the word-length switch below; addData receives it with the words.
            Integer[] levels = new Integer[size];

            //Order of items, each prefixed with a random digit from 1 to 4.
            List<Integer> order = new ArrayList<Integer>(size);
            for(int i = 1; i <= size; i++) {
                order.add(i);
            }
            for(int i = 0; i < size; i++) {
                // Each index gets a random leading digit from 1 to 4, e.g. item 7 with digit 3
                // becomes 37 and item 10 with digit 4 becomes 410. The list is then shuffled, so a
                // position no longer matches its item.
                String choice = Integer.toString(new Random().nextInt(4) + 1);
                order.set(i, Integer.valueOf(choice + order.get(i).toString()));
            }
            Collections.shuffle(order);

            //Random value per item, bounded by the word length.
            for(int i = 0; i < size; i++) {
                // The upper bound depends on word length, e.g. length 5 gives 1 to 17 and length 8
                // gives 1 to 4. Lengths of 0 or over 10 match no branch, so their entry stays
                // null.
                if(words[i].length() == 1) {
                    Random random = new Random();
                    levels[i] = random.nextInt(5) + 1;
                }
                else if(words[i].length() == 2) {
                    Random random = new Random();
                    levels[i] = random.nextInt(5) + 1;
                }
                else if(words[i].length() == 3) {
                    Random random = new Random();
                    levels[i] = random.nextInt(7) + 1;
                }
                else if(words[i].length() == 4) {
                    Random random = new Random();
                    levels[i] = random.nextInt(8) + 1;
                }
                else if(words[i].length() == 5) {
                    Random random = new Random();
                    levels[i] = random.nextInt(17) + 1;
                }
                else if(words[i].length() == 6) {
                    Random random = new Random();
                    levels[i] = random.nextInt(23) + 1;
                }
                else if(words[i].length() == 7) {
                    Random random = new Random();
                    levels[i] = random.nextInt(10) + 1;
                }
                else if(words[i].length() == 8) {
                    Random random = new Random();
                    levels[i] = random.nextInt(4) + 1;
                }
                else if(words[i].length() == 9) {
                    Random random = new Random();
                    levels[i] = random.nextInt(5) + 1;
                }
                else if(words[i].length() == 10) {
                    Random random = new Random();
                    levels[i] = random.nextInt(4) + 1;
                }
            }

            SharedPreferences sharedPreferences = getSharedPreferences("levels", Context.MODE_PRIVATE);

            //Pass values into database.
            DatabaseHelper myDB = new DatabaseHelper(this);
            // size, the parallel arrays and the shuffled order are handed over together; they all
            // have size entries.
            myDB.addData(listname, size, words, definitions, levels, order);

            //Increase savedlists in sharedPreferences.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The counter goes up only after addData has returned, since any earlier exception
            // jumps straight to a catch.
            editor.putInt("savedlists", sharedPreferences.getInt("savedlists", 0) + 1);
            editor.apply();

            Intent back_p = new Intent(this, CustomOptions.class);
            // With CLEAR_TOP, if CustomOptions is already in the back stack, the activities above
            // it, this one included, are removed instead of stacking another copy.
            back_p.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(back_p);
        }
        catch(IndexOutOfBoundsException e) {
            Toast.makeText(this, "Invalid input, ensure data is pasted correctly.", Toast.LENGTH_SHORT).show();
        }
        catch(NumberFormatException e) {
            Toast.makeText(this, "Invalid input, ensure data is pasted correctly.", Toast.LENGTH_SHORT).show();
        }
        catch (IOException e) {
            Toast.makeText(this, "Invalid input, ensure data is pasted correctly.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hashes the platform-charset bytes, the same encoding Share hashes, and returns the digest as
     * Base64 with DEFAULT flags. It returns null after a toast if MD5 is unavailable.
     */
    public String MD5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] array = md.digest(text.getBytes());
            byte[] array_final = Base64.encode(array, Base64.DEFAULT);
            return new String(array_final);
        } catch (NoSuchAlgorithmException e) {
            Toast.makeText(this, "An error occured.", Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    /**
     * Inflates gzip data in 32-byte chunks, then decodes all the bytes at once with the platform
     * charset, the same charset Share used to encode them, so a letter split across two chunks
     * stays whole.
     */
    public String decompress(byte[] bytes) throws IOException {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        GZIPInputStream gzipIn = new GZIPInputStream(byteArrayInputStream, 32);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] data = new byte[32];
        int bytesRead;
        // read may return fewer than 32 bytes, so only bytesRead bytes are copied on each pass; -1
        // marks the end of the inflated data.
        while ((bytesRead = gzipIn.read(data)) != -1) {
            byteArrayOutputStream.write(data, 0, bytesRead);
        }
        gzipIn.close();
        byteArrayInputStream.close();
        return byteArrayOutputStream.toString();
    }
}
