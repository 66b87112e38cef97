/*
 * Shows the main level menu: eight rows, each with a title, a difficulty and a progress fraction,
 * plus an overall percentage bar, a sound toggle and a share button. onCreate builds the click
 * SoundPool, reads the "sound" flag and each set's progress from the "levels" preferences, and
 * attaches CustomAdapter over the fractions array. onResume runs after onCreate and again on every
 * return to this screen; it rewrites that same array and asks the adapter to redraw. Tapping a row
 * calls begin, which saves the chosen set and starting level and opens MainActivity, or opens
 * CustomOptions for the second row. soundtoggle and sharem take a View and share the sound flag
 * and SoundPool with begin.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

public class Menu extends AppCompatActivity {

    /**
     * Row titles indexed by list position; levels, difficulties and fractions are parallel arrays
     * that getView reads with the same position, so all three must keep eight entries.
     */
    String[] levels = { "Tutorial", "Custom", "Definitions", "Synonyms", "Definitions", "Antonyms", "Definitions", "Miscellaneous" };
    /**
     * Progress text for each row, written in onCreate and onResume. The adapter is built on this
     * array itself, so rewriting an entry changes what its row shows once the adapter is notified.
     */
    String[] fractions = new String[8];
    String[] difficulties = { "", "", "Easy", "Easy", "Medium", "Medium", "Hard", "Hard" };

    /**
     * One SoundPool per activity holds the click sample; click is the id returned by load, and
     * sound mirrors the "sound" preference.
     */
    SoundPool soundPool;
    int click;
    boolean sound;

    @Override
    public void onResume() {
        super.onResume();

        //Update fractions.
        SharedPreferences sharedPreferences = getSharedPreferences("levels", Context.MODE_PRIVATE);
        // Row 0 shows set 1 out of 3 and row 1 (Custom) shows no fraction. Rows 2 to 7 show sets 2
        // to 7 out of 12, e.g. set2furthest 5 gives "5/12".
        fractions[0] = String.valueOf(sharedPreferences.getInt("set1furthest", 0)) + "/" + String.valueOf(3);
        fractions[1] = "";
        fractions[2] = String.valueOf(sharedPreferences.getInt("set2furthest", 0)) + "/" + String.valueOf(12);
        fractions[3] = String.valueOf(sharedPreferences.getInt("set3furthest", 0)) + "/" + String.valueOf(12);
        fractions[4] = String.valueOf(sharedPreferences.getInt("set4furthest", 0)) + "/" + String.valueOf(12);
        fractions[5] = String.valueOf(sharedPreferences.getInt("set5furthest", 0)) + "/" + String.valueOf(12);
        fractions[6] = String.valueOf(sharedPreferences.getInt("set6furthest", 0)) + "/" + String.valueOf(12);
        fractions[7] = String.valueOf(sharedPreferences.getInt("set7furthest", 0)) + "/" + String.valueOf(12);
        ListView listView = (ListView)findViewById(R.id.listview);
        // onCreate always runs before onResume and sets a CustomAdapter here, so this cast finds
        // it.
        BaseAdapter baseAdapter = (BaseAdapter)listView.getAdapter();

        //Tell adapter to refresh listview items.
        baseAdapter.notifyDataSetChanged();

        //Percentage progress over all 75 levels.
        double percent = (((double)sharedPreferences.getInt("set1furthest", 0) + sharedPreferences.getInt("set2furthest", 0) + sharedPreferences.getInt("set3furthest", 0) + sharedPreferences.getInt("set4furthest", 0) + sharedPreferences.getInt("set5furthest", 0) + sharedPreferences.getInt("set6furthest", 0) + sharedPreferences.getInt("set7furthest", 0) + sharedPreferences.getInt("set8furthest", 0)) / 75) * 100;
        // The sum covers all eight "setNfurthest" keys, and 75 is the 3 tutorial levels plus six
        // sets of 12. E.g. set1furthest 3 and set2furthest 12 give (15 / 75) * 100 = 20, shown as
        // "20%".
        TextView progress = (TextView)findViewById(R.id.percent);
        progress.setText(String.valueOf((int) Math.round(percent)) + "%");
        ProgressBar progressBar = (ProgressBar)findViewById(R.id.progressBar);
        // The bar gets the same rounded value as the label, so the two always agree.
        progressBar.setProgress((int) Math.round(percent));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the loaded click sample; soundPool is always created in onCreate, so it is set by
        // the time this runs.
        soundPool.release();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Android window requires requestFeature before setContentView and throws otherwise,
        // so this order must stay.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_menu);

        // Volume keys then control the music stream, which is also the stream the pre-21 SoundPool
        // plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // SoundPool.Builder only exists from API 21; older devices use the legacy constructor.
        // Both paths allow one stream, so at most one click plays at a time.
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

        // load is asynchronous; the returned id is what begin, soundtoggle and sharem pass to
        // play.
        click = soundPool.load(this, R.raw.click, 1);

        SharedPreferences sharedPreferences = getSharedPreferences("levels", Context.MODE_PRIVATE);

        // Defaults to true, so sound is on until the user turns it off; only the off state needs
        // its icon changed here.
        sound = sharedPreferences.getBoolean("sound", true);

        if(sound == false) {
            ((ImageButton)findViewById(R.id.sound)).setImageResource(R.drawable.soundoff);
        }

        //Initialise fractions.
        fractions[0] = String.valueOf(sharedPreferences.getInt("set1furthest", 0)) + "/" + String.valueOf(3);
        fractions[1] = "";
        fractions[2] = String.valueOf(sharedPreferences.getInt("set2furthest", 0)) + "/" + String.valueOf(12);
        fractions[3] = String.valueOf(sharedPreferences.getInt("set3furthest", 0)) + "/" + String.valueOf(12);
        fractions[4] = String.valueOf(sharedPreferences.getInt("set4furthest", 0)) + "/" + String.valueOf(12);
        fractions[5] = String.valueOf(sharedPreferences.getInt("set5furthest", 0)) + "/" + String.valueOf(12);
        fractions[6] = String.valueOf(sharedPreferences.getInt("set6furthest", 0)) + "/" + String.valueOf(12);
        fractions[7] = String.valueOf(sharedPreferences.getInt("set7furthest", 0)) + "/" + String.valueOf(12);
        // The adapter wraps this array rather than a copy, which is what lets onResume refresh
        // rows by rewriting fractions.
        CustomAdapter customAdapter = new CustomAdapter(this, fractions);
        final ListView listView = (ListView)findViewById(R.id.listview);
        listView.setAdapter(customAdapter);

        Animation listanim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.updelayed);
        Animation fadeindelayed = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeindelayed);

        TextView percent = (TextView)findViewById(R.id.percent);
        percent.setAnimation(fadeindelayed);
        ProgressBar progressBar = (ProgressBar)findViewById(R.id.progressBar);
        progressBar.setAnimation(fadeindelayed);

        listView.setAnimation(listanim);

        //Animate letters.
        Button letter1 = (Button)findViewById(R.id.letter1);
        Button letter2 = (Button)findViewById(R.id.letter2);
        Button letter3 = (Button)findViewById(R.id.letter3);
        Button letter4 = (Button)findViewById(R.id.letter4);
        Button letter5 = (Button)findViewById(R.id.letter5);
        Button letter6 = (Button)findViewById(R.id.letter6);
        Button letter7 = (Button)findViewById(R.id.letter7);
        Button letter8 = (Button)findViewById(R.id.letter8);
        Button letter9 = (Button)findViewById(R.id.letter9);
        Button letter10 = (Button)findViewById(R.id.letter10);
        // One Animation object is shared by all ten letter buttons, so they grow in step.
        Animation growdelayed = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.growdeleyed);
        letter1.setAnimation(growdelayed);
        letter2.setAnimation(growdelayed);
        letter3.setAnimation(growdelayed);
        letter4.setAnimation(growdelayed);
        letter5.setAnimation(growdelayed);
        letter6.setAnimation(growdelayed);
        letter7.setAnimation(growdelayed);
        letter8.setAnimation(growdelayed);
        letter9.setAnimation(growdelayed);
        letter10.setAnimation(growdelayed);

        ImageButton soundButton = (ImageButton)findViewById(R.id.sound);
        ImageButton share = (ImageButton)findViewById(R.id.share_m);
        // The sound and share buttons reuse the delayed fade of the percent label and progress
        // bar, so they appear with them.
        soundButton.setAnimation(fadeindelayed);
        share.setAnimation(fadeindelayed);

        //On menu item click.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the row index; begin turns it into a set number or the Custom
                // screen.
                begin(position);
            }
        });
    }

    private void begin(int position) {
        // The click plays only while sound is on.
        if(sound == true) {
            soundPool.play(click, 1, 1, 1, 0, 0);
        }

        //Go to correct level or custom.
        SharedPreferences sharedPreferences = getSharedPreferences("levels", Context.MODE_PRIVATE);
        // Row 0 is set 1. The next level is furthest + 1, capped at 3, e.g. furthest 1 starts
        // level 2, while furthest 3 replays level 3.
        if(position == 0) { //If tutorial.
            int level = position + 1;
            int furthest = sharedPreferences.getInt("set" + level + "furthest", 0);
            int nextlevel;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if(furthest == 3) {
                nextlevel = furthest;
            }
            else {
                nextlevel = furthest + 1;
            }
            // The "level" and "set" entries are written before MainActivity starts; apply commits
            // them to memory at once and to disk in the background.
            editor.putInt("level", nextlevel);
            editor.putInt("set", level);
            editor.apply();
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        else if(position > 1) { //If above custom.
            int level = position;
            int furthest = sharedPreferences.getInt("set" + level + "furthest", 0);
            int nextlevel;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if(furthest == 12) {
                nextlevel = furthest;
            }
            else {
                nextlevel = furthest + 1;
            }
            editor.putInt("level", nextlevel);
            editor.putInt("set", level);
            editor.apply();
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        else { //If custom.
            Intent intent = new Intent(this, CustomOptions.class);
            startActivity(intent);
        }
    }

    /**
     * The flag is flipped before the check, so the click sounds only when turning sound on. The
     * new value is saved under "sound", which onCreate here and in Paste and Share reads.
     */
    public void soundtoggle(View view) {
        SharedPreferences sharedPreferences = getSharedPreferences("levels", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        sound = !sound;
        ImageButton button_snd = (ImageButton)findViewById(R.id.sound);
        if(sound == true) {
            soundPool.play(click, 1, 1, 1, 0, 0);
            button_snd.setImageResource(R.drawable.soundon);
            Toast.makeText(this, "Sound on.", Toast.LENGTH_SHORT).show();
            editor.putBoolean("sound", true);
        }
        else {
            button_snd.setImageResource(R.drawable.soundoff);
            Toast.makeText(this, "Sound off.", Toast.LENGTH_SHORT).show();
            editor.putBoolean("sound", false);
        }
        editor.apply();
    }

    /**
     * Sends a plain-text message through the system chooser so the user picks the receiving app.
     */
    public void sharem(View view) {
        if(sound == true) {
            soundPool.play(click, 1, 1, 1, 0, 0);
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        String subject = "Vocab Swipe";
        String body = "Download Vocab Swipe from the Google Play Store!\nhttps://play.google.com/store/apps/details?id=com.RalriTix.VOCABSWIPE";
        share.putExtra(Intent.EXTRA_SUBJECT, subject);
        share.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(share, "Share via"));
    }

    /**
     * Caches a row's three TextViews so each inflated row is searched with findViewById only once;
     * it rides on the row view as its tag.
     */
    class ViewHolder {
        TextView difficulty;
        TextView fraction;
        TextView leveltitle;
    }

    /**
     * Items are the fractions strings; titles and difficulties come from the outer arrays at the
     * same position.
     */
    class CustomAdapter extends ArrayAdapter<String> {

        CustomAdapter(Context c, String[] fractions) {
            super(c, R.layout.custom_row, fractions);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;

            // A null convertView means there is no recycled row to reuse, so a new one is inflated
            // and tagged; otherwise the holder is read back from the tag.
            if (convertView == null) {
                LayoutInflater layoutInflater  = LayoutInflater.from(getContext());
                convertView = layoutInflater.inflate(R.layout.custom_row, null);
                viewHolder = new ViewHolder();
                viewHolder.difficulty = (TextView)convertView.findViewById(R.id.difficulty);
                viewHolder.fraction = (TextView)convertView.findViewById(R.id.fraction);
                viewHolder.leveltitle = (TextView)convertView.findViewById(R.id.leveltitle);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Rows 0 and 1 get an empty difficulty string, so that label shows nothing for them.
            viewHolder.difficulty.setText(difficulties[position]);
            viewHolder.fraction.setText(getItem(position));
            viewHolder.leveltitle.setText(levels[position]);
            return convertView;
        }
    }
}
