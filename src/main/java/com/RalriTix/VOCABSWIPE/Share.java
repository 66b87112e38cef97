/*
 * Turns the word list at the cursor row named by the "current" preference into a text code the
 * user can copy. onCreate reads that row from DatabaseHelper.showdata and writes it as
 * "`name`count`word`definition`...". It then gzips that string with compress, Base64-encodes the
 * result and appends the 22-character MD5 of the Base64 text, which is the layout Paste.pasted
 * checks and parses. The code is shown on screen and kept in text, and copy puts it on the
 * clipboard.
 */
package com.RalriTix.VOCABSWIPE;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.GZIPOutputStream;

public class Share extends AppCompatActivity {

    /**
     * Holds the finished code for copy; it is set only when encoding succeeds.
     */
    String text;
    boolean sound;

    SoundPool soundPool;
    int click;

    @Override
    public void onDestroy() {
        super.onDestroy();
        soundPool.release();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share);
        SharedPreferences sharedPreferences = getSharedPreferences ("levels", MODE_PRIVATE);

        sound = sharedPreferences.getBoolean("sound", true);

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

        int current = sharedPreferences.getInt("current", 0);
        DatabaseHelper myDb = new DatabaseHelper(this);
        Cursor c = myDb.showdata();
        // "current" is used as a row position in the showdata cursor.
        c.moveToPosition(current);
        StringBuilder build = new StringBuilder();
        // Column 0 is the list name and column 1 the item count. Pairs start at column 3: i = 1
        // reads columns 3 and 4, and i = 2 reads 5 and 6, so column 2 is not read.
        int length = c.getInt(1);
        build.append("`" + c.getString(0) + "`" + length + "`");
        //From 1 to the end of length.
        for(int i = 1; i <= length; i++) {
            int c_1 = i * 2 + 1;
            int c_2 = c_1 + 1;
            build.append(c.getString(c_1) + "`" + c.getString(c_2) + "`");
        }
        c.close();
        myDb.close();

        try {
            byte[] compressed = compress(build.toString());
            // NO_PADDING and NO_WRAP keep the code on one line with no '=' characters.
            String code = Base64.encodeToString(compressed, Base64.NO_PADDING | Base64.NO_WRAP);
            // MD5 here returns exactly 22 characters, which is the length Paste splits off the end
            // before decoding.
            code = code + MD5(code);
            TextView copyText = (TextView)findViewById(R.id.copytext);
            copyText.setText(code);
            text = code;
        }
        catch (IOException e) {
            Toast.makeText(this, "An error occurred.", Toast.LENGTH_SHORT).show();
        }


    }

    public String MD5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] array = md.digest(text.getBytes());
            // A 16-byte digest is 22 Base64 characters without padding. Paste's MD5 differs only
            // by padding and newline, so its first 22 characters match.
            byte[] array_final = Base64.encode(array, Base64.NO_PADDING | Base64.NO_WRAP);
            return new String(array_final);
        } catch (NoSuchAlgorithmException e) {
            Toast.makeText(this, "An error occured.", Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    public void back_s(View view) {
        if(sound == true) {
            soundPool.play(click, 1, 1, 1, 0, 0);
        }
        onBackPressed();
    }

    public void copy(View view) {
        if(sound == true) {
            soundPool.play(click, 1, 1, 1, 0, 0);
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip gets an empty label; only the text matters for pasting.
        ClipData clip = ClipData.newPlainText("", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Copied to clipboard.", Toast.LENGTH_SHORT).show();
    }

    public byte[] compress(String str) throws IOException {
        // The string length is just the starting buffer size; the stream grows if it needs to.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length());
        GZIPOutputStream gzip = new GZIPOutputStream(byteArrayOutputStream);
        // Uses the platform charset, which Paste.decompress also uses to turn the bytes back into
        // text.
        gzip.write(str.getBytes());
        // Closing the gzip stream writes the remaining compressed data and the trailer, so
        // toByteArray must come after it.
        gzip.close();
        byte[] compressed = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close();
        return compressed;
    }
}
