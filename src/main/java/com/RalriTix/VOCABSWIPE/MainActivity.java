/*
 * Runs one level of a sliding-block word puzzle on a 6 by 6 grid. onCreate reads the set and level
 * from the "levels" preferences. A board builder then fills the start cell, answer, letter cells
 * and wall lists; set 100 takes its word from the database and may rotate the layout. draw turns
 * that state into views. onScroll passes each swipe to director, which slides the block to a wall
 * or edge and moves every letter it crosses into the answer row. movebutton animates the slide
 * and, 300 ms later, checkwin judges a full-length word: a correct word saves progress, a wrong
 * one relaunches the level.
 */
package com.RalriTix.VOCABSWIPE;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AppCompatActivity;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Acts as its own gesture listener: the detector built in onCreate calls back into onScroll here,
 * the only callback that changes the game.
 */
public class MainActivity extends AppCompatActivity implements GestureDetector.OnGestureListener {

    /**
     * Built with the activity as its context; only createBoardCustom reads from it, while checkwin
     * creates a separate helper for its progress update.
     */
    DatabaseHelper DBHelper = new DatabaseHelper(this);
    //this array stores whether the block can pass between vertically neighbouring spaces
    Boolean[] updown = new Boolean[30];
    //this array stores whether the block can pass between horizontally neighbouring spaces
    Boolean[] rightleft = new Boolean[30];
    //this stores the letters
    char[] spaces = new char[36];
    //This stores the space index of each letter of the word
    int[] sequence = new int[10];
    //this stores the position of the block, from 1-36
    int position = 1;
    //responsible for limiting how you can move the block while it moves
    boolean swiped = false;
    // stores the word spelled
    String word = "";
    //stores the correct answer
    String correct;
    //stores the number of characters that should be in the word
    int num;
    //stores the character the block just picked up
    char letter;
    //streams sounds for the win sound
    MediaPlayer mp1;
    //streams sounds for the loss sound
    MediaPlayer mp2;
    //timers for the win animations
    CountDownTimer count300;
    /**
     * Both win timers are kept in fields so onDestroy can cancel them; they stay null until a
     * correct word is found.
     */
    CountDownTimer count2500;
    //set once the word is solved so it is not checked again
    Boolean solved = false;
    //this is used to check up/downs
    int[] ud;
    //this is used to check left/rights
    int[] rl;
    //this stores the blocks old position
    int oldposition;
    //this stores the previous position of the block
    int preposition;
    //plays the swoosh sound
    SoundPool soundPool;
    /**
     * Sound IDs returned by load in onResume; an ID belongs to the pool that loaded it, so
     * onResume reloads both each time it builds a new pool.
     */
    int swoosh;
    //plays the click sound
    int click;
    //checks the sound setting
    boolean sound;

    /**
     * Cancels the win timers so their onFinish does not run against a destroyed screen, then frees
     * the effect pool that onResume built.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timers are only created inside checkwin's win branch, so a level left unsolved still
        // has them null.
        if (count300 != null) {
            count300.cancel();
        }
        if (count2500 != null) {
            count2500.cancel();
        }
        soundPool.release();
    }

    /**
     * Runs after onCreate and after each return to this screen, so the effect pool is rebuilt and
     * both effects are reloaded every time the screen comes forward.
     */
    @Override
    public void onResume() {
        super.onResume();
        // the pool built by the previous resume is released before it is replaced.
        if (soundPool != null) {
            soundPool.release();
        }
        // SoundPool.Builder and AudioAttributes need API 21; older devices use the constructor
        // that takes a stream count and an audio stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            SoundPool.Builder builder = new SoundPool.Builder();
            // With a single stream, starting an effect while another still plays stops the older
            // one instead of mixing the two.
            builder.setAudioAttributes(attributes).setMaxStreams(1);
            soundPool = builder.build();

        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        // load decodes in the background and returns an ID at once; movebutton plays swoosh and
        // the buttons play click by these IDs, only while the sound preference is on.
        swoosh = soundPool.load(this, R.raw.swoosh, 1);
        click = soundPool.load(this, R.raw.click, 1);
        // While this screen is shown, the hardware volume keys adjust the music stream, the same
        // stream the pre-21 pool is built on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }
    /**
     * Builds the whole level in one pass: window setup, hint reset, players, preference reads,
     * empty board arrays, the builder for the stored set, and finally the views through draw. The
     * order matters because each step reads state that the one before has set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView adds content, or the window refuses it;
        // the fullscreen flag hides the status bar during play.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //this is used for showing the hint
        SharedPreferences storedhints = getSharedPreferences("levels", 0);
        SharedPreferences.Editor editor = storedhints.edit();
        // Each launch of this screen starts with zero hint letters, including the relaunch after a
        // wrong word and those from restart, back and next; showhint reads this count and raises
        // it by one per press.
        editor.putInt("hintsused", 0);
        editor.apply();
        // The layout has to be set before any findViewById below, in the board builders and in
        // draw.
        setContentView(R.layout.activity_main);
        //creates the media player for correct and wrong
        mp1 = MediaPlayer.create(getApplicationContext(), R.raw.correct);
        // Both players use the application context and stay alive until a navigation handler,
        // checkwin or onBackPressed releases them.
        mp2 = MediaPlayer.create(getApplicationContext(), R.raw.wrong);
        SharedPreferences preferences = getSharedPreferences("levels", 0);
        // Sound is on unless the stored switch says false; movebutton, checkwin and the button
        // handlers all test this field.
        sound = preferences.getBoolean("sound", true);
        // The three fills must come before the board builder, which writes letters into spaces,
        // and before draw, which closes walls in the two Boolean arrays. Run later, they would
        // erase those letters or walls; left out, the Boolean arrays would hold nulls that
        // director unboxes.
        posibleRightLeft();
        posibleUpDown();
        createSpaces();
        //level is set for whatever level is being played
        int level = preferences.getInt("level", 1);
        TextView levelnum = (TextView)(findViewById(R.id.level));
        levelnum.setText(Integer.toString(level));
        // Preference key for the furthest level beaten in the current set, such as "set3furthest";
        // a set with no beaten level reads as 0.
        String stringset = "set" + preferences.getInt("set", 1) + "furthest";
        // Level 1 has no earlier level, so the back arrow is hidden there and back is never
        // pressed from level 1.
        if (level == 1) {
            ImageButton back = (ImageButton)(findViewById(R.id.back));
            back.setVisibility(View.INVISIBLE);
        }
        // The next arrow is hidden on the first unbeaten level (furthest plus one, e.g. level 5
        // when set3furthest is 4), on level 3 of set 1, on any level 12, and on level wordnum of
        // set 100. Java's & binds tighter than ||, so each & pair is tested as one term; checkwin
        // can show the arrow again after a win.
        if (level == preferences.getInt(stringset, 0) + 1 || level == 3 & preferences.getInt("set", 1) == 1 || level == 12 || (level == preferences.getInt("wordnum", 0) & preferences.getInt("set", 1) == 100)) {
            ImageButton next = (ImageButton)(findViewById(R.id.next));
            next.setVisibility(View.INVISIBLE);
        }
        // Set values 1 to 7 pick the built-in builders and 100 picks the database builder. The
        // builder sets position, num, correct, spaces, sequence, rl, ud and the hint text, which
        // draw and director then read.
        if (preferences.getInt("set", 1) == 1) {
            createboard1();
        } else if (preferences.getInt("set", 1) == 2) {
            createBoard2();
        } else if (preferences.getInt("set", 1) == 3) {
            createBoard3();
        } else if (preferences.getInt("set", 1) == 4) {
            createBoard4();
        } else if (preferences.getInt("set", 1) == 5) {
            createBoard5();
        } else if (preferences.getInt("set", 1) == 6) {
            createBoard6();
        } else if (preferences.getInt("set", 1) == 7) {
            createBoard7();
        } else if (preferences.getInt("set", 1) == 100) {
            createBoardCustom();
        }
        // draw has to follow the builder because it lays out the block, walls and tiles from
        // position, rl, ud, sequence and correct.
        draw();
        // The activity is passed as the listener, so the detector's scroll callbacks land in
        // onScroll below; onTouchEvent feeds it every touch that no child view consumed.
        gestureDetector = new GestureDetectorCompat(this,this);
    }
    //an onscroll leads to a stream of scrolls, so only the first one of a swipe is used
    private GestureDetectorCompat gestureDetector;
    /**
     * Returns true to claim the down event; onTouchEvent drops the detector's result and returns
     * the superclass value instead.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * GestureDetector gives the distance as the previous point minus the current one, so a
     * positive distanceX is a leftward drag and a positive distanceY an upward one. The larger
     * axis picks the director code: 1 up, 2 down, 3 right, 4 left.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        //the method, onScroll, is expected to be called many times of a single scroll
        //so it only works while the flag swiped is false.
        if (swiped == false) {
            // x distance greater than y distance, use x swipe
            //(-) down, (+) up
            swiped = true;
            // Equal distances on both axes fail this strict test and count as vertical, so an
            // exactly diagonal drag moves the block up or down.
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                // swipe left
                if (distanceX > 0) {
                    // For example, distanceX 12 with distanceY 3 is a leftward drag and gives code
                    // 4.
                    director(4);
                    return true;
                    // swipe right
                } else {
                    director(3);
                    return true;
                }
            }
            // y distance greater than x distance, use y swipe
            else {
                //swipe up
                if (distanceY > 0) {
                    // distanceY 9 with distanceX -2 is an upward drag and gives code 1.
                    director(1);
                    return true;
                } else {
                    //swipe down
                    director(2);
                    return true;
                }
            }
        }
        // Scroll events that arrive while swiped is still true are ignored. director clears it
        // when the block cannot move; otherwise movebutton's timer clears it 300 ms after the
        // move.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * Flings do nothing; moves are started only from onScroll.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    //finds which letter of the word lies on the given space
    private int find(int position) {
        // Returns the index i whose sequence[i] equals the given 0-based cell; that index is the
        // letter's place in correct and one less than the number in its "button" view ID. The scan
        // stops at the first match and falls back to 0 when nothing matches. Unused entries past
        // num are 0 but come after every real entry, so a letter in cell 0 still gets its own
        // index.
        int y = 0;
        for (int counter = 0; counter < sequence.length; counter++) {
            if (sequence[counter] == position) {
                y = counter;
                break;
            }
        }
        return y;
    }
    //moves the block until a wall or the edge stops it, picking up every letter it passes
    public void director(int direction) {
        // preposition records the starting cell so the end of the method can tell a real move from
        // a swipe into a wall or an edge.
        preposition = position;
        //up
        if (direction == 1) {
            // Up runs while the block is below the top row, positions 7 to 36. For 1-based
            // position p the block is in 0-based cell p - 1, the cell above is p - 7, and updown[p
            // - 7] is the edge between them, because updown index i is the edge under cell i.
            while (position >= 7) {
                //no wall and no letter in front, move one row up
                if (updown[position - 7] & (spaces[position - 7] == '`')) {
                    // Positions count row by row, six per row, so one row up subtracts 6; e.g. 31
                    // becomes 25.
                    position = position - 6;
                    oldposition = position;
                    //stop
                } else if (updown[position - 7] == false) {
                    break;
                    // there is a letter in front of the position and no wall in front of the position
                } else {
                    // Reached only with an open edge and a letter ahead. The block steps onto the
                    // letter, appends it to word and keeps sliding in the same loop, so one swipe
                    // can collect several letters in the order it meets them.
                    position = position - 6;
                    oldposition = position;
                    letter = spaces[position - 1];
                    String letterstring = Character.toString(letter);
                    word = word + letterstring;
                    // Emptying the cell lets the slide continue through it and makes later slides
                    // treat it as empty, so a letter cannot be collected twice.
                    spaces[position - 1] = '`';
                    // The view ID name is "button" plus find's index plus one, the same name draw
                    // gave that tile. The tile lifted off the board is therefore the one for this
                    // exact cell, even when the answer repeats a letter.
                    String findout = "button" + (find(position - 1) + 1);
                    int buttonnum = getResources().getIdentifier(findout, "id", getPackageName());
                    TextView addthis = (TextView)findViewById(buttonnum);
                    // A view can have only one parent, so the tile is removed from the board grid
                    // before it is added to the answer-row grid.
                    ViewGroup killthis = (ViewGroup) findViewById(R.id.gridLayout); //sets the parent gridlayout for the view
                    killthis.removeView(addthis); //removes the view
                    ViewGroup ontothis = (ViewGroup) findViewById(R.id.gridLayout2);
                    ontothis.addView(addthis);
                    GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                    layoutParams.rowSpec = GridLayout.spec(0);
                    // Row 0 and column word.length() - 1 put the first collected letter in column
                    // 0 and the second in column 1, so the answer row reads in pickup order.
                    layoutParams.columnSpec = GridLayout.spec(word.length() - 1);
                    // Answer tiles are 32dp with 1dp margins and 20dp text, smaller than the 40dp
                    // board tiles; applyDimension turns the dp values into pixels for this screen.
                    int lettersize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
                    int lettermargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
                    layoutParams.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                    layoutParams.setMargins(lettermargin, lettermargin, lettermargin, lettermargin);
                    layoutParams.height = lettersize;
                    layoutParams.width = lettersize;
                    addthis.setLayoutParams(layoutParams);
                    addthis.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                }
            }
            //down
        } else if (direction == 2) {
            // Down runs while the block is above the bottom row, positions 1 to 30. The cell below
            // 0-based cell p - 1 is p + 5, and updown[p - 1] is the edge between them.
            while (position <= 30) {
                //no wall and no letter in front, move one row down
                if (updown[position - 1] & (spaces[position + 5] == '`')) {
                    // One row down adds 6; e.g. 6 becomes 12.
                    position = position + 6;
                    oldposition = position;
                    //stop
                } else if (updown[position - 1] == false) {
                    break;
                    // there is a letter in front of the position and no wall in front of the position
                } else {
                    // In level 1 of set 1, a down slide from 6 passes 12, 18 and 24 through empty
                    // cells. It reaches this branch at 30, takes the A in cell 35 and ends on 36.
                    position = position + 6;
                    oldposition = position;
                    letter = spaces[position - 1];
                    String letterstring = Character.toString(letter);
                    word = word + letterstring;
                    spaces[position - 1] = '`';
                    // find searches sequence, not spaces, so clearing the cell one line earlier
                    // does not affect the lookup.
                    String findout = "button" + (find(position - 1) + 1);
                    int buttonnum = getResources().getIdentifier(findout, "id", getPackageName());
                    TextView addthis = (TextView)findViewById(buttonnum);
                    //sets the parent gridlayout for the view
                    ViewGroup killthis = (ViewGroup) findViewById(R.id.gridLayout);
                    killthis.removeView(addthis); //removes the view
                    ViewGroup ontothis = (ViewGroup) findViewById(R.id.gridLayout2);
                    ontothis.addView(addthis);
                    GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                    layoutParams.rowSpec = GridLayout.spec(0);
                    layoutParams.columnSpec = GridLayout.spec(word.length() - 1);
                    int lettersize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
                    int lettermargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
                    layoutParams.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                    layoutParams.setMargins(lettermargin, lettermargin, lettermargin, lettermargin);
                    layoutParams.height = lettersize;
                    layoutParams.width = lettersize;
                    addthis.setLayoutParams(layoutParams);
                    addthis.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                }
            }
            //RIGHT
        } else if (direction == 3) {
            // Right runs except in the last column, positions 6, 12, ..., 36. rightleft keeps five
            // edges per row, at index 5r + c for the edge between columns c and c + 1 of row r.
            // For p in row r = (p - 1) / 6 that index is p - r - 1, and since p is not a multiple
            // of 6 here, p / 6 equals r. E.g. p = 8 is row 1, column 1, index 6.
            while (position != 6 & position != 12 & position != 18 & position != 24 & position != 30 & position != 36) {
                //no wall and no letter in front, move one column right
                if (rightleft[(position - (position / 6)) - 1] &(spaces[position] == '`')) {
                    position = position + 1;
                    oldposition = position;
                    //stop
                } else if (rightleft[(position - (position / 6)) - 1] == false) {
                    break;

                    //there is a letter in front of the right and there is no wall on the right
                } else {
                    position = position + 1;
                    oldposition = position;
                    letter = spaces[position - 1];
                    String letterstring = Character.toString(letter);
                    word = word + letterstring;
                    spaces[position - 1] = '`';
                    //finds the letter and moves it into the answer bar
                    String findout = "button" + (find(position - 1) + 1);
                    int buttonnum = getResources().getIdentifier(findout, "id", getPackageName());
                    TextView addthis = (TextView)findViewById(buttonnum);
                    //sets the parent gridlayout for the view
                    ViewGroup killthis = (ViewGroup) findViewById(R.id.gridLayout);
                    killthis.removeView(addthis); //removes the view
                    ViewGroup ontothis = (ViewGroup) findViewById(R.id.gridLayout2);
                    ontothis.addView(addthis);
                    GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                    layoutParams.rowSpec = GridLayout.spec(0);
                    layoutParams.columnSpec = GridLayout.spec(word.length() - 1);
                    int lettersize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
                    int lettermargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
                    layoutParams.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                    layoutParams.setMargins(lettermargin, lettermargin, lettermargin, lettermargin);
                    layoutParams.height = lettersize;
                    layoutParams.width = lettersize;
                    addthis.setLayoutParams(layoutParams);
                    addthis.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                }
            }
            //left
        } else if (direction == 4) {
            // Left runs except in the first column, positions 1, 7, ..., 31. The edge to the left
            // of p is one index below its right edge: p - (p - 1) / 6 - 2. E.g. p = 3 is row 0,
            // index 1.
            while (position != 1 & position != 7 & position != 13 & position != 19 & position != 25 & position != 31) {
                //no wall and no letter in front, move one column left
                if (rightleft[(position - ((position - 1) / 6)) - 2] &(spaces[position - 2] == '`')) {
                    position = position - 1;
                    oldposition = position;
                    //stop
                } else if (rightleft[(position - ((position - 1) / 6)) - 2] == false) {
                    break;
                    //there is a letter in front of the left and there is no wall on the left
                } else {
                    position = position - 1;
                    oldposition = position;
                    letter = spaces[position - 1];
                    String letterstring = Character.toString(letter);
                    word = word + letterstring;
                    spaces[position - 1] = '`';
                    //finds the letter and moves it into the answer bar
                    String findout = "button" + (find(position - 1) + 1);
                    int buttonnum = getResources().getIdentifier(findout, "id", getPackageName());
                    TextView addthis = (TextView)findViewById(buttonnum);
                    //sets the parent gridlayout for the view
                    ViewGroup killthis = (ViewGroup) findViewById(R.id.gridLayout);
                    killthis.removeView(addthis); //removes the view
                    ViewGroup ontothis = (ViewGroup) findViewById(R.id.gridLayout2);
                    ontothis.addView(addthis);
                    GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                    layoutParams.rowSpec = GridLayout.spec(0);
                    layoutParams.columnSpec = GridLayout.spec(word.length() - 1);
                    int lettersize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
                    int lettermargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
                    layoutParams.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
                    layoutParams.setMargins(lettermargin, lettermargin, lettermargin, lettermargin);
                    layoutParams.height = lettersize;
                    layoutParams.width = lettersize;
                    addthis.setLayoutParams(layoutParams);
                    addthis.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                }
            }
        }
        //if position just got changed, animate the block
        if (position != preposition) {
            movebutton();
        } else {
            // if your button doesn't move change it to false
            swiped = false;
        }
    }

    /**
     * Plays the slide effect, animates the block to its new cell and starts a 300 ms timer whose
     * end checks for a win and re-enables swipes. The 200 ms slide finishes before that timer
     * ends.
     */
    private void movebutton() {
        //swoosh
        if (sound) {
            // Skipped when the sound preference is off; nothing else in the move depends on it.
            soundPool.play(swoosh, 1, 1, 1, 0, 0);
        }
        //enables animation
        ViewGroup transitionsContainer = (ViewGroup) findViewById(R.id.gridLayout);
        View toChange = findViewById(R.id.block);
        Transition transition = new ChangeBounds();
        transition.setDuration(200);
        TransitionManager.beginDelayedTransition(transitionsContainer, transition);
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        // Row and column come from the 1-based position; e.g. 26 gives row 25 / 6 = 4 and column
        // 25 % 6 = 1.
        layoutParams.rowSpec = GridLayout.spec((position-1) / 6, 1);
        layoutParams.columnSpec = GridLayout.spec((position-1) % 6, 1);
        // The block is 46dp square, centred in its cell like the letter tiles.
        int blocksize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, getResources().getDisplayMetrics());
        layoutParams.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        layoutParams.height = blocksize;
        layoutParams.width = blocksize;
        toChange.setLayoutParams(layoutParams);

        // swiped stays true until this timer ends, so scroll events during the slide are ignored.
        // The timer is not stored in a field, so onDestroy cannot cancel it, which is why onFinish
        // tests isFinishing.
        new CountDownTimer(300, 300) {
            public void onTick(long millisUntilFinished) {
                //we won't do anything on a tick
            }
            public void onFinish() {
                //moved to finish as otherwise we reset after each onScroll is called
                //Checks if the block is in the correct position to go ahead and see if you've won
                if (!solved && !isFinishing()) {
                    // once solved, any further move would otherwise replay the win sound and
                    // rewrite progress again. A screen already left by restart, menu or the
                    // other buttons has released its players and is not checked either.
                    checkwin();
                }
                //change back swiped so the onScroll can be called again.
                swiped = false;
            }
        }.start();
    }

    /**
     * Judges the word once it has num letters; a shorter word does nothing. movebutton's timer
     * calls it after each move while the level is unsolved, so the first check that does anything
     * comes on the move that collects the last letter.
     */
    private void checkwin() {
        if (word.length() == num) {
            // Only the exact order wins: the right letters collected as "OWT" for "TWO" take the
            // wrong-word branch.
            if (word.equals(correct)) {
                if (sound) {
                    mp1.start();
                }
                // The wrong-word sound is not needed once the level is solved, so its player is
                // freed now while the win sound may still be playing.
                mp2.release();
                solved = true;
                // The notify banner fades in; its text stays as laid out unless a set's last level
                // replaces it with "Chapter Complete" below.
                RelativeLayout showit = (RelativeLayout) findViewById(R.id.notify);
                showit.setVisibility(View.VISIBLE);
                Animation fadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                showit.setAnimation(fadein);
                //hides the notification again after a while
                count2500 = new CountDownTimer(2500, 2500) {
                    public void onTick(long millisUntilFinished) {
                        //won't do anything on tick
                    }
                    public void onFinish() {
                        RelativeLayout showit = (RelativeLayout) findViewById(R.id.notify);
                        showit.setVisibility(View.INVISIBLE);
                        Animation fadeout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);
                        showit.setAnimation(fadeout);
                    }
                }.start();
                // The hint button plays the slide-down animation only while it is visible. If
                // showhint already hid it after revealing every letter, it simply reappears as
                // NEXT.
                Animation goaway = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.down);
                TextView wordit = (TextView) findViewById(R.id.buttonhint);
                if (wordit.getVisibility() == View.VISIBLE) {
                    wordit.setAnimation(goaway);
                }
                //turns the hint button into the next button
                count300 = new CountDownTimer(300, 300) {
                    public void onTick(long millisUntilFinished) {
                        //Won't do anything on tick
                    }
                    public void onFinish() {
                        TextView wordit = (TextView) findViewById(R.id.buttonhint);
                        wordit.setText("NEXT");
                        wordit.setVisibility(View.VISIBLE);
                        Animation goaway = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up);
                        wordit.setAnimation(goaway);
                    }
                }.start();
                //Saves your progress
                SharedPreferences preferences = getSharedPreferences("levels", 0);
                String stringset = "set" + preferences.getInt("set", 1) + "furthest";
                int level = preferences.getInt("level", 1);
                //on the last level of the chapter the next button stays hidden
                if  (preferences.getInt("set", 1) == 1) {
                    // Level 3 ends set 1: it stores 3 as furthest and changes the banner text. The
                    // next arrow stays hidden, and the NEXT button moves on to set 2.
                    if (level == 3) {
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putInt(stringset, level);
                        edit.apply();
                        TextView notifytext = (TextView)findViewById(R.id.notifytext);
                        notifytext.setText("Chapter Complete");
                    } else if (level - 1 == preferences.getInt(stringset, 0)) {
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putInt(stringset, level);
                        edit.apply();
                        ImageButton nextit = (ImageButton) findViewById(R.id.next);
                        nextit.setVisibility(View.VISIBLE);

                    } else {
                        // A replay of a level already beaten stores nothing (the editor is applied
                        // empty) and only shows the next arrow.
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.apply();
                        ImageButton nextit = (ImageButton) findViewById(R.id.next);
                        nextit.setVisibility(View.VISIBLE);
                    }
                } else {
                    // True for levels 1 to 11 of the built-in sets and for every level of set 100;
                    // level 12 of a built-in set goes to the last else.
                    if (!(level == 12 & preferences.getInt("set", 1) != 100)) {
                        // Also excludes the last custom word, where level equals the stored
                        // wordnum in set 100.
                        if (!(level == preferences.getInt("wordnum", 0) & preferences.getInt("set", 1) == 100)) {
                            SharedPreferences.Editor edit = preferences.edit();
                            //if the previous level was the furthest you had been
                            if (level - 1 == preferences.getInt(stringset, 0)) {
                                edit.putInt(stringset, level);
                                // In set 100 the database is also updated with the stored current
                                // value plus one and the level; e.g. current 0 and level 4 call
                                // update(1, 4). Like the furthest key, this runs only for the
                                // frontier level.
                                if (preferences.getInt("set", 1) == 100) {
                                    DatabaseHelper databaseHelper = new DatabaseHelper(this);
                                    int current = preferences.getInt("current", 0);
                                    current++;
                                    databaseHelper.update(current, level);
                                }
                            }
                            edit.apply();
                            ImageButton nextit = (ImageButton) findViewById(R.id.next);
                            nextit.setVisibility(View.VISIBLE);
                        } else {
                            // Last custom word: the database update and the furthest write run
                            // even on a replay, and the banner announces the chapter complete
                            // while the next arrow stays hidden.
                            SharedPreferences.Editor edit = preferences.edit();
                            if (preferences.getInt("set", 1) == 100) {
                                DatabaseHelper databaseHelper = new DatabaseHelper(this);
                                int current = preferences.getInt("current", 0);
                                current++;
                                databaseHelper.update(current, level);
                            }
                            edit.putInt(stringset, level);
                            edit.apply();
                            TextView notifytext = (TextView)findViewById(R.id.notifytext);
                            notifytext.setText("Chapter Complete");
                        }
                    } else {
                        // Level 12 of a built-in set stores 12 as furthest and announces the
                        // chapter complete.
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putInt(stringset, level);
                        edit.apply();
                        TextView notifytext = (TextView)findViewById(R.id.notifytext);
                        notifytext.setText("Chapter Complete");
                    }
                }
            } else {
                // Wrong word: with sound on, the wrong sound plays and its completion listener
                // frees the player when it ends; with sound off, the player is freed at once.
                if (sound) {
                    mp2.start();
                    mp2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer player) {
                            player.release();
                        }
                    });
                } else {
                    mp2.release();
                }
                // the win sound and the effect pool are released before the relaunch, while the
                // wrong sound goes on playing until it ends and releases itself.
                mp1.release();
                soundPool.release();
                //wrong word, restart the level
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Replaces the default screen transition with a cross-fade between the old and new
                // instance.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }

    /**
     * Touches that no child view consumed arrive here and are fed to the gesture detector, which
     * calls onDown and onScroll on this activity.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * '`' marks an empty cell: director compares cells against it and writes it back after a
     * pickup. The board builders then overwrite the letter cells.
     */
    private void createSpaces() {
        for (int x = 0; x <= 35; x++) {
            spaces[x] = '`';
        }
    }

    /**
     * Opens all 30 up/down edges. Index i is the edge under 0-based cell i, so 0 to 29 covers the
     * boundaries below rows 0 to 4; draw then closes the ones listed in ud.
     */
    private void posibleUpDown() {
        for (int x = 0; x <= 29; x++) {
            updown[x] = true;
        }
    }

    /**
     * Opens all 30 right/left edges, five per row at index 5r + c between columns c and c + 1;
     * draw then closes the ones listed in rl.
     */
    private void posibleRightLeft() {
        for (int x = 0; x <= 29; x++) {
            rightleft[x] = true;
        }
    }

    /**
     * Set 1 levels. For each level, position is the 1-based start cell, num the answer length and
     * correct the answer. spaces[k] is the letter in 0-based cell k, and sequence[i] is the cell
     * of answer letter i, which find and draw depend on. rl and ud list the closed right/left and
     * up/down edges by index; the later builders follow the same pattern.
     */
    private void createboard1() {
        SharedPreferences preferences = getSharedPreferences("levels", 0);
        int level = preferences.getInt("level", 1);
        String hint = "";
        if (level == 1) {
            // Start at 1 with the A in cell 35, bottom right: a right slide reaches 6, and a down
            // slide then collects the A on the way to 36. No walls, so rl and ud are empty.
            position = 1;
            num = 1;
            correct = "A";
            spaces[35] = 'A';
            sequence[0] = 35;
            int [] rltemp = {};
            int [] udtemp = {};
            rl = rltemp;
            ud = udtemp;
            hint = "Swipe the block to the A.";
        } else if (level == 2) {
            // From 36, up collects T in cell 5 and stops on 6. Left slides to 1, collecting W in
            // cell 0, and down collects O in cell 30, stopping on 31 and giving TWO.
            position = 36;
            num = 3;
            correct = "TWO";
            spaces[5] = 'T';
            spaces[0] = 'W';
            spaces[30] = 'O';
            sequence[0] = 5;
            sequence[1] = 0;
            sequence[2] = 30;
            int [] rltemp = {};
            int [] udtemp = {};
            rl = rltemp;
            ud = udtemp;
            hint = "Clues appear here. What level is this?";
        } else if (level == 3) {
            // rl {1} closes row 0 between columns 1 and 2. Up from 31 takes W in cell 0; right
            // stops on 2 at the wall; down then right reach 36, taking A. Up takes L in cell 5;
            // left takes L in cell 2 and stops on 3 at the same wall; down takes S in cell 20.
            position = 31;
            num = 5;
            correct = "WALLS";
            spaces[0] = 'W';
            spaces[35] = 'A';
            spaces[5] = 'L';
            spaces[2] = 'L';
            spaces[20] = 'S';
            sequence[0] = 0;
            sequence[1] = 35;
            sequence[2] = 5;
            sequence[3] = 2;
            sequence[4] = 20;
            int [] rltemp = {1};
            int [] udtemp = {};
            rl = rltemp;
            ud = udtemp;
            hint = "Walls stop the block. What stops the block?";
        }
        // A level outside the branches leaves the hint text empty.
        TextView hinttext = (TextView)(findViewById(R.id.hint));
        hinttext.setText(hint);
    }

    /**
     * Set 2, levels 1 to 12 in the same form as set 1. All twelve layouts reappear in
     * createBoardCustom, filled with a custom word's letters.
     */
    private void createBoard2() {
        SharedPreferences preferences = getSharedPreferences("levels", 0);
        int level = preferences.getInt("level", 1);
        String hint = "";
        if (level == 1) {
            position = 1;
            num = 2;
            correct = "HI";
            spaces[5] = 'H';
            spaces[30] = 'I';
            sequence[0] = 5;
            sequence[1] = 30;
            int [] rltemp = {};
            int [] udtemp = {};
            rl = rltemp;
            ud = udtemp;
            hint = "used as a friendly greeting";
        } else if (level == 2) {
            // With no walls, order is the puzzle: up from 36 takes T on 6, but a left slide from
            // there would take E in cell 4 next. Instead down then left takes R on 31, up takes U
            // in cell 0, and right takes E in cell 4 and slides on to 6.
            position = 36;
            num = 4;
            correct = "TRUE";
            spaces[5] = 'T';
            spaces[30] = 'R';
            spaces[0] = 'U';
            spaces[4] = 'E';
            sequence[0] = 5;
            sequence[1] = 30;
            sequence[2] = 0;
            sequence[3] = 4;
            int [] rltemp = {};
            int [] udtemp = {};
            rl = rltemp;
            ud = udtemp;
            hint = "in accordance with fact or reality";
        } else if (level == 3) {
            position = 31;
            num = 5;
            correct = "MUSIC";
            spaces[0] = 'M';
            spaces[35] = 'U';
            spaces[1] = 'S';
            spaces[5] = 'I';
            spaces[11] = 'C';
            sequence[0] = 0;
            sequence[1] = 35;
            sequence[2] = 1;
            sequence[3] = 5;
            sequence[4] = 11;
            int [] rltemp = {};
            int [] udtemp = {};
            rl = rltemp;
            ud = udtemp;
            hint = "an art of sound in time";
        } else if (level == 4) {
            // rl 26 closes row 5 between columns 1 and 2, so a right slide from the start at 31
            // stops on 32, with the C in cell 32 just beyond. ud 8 closes the edge under row 1,
            // column 2.
            position = 31;
            num = 4;
            correct = "CUBE";
            spaces[32] = 'C';
            spaces[12] = 'U';
            spaces[0] = 'B';
            spaces[15] = 'E';
            sequence[0] = 32;
            sequence[1] = 12;
            sequence[2] = 0;
            sequence[3] = 15;
            int [] rltemp = {26};
            int [] udtemp = {8};
            rl = rltemp;
            ud = udtemp;
            hint = "a solid bounded by six equal squares";
        } else if (level == 5) {
            // rl 1 closes row 0 between columns 1 and 2, directly left of the start at 3. A first
            // swipe left therefore leaves position unchanged and director clears swiped at once.
            // ud 20 closes the edge under row 3, column 2.
            position = 3;
            num = 6;
            correct = "CASTLE";
            spaces[22] = 'C';
            spaces[33] = 'A';
            spaces[30] = 'S';
            spaces[1] = 'T';
            spaces[19] = 'L';
            spaces[25] = 'E';
            sequence[0] = 22;
            sequence[1] = 33;
            sequence[2] = 30;
            sequence[3] = 1;
            sequence[4] = 19;
            sequence[5] = 25;
            int [] rltemp = {1};
            int [] udtemp = {20};
            rl = rltemp;
            ud = udtemp;
            hint = "a large building fortified against attack";
        } else if (level == 6) {
            // rl 2 and 27 close the edge between columns 2 and 3 in rows 0 and 5; ud 14 and 15
            // close the edges under row 2, columns 2 and 3.
            position = 31;
            num = 5;
            correct = "GRAPE";
            spaces[5] = 'G';
            spaces[9] = 'R';
            spaces[23] = 'A';
            spaces[33] = 'P';
            spaces[19] = 'E';
            sequence[0] = 5;
            sequence[1] = 9;
            sequence[2] = 23;
            sequence[3] = 33;
            sequence[4] = 19;
            int [] rltemp = {2, 27};
            int [] udtemp = {14, 15};
            rl = rltemp;
            ud = udtemp;
            hint = "a berry used in making wine";
        } else if (level == 7) {
            // rl 25 closes row 5 between columns 0 and 1, directly left of the start at 32. rl 0
            // does the same in row 0, and ud 5 closes the edge under the top-right cell.
            position = 32;
            num = 5;
            correct = "BRAVE";
            spaces[5] = 'B';
            spaces[35] = 'R';
            spaces[11] = 'A';
            spaces[30] = 'V';
            spaces[0] = 'E';
            sequence[0] = 5;
            sequence[1] = 35;
            sequence[2] = 11;
            sequence[3] = 30;
            sequence[4] = 0;
            int [] rltemp = {0, 25};
            int [] udtemp = {5};
            rl = rltemp;
            ud = udtemp;
            hint = "showing courage";
        } else if (level == 8) {
            // ud 11 is the edge under cell 11, the start at 12 itself, so down is blocked at the
            // start; rl 5 closes row 1 between columns 0 and 1.
            position = 12;
            num = 5;
            correct = "TENSE";
            spaces[17] = 'T';
            spaces[13] = 'E';
            spaces[7] = 'N';
            spaces[26] = 'S';
            spaces[28] = 'E';
            sequence[0] = 17;
            sequence[1] = 13;
            sequence[2] = 7;
            sequence[3] = 26;
            sequence[4] = 28;
            int [] rltemp = {5};
            int [] udtemp = {1, 11, 25};
            rl = rltemp;
            ud = udtemp;
            hint = "unable to relax";
        } else if (level == 9) {
            // The start at 8 is cell 7, row 1 column 1. rl 5 closes its left edge and ud 7 its
            // bottom edge, so at first only up and right move the block.
            position = 8;
            num = 5;
            correct = "GREED";
            spaces[0] = 'G';
            spaces[31] = 'R';
            spaces[9] = 'E';
            spaces[27] = 'E';
            spaces[10] = 'D';
            sequence[0] = 0;
            sequence[1] = 31;
            sequence[2] = 9;
            sequence[3] = 27;
            sequence[4] = 10;
            int [] rltemp = {0, 5, 17};
            int [] udtemp = {7, 17};
            rl = rltemp;
            ud = udtemp;
            hint = "selfish desire for something";
        } else if (level == 10) {
            // rl 9 closes row 1 between columns 4 and 5, and rl 12 closes row 2 between columns 2
            // and 3; ud 6 and 28 close the edges under cells 6 and 28.
            position = 1;
            num = 5;
            correct = "BLURT";
            spaces[12] = 'B';
            spaces[26] = 'L';
            spaces[6] = 'U';
            spaces[28] = 'R';
            spaces[25] = 'T';
            sequence[0] = 12;
            sequence[1] = 26;
            sequence[2] = 6;
            sequence[3] = 28;
            sequence[4] = 25;
            int [] rltemp = {9, 12};
            int [] udtemp = {6, 28};
            rl = rltemp;
            ud = udtemp;
            hint = "say suddenly and without careful consideration";
        } else if (level == 11) {
            // ud 6, under cell 6, is the edge directly above the start at 13, so up is blocked
            // there; rl 12 and 17 close the column 2|3 boundary in rows 2 and 3.
            position = 13;
            num = 6;
            correct = "GREASE";
            spaces[25] = 'G';
            spaces[27] = 'R';
            spaces[6] = 'E';
            spaces[9] = 'A';
            spaces[5] = 'S';
            spaces[21] = 'E';
            sequence[0] = 25;
            sequence[1] = 27;
            sequence[2] = 6;
            sequence[3] = 9;
            sequence[4] = 5;
            sequence[5] = 21;
            int [] rltemp = {12, 17};
            int [] udtemp = {6, 23, 26};
            rl = rltemp;
            ud = udtemp;
            hint = "oily or fatty matter";
        } else if (level == 12) {
            // ud 24 lies directly above the start at 31 (cell 30), blocking up at the start. rl 27
            // closes row 5 between columns 2 and 3, so a right slide from the start stops on 33.
            position = 31;
            num = 6;
            correct = "MAGNET";
            spaces[24] = 'M';
            spaces[29] = 'A';
            spaces[33] = 'G';
            spaces[27] = 'N';
            spaces[13] = 'E';
            spaces[16] = 'T';
            sequence[0] = 24;
            sequence[1] = 29;
            sequence[2] = 33;
            sequence[3] = 27;
            sequence[4] = 13;
            sequence[5] = 16;
            int [] rltemp = {27};
            int [] udtemp = {9, 24};
            rl = rltemp;
            ud = udtemp;
            hint = "a metal with an attraction to another metal";
        }
        TextView hinttext = (TextView)(findViewById(R.id.hint));
        hinttext.setText(hint);
    }

    /**
     * Set 3, twelve levels with more walls. Several answers repeat a letter, which find and draw
     * handle by giving each tile its own index.
     */
    private void createBoard3() {
        SharedPreferences preferences = getSharedPreferences("levels", 0);
        int level = preferences.getInt("level", 1);
        String hint = "";
        if (level == 1) {
            // The start at 33 is cell 32, and rl 27 closes its right edge, so a right swipe from
            // the start cannot reach the D in cell 33 next door.
            position = 33;
            num = 3;
            correct = "DUO";
            spaces[33] = 'D';
            spaces[8] = 'U';
            spaces[6] = 'O';
            sequence[0] = 33;
            sequence[1] = 8;
            sequence[2] = 6;
            int [] rltemp = {2, 7, 20, 27};
            int [] udtemp = {6, 26, 27};
            rl = rltemp;
            ud = udtemp;
            hint = "pair";
        } else if (level == 2) {
            // rl 2, 16 and 29 close row 0 columns 2|3, row 3 columns 1|2 and row 5 columns 4|5; ud
            // 20 and 21 close the edges under cells 20 and 21.
            position = 31;
            num = 4;
            correct = "LIFT";
            spaces[0] = 'L';
            spaces[24] = 'I';
            spaces[23] = 'F';
            spaces[5] = 'T';
            sequence[0] = 0;
            sequence[1] = 24;
            sequence[2] = 23;
            sequence[3] = 5;
            int [] rltemp = {2, 16, 29};
            int [] udtemp = {20, 21};
            rl = rltemp;
            ud = udtemp;
            hint = "raise";
        } else if (level == 3) {
            // Five right/left walls: rl 1, 10, 14, 15 and 20 fall in rows 0, 2, 2, 3 and 4.
            position = 3;
            num = 4;
            correct = "NEAT";
            spaces[20] = 'N';
            spaces[16] = 'E';
            spaces[25] = 'A';
            spaces[10] = 'T';
            sequence[0] = 20;
            sequence[1] = 16;
            sequence[2] = 25;
            sequence[3] = 10;
            int [] rltemp = {1, 10, 14, 15, 20};
            int [] udtemp = {14, 19, 28};
            rl = rltemp;
            ud = udtemp;
            hint = "tidy";
        } else if (level == 4) {
            position = 17;
            num = 4;
            correct = "VAST";
            spaces[2] = 'V';
            spaces[12] = 'A';
            spaces[35] = 'S';
            spaces[1] = 'T';
            sequence[0] = 2;
            sequence[1] = 12;
            sequence[2] = 35;
            sequence[3] = 1;
            int [] rltemp = {3, 10, 14, 22};
            int [] udtemp = {16, 25};
            rl = rltemp;
            ud = udtemp;
            hint = "big";
        } else if (level == 5) {
            position = 1;
            num = 4;
            correct = "HALT";
            spaces[33] = 'H';
            spaces[27] = 'A';
            spaces[4] = 'L';
            spaces[19] = 'T';
            sequence[0] = 33;
            sequence[1] = 27;
            sequence[2] = 4;
            sequence[3] = 19;
            int [] rltemp = {3, 28};
            int [] udtemp = {21, 22, 27};
            rl = rltemp;
            ud = udtemp;
            hint = "stop";
        } else if (level == 6) {
            // T appears twice, in cells 25 and 28, as answer letters 2 and 5. find maps each cell
            // to its own index, so each pickup moves the tile that draw placed on that cell.
            position = 36;
            num = 5;
            correct = "START";
            spaces[30] = 'S';
            spaces[25] = 'T';
            spaces[31] = 'A';
            spaces[15] = 'R';
            spaces[28] = 'T';
            sequence[0] = 30;
            sequence[1] = 25;
            sequence[2] = 31;
            sequence[3] = 15;
            sequence[4] = 28;
            int [] rltemp = {1, 14};
            int [] udtemp = {14};
            rl = rltemp;
            ud = udtemp;
            hint = "begin";
        } else if (level == 7) {
            position = 33;
            num = 6;
            correct = "AFRAID";
            spaces[10] = 'A';
            spaces[7] = 'F';
            spaces[25] = 'R';
            spaces[28] = 'A';
            spaces[16] = 'I';
            spaces[22] = 'D';
            sequence[0] = 10;
            sequence[1] = 7;
            sequence[2] = 25;
            sequence[3] = 28;
            sequence[4] = 16;
            sequence[5] = 22;
            int [] rltemp = {5, 9, 20, 27};
            int [] udtemp = {1, 3, 4, 25, 26};
            rl = rltemp;
            ud = udtemp;
            hint = "scared";
        } else if (level == 8) {
            // L sits in cells 32 and 30 as answer letters 3 and 4. Collecting them in either order
            // gives the same text, but each pickup still lifts the tile from its own cell.
            position = 28;
            num = 5;
            correct = "SILLY";
            spaces[17] = 'S';
            spaces[35] = 'I';
            spaces[32] = 'L';
            spaces[30] = 'L';
            spaces[9] = 'Y';
            sequence[0] = 17;
            sequence[1] = 35;
            sequence[2] = 32;
            sequence[3] = 30;
            sequence[4] = 9;
            int [] rltemp = {12, 22};
            int [] udtemp = {17, 21, 29};
            rl = rltemp;
            ud = udtemp;
            hint = "foolish";
        } else if (level == 9) {
            position = 26;
            num = 6;
            correct = "CENTER";
            spaces[14] = 'C';
            spaces[5] = 'E';
            spaces[10] = 'N';
            spaces[16] = 'T';
            spaces[15] = 'E';
            spaces[19] = 'R';
            sequence[0] = 14;
            sequence[1] = 5;
            sequence[2] = 10;
            sequence[3] = 16;
            sequence[4] = 15;
            sequence[5] = 19;
            int [] rltemp = {9, 12, 14, 20};
            int [] udtemp = {4, 6, 16, 25, 27};
            rl = rltemp;
            ud = udtemp;
            hint = "middle";
        } else if (level == 10) {
            // The start at 6 is the top-right cell; walls are rl 4, 8, 13, 18, 26 and ud 3, 12,
            // 21.
            position = 6;
            num = 5;
            correct = "ERROR";
            spaces[10] = 'E';
            spaces[15] = 'R';
            spaces[21] = 'R';
            spaces[18] = 'O';
            spaces[9] = 'R';
            sequence[0] = 10;
            sequence[1] = 15;
            sequence[2] = 21;
            sequence[3] = 18;
            sequence[4] = 9;
            int [] rltemp = {4, 8, 13, 18, 26};
            int [] udtemp = {3, 12, 21};
            rl = rltemp;
            ud = udtemp;
            hint = "mistake";
        } else if (level == 11) {
            // The three S cells are interchangeable for checkwin, which compares text, though each
            // pickup still lifts the tile from its own cell.
            position = 1;
            num = 6;
            correct = "ASSIST";
            spaces[34] = 'A';
            spaces[5] = 'S';
            spaces[10] = 'S';
            spaces[7] = 'I';
            spaces[9] = 'S';
            spaces[25] = 'T';
            sequence[0] = 34;
            sequence[1] = 5;
            sequence[2] = 10;
            sequence[3] = 7;
            sequence[4] = 9;
            sequence[5] = 25;
            int [] rltemp = {5, 8, 15, 20, 28};
            int [] udtemp = {1, 4, 15, 25};
            rl = rltemp;
            ud = udtemp;
            hint = "help";
        } else if (level == 12) {
            // The start at 1 is the top-left cell, and the first letter lies in cell 35 at the
            // opposite corner.
            position = 1;
            num = 6;
            correct = "SECURE";
            spaces[35] = 'S';
            spaces[3] = 'E';
            spaces[2] = 'C';
            spaces[11] = 'U';
            spaces[30] = 'R';
            spaces[18] = 'E';
            sequence[0] = 35;
            sequence[1] = 3;
            sequence[2] = 2;
            sequence[3] = 11;
            sequence[4] = 30;
            sequence[5] = 18;
            int [] rltemp = {2, 27};
            int [] udtemp = {11, 12, 13};
            rl = rltemp;
            ud = udtemp;
            hint = "safe";
        }
        TextView hinttext = (TextView)(findViewById(R.id.hint));
        hinttext.setText(hint);
    }

    /**
     * Set 4, twelve levels with answers of up to 8 letters.
     */
    private void createBoard4() {
        SharedPreferences preferences = getSharedPreferences("levels", 0);
        int level = preferences.getInt("level", 1);
        String hint = "";
        if (level == 1) {
            // ud 0, the edge under cell 0, lies directly above the start at 7 (cell 6), so up is
            // blocked there.
            position = 7;
            num = 5;
            correct = "FAINT";
            spaces[0] = 'F';
            spaces[5] = 'A';
            spaces[30] = 'I';
            spaces[27] = 'N';
            spaces[15] = 'T';
            sequence[0] = 0;
            sequence[1] = 5;
            sequence[2] = 30;
            sequence[3] = 27;
            sequence[4] = 15;
            int [] rltemp = {9, 16, 23, 25};
            int [] udtemp = {0, 4, 19, 22, 26};
            rl = rltemp;
            ud = udtemp;
            hint = "lose consciousness for a short time";
        } else if (level == 2) {
            // Six right/left walls: rl 6, 9, 11, 16, 20 and 22 close boundaries in rows 1, 1, 2,
            // 3, 4 and 4.
            position = 18;
            num = 5;
            correct = "BASIN";
            spaces[20] = 'B';
            spaces[8] = 'A';
            spaces[25] = 'S';
            spaces[7] = 'I';
            spaces[10] = 'N';
            sequence[0] = 20;
            sequence[1] = 8;
            sequence[2] = 25;
            sequence[3] = 7;
            sequence[4] = 10;
            int [] rltemp = {6, 9, 11, 16, 20, 22};
            int [] udtemp = {2, 14, 17, 26};
            rl = rltemp;
            ud = udtemp;
            hint = "a bowl for washing";
        } else if (level == 3) {
            position = 1;
            num = 6;
            correct = "GLANCE";
            spaces[33] = 'G';
            spaces[22] = 'L';
            spaces[19] = 'A';
            spaces[7] = 'N';
            spaces[25] = 'C';
            spaces[28] = 'E';
            sequence[0] = 33;
            sequence[1] = 22;
            sequence[2] = 19;
            sequence[3] = 7;
            sequence[4] = 25;
            sequence[5] = 28;
            int [] rltemp = {2, 5, 19, 21, 23, 27};
            int [] udtemp = {4, 20, 27};
            rl = rltemp;
            ud = udtemp;
            hint = "take a brief or hurried look";
        } else if (level == 4) {
            position = 34;
            num = 5;
            correct = "GUARD";
            spaces[8] = 'G';
            spaces[10] = 'U';
            spaces[4] = 'A';
            spaces[14] = 'R';
            spaces[20] = 'D';
            sequence[0] = 8;
            sequence[1] = 10;
            sequence[2] = 4;
            sequence[3] = 14;
            sequence[4] = 20;
            int [] rltemp = {3, 5, 7, 9, 20, 28};
            int [] udtemp = {1, 2, 4, 27};
            rl = rltemp;
            ud = udtemp;
            hint = "watch over in order to protect or control";
        } else if (level == 5) {
            position = 14;
            num = 6;
            correct = "HEALTH";
            spaces[16] = 'H';
            spaces[32] = 'E';
            spaces[30] = 'A';
            spaces[10] = 'L';
            spaces[8] = 'T';
            spaces[26] = 'H';
            sequence[0] = 16;
            sequence[1] = 32;
            sequence[2] = 30;
            sequence[3] = 10;
            sequence[4] = 8;
            sequence[5] = 26;
            int [] rltemp = {6, 10, 14, 22, 25};
            int [] udtemp = {3, 7, 10, 26, 28};
            rl = rltemp;
            ud = udtemp;
            hint = "state of being free from illness or injury";
        } else if (level == 6) {
            position = 4;
            num = 7;
            correct = "FICTION";
            spaces[23] = 'F';
            spaces[20] = 'I';
            spaces[11] = 'C';
            spaces[26] = 'T';
            spaces[5] = 'I';
            spaces[2] = 'O';
            spaces[25] = 'N';
            sequence[0] = 23;
            sequence[1] = 20;
            sequence[2] = 11;
            sequence[3] = 26;
            sequence[4] = 5;
            sequence[5] = 2;
            sequence[6] = 25;
            int [] rltemp = {2, 16, 23};
            int [] udtemp = {5, 6, 14, 16, 17, 19, 26};
            rl = rltemp;
            ud = udtemp;
            hint = "story that describes imaginary events";
        } else if (level == 7) {
            position = 28;
            num = 6;
            correct = "BROKEN";
            spaces[34] = 'B';
            spaces[29] = 'R';
            spaces[23] = 'O';
            spaces[28] = 'K';
            spaces[25] = 'E';
            spaces[20] = 'N';
            sequence[0] = 34;
            sequence[1] = 29;
            sequence[2] = 23;
            sequence[3] = 28;
            sequence[4] = 25;
            sequence[5] = 20;
            int [] rltemp = {5, 9, 22, 23};
            int [] udtemp = {3, 4, 23, 25, 27};
            rl = rltemp;
            ud = udtemp;
            hint = "having been fractured or damaged";
        } else if (level == 8) {
            // E sits in cells 5 and 3 as answer letters 2 and 5. rl 2 closes row 0 between columns
            // 2 and 3, separating the L in cell 2 from the E in cell 3.
            position = 36;
            num = 6;
            correct = "BELIEF";
            spaces[30] = 'B';
            spaces[5] = 'E';
            spaces[2] = 'L';
            spaces[26] = 'I';
            spaces[3] = 'E';
            spaces[27] = 'F';
            sequence[0] = 30;
            sequence[1] = 5;
            sequence[2] = 2;
            sequence[3] = 26;
            sequence[4] = 3;
            sequence[5] = 27;
            int [] rltemp = {2};
            int [] udtemp = {26, 27};
            rl = rltemp;
            ud = udtemp;
            hint = "something one accepts as true or real";
        } else if (level == 9) {
            position = 31;
            num = 6;
            correct = "EXTEND";
            spaces[13] = 'E';
            spaces[25] = 'X';
            spaces[7] = 'T';
            spaces[3] = 'E';
            spaces[9] = 'N';
            spaces[22] = 'D';
            sequence[0] = 13;
            sequence[1] = 25;
            sequence[2] = 7;
            sequence[3] = 3;
            sequence[4] = 9;
            sequence[5] = 22;
            int [] rltemp = {2, 9, 13, 17, 20};
            int [] udtemp = {1, 14, 27};
            rl = rltemp;
            ud = udtemp;
            hint = "straighten or spread out";
        } else if (level == 10) {
            // Start at 36, bottom right; O repeats in cells 25 and 15 as answer letters 2 and 5.
            position = 36;
            num = 7;
            correct = "COMFORT";
            spaces[3] = 'C';
            spaces[25] = 'O';
            spaces[10] = 'M';
            spaces[22] = 'F';
            spaces[15] = 'O';
            spaces[21] = 'R';
            spaces[16] = 'T';
            sequence[0] = 3;
            sequence[1] = 25;
            sequence[2] = 10;
            sequence[3] = 22;
            sequence[4] = 15;
            sequence[5] = 21;
            sequence[6] = 16;
            int [] rltemp = {2, 5, 9, 20, 24};
            int [] udtemp = {1, 4, 16, 25, 26, 28};
            rl = rltemp;
            ud = udtemp;
            hint = "physical ease and freedom from pain";
        } else if (level == 11) {
            position = 6;
            num = 6;
            correct = "DERIVE";
            spaces[18] = 'D';
            spaces[28] = 'E';
            spaces[12] = 'R';
            spaces[15] = 'I';
            spaces[6] = 'V';
            spaces[17] = 'E';
            sequence[0] = 18;
            sequence[1] = 28;
            sequence[2] = 12;
            sequence[3] = 15;
            sequence[4] = 6;
            sequence[5] = 17;
            int [] rltemp = {3, 12, 24};
            int [] udtemp = {6, 15, 17, 18, 22};
            rl = rltemp;
            ud = udtemp;
            hint = "to reach or obtain by logical reasoning";
        } else if (level == 12) {
            // Eight letters out of the ten that sequence can hold; L repeats in cells 17 and 34.
            position = 21;
            num = 8;
            correct = "VOLATILE";
            spaces[5] = 'V';
            spaces[12] = 'O';
            spaces[17] = 'L';
            spaces[1] = 'A';
            spaces[6] = 'T';
            spaces[30] = 'I';
            spaces[34] = 'L';
            spaces[10] = 'E';
            sequence[0] = 5;
            sequence[1] = 12;
            sequence[2] = 17;
            sequence[3] = 1;
            sequence[4] = 6;
            sequence[5] = 30;
            sequence[6] = 34;
            sequence[7] = 10;
            int [] rltemp = {1, 9, 13, 16, 25, 28};
            int [] udtemp = {6, 14, 17};
            rl = rltemp;
            ud = udtemp;
            hint = "easily evaporated at normal temperatures";
        }
        TextView hinttext = (TextView)(findViewById(R.id.hint));
        hinttext.setText(hint);
    }

    /**
     * Set 5: the branches test levels out of numeric order, which does not matter because only the
     * matching one runs.
     */
    private void createBoard5() {
        SharedPreferences preferences = getSharedPreferences("levels", 0);
        int level = preferences.getInt("level", 1);
        String hint = "";
        if (level == 4) {
            // Start at 6, the top-right cell; rl 8, 18 and 21 close rows 1, 3 and 4 at column
            // boundaries 3|4, 3|4 and 1|2.
            position = 6;
            num = 6;
            correct = "COMMON";
            spaces[26] = 'C';
            spaces[14] = 'O';
            spaces[12] = 'M';
            spaces[9] = 'M';
            spaces[21] = 'O';
            spaces[13] = 'N';
            sequence[0] = 26;
            sequence[1] = 14;
            sequence[2] = 12;
            sequence[3] = 9;
            sequence[4] = 21;
            sequence[5] = 13;
            int [] rltemp = {8, 18, 21};
            int [] udtemp = {6, 8, 23};
            rl = rltemp;
            ud = udtemp;
            hint = "rare";
        } else if (level == 3) {
            position = 4;
            num = 5;
            correct = "NEVER";
            spaces[21] = 'N';
            spaces[18] = 'E';
            spaces[0] = 'V';
            spaces[26] = 'E';
            spaces[12] = 'R';
            sequence[0] = 21;
            sequence[1] = 18;
            sequence[2] = 0;
            sequence[3] = 26;
            sequence[4] = 12;
            int [] rltemp = {2, 3, 17};
            int [] udtemp = {12, 15, 17};
            rl = rltemp;
            ud = udtemp;
            hint = "always";
        } else if (level == 2) {
            position = 4;
            num = 5;
            correct = "EARLY";
            spaces[35] = 'E';
            spaces[7] = 'A';
            spaces[5] = 'R';
            spaces[10] = 'L';
            spaces[16] = 'Y';
            sequence[0] = 35;
            sequence[1] = 7;
            sequence[2] = 5;
            sequence[3] = 10;
            sequence[4] = 16;
            int [] rltemp = {2, 20, 24};
            int [] udtemp = {1, 10, 25, 26, 27};
            rl = rltemp;
            ud = udtemp;
            hint = "late";
        } else if (level == 10) {
            position = 21;
            num = 7;
            correct = "FAILURE";
            spaces[12] = 'F';
            spaces[21] = 'A';
            spaces[3] = 'I';
            spaces[23] = 'L';
            spaces[24] = 'U';
            spaces[31] = 'R';
            spaces[32] = 'E';
            sequence[0] = 12;
            sequence[1] = 21;
            sequence[2] = 3;
            sequence[3] = 23;
            sequence[4] = 24;
            sequence[5] = 31;
            sequence[6] = 32;
            int [] rltemp = {4, 7, 14, 15, 17, 26};
            int [] udtemp = {1, 4, 14, 21, 26};
            rl = rltemp;
            ud = udtemp;
            hint = "success";
        } else if (level == 5) {
            position = 19;
            num = 6;
            correct = "DEPART";
            spaces[5] = 'D';
            spaces[11] = 'E';
            spaces[24] = 'P';
            spaces[2] = 'A';
            spaces[35] = 'R';
            spaces[31] = 'T';
            sequence[0] = 5;
            sequence[1] = 11;
            sequence[2] = 24;
            sequence[3] = 2;
            sequence[4] = 35;
            sequence[5] = 31;
            int [] rltemp = {2, 13, 26};
            int [] udtemp = {5, 6, 13, 15, 18, 29};
            rl = rltemp;
            ud = udtemp;
            hint = "arrive";
        } else if (level == 7) {
            // Start at 31; rl 0 closes the right side of cell 0, where the last letter waits.
            position = 31;
            num = 7;
            correct = "CAPTURE";
            spaces[22] = 'C';
            spaces[9] = 'A';
            spaces[25] = 'P';
            spaces[11] = 'T';
            spaces[27] = 'U';
            spaces[4] = 'R';
            spaces[0] = 'E';
            sequence[0] = 22;
            sequence[1] = 9;
            sequence[2] = 25;
            sequence[3] = 11;
            sequence[4] = 27;
            sequence[5] = 4;
            sequence[6] = 0;
            int [] rltemp = {0, 3, 12, 16, 20, 23};
            int [] udtemp = {9, 11, 21, 22, 25};
            rl = rltemp;
            ud = udtemp;
            hint = "release";
        } else if (level == 1) {
            // rl 4 closes row 0 between columns 4 and 5, directly right of the start at 5 (cell
            // 4).
            position = 5;
            num = 4;
            correct = "FAIL";
            spaces[26] = 'F';
            spaces[5] = 'A';
            spaces[0] = 'I';
            spaces[13] = 'L';
            sequence[0] = 26;
            sequence[1] = 5;
            sequence[2] = 0;
            sequence[3] = 13;
            int [] rltemp = {4, 6, 15, 20, 22};
            int [] udtemp = {0, 1, 3, 13, 23, 25};
            rl = rltemp;
            ud = udtemp;
            hint = "pass";
        } else if (level == 8) {
            position = 6;
            num = 6;
            correct = "SHRINK";
            spaces[14] = 'S';
            spaces[8] = 'H';
            spaces[31] = 'R';
            spaces[15] = 'I';
            spaces[9] = 'N';
            spaces[25] = 'K';
            sequence[0] = 14;
            sequence[1] = 8;
            sequence[2] = 31;
            sequence[3] = 15;
            sequence[4] = 9;
            sequence[5] = 25;
            int [] rltemp = {6, 8, 13, 21, 26};
            int [] udtemp = {2, 3, 6, 11, 15, 19};
            rl = rltemp;
            ud = udtemp;
            hint = "grow";
        } else if (level == 11) {
            // Nine right/left walls; rl 0 closes the right side of cell 0, which holds the last
            // letter.
            position = 6;
            num = 8;
            correct = "RECKLESS";
            spaces[19] = 'R';
            spaces[9] = 'E';
            spaces[27] = 'C';
            spaces[10] = 'K';
            spaces[11] = 'L';
            spaces[8] = 'E';
            spaces[26] = 'S';
            spaces[0] = 'S';
            sequence[0] = 19;
            sequence[1] = 9;
            sequence[2] = 27;
            sequence[3] = 10;
            sequence[4] = 11;
            sequence[5] = 8;
            sequence[6] = 26;
            sequence[7] = 0;
            int [] rltemp = {0, 6, 8, 9, 10, 15, 18, 22, 24};
            int [] udtemp = {2, 3, 7, 11, 19, 26, 27};
            rl = rltemp;
            ud = udtemp;
            hint = "cautious";
        } else if (level == 9) {
            position = 9;
            num = 6;
            correct = "SIMPLE";
            spaces[35] = 'S';
            spaces[13] = 'I';
            spaces[15] = 'M';
            spaces[18] = 'P';
            spaces[16] = 'L';
            spaces[7] = 'E';
            sequence[0] = 35;
            sequence[1] = 13;
            sequence[2] = 15;
            sequence[3] = 18;
            sequence[4] = 16;
            sequence[5] = 7;
            int [] rltemp = {5, 9, 12, 13, 15, 24, 28};
            int [] udtemp = {1, 2, 7, 9, 16, 18};
            rl = rltemp;
            ud = udtemp;
            hint = "complex";
        } else if (level == 12) {
            position = 11;
            num = 6;
            correct = "INSULT";
            spaces[20] = 'I';
            spaces[16] = 'N';
            spaces[9] = 'S';
            spaces[35] = 'U';
            spaces[6] = 'L';
            spaces[34] = 'T';
            sequence[0] = 20;
            sequence[1] = 16;
            sequence[2] = 9;
            sequence[3] = 35;
            sequence[4] = 6;
            sequence[5] = 34;
            int [] rltemp = {8, 14, 15, 17, 20, 23, 26, 29};
            int [] udtemp = {1, 3, 6, 10, 14, 23, 28};
            rl = rltemp;
            ud = udtemp;
            hint = "compliment";
        } else if (level == 6) {
            // Only four letters but eight up/down walls, under cells 6, 9, 11, 15, 17, 19, 23 and
            // 26.
            position = 24;
            num = 4;
            correct = "BORE";
            spaces[3] = 'B';
            spaces[29] = 'O';
            spaces[13] = 'R';
            spaces[12] = 'E';
            sequence[0] = 3;
            sequence[1] = 29;
            sequence[2] = 13;
            sequence[3] = 12;
            int [] rltemp = {3, 6, 7, 24, 26, 27};
            int [] udtemp = {6, 9, 11, 15, 17, 19, 23, 26};
            rl = rltemp;
            ud = udtemp;
            hint = "amuse";
        }
        TextView hinttext = (TextView)(findViewById(R.id.hint));
        hinttext.setText(hint);
    }

    /**
     * Set 6, levels again out of numeric order, with answers from five to ten letters.
     */
    private void createBoard6() {
        SharedPreferences preferences = getSharedPreferences("levels", 0);
        int level = preferences.getInt("level", 1);
        String hint = "";
        if (level == 9) {
            position = 6;
            num = 8;
            correct = "PERIODIC";
            spaces[15] = 'P';
            spaces[3] = 'E';
            spaces[6] = 'R';
            spaces[9] = 'I';
            spaces[20] = 'O';
            spaces[21] = 'D';
            spaces[33] = 'I';
            spaces[19] = 'C';
            sequence[0] = 15;
            sequence[1] = 3;
            sequence[2] = 6;
            sequence[3] = 9;
            sequence[4] = 20;
            sequence[5] = 21;
            sequence[6] = 33;
            sequence[7] = 19;
            int [] rltemp = {3, 12, 17, 21, 28};
            int [] udtemp = {6, 11, 14, 15, 22};
            rl = rltemp;
            ud = udtemp;
            hint = "appearing or occurring at intervals";
        } else if (level == 3) {
            position = 1;
            num = 6;
            correct = "INDUCE";
            spaces[26] = 'I';
            spaces[32] = 'N';
            spaces[2] = 'D';
            spaces[22] = 'U';
            spaces[16] = 'C';
            spaces[1] = 'E';
            sequence[0] = 26;
            sequence[1] = 32;
            sequence[2] = 2;
            sequence[3] = 22;
            sequence[4] = 16;
            sequence[5] = 1;
            int [] rltemp = {1, 8, 12, 16, 20, 24, 26};
            int [] udtemp = {1, 10, 21, 26};
            rl = rltemp;
            ud = udtemp;
            hint = "bring about or give rise to";
        } else if (level == 4) {
            position = 29;
            num = 7;
            correct = "PARTAKE";
            spaces[20] = 'P';
            spaces[23] = 'A';
            spaces[29] = 'R';
            spaces[5] = 'T';
            spaces[15] = 'A';
            spaces[14] = 'K';
            spaces[35] = 'E';
            sequence[0] = 20;
            sequence[1] = 23;
            sequence[2] = 29;
            sequence[3] = 5;
            sequence[4] = 15;
            sequence[5] = 14;
            sequence[6] = 35;
            int [] rltemp = {0, 9, 16, 23, 29};
            int [] udtemp = {0, 9, 14, 22, 25};
            rl = rltemp;
            ud = udtemp;
            hint = "join in an activity";
        } else if (level == 5) {
            position = 1;
            num = 7;
            correct = "CONVENE";
            spaces[34] = 'C';
            spaces[9] = 'O';
            spaces[5] = 'N';
            spaces[17] = 'V';
            spaces[15] = 'E';
            spaces[8] = 'N';
            spaces[20] = 'E';
            sequence[0] = 34;
            sequence[1] = 9;
            sequence[2] = 5;
            sequence[3] = 17;
            sequence[4] = 15;
            sequence[5] = 8;
            sequence[6] = 20;
            int [] rltemp = {7, 10, 17, 20, 22, 24, 28};
            int [] udtemp = {1, 4, 14, 15, 25};
            rl = rltemp;
            ud = udtemp;
            hint = "come or bring together for a meeting or activity";
        } else if (level == 7) {
            // Ten up/down walls; E appears in cells 35 and 0, at opposite corners.
            position = 30;
            num = 7;
            correct = "PIONEER";
            spaces[17] = 'P';
            spaces[23] = 'I';
            spaces[6] = 'O';
            spaces[1] = 'N';
            spaces[35] = 'E';
            spaces[0] = 'E';
            spaces[5] = 'R';
            sequence[0] = 17;
            sequence[1] = 23;
            sequence[2] = 6;
            sequence[3] = 1;
            sequence[4] = 35;
            sequence[5] = 0;
            sequence[6] = 5;
            int [] rltemp = {15, 27};
            int [] udtemp = {0, 2, 4, 5, 6, 9, 14, 17, 23, 25};
            rl = rltemp;
            ud = udtemp;
            hint = "develop or be the first to use or apply";
        } else if (level == 10) {
            position = 11;
            num = 9;
            correct = "CONSCIOUS";
            spaces[26] = 'C';
            spaces[7] = 'O';
            spaces[28] = 'N';
            spaces[13] = 'S';
            spaces[20] = 'C';
            spaces[8] = 'I';
            spaces[21] = 'O';
            spaces[9] = 'U';
            spaces[0] = 'S';
            sequence[0] = 26;
            sequence[1] = 7;
            sequence[2] = 28;
            sequence[3] = 13;
            sequence[4] = 20;
            sequence[5] = 8;
            sequence[6] = 21;
            sequence[7] = 9;
            sequence[8] = 0;
            int [] rltemp = {0, 6, 8, 10, 12, 18, 21, 24, 26};
            int [] udtemp = {3, 4, 7, 20};
            rl = rltemp;
            ud = udtemp;
            hint = "aware of and responding to one's surroundings";
        } else if (level == 2) {
            // Nine right/left and ten up/down walls for a five-letter answer.
            position = 16;
            num = 5;
            correct = "ARISE";
            spaces[34] = 'A';
            spaces[10] = 'R';
            spaces[17] = 'I';
            spaces[25] = 'S';
            spaces[32] = 'E';
            sequence[0] = 34;
            sequence[1] = 10;
            sequence[2] = 17;
            sequence[3] = 25;
            sequence[4] = 32;
            int [] rltemp = {5, 8, 9, 12, 15, 18, 21, 24, 26};
            int [] udtemp = {1, 2, 3, 4, 8, 15, 17, 19, 26, 28};
            rl = rltemp;
            ud = udtemp;
            hint = "emerge or become apparent";
        } else if (level == 8) {
            position = 12;
            num = 8;
            correct = "ABRASIVE";
            spaces[14] = 'A';
            spaces[21] = 'B';
            spaces[20] = 'R';
            spaces[22] = 'A';
            spaces[18] = 'S';
            spaces[33] = 'I';
            spaces[35] = 'V';
            spaces[19] = 'E';
            sequence[0] = 14;
            sequence[1] = 21;
            sequence[2] = 20;
            sequence[3] = 22;
            sequence[4] = 18;
            sequence[5] = 33;
            sequence[6] = 35;
            sequence[7] = 19;
            int [] rltemp = {2, 16, 28};
            int [] udtemp = {8, 11, 12, 16, 21};
            rl = rltemp;
            ud = udtemp;
            hint = "causing damage of material by grinding or rubbing";
        } else if (level == 6) {
            position = 33;
            num = 7;
            correct = "NEGLECT";
            spaces[19] = 'N';
            spaces[8] = 'E';
            spaces[20] = 'G';
            spaces[31] = 'L';
            spaces[0] = 'E';
            spaces[15] = 'C';
            spaces[27] = 'T';
            sequence[0] = 19;
            sequence[1] = 8;
            sequence[2] = 20;
            sequence[3] = 31;
            sequence[4] = 0;
            sequence[5] = 15;
            sequence[6] = 27;
            int [] rltemp = {0, 12, 16, 19, 26};
            int [] udtemp = {2, 6, 9, 10, 14, 19, 27};
            rl = rltemp;
            ud = udtemp;
            hint = "to give little attention or respect to";
        } else if (level == 11) {
            position = 1;
            num = 9;
            correct = "ENCHANTED";
            spaces[32] = 'E';
            spaces[13] = 'N';
            spaces[20] = 'C';
            spaces[19] = 'H';
            spaces[22] = 'A';
            spaces[3] = 'N';
            spaces[8] = 'T';
            spaces[5] = 'E';
            spaces[11] = 'D';
            sequence[0] = 32;
            sequence[1] = 13;
            sequence[2] = 20;
            sequence[3] = 19;
            sequence[4] = 22;
            sequence[5] = 3;
            sequence[6] = 8;
            sequence[7] = 5;
            sequence[8] = 11;
            int [] rltemp = {0, 3, 6, 10, 19, 24, 26};
            int [] udtemp = {5, 9, 11, 14, 19, 22};
            rl = rltemp;
            ud = udtemp;
            hint = "as if under a magic spell ";
        } else if (level == 1) {
            position = 15;
            num = 5;
            correct = "MERGE";
            spaces[28] = 'M';
            spaces[7] = 'E';
            spaces[16] = 'R';
            spaces[10] = 'G';
            spaces[13] = 'E';
            sequence[0] = 28;
            sequence[1] = 7;
            sequence[2] = 16;
            sequence[3] = 10;
            sequence[4] = 13;
            int [] rltemp = {5, 11, 12, 18, 22, 24};
            int [] udtemp = {3, 8, 10, 18, 26, 27};
            rl = rltemp;
            ud = udtemp;
            hint = "become combined into one";
        } else if (level == 12) {
            position = 36;
            num = 10;
            correct = "OMNISCIENT";
            spaces[31] = 'O';
            spaces[5] = 'M';
            spaces[1] = 'N';
            spaces[11] = 'I';
            spaces[22] = 'S';
            spaces[10] = 'C';
            spaces[13] = 'I';
            spaces[28] = 'E';
            spaces[9] = 'N';
            spaces[15] = 'T';
            sequence[0] = 31;
            sequence[1] = 5;
            sequence[2] = 1;
            sequence[3] = 11;
            sequence[4] = 22;
            sequence[5] = 10;
            sequence[6] = 13;
            sequence[7] = 28;
            sequence[8] = 9;
            sequence[9] = 15;
            int [] rltemp = {1, 7, 15, 19, 27};
            int [] udtemp = {4, 15};
            rl = rltemp;
            ud = udtemp;
            hint = "all-knowing in awareness, understanding, and insight";
        }
        TextView hinttext = (TextView)(findViewById(R.id.hint));
        hinttext.setText(hint);
    }

    /**
     * Set 7; answers include digits and a period, which are stored, moved and compared as plain
     * chars like letters.
     */
    private void createBoard7() {
        SharedPreferences preferences = getSharedPreferences("levels", 0);
        int level = preferences.getInt("level", 1);
        String hint = "";
        if (level == 6) {
            // Four cells hold '1' and three hold '0'. checkwin compares characters, so only the
            // order in which they are collected matters.
            position = 15;
            num = 7;
            correct = "1101100";
            spaces[27] = '1';
            spaces[18] = '1';
            spaces[23] = '0';
            spaces[9] = '1';
            spaces[7] = '1';
            spaces[5] = '0';
            spaces[11] = '0';
            sequence[0] = 27;
            sequence[1] = 18;
            sequence[2] = 23;
            sequence[3] = 9;
            sequence[4] = 7;
            sequence[5] = 5;
            sequence[6] = 11;
            int [] rltemp = {2, 6, 11, 12, 19, 20, 22};
            int [] udtemp = {1, 8, 9, 11, 12, 23, 26, 27};
            rl = rltemp;
            ud = udtemp;
            hint = "108 in binary";
        } else if (level == 7) {
            position = 11;
            num = 9;
            correct = "MANGANESE";
            spaces[1] = 'M';
            spaces[24] = 'A';
            spaces[7] = 'N';
            spaces[21] = 'G';
            spaces[30] = 'A';
            spaces[2] = 'N';
            spaces[26] = 'E';
            spaces[28] = 'S';
            spaces[19] = 'E';
            sequence[0] = 1;
            sequence[1] = 24;
            sequence[2] = 7;
            sequence[3] = 21;
            sequence[4] = 30;
            sequence[5] = 2;
            sequence[6] = 26;
            sequence[7] = 28;
            sequence[8] = 19;
            int [] rltemp = {1, 2, 9, 16, 20};
            int [] udtemp = {4, 13, 16, 21, 24, 25, 26};
            rl = rltemp;
            ud = udtemp;
            hint = "element Mn";
        } else if (level == 10) {
            // Ten characters including '.', filling sequence; the start at 18 is the right end of
            // row 2.
            position = 18;
            num = 10;
            correct = "3.14159265";
            spaces[21] = '3';
            spaces[4] = '.';
            spaces[20] = '1';
            spaces[13] = '4';
            spaces[26] = '1';
            spaces[9] = '5';
            spaces[5] = '9';
            spaces[30] = '2';
            spaces[8] = '6';
            spaces[3] = '5';
            sequence[0] = 21;
            sequence[1] = 4;
            sequence[2] = 20;
            sequence[3] = 13;
            sequence[4] = 26;
            sequence[5] = 9;
            sequence[6] = 5;
            sequence[7] = 30;
            sequence[8] = 8;
            sequence[9] = 3;
            int [] rltemp = {1, 4, 13, 17, 25, 28};
            int [] udtemp = {3, 13, 14, 17};
            rl = rltemp;
            ud = udtemp;
            hint = "\u03c0";
        } else if (level == 9) {
            position = 16;
            num = 10;
            correct = "COPENHAGEN";
            spaces[14] = 'C';
            spaces[30] = 'O';
            spaces[1] = 'P';
            spaces[2] = 'E';
            spaces[27] = 'N';
            spaces[34] = 'H';
            spaces[33] = 'A';
            spaces[28] = 'G';
            spaces[10] = 'E';
            spaces[32] = 'N';
            sequence[0] = 14;
            sequence[1] = 30;
            sequence[2] = 1;
            sequence[3] = 2;
            sequence[4] = 27;
            sequence[5] = 34;
            sequence[6] = 33;
            sequence[7] = 28;
            sequence[8] = 10;
            sequence[9] = 32;
            int [] rltemp = {1, 5, 9, 12, 13, 17, 19, 23, 26, 28};
            int [] udtemp = {1, 3, 13, 15, 26, 28};
            rl = rltemp;
            ud = udtemp;
            hint = "capital of Denmark";
        } else if (level == 5) {
            position = 32;
            num = 9;
            correct = "MAVERICKS";
            spaces[34] = 'M';
            spaces[20] = 'A';
            spaces[13] = 'V';
            spaces[33] = 'E';
            spaces[10] = 'R';
            spaces[0] = 'I';
            spaces[9] = 'C';
            spaces[18] = 'K';
            spaces[30] = 'S';
            sequence[0] = 34;
            sequence[1] = 20;
            sequence[2] = 13;
            sequence[3] = 33;
            sequence[4] = 10;
            sequence[5] = 0;
            sequence[6] = 9;
            sequence[7] = 18;
            sequence[8] = 30;
            int [] rltemp = {1, 7, 10, 14, 18, 25, 27, 28};
            int [] udtemp = {0, 4, 9, 13, 18, 20, 22};
            rl = rltemp;
            ud = udtemp;
            hint = "2011 NBA champions";
        } else if (level == 11) {
            position = 1;
            num = 10;
            correct = "EISENHOWER";
            spaces[18] = 'E';
            spaces[3] = 'I';
            spaces[17] = 'S';
            spaces[12] = 'E';
            spaces[33] = 'N';
            spaces[6] = 'H';
            spaces[11] = 'O';
            spaces[24] = 'W';
            spaces[5] = 'E';
            spaces[30] = 'R';
            sequence[0] = 18;
            sequence[1] = 3;
            sequence[2] = 17;
            sequence[3] = 12;
            sequence[4] = 33;
            sequence[5] = 6;
            sequence[6] = 11;
            sequence[7] = 24;
            sequence[8] = 5;
            sequence[9] = 30;
            int [] rltemp = {1, 3, 8, 18, 25, 27};
            int [] udtemp = {5, 14, 28};
            rl = rltemp;
            ud = udtemp;
            hint = "34th President of the United States";
        } else if (level == 4) {
            position = 31;
            num = 6;
            correct = "SAMUEL";
            spaces[13] = 'S';
            spaces[33] = 'A';
            spaces[20] = 'M';
            spaces[21] = 'U';
            spaces[2] = 'E';
            spaces[22] = 'L';
            sequence[0] = 13;
            sequence[1] = 33;
            sequence[2] = 20;
            sequence[3] = 21;
            sequence[4] = 2;
            sequence[5] = 22;
            int [] rltemp = {1, 2, 9, 17, 20, 25, 28};
            int [] udtemp = {7, 13, 16, 21, 22, 26};
            rl = rltemp;
            ud = udtemp;
            hint = "writer Mark Twain\u2019s real first name";
        } else if (level == 1) {
            // X appears in three cells, 16, 13 and 3, as answer letters 2 to 4.
            position = 31;
            num = 6;
            correct = "LXXXIV";
            spaces[25] = 'L';
            spaces[16] = 'X';
            spaces[13] = 'X';
            spaces[3] = 'X';
            spaces[10] = 'I';
            spaces[0] = 'V';
            sequence[0] = 25;
            sequence[1] = 16;
            sequence[2] = 13;
            sequence[3] = 3;
            sequence[4] = 10;
            sequence[5] = 0;
            int [] rltemp = {2, 6, 7, 9, 10, 17, 21, 22, 24, 27};
            int [] udtemp = {0, 3, 14, 16, 19, 21, 24};
            rl = rltemp;
            ud = udtemp;
            hint = "84 in Roman numerals";
        } else if (level == 3) {
            position = 6;
            num = 6;
            correct = "URANUS";
            spaces[26] = 'U';
            spaces[35] = 'R';
            spaces[1] = 'A';
            spaces[21] = 'N';
            spaces[15] = 'U';
            spaces[30] = 'S';
            sequence[0] = 26;
            sequence[1] = 35;
            sequence[2] = 1;
            sequence[3] = 21;
            sequence[4] = 15;
            sequence[5] = 30;
            int [] rltemp = {1, 3, 7, 15, 18, 21, 24, 25};
            int [] udtemp = {7, 9, 11, 14, 15, 21, 26, 28};
            rl = rltemp;
            ud = udtemp;
            hint = "seventh planet from the sun";
        } else if (level == 8) {
            position = 8;
            num = 7;
            correct = "PICASSO";
            spaces[12] = 'P';
            spaces[24] = 'I';
            spaces[4] = 'C';
            spaces[2] = 'A';
            spaces[11] = 'S';
            spaces[3] = 'S';
            spaces[32] = 'O';
            sequence[0] = 12;
            sequence[1] = 24;
            sequence[2] = 4;
            sequence[3] = 2;
            sequence[4] = 11;
            sequence[5] = 3;
            sequence[6] = 32;
            int [] rltemp = {5, 9, 17, 19, 27};
            int [] udtemp = {1, 3, 11, 19, 26, 28};
            rl = rltemp;
            ud = udtemp;
            hint = "painted Guernica";
        } else if (level == 12) {
            // Start at 36; E repeats in cells 10 and 30 as answer letters 4 and 7.
            position = 36;
            num = 9;
            correct = "SPIELBERG";
            spaces[4] = 'S';
            spaces[12] = 'P';
            spaces[5] = 'I';
            spaces[10] = 'E';
            spaces[28] = 'L';
            spaces[9] = 'B';
            spaces[30] = 'E';
            spaces[7] = 'R';
            spaces[31] = 'G';
            sequence[0] = 4;
            sequence[1] = 12;
            sequence[2] = 5;
            sequence[3] = 10;
            sequence[4] = 28;
            sequence[5] = 9;
            sequence[6] = 30;
            sequence[7] = 7;
            sequence[8] = 31;
            int [] rltemp = {4, 5, 9, 11, 17, 19, 21, 26};
            int [] udtemp = {3, 12, 22, 25, 27};
            rl = rltemp;
            ud = udtemp;
            hint = "directed the movie Jaws";
        } else if (level == 2) {
            position = 36;
            num = 6;
            correct = "ALFRED";
            spaces[33] = 'A';
            spaces[14] = 'L';
            spaces[0] = 'F';
            spaces[13] = 'R';
            spaces[32] = 'E';
            spaces[24] = 'D';
            sequence[0] = 33;
            sequence[1] = 14;
            sequence[2] = 0;
            sequence[3] = 13;
            sequence[4] = 32;
            sequence[5] = 24;
            int [] rltemp = {0, 7, 9, 10, 13, 19, 21, 23, 26, 29};
            int [] udtemp = {2, 4, 7, 14, 18, 22, 26};
            rl = rltemp;
            ud = udtemp;
            hint = "the name of Batman\u2019s butler";
        }
        TextView hinttext = (TextView)(findViewById(R.id.hint));
        hinttext.setText(hint);
    }

    //builds a board for a custom word from the database, using a layout picked by word length and a stored symbol
    private void createBoardCustom() {
        // The cursor is positioned on the row given by the stored current value, and every value
        // needed is read before it is closed.
        Cursor cursor = DBHelper.showdata();
        SharedPreferences preferences = getSharedPreferences("levels", 0);
        int current = preferences.getInt("current", 0);
        // moveToPosition counts rows from 0, so current 0 reads the first row.
        cursor.moveToPosition(current);
        String hint = "";
        int level = preferences.getInt("level", 1);
        //first digit is the orientation, the rest is the word number
        String orderstring = Integer.toString(cursor.getInt(152 + level));
        // A stored value of 203 gives the string "203": orientation 2, and substring "03" parses
        // to word 3. Only the leading digit is the orientation, so the value needs at least two
        // digits.
        int wordnumber = Integer.valueOf(orderstring.substring(1));
        // Word w has its hint in column 2 + 2w and its answer in column 1 + 2w, so word 3 uses
        // columns 8 and 7.
        hint = cursor.getString(2 + 2 * wordnumber);
        correct = cursor.getString(1 + 2 * wordnumber);
        // The answer length picks the layout group below, from 1 to 10 letters.
        num = correct.length();
        // The layout symbol for word w sits in column 102 + w, e.g. 105 for word 3, and picks a
        // layout within the length group.
        int symbol = cursor.getInt(102 + wordnumber);
        // Everything needed is already copied out, so the cursor can be closed before the board is
        // built.
        cursor.close();
        // Length 1, symbol 1 is the set 1 level 1 layout: start top left, letter bottom right. In
        // every length group, a symbol without its own branch falls to the final else.
        if (num == 1) {
            if (symbol == 1) {
                position = 1;
                spaces[35] = correct.charAt(0);
                sequence[0] = 35;
                int[] rltemp = {};
                int[] udtemp = {};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 2) {
                position = 6;
                spaces[35] = correct.charAt(0);
                sequence[0] = 35;
                int[] rltemp = {};
                int[] udtemp = {};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 3) {
                position = 31;
                spaces[5] = correct.charAt(0);
                sequence[0] = 5;
                int [] rltemp = {};
                int [] udtemp = {};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 4) {
                position = 36;
                spaces[0] = correct.charAt(0);
                sequence[0] = 0;
                int [] rltemp = {};
                int [] udtemp = {};
                rl = rltemp;
                ud = udtemp;
            } else {
                position = 6;
                spaces[0] = correct.charAt(0);
                sequence[0] = 0;
                int [] rltemp = {};
                int [] udtemp = {};
                rl = rltemp;
                ud = udtemp;
            }
        } else if (num == 2) {
            // Two letters, symbol 1: the set 2 level 1 layout.
            if (symbol == 1) {
                position = 1;
                spaces[5] = correct.charAt(0);
                spaces[30] = correct.charAt(1);
                sequence[0] = 5;
                sequence[1] = 30;
                int [] rltemp = {};
                int [] udtemp = {};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 2) {
                position = 6;
                spaces[0] = correct.charAt(0);
                spaces[30] = correct.charAt(1);
                sequence[0] = 0;
                sequence[1] = 30;
                int [] rltemp = {};
                int [] udtemp = {};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 3) {
                position = 31;
                spaces[0] = correct.charAt(0);
                spaces[35] = correct.charAt(1);
                sequence[0] = 0;
                sequence[1] = 35;
                int [] rltemp = {};
                int [] udtemp = {};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 4) {
                position = 36;
                spaces[0] = correct.charAt(0);
                spaces[30] = correct.charAt(1);
                sequence[0] = 0;
                sequence[1] = 30;
                int [] rltemp = {};
                int [] udtemp = {};
                rl = rltemp;
                ud = udtemp;
                //just in case
            } else {
                // Fallback for other symbols: start at 6, where down collects cell 35 and left
                // then collects cell 30.
                position = 6;
                spaces[35] = correct.charAt(0);
                spaces[30] = correct.charAt(1);
                sequence[0] = 35;
                sequence[1] = 30;
                int [] rltemp = {};
                int [] udtemp = {};
                rl = rltemp;
                ud = udtemp;
            }
        } else if (num == 3) {
            // Three letters, symbol 1: the set 3 level 1 layout with its walls.
            if (symbol == 1) {
                position = 33;
                spaces[33] = correct.charAt(0);
                spaces[8] = correct.charAt(1);
                spaces[6] = correct.charAt(2);
                sequence[0] = 33;
                sequence[1] = 8;
                sequence[2] = 6;
                int [] rltemp = {2, 7, 20, 27};
                int [] udtemp = {6, 26, 27};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 2) {
                position = 36;
                spaces[5] = correct.charAt(0);
                spaces[0] = correct.charAt(1);
                spaces[30] = correct.charAt(2);
                sequence[0] = 5;
                sequence[1] = 0;
                sequence[2] = 30;
                int [] rltemp = {};
                int [] udtemp = {};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 3) {
                position = 1;
                spaces[5] = correct.charAt(0);
                spaces[30] = correct.charAt(1);
                spaces[35] = correct.charAt(2);
                sequence[0] = 5;
                sequence[1] = 30;
                sequence[2] = 35;
                int [] rltemp = {};
                int [] udtemp = {};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 4) {
                position = 13;
                spaces[22] = correct.charAt(0);
                spaces[6] = correct.charAt(1);
                spaces[33] = correct.charAt(2);
                sequence[0] = 22;
                sequence[1] = 6;
                sequence[2] = 33;
                int [] rltemp = {28};
                int [] udtemp = {6, 16, 27};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 6) {
                position = 36;
                spaces[33] = correct.charAt(0);
                spaces[5] = correct.charAt(1);
                spaces[12] = correct.charAt(2);
                sequence[0] = 33;
                sequence[1] = 5;
                sequence[2] = 12;
                int [] rltemp = {1, 28};
                int [] udtemp = {5, 12};
                rl = rltemp;
                ud = udtemp;
            } else {
                // Fallback layout: start at 31 with rl 1 and ud 13, 19 and 20.
                position = 31;
                spaces[20] = correct.charAt(0);
                spaces[1] = correct.charAt(1);
                spaces[19] = correct.charAt(2);
                sequence[0] = 20;
                sequence[1] = 1;
                sequence[2] = 19;
                int [] rltemp = {1};
                int [] udtemp = {13, 19, 20};
                rl = rltemp;
                ud = udtemp;
            }
        } else if (num == 4) {
            // Four letters reuse built-in layouts: symbol 1 is set 2 level 2, 2 is set 2 level 4,
            // 3 to 6 are set 3 levels 2 to 5, 7 is set 5 level 1, and any other symbol is set 5
            // level 6.
            if (symbol == 1) {
                position = 36;
                spaces[5] = correct.charAt(0);
                spaces[30] = correct.charAt(1);
                spaces[0] = correct.charAt(2);
                spaces[4] = correct.charAt(3);
                sequence[0] = 5;
                sequence[1] = 30;
                sequence[2] = 0;
                sequence[3] = 4;
                int [] rltemp = {};
                int [] udtemp = {};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 2) {
                position = 31;
                spaces[32] = correct.charAt(0);
                spaces[12] = correct.charAt(1);
                spaces[0] = correct.charAt(2);
                spaces[15] = correct.charAt(3);
                sequence[0] = 32;
                sequence[1] = 12;
                sequence[2] = 0;
                sequence[3] = 15;
                int [] rltemp = {26};
                int [] udtemp = {8};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 3) {
                position = 31;
                spaces[0] = correct.charAt(0);
                spaces[24] = correct.charAt(1);
                spaces[23] = correct.charAt(2);
                spaces[5] = correct.charAt(3);
                sequence[0] = 0;
                sequence[1] = 24;
                sequence[2] = 23;
                sequence[3] = 5;
                int [] rltemp = {2, 16, 29};
                int [] udtemp = {20, 21};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 4) {
                position = 3;
                spaces[20] = correct.charAt(0);
                spaces[16] = correct.charAt(1);
                spaces[25] = correct.charAt(2);
                spaces[10] = correct.charAt(3);
                sequence[0] = 20;
                sequence[1] = 16;
                sequence[2] = 25;
                sequence[3] = 10;
                int [] rltemp = {1, 10, 14, 15, 20};
                int [] udtemp = {14, 19, 28};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 5) {
                position = 17;
                spaces[2] = correct.charAt(0);
                spaces[12] = correct.charAt(1);
                spaces[35] = correct.charAt(2);
                spaces[1] = correct.charAt(3);
                sequence[0] = 2;
                sequence[1] = 12;
                sequence[2] = 35;
                sequence[3] = 1;
                int [] rltemp = {3, 10, 14, 22};
                int [] udtemp = {16, 25};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 6) {
                position = 1;
                spaces[33] = correct.charAt(0);
                spaces[27] = correct.charAt(1);
                spaces[4] = correct.charAt(2);
                spaces[19] = correct.charAt(3);
                sequence[0] = 33;
                sequence[1] = 27;
                sequence[2] = 4;
                sequence[3] = 19;
                int [] rltemp = {3, 28};
                int [] udtemp = {21, 22, 27};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 7) {
                position = 5;
                spaces[26] = correct.charAt(0);
                spaces[5] = correct.charAt(1);
                spaces[0] = correct.charAt(2);
                spaces[13] = correct.charAt(3);
                sequence[0] = 26;
                sequence[1] = 5;
                sequence[2] = 0;
                sequence[3] = 13;
                int [] rltemp = {4, 6, 15, 20, 22};
                int [] udtemp = {0, 1, 3, 13, 23, 25};
                rl = rltemp;
                ud = udtemp;
            } else {
                position = 24;
                spaces[3] = correct.charAt(0);
                spaces[29] = correct.charAt(1);
                spaces[13] = correct.charAt(2);
                spaces[12] = correct.charAt(3);
                sequence[0] = 3;
                sequence[1] = 29;
                sequence[2] = 13;
                sequence[3] = 12;
                int [] rltemp = {3, 6, 7, 24, 26, 27};
                int [] udtemp = {6, 9, 11, 15, 17, 19, 23, 26};
                rl = rltemp;
                ud = udtemp;
            }
        } else if (num == 5) {
            // Five letters: symbol 1 is set 1 level 3, 2 is set 2 level 3, 3 to 7 are set 2 levels
            // 6 to 10, 8 to 10 are set 3 levels 6, 8 and 10, 11 to 13 are set 4 levels 1, 2 and 4,
            // 14 and 15 are set 5 levels 3 and 2, 16 is set 6 level 2, and anything else is set 6
            // level 1.
            if (symbol == 1) {
                position = 31;
                spaces[0] = correct.charAt(0);
                spaces[35] = correct.charAt(1);
                spaces[5] = correct.charAt(2);
                spaces[2] = correct.charAt(3);
                spaces[20] = correct.charAt(4);
                sequence[0] = 0;
                sequence[1] = 35;
                sequence[2] = 5;
                sequence[3] = 2;
                sequence[4] = 20;
                int [] rltemp = {1};
                int [] udtemp = {};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 2) {
                position = 31;
                spaces[0] = correct.charAt(0);
                spaces[35] = correct.charAt(1);
                spaces[1] = correct.charAt(2);
                spaces[5] = correct.charAt(3);
                spaces[11] = correct.charAt(4);
                sequence[0] = 0;
                sequence[1] = 35;
                sequence[2] = 1;
                sequence[3] = 5;
                sequence[4] = 11;
                int [] rltemp = {};
                int [] udtemp = {};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 3) {
                position = 31;
                spaces[5] = correct.charAt(0);
                spaces[9] = correct.charAt(1);
                spaces[23] = correct.charAt(2);
                spaces[33] = correct.charAt(3);
                spaces[19] = correct.charAt(4);
                sequence[0] = 5;
                sequence[1] = 9;
                sequence[2] = 23;
                sequence[3] = 33;
                sequence[4] = 19;
                int [] rltemp = {2, 27};
                int [] udtemp = {14, 15};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 4) {
                position = 32;
                spaces[5] = correct.charAt(0);
                spaces[35] = correct.charAt(1);
                spaces[11] = correct.charAt(2);
                spaces[30] = correct.charAt(3);
                spaces[0] = correct.charAt(4);
                sequence[0] = 5;
                sequence[1] = 35;
                sequence[2] = 11;
                sequence[3] = 30;
                sequence[4] = 0;
                int [] rltemp = {0, 25};
                int [] udtemp = {5};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 5) {
                position = 12;
                spaces[17] = correct.charAt(0);
                spaces[13] = correct.charAt(1);
                spaces[7] = correct.charAt(2);
                spaces[26] = correct.charAt(3);
                spaces[28] = correct.charAt(4);
                sequence[0] = 17;
                sequence[1] = 13;
                sequence[2] = 7;
                sequence[3] = 26;
                sequence[4] = 28;
                int [] rltemp = {5};
                int [] udtemp = {1, 11, 25};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 6) {
                position = 8;
                spaces[0] = correct.charAt(0);
                spaces[31] = correct.charAt(1);
                spaces[9] = correct.charAt(2);
                spaces[27] = correct.charAt(3);
                spaces[10] = correct.charAt(4);
                sequence[0] = 0;
                sequence[1] = 31;
                sequence[2] = 9;
                sequence[3] = 27;
                sequence[4] = 10;
                int [] rltemp = {0, 5, 17};
                int [] udtemp = {7, 17};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 7) {
                position = 1;
                spaces[12] = correct.charAt(0);
                spaces[26] = correct.charAt(1);
                spaces[6] = correct.charAt(2);
                spaces[28] = correct.charAt(3);
                spaces[25] = correct.charAt(4);
                sequence[0] = 12;
                sequence[1] = 26;
                sequence[2] = 6;
                sequence[3] = 28;
                sequence[4] = 25;
                int [] rltemp = {9, 12};
                int [] udtemp = {6, 28};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 8) {
                position = 36;
                spaces[30] = correct.charAt(0);
                spaces[25] = correct.charAt(1);
                spaces[31] = correct.charAt(2);
                spaces[15] = correct.charAt(3);
                spaces[28] = correct.charAt(4);
                sequence[0] = 30;
                sequence[1] = 25;
                sequence[2] = 31;
                sequence[3] = 15;
                sequence[4] = 28;
                int [] rltemp = {1, 14};
                int [] udtemp = {14};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 9) {
                position = 28;
                spaces[17] = correct.charAt(0);
                spaces[35] = correct.charAt(1);
                spaces[32] = correct.charAt(2);
                spaces[30] = correct.charAt(3);
                spaces[9] = correct.charAt(4);
                sequence[0] = 17;
                sequence[1] = 35;
                sequence[2] = 32;
                sequence[3] = 30;
                sequence[4] = 9;
                int [] rltemp = {12, 22};
                int [] udtemp = {17, 21, 29};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 10) {
                position = 6;
                spaces[10] = correct.charAt(0);
                spaces[15] = correct.charAt(1);
                spaces[21] = correct.charAt(2);
                spaces[18] = correct.charAt(3);
                spaces[9] = correct.charAt(4);
                sequence[0] = 10;
                sequence[1] = 15;
                sequence[2] = 21;
                sequence[3] = 18;
                sequence[4] = 9;
                int [] rltemp = {4, 8, 13, 18, 26};
                int [] udtemp = {3, 12, 21};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 11) {
                position = 7;
                spaces[0] = correct.charAt(0);
                spaces[5] = correct.charAt(1);
                spaces[30] = correct.charAt(2);
                spaces[27] = correct.charAt(3);
                spaces[15] = correct.charAt(4);
                sequence[0] = 0;
                sequence[1] = 5;
                sequence[2] = 30;
                sequence[3] = 27;
                sequence[4] = 15;
                int [] rltemp = {9, 16, 23, 25};
                int [] udtemp = {0, 4, 19, 22, 26};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 12) {
                position = 18;
                spaces[20] = correct.charAt(0);
                spaces[8] = correct.charAt(1);
                spaces[25] = correct.charAt(2);
                spaces[7] = correct.charAt(3);
                spaces[10] = correct.charAt(4);
                sequence[0] = 20;
                sequence[1] = 8;
                sequence[2] = 25;
                sequence[3] = 7;
                sequence[4] = 10;
                int [] rltemp = {6, 9, 11, 16, 20, 22};
                int [] udtemp = {2, 14, 17, 26};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 13) {
                position = 34;
                spaces[8] = correct.charAt(0);
                spaces[10] = correct.charAt(1);
                spaces[4] = correct.charAt(2);
                spaces[14] = correct.charAt(3);
                spaces[20] = correct.charAt(4);
                sequence[0] = 8;
                sequence[1] = 10;
                sequence[2] = 4;
                sequence[3] = 14;
                sequence[4] = 20;
                int [] rltemp = {3, 5, 7, 9, 20, 28};
                int [] udtemp = {1, 2, 4, 27};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 14) {
                position = 4;
                spaces[21] = correct.charAt(0);
                spaces[18] = correct.charAt(1);
                spaces[0] = correct.charAt(2);
                spaces[26] = correct.charAt(3);
                spaces[12] = correct.charAt(4);
                sequence[0] = 21;
                sequence[1] = 18;
                sequence[2] = 0;
                sequence[3] = 26;
                sequence[4] = 12;
                int [] rltemp = {2, 3, 17};
                int [] udtemp = {12, 15, 17};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 15) {
                position = 4;
                spaces[35] = correct.charAt(0);
                spaces[7] = correct.charAt(1);
                spaces[5] = correct.charAt(2);
                spaces[10] = correct.charAt(3);
                spaces[16] = correct.charAt(4);
                sequence[0] = 35;
                sequence[1] = 7;
                sequence[2] = 5;
                sequence[3] = 10;
                sequence[4] = 16;
                int [] rltemp = {2, 20, 24};
                int [] udtemp = {1, 10, 25, 26, 27};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 16) {
                position = 16;
                spaces[34] = correct.charAt(0);
                spaces[10] = correct.charAt(1);
                spaces[17] = correct.charAt(2);
                spaces[25] = correct.charAt(3);
                spaces[32] = correct.charAt(4);
                sequence[0] = 34;
                sequence[1] = 10;
                sequence[2] = 17;
                sequence[3] = 25;
                sequence[4] = 32;
                int [] rltemp = {5, 8, 9, 12, 15, 18, 21, 24, 26};
                int [] udtemp = {1, 2, 3, 4, 8, 15, 17, 19, 26, 28};
                rl = rltemp;
                ud = udtemp;
            } else {
                position = 15;
                spaces[28] = correct.charAt(0);
                spaces[7] = correct.charAt(1);
                spaces[16] = correct.charAt(2);
                spaces[10] = correct.charAt(3);
                spaces[13] = correct.charAt(4);
                sequence[0] = 28;
                sequence[1] = 7;
                sequence[2] = 16;
                sequence[3] = 10;
                sequence[4] = 13;
                int [] rltemp = {5, 11, 12, 18, 22, 24};
                int [] udtemp = {3, 8, 10, 18, 26, 27};
                rl = rltemp;
                ud = udtemp;
            }
        } else if (num == 6) {
            // Six letters: symbols 1 to 3 are set 2 levels 5, 11 and 12; 4 to 7 are set 3 levels
            // 7, 9, 11 and 12; 8 to 13 are set 4 levels 3, 5, 7, 8, 9 and 11; 14 to 18 are set 5
            // levels 4, 5, 8, 9 and 12; 19 is set 6 level 3; 20 to 22 are set 7 levels 4, 1 and 3;
            // anything else is set 7 level 2.
            if (symbol == 1) {
                position = 3;
                spaces[22] = correct.charAt(0);
                spaces[33] = correct.charAt(1);
                spaces[30] = correct.charAt(2);
                spaces[1] = correct.charAt(3);
                spaces[19] = correct.charAt(4);
                spaces[25] = correct.charAt(5);
                sequence[0] = 22;
                sequence[1] = 33;
                sequence[2] = 30;
                sequence[3] = 1;
                sequence[4] = 19;
                sequence[5] = 25;
                int [] rltemp = {1};
                int [] udtemp = {20};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 2) {
                position = 13;
                spaces[25] = correct.charAt(0);
                spaces[27] = correct.charAt(1);
                spaces[6] = correct.charAt(2);
                spaces[9] = correct.charAt(3);
                spaces[5] = correct.charAt(4);
                spaces[21] = correct.charAt(5);
                sequence[0] = 25;
                sequence[1] = 27;
                sequence[2] = 6;
                sequence[3] = 9;
                sequence[4] = 5;
                sequence[5] = 21;
                int [] rltemp = {12, 17};
                int [] udtemp = {6, 23, 26};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 3) {
                position = 31;
                spaces[24] = correct.charAt(0);
                spaces[29] = correct.charAt(1);
                spaces[33] = correct.charAt(2);
                spaces[27] = correct.charAt(3);
                spaces[13] = correct.charAt(4);
                spaces[16] = correct.charAt(5);
                sequence[0] = 24;
                sequence[1] = 29;
                sequence[2] = 33;
                sequence[3] = 27;
                sequence[4] = 13;
                sequence[5] = 16;
                int [] rltemp = {27};
                int [] udtemp = {9, 24};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 4) {
                position = 33;
                spaces[10] = correct.charAt(0);
                spaces[7] = correct.charAt(1);
                spaces[25] = correct.charAt(2);
                spaces[28] = correct.charAt(3);
                spaces[16] = correct.charAt(4);
                spaces[22] = correct.charAt(5);
                sequence[0] = 10;
                sequence[1] = 7;
                sequence[2] = 25;
                sequence[3] = 28;
                sequence[4] = 16;
                sequence[5] = 22;
                int [] rltemp = {5, 9, 20, 27};
                int [] udtemp = {1, 3, 4, 25, 26};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 5) {
                position = 26;
                spaces[14] = correct.charAt(0);
                spaces[5] = correct.charAt(1);
                spaces[10] = correct.charAt(2);
                spaces[16] = correct.charAt(3);
                spaces[15] = correct.charAt(4);
                spaces[19] = correct.charAt(5);
                sequence[0] = 14;
                sequence[1] = 5;
                sequence[2] = 10;
                sequence[3] = 16;
                sequence[4] = 15;
                sequence[5] = 19;
                int [] rltemp = {9, 12, 14, 20};
                int [] udtemp = {4, 6, 16, 25, 27};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 6) {
                position = 1;
                spaces[34] = correct.charAt(0);
                spaces[5] = correct.charAt(1);
                spaces[10] = correct.charAt(2);
                spaces[7] = correct.charAt(3);
                spaces[9] = correct.charAt(4);
                spaces[25] = correct.charAt(5);
                sequence[0] = 34;
                sequence[1] = 5;
                sequence[2] = 10;
                sequence[3] = 7;
                sequence[4] = 9;
                sequence[5] = 25;
                int [] rltemp = {5, 8, 15, 20, 28};
                int [] udtemp = {1, 4, 15, 25};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 7) {
                position = 1;
                spaces[35] = correct.charAt(0);
                spaces[3] = correct.charAt(1);
                spaces[2] = correct.charAt(2);
                spaces[11] = correct.charAt(3);
                spaces[30] = correct.charAt(4);
                spaces[18] = correct.charAt(5);
                sequence[0] = 35;
                sequence[1] = 3;
                sequence[2] = 2;
                sequence[3] = 11;
                sequence[4] = 30;
                sequence[5] = 18;
                int [] rltemp = {2, 27};
                int [] udtemp = {11, 12, 13};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 8) {
                position = 1;
                spaces[33] = correct.charAt(0);
                spaces[22] = correct.charAt(1);
                spaces[19] = correct.charAt(2);
                spaces[7] = correct.charAt(3);
                spaces[25] = correct.charAt(4);
                spaces[28] = correct.charAt(5);
                sequence[0] = 33;
                sequence[1] = 22;
                sequence[2] = 19;
                sequence[3] = 7;
                sequence[4] = 25;
                sequence[5] = 28;
                int [] rltemp = {2, 5, 19, 21, 23, 27};
                int [] udtemp = {4, 20, 27};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 9) {
                position = 14;
                spaces[16] = correct.charAt(0);
                spaces[32] = correct.charAt(1);
                spaces[30] = correct.charAt(2);
                spaces[10] = correct.charAt(3);
                spaces[8] = correct.charAt(4);
                spaces[26] = correct.charAt(5);
                sequence[0] = 16;
                sequence[1] = 32;
                sequence[2] = 30;
                sequence[3] = 10;
                sequence[4] = 8;
                sequence[5] = 26;
                int [] rltemp = {6, 10, 14, 22, 25};
                int [] udtemp = {3, 7, 10, 26, 28};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 10) {
                position = 28;
                spaces[34] = correct.charAt(0);
                spaces[29] = correct.charAt(1);
                spaces[23] = correct.charAt(2);
                spaces[28] = correct.charAt(3);
                spaces[25] = correct.charAt(4);
                spaces[20] = correct.charAt(5);
                sequence[0] = 34;
                sequence[1] = 29;
                sequence[2] = 23;
                sequence[3] = 28;
                sequence[4] = 25;
                sequence[5] = 20;
                int [] rltemp = {5, 9, 22, 23};
                int [] udtemp = {3, 4, 23, 25, 27};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 11) {
                position = 36;
                spaces[30] = correct.charAt(0);
                spaces[5] = correct.charAt(1);
                spaces[2] = correct.charAt(2);
                spaces[26] = correct.charAt(3);
                spaces[3] = correct.charAt(4);
                spaces[27] = correct.charAt(5);
                sequence[0] = 30;
                sequence[1] = 5;
                sequence[2] = 2;
                sequence[3] = 26;
                sequence[4] = 3;
                sequence[5] = 27;
                int [] rltemp = {2};
                int [] udtemp = {26, 27};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 12) {
                position = 31;
                spaces[13] = correct.charAt(0);
                spaces[25] = correct.charAt(1);
                spaces[7] = correct.charAt(2);
                spaces[3] = correct.charAt(3);
                spaces[9] = correct.charAt(4);
                spaces[22] = correct.charAt(5);
                sequence[0] = 13;
                sequence[1] = 25;
                sequence[2] = 7;
                sequence[3] = 3;
                sequence[4] = 9;
                sequence[5] = 22;
                int [] rltemp = {2, 9, 13, 17, 20};
                int [] udtemp = {1, 14, 27};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 13) {
                position = 6;
                spaces[18] = correct.charAt(0);
                spaces[28] = correct.charAt(1);
                spaces[12] = correct.charAt(2);
                spaces[15] = correct.charAt(3);
                spaces[6] = correct.charAt(4);
                spaces[17] = correct.charAt(5);
                sequence[0] = 18;
                sequence[1] = 28;
                sequence[2] = 12;
                sequence[3] = 15;
                sequence[4] = 6;
                sequence[5] = 17;
                int [] rltemp = {3, 12, 24};
                int [] udtemp = {6, 15, 17, 18, 22};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 14) {
                position = 6;
                spaces[26] = correct.charAt(0);
                spaces[14] = correct.charAt(1);
                spaces[12] = correct.charAt(2);
                spaces[9] = correct.charAt(3);
                spaces[21] = correct.charAt(4);
                spaces[13] = correct.charAt(5);
                sequence[0] = 26;
                sequence[1] = 14;
                sequence[2] = 12;
                sequence[3] = 9;
                sequence[4] = 21;
                sequence[5] = 13;
                int [] rltemp = {8, 18, 21};
                int [] udtemp = {6, 8, 23};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 15) {
                position = 19;
                spaces[5] = correct.charAt(0);
                spaces[11] = correct.charAt(1);
                spaces[24] = correct.charAt(2);
                spaces[2] = correct.charAt(3);
                spaces[35] = correct.charAt(4);
                spaces[31] = correct.charAt(5);
                sequence[0] = 5;
                sequence[1] = 11;
                sequence[2] = 24;
                sequence[3] = 2;
                sequence[4] = 35;
                sequence[5] = 31;
                int [] rltemp = {2, 13, 26};
                int [] udtemp = {5, 6, 13, 15, 18, 29};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 16) {
                position = 6;
                spaces[14] = correct.charAt(0);
                spaces[8] = correct.charAt(1);
                spaces[31] = correct.charAt(2);
                spaces[15] = correct.charAt(3);
                spaces[9] = correct.charAt(4);
                spaces[25] = correct.charAt(5);
                sequence[0] = 14;
                sequence[1] = 8;
                sequence[2] = 31;
                sequence[3] = 15;
                sequence[4] = 9;
                sequence[5] = 25;
                int [] rltemp = {6, 8, 13, 21, 26};
                int [] udtemp = {2, 3, 6, 11, 15, 19};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 17) {
                position = 9;
                spaces[35] = correct.charAt(0);
                spaces[13] = correct.charAt(1);
                spaces[15] = correct.charAt(2);
                spaces[18] = correct.charAt(3);
                spaces[16] = correct.charAt(4);
                spaces[7] = correct.charAt(5);
                sequence[0] = 35;
                sequence[1] = 13;
                sequence[2] = 15;
                sequence[3] = 18;
                sequence[4] = 16;
                sequence[5] = 7;
                int [] rltemp = {5, 9, 12, 13, 15, 24, 28};
                int [] udtemp = {1, 2, 7, 9, 16, 18};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 18) {
                position = 11;
                spaces[20] = correct.charAt(0);
                spaces[16] = correct.charAt(1);
                spaces[9] = correct.charAt(2);
                spaces[35] = correct.charAt(3);
                spaces[6] = correct.charAt(4);
                spaces[34] = correct.charAt(5);
                sequence[0] = 20;
                sequence[1] = 16;
                sequence[2] = 9;
                sequence[3] = 35;
                sequence[4] = 6;
                sequence[5] = 34;
                int [] rltemp = {8, 14, 15, 17, 20, 23, 26, 29};
                int [] udtemp = {1, 3, 6, 10, 14, 23, 28};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 19) {
                position = 1;
                spaces[26] = correct.charAt(0);
                spaces[32] = correct.charAt(1);
                spaces[2] = correct.charAt(2);
                spaces[22] = correct.charAt(3);
                spaces[16] = correct.charAt(4);
                spaces[1] = correct.charAt(5);
                sequence[0] = 26;
                sequence[1] = 32;
                sequence[2] = 2;
                sequence[3] = 22;
                sequence[4] = 16;
                sequence[5] = 1;
                int [] rltemp = {1, 8, 12, 16, 20, 24, 26};
                int [] udtemp = {1, 10, 21, 26};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 20) {
                position = 31;
                spaces[13] = correct.charAt(0);
                spaces[33] = correct.charAt(1);
                spaces[20] = correct.charAt(2);
                spaces[21] = correct.charAt(3);
                spaces[2] = correct.charAt(4);
                spaces[22] = correct.charAt(5);
                sequence[0] = 13;
                sequence[1] = 33;
                sequence[2] = 20;
                sequence[3] = 21;
                sequence[4] = 2;
                sequence[5] = 22;
                int [] rltemp = {1, 2, 9, 17, 20, 25, 28};
                int [] udtemp = {7, 13, 16, 21, 22, 26};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 21) {
                position = 31;
                spaces[25] = correct.charAt(0);
                spaces[16] = correct.charAt(1);
                spaces[13] = correct.charAt(2);
                spaces[3] = correct.charAt(3);
                spaces[10] = correct.charAt(4);
                spaces[0] = correct.charAt(5);
                sequence[0] = 25;
                sequence[1] = 16;
                sequence[2] = 13;
                sequence[3] = 3;
                sequence[4] = 10;
                sequence[5] = 0;
                int [] rltemp = {2, 6, 7, 9, 10, 17, 21, 22, 24, 27};
                int [] udtemp = {0, 3, 14, 16, 19, 21, 24};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 22) {
                position = 6;
                spaces[26] = correct.charAt(0);
                spaces[35] = correct.charAt(1);
                spaces[1] = correct.charAt(2);
                spaces[21] = correct.charAt(3);
                spaces[15] = correct.charAt(4);
                spaces[30] = correct.charAt(5);
                sequence[0] = 26;
                sequence[1] = 35;
                sequence[2] = 1;
                sequence[3] = 21;
                sequence[4] = 15;
                sequence[5] = 30;
                int [] rltemp = {1, 3, 7, 15, 18, 21, 24, 25};
                int [] udtemp = {7, 9, 11, 14, 15, 21, 26, 28};
                rl = rltemp;
                ud = udtemp;
            } else {
                position = 36;
                spaces[33] = correct.charAt(0);
                spaces[14] = correct.charAt(1);
                spaces[0] = correct.charAt(2);
                spaces[13] = correct.charAt(3);
                spaces[32] = correct.charAt(4);
                spaces[24] = correct.charAt(5);
                sequence[0] = 33;
                sequence[1] = 14;
                sequence[2] = 0;
                sequence[3] = 13;
                sequence[4] = 32;
                sequence[5] = 24;
                int [] rltemp = {0, 7, 9, 10, 13, 19, 21, 23, 26, 29};
                int [] udtemp = {2, 4, 7, 14, 18, 22, 26};
                rl = rltemp;
                ud = udtemp;
            }
        } else if (num == 7) {
            // Seven letters: symbols 1 and 2 are set 4 levels 6 and 10; 3 and 4 are set 5 levels
            // 10 and 7; 5 to 8 are set 6 levels 4, 5, 7 and 6; 9 is set 7 level 6; anything else
            // is set 7 level 8.
            if (symbol == 1) {
                position = 4;
                spaces[23] = correct.charAt(0);
                spaces[20] = correct.charAt(1);
                spaces[11] = correct.charAt(2);
                spaces[26] = correct.charAt(3);
                spaces[5] = correct.charAt(4);
                spaces[2] = correct.charAt(5);
                spaces[25] = correct.charAt(6);
                sequence[0] = 23;
                sequence[1] = 20;
                sequence[2] = 11;
                sequence[3] = 26;
                sequence[4] = 5;
                sequence[5] = 2;
                sequence[6] = 25;
                int [] rltemp = {2, 16, 23};
                int [] udtemp = {5, 6, 14, 16, 17, 19, 26};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 2) {
                position = 36;
                spaces[3] = correct.charAt(0);
                spaces[25] = correct.charAt(1);
                spaces[10] = correct.charAt(2);
                spaces[22] = correct.charAt(3);
                spaces[15] = correct.charAt(4);
                spaces[21] = correct.charAt(5);
                spaces[16] = correct.charAt(6);
                sequence[0] = 3;
                sequence[1] = 25;
                sequence[2] = 10;
                sequence[3] = 22;
                sequence[4] = 15;
                sequence[5] = 21;
                sequence[6] = 16;
                int [] rltemp = {2, 5, 9, 20, 24};
                int [] udtemp = {1, 4, 16, 25, 26, 28};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 3) {
                position = 21;
                spaces[12] = correct.charAt(0);
                spaces[21] = correct.charAt(1);
                spaces[3] = correct.charAt(2);
                spaces[23] = correct.charAt(3);
                spaces[24] = correct.charAt(4);
                spaces[31] = correct.charAt(5);
                spaces[32] = correct.charAt(6);
                sequence[0] = 12;
                sequence[1] = 21;
                sequence[2] = 3;
                sequence[3] = 23;
                sequence[4] = 24;
                sequence[5] = 31;
                sequence[6] = 32;
                int [] rltemp = {4, 7, 14, 15, 17, 26};
                int [] udtemp = {1, 4, 14, 21, 26};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 4) {
                position = 31;
                spaces[22] = correct.charAt(0);
                spaces[9] = correct.charAt(1);
                spaces[25] = correct.charAt(2);
                spaces[11] = correct.charAt(3);
                spaces[27] = correct.charAt(4);
                spaces[4] = correct.charAt(5);
                spaces[0] = correct.charAt(6);
                sequence[0] = 22;
                sequence[1] = 9;
                sequence[2] = 25;
                sequence[3] = 11;
                sequence[4] = 27;
                sequence[5] = 4;
                sequence[6] = 0;
                int [] rltemp = {0, 3, 12, 16, 20, 23};
                int [] udtemp = {9, 11, 21, 22, 25};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 5) {
                position = 29;
                spaces[20] = correct.charAt(0);
                spaces[23] = correct.charAt(1);
                spaces[29] = correct.charAt(2);
                spaces[5] = correct.charAt(3);
                spaces[15] = correct.charAt(4);
                spaces[14] = correct.charAt(5);
                spaces[35] = correct.charAt(6);
                sequence[0] = 20;
                sequence[1] = 23;
                sequence[2] = 29;
                sequence[3] = 5;
                sequence[4] = 15;
                sequence[5] = 14;
                sequence[6] = 35;
                int [] rltemp = {0, 9, 16, 23, 29};
                int [] udtemp = {0, 9, 14, 22, 25};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 6) {
                position = 1;
                spaces[34] = correct.charAt(0);
                spaces[9] = correct.charAt(1);
                spaces[5] = correct.charAt(2);
                spaces[17] = correct.charAt(3);
                spaces[15] = correct.charAt(4);
                spaces[8] = correct.charAt(5);
                spaces[20] = correct.charAt(6);
                sequence[0] = 34;
                sequence[1] = 9;
                sequence[2] = 5;
                sequence[3] = 17;
                sequence[4] = 15;
                sequence[5] = 8;
                sequence[6] = 20;
                int [] rltemp = {7, 10, 17, 20, 22, 24, 28};
                int [] udtemp = {1, 4, 14, 15, 25};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 7) {
                position = 30;
                spaces[17] = correct.charAt(0);
                spaces[23] = correct.charAt(1);
                spaces[6] = correct.charAt(2);
                spaces[1] = correct.charAt(3);
                spaces[35] = correct.charAt(4);
                spaces[0] = correct.charAt(5);
                spaces[5] = correct.charAt(6);
                sequence[0] = 17;
                sequence[1] = 23;
                sequence[2] = 6;
                sequence[3] = 1;
                sequence[4] = 35;
                sequence[5] = 0;
                sequence[6] = 5;
                int [] rltemp = {15, 27};
                int [] udtemp = {0, 2, 4, 5, 6, 9, 14, 17, 23, 25};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 8) {
                position = 33;
                spaces[19] = correct.charAt(0);
                spaces[8] = correct.charAt(1);
                spaces[20] = correct.charAt(2);
                spaces[31] = correct.charAt(3);
                spaces[0] = correct.charAt(4);
                spaces[15] = correct.charAt(5);
                spaces[27] = correct.charAt(6);
                sequence[0] = 19;
                sequence[1] = 8;
                sequence[2] = 20;
                sequence[3] = 31;
                sequence[4] = 0;
                sequence[5] = 15;
                sequence[6] = 27;
                int [] rltemp = {0, 12, 16, 19, 26};
                int [] udtemp = {2, 6, 9, 10, 14, 19, 27};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 9) {
                position = 15;
                spaces[27] = correct.charAt(0);
                spaces[18] = correct.charAt(1);
                spaces[23] = correct.charAt(2);
                spaces[9] = correct.charAt(3);
                spaces[7] = correct.charAt(4);
                spaces[5] = correct.charAt(5);
                spaces[11] = correct.charAt(6);
                sequence[0] = 27;
                sequence[1] = 18;
                sequence[2] = 23;
                sequence[3] = 9;
                sequence[4] = 7;
                sequence[5] = 5;
                sequence[6] = 11;
                int [] rltemp = {2, 6, 11, 12, 19, 20, 22};
                int [] udtemp = {1, 8, 9, 11, 12, 23, 26, 27};
                rl = rltemp;
                ud = udtemp;
            } else {
                position = 8;
                spaces[12] = correct.charAt(0);
                spaces[24] = correct.charAt(1);
                spaces[4] = correct.charAt(2);
                spaces[2] = correct.charAt(3);
                spaces[11] = correct.charAt(4);
                spaces[3] = correct.charAt(5);
                spaces[32] = correct.charAt(6);
                sequence[0] = 12;
                sequence[1] = 24;
                sequence[2] = 4;
                sequence[3] = 2;
                sequence[4] = 11;
                sequence[5] = 3;
                sequence[6] = 32;
                int [] rltemp = {5, 9, 17, 19, 27};
                int [] udtemp = {1, 3, 11, 19, 26, 28};
                rl = rltemp;
                ud = udtemp;
            }
        } else if (num == 8) {
            // Eight letters: symbol 1 is set 4 level 12, 2 is set 5 level 11, 3 is set 6 level 9,
            // and anything else is set 6 level 8.
            if (symbol == 1) {
                position = 21;
                spaces[5] = correct.charAt(0);
                spaces[12] = correct.charAt(1);
                spaces[17] = correct.charAt(2);
                spaces[1] = correct.charAt(3);
                spaces[6] = correct.charAt(4);
                spaces[30] = correct.charAt(5);
                spaces[34] = correct.charAt(6);
                spaces[10] = correct.charAt(7);
                sequence[0] = 5;
                sequence[1] = 12;
                sequence[2] = 17;
                sequence[3] = 1;
                sequence[4] = 6;
                sequence[5] = 30;
                sequence[6] = 34;
                sequence[7] = 10;
                int [] rltemp = {1, 9, 13, 16, 25, 28};
                int [] udtemp = {6, 14, 17};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 2) {
                position = 6;
                spaces[19] = correct.charAt(0);
                spaces[9] = correct.charAt(1);
                spaces[27] = correct.charAt(2);
                spaces[10] = correct.charAt(3);
                spaces[11] = correct.charAt(4);
                spaces[8] = correct.charAt(5);
                spaces[26] = correct.charAt(6);
                spaces[0] = correct.charAt(7);
                sequence[0] = 19;
                sequence[1] = 9;
                sequence[2] = 27;
                sequence[3] = 10;
                sequence[4] = 11;
                sequence[5] = 8;
                sequence[6] = 26;
                sequence[7] = 0;
                int [] rltemp = {0, 6, 8, 9, 10, 15, 18, 22, 24};
                int [] udtemp = {2, 3, 7, 11, 19, 26, 27};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 3) {
                position = 6;
                spaces[15] = correct.charAt(0);
                spaces[3] = correct.charAt(1);
                spaces[6] = correct.charAt(2);
                spaces[9] = correct.charAt(3);
                spaces[20] = correct.charAt(4);
                spaces[21] = correct.charAt(5);
                spaces[33] = correct.charAt(6);
                spaces[19] = correct.charAt(7);
                sequence[0] = 15;
                sequence[1] = 3;
                sequence[2] = 6;
                sequence[3] = 9;
                sequence[4] = 20;
                sequence[5] = 21;
                sequence[6] = 33;
                sequence[7] = 19;
                int [] rltemp = {3, 12, 17, 21, 28};
                int [] udtemp = {6, 11, 14, 15, 22};
                rl = rltemp;
                ud = udtemp;
            } else {
                position = 12;
                spaces[14] = correct.charAt(0);
                spaces[21] = correct.charAt(1);
                spaces[20] = correct.charAt(2);
                spaces[22] = correct.charAt(3);
                spaces[18] = correct.charAt(4);
                spaces[33] = correct.charAt(5);
                spaces[35] = correct.charAt(6);
                spaces[19] = correct.charAt(7);
                sequence[0] = 14;
                sequence[1] = 21;
                sequence[2] = 20;
                sequence[3] = 22;
                sequence[4] = 18;
                sequence[5] = 33;
                sequence[6] = 35;
                sequence[7] = 19;
                int [] rltemp = {2, 16, 28};
                int [] udtemp = {8, 11, 12, 16, 21};
                rl = rltemp;
                ud = udtemp;
            }
        } else if (num == 9) {
            // Nine letters: symbols 1 and 2 are set 6 levels 10 and 11, 3 and 4 are set 7 levels 7
            // and 5, and anything else is set 7 level 12.
            if (symbol == 1) {
                position = 11;
                spaces[26] = correct.charAt(0);
                spaces[7] = correct.charAt(1);
                spaces[28] = correct.charAt(2);
                spaces[13] = correct.charAt(3);
                spaces[20] = correct.charAt(4);
                spaces[8] = correct.charAt(5);
                spaces[21] = correct.charAt(6);
                spaces[9] = correct.charAt(7);
                spaces[0] = correct.charAt(8);
                sequence[0] = 26;
                sequence[1] = 7;
                sequence[2] = 28;
                sequence[3] = 13;
                sequence[4] = 20;
                sequence[5] = 8;
                sequence[6] = 21;
                sequence[7] = 9;
                sequence[8] = 0;
                int [] rltemp = {0, 6, 8, 10, 12, 18, 21, 24, 26};
                int [] udtemp = {3, 4, 7, 20};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 2) {
                position = 1;
                spaces[32] = correct.charAt(0);
                spaces[13] = correct.charAt(1);
                spaces[20] = correct.charAt(2);
                spaces[19] = correct.charAt(3);
                spaces[22] = correct.charAt(4);
                spaces[3] = correct.charAt(5);
                spaces[8] = correct.charAt(6);
                spaces[5] = correct.charAt(7);
                spaces[11] = correct.charAt(8);
                sequence[0] = 32;
                sequence[1] = 13;
                sequence[2] = 20;
                sequence[3] = 19;
                sequence[4] = 22;
                sequence[5] = 3;
                sequence[6] = 8;
                sequence[7] = 5;
                sequence[8] = 11;
                int [] rltemp = {0, 3, 6, 10, 19, 24, 26};
                int [] udtemp = {5, 9, 11, 14, 19, 22};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 3) {
                position = 11;
                spaces[1] = correct.charAt(0);
                spaces[24] = correct.charAt(1);
                spaces[7] = correct.charAt(2);
                spaces[21] = correct.charAt(3);
                spaces[30] = correct.charAt(4);
                spaces[2] = correct.charAt(5);
                spaces[26] = correct.charAt(6);
                spaces[28] = correct.charAt(7);
                spaces[19] = correct.charAt(8);
                sequence[0] = 1;
                sequence[1] = 24;
                sequence[2] = 7;
                sequence[3] = 21;
                sequence[4] = 30;
                sequence[5] = 2;
                sequence[6] = 26;
                sequence[7] = 28;
                sequence[8] = 19;
                int [] rltemp = {1, 2, 9, 16, 20};
                int [] udtemp = {4, 13, 16, 21, 24, 25, 26};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 4) {
                position = 32;
                spaces[34] = correct.charAt(0);
                spaces[20] = correct.charAt(1);
                spaces[13] = correct.charAt(2);
                spaces[33] = correct.charAt(3);
                spaces[10] = correct.charAt(4);
                spaces[0] = correct.charAt(5);
                spaces[9] = correct.charAt(6);
                spaces[18] = correct.charAt(7);
                spaces[30] = correct.charAt(8);
                sequence[0] = 34;
                sequence[1] = 20;
                sequence[2] = 13;
                sequence[3] = 33;
                sequence[4] = 10;
                sequence[5] = 0;
                sequence[6] = 9;
                sequence[7] = 18;
                sequence[8] = 30;
                int [] rltemp = {1, 7, 10, 14, 18, 25, 27, 28};
                int [] udtemp = {0, 4, 9, 13, 18, 20, 22};
                rl = rltemp;
                ud = udtemp;
            } else {
                position = 36;
                spaces[4] = correct.charAt(0);
                spaces[12] = correct.charAt(1);
                spaces[5] = correct.charAt(2);
                spaces[10] = correct.charAt(3);
                spaces[28] = correct.charAt(4);
                spaces[9] = correct.charAt(5);
                spaces[30] = correct.charAt(6);
                spaces[7] = correct.charAt(7);
                spaces[31] = correct.charAt(8);
                sequence[0] = 4;
                sequence[1] = 12;
                sequence[2] = 5;
                sequence[3] = 10;
                sequence[4] = 28;
                sequence[5] = 9;
                sequence[6] = 30;
                sequence[7] = 7;
                sequence[8] = 31;
                int [] rltemp = {4, 5, 9, 11, 17, 19, 21, 26};
                int [] udtemp = {3, 12, 22, 25, 27};
                rl = rltemp;
                ud = udtemp;
            }
        } else if (num == 10) {
            // Ten letters: symbol 1 is set 6 level 12, 2 and 3 are set 7 levels 10 and 9, and
            // anything else is set 7 level 11.
            if (symbol == 1) {
                position = 36;
                spaces[31] = correct.charAt(0);
                spaces[5] = correct.charAt(1);
                spaces[1] = correct.charAt(2);
                spaces[11] = correct.charAt(3);
                spaces[22] = correct.charAt(4);
                spaces[10] = correct.charAt(5);
                spaces[13] = correct.charAt(6);
                spaces[28] = correct.charAt(7);
                spaces[9] = correct.charAt(8);
                spaces[15] = correct.charAt(9);
                sequence[0] = 31;
                sequence[1] = 5;
                sequence[2] = 1;
                sequence[3] = 11;
                sequence[4] = 22;
                sequence[5] = 10;
                sequence[6] = 13;
                sequence[7] = 28;
                sequence[8] = 9;
                sequence[9] = 15;
                int [] rltemp = {1, 7, 15, 19, 27};
                int [] udtemp = {4, 15};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 2) {
                position = 18;
                spaces[21] = correct.charAt(0);
                spaces[4] = correct.charAt(1);
                spaces[20] = correct.charAt(2);
                spaces[13] = correct.charAt(3);
                spaces[26] = correct.charAt(4);
                spaces[9] = correct.charAt(5);
                spaces[5] = correct.charAt(6);
                spaces[30] = correct.charAt(7);
                spaces[8] = correct.charAt(8);
                spaces[3] = correct.charAt(9);
                sequence[0] = 21;
                sequence[1] = 4;
                sequence[2] = 20;
                sequence[3] = 13;
                sequence[4] = 26;
                sequence[5] = 9;
                sequence[6] = 5;
                sequence[7] = 30;
                sequence[8] = 8;
                sequence[9] = 3;
                int [] rltemp = {1, 4, 13, 17, 25, 28};
                int [] udtemp = {3, 13, 14, 17};
                rl = rltemp;
                ud = udtemp;
            } else if (symbol == 3) {
                position = 16;
                spaces[14] = correct.charAt(0);
                spaces[30] = correct.charAt(1);
                spaces[1] = correct.charAt(2);
                spaces[2] = correct.charAt(3);
                spaces[27] = correct.charAt(4);
                spaces[34] = correct.charAt(5);
                spaces[33] = correct.charAt(6);
                spaces[28] = correct.charAt(7);
                spaces[10] = correct.charAt(8);
                spaces[32] = correct.charAt(9);
                sequence[0] = 14;
                sequence[1] = 30;
                sequence[2] = 1;
                sequence[3] = 2;
                sequence[4] = 27;
                sequence[5] = 34;
                sequence[6] = 33;
                sequence[7] = 28;
                sequence[8] = 10;
                sequence[9] = 32;
                int [] rltemp = {1, 5, 9, 12, 13, 17, 19, 23, 26, 28};
                int [] udtemp = {1, 3, 13, 15, 26, 28};
                rl = rltemp;
                ud = udtemp;
            } else {
                position = 1;
                spaces[18] = correct.charAt(0);
                spaces[3] = correct.charAt(1);
                spaces[17] = correct.charAt(2);
                spaces[12] = correct.charAt(3);
                spaces[33] = correct.charAt(4);
                spaces[6] = correct.charAt(5);
                spaces[11] = correct.charAt(6);
                spaces[24] = correct.charAt(7);
                spaces[5] = correct.charAt(8);
                spaces[30] = correct.charAt(9);
                sequence[0] = 18;
                sequence[1] = 3;
                sequence[2] = 17;
                sequence[3] = 12;
                sequence[4] = 33;
                sequence[5] = 6;
                sequence[6] = 11;
                sequence[7] = 24;
                sequence[8] = 5;
                sequence[9] = 30;
                int [] rltemp = {1, 3, 8, 18, 25, 27};
                int [] udtemp = {5, 14, 28};
                rl = rltemp;
                ud = udtemp;
            }
        }
        // The hint text comes from the database row, not from the chosen layout.
        TextView hinttext = (TextView)(findViewById(R.id.hint));
        hinttext.setText(hint);
        // Rotation runs last because it rewrites position, spaces, sequence, rl and ud together. A
        // leading digit of 1, or anything other than 2 to 4, keeps the layout as built, so one
        // layout can serve a word in four orientations.
        reorientate(Integer.valueOf(orderstring.substring(0, 1)));
    }

    //rotates the board: 2 a quarter turn, 3 a half turn, 4 three quarter turns
    private void reorientate(int transform) {
        // Quarter turn clockwise: cell (row r, column c) moves to (c, 5 - r). Start position 1,
        // top left, becomes 6, top right; cell 35, bottom right, becomes 30, bottom left.
        if (transform == 2) {
            //position coordinates
            position = (5 - ((position - 1) / 6)) + 6 * ((position - 1) % 6) + 1;
            //since ud and rl swap roles, the arrays are made again to fit in size
            int [] uhold = ud;
            // A turned right/left edge becomes an up/down edge and the reverse, so the two lists
            // trade roles and the new arrays are sized from each other's lengths.
            int [] rhold = rl;
            ud = new int[rhold.length];
            rl = new int [uhold.length];
            for (int x = 0; x < ud.length; x++) {
                // Right/left edge k lies in row k / 5 between columns k % 5 and k % 5 + 1; turned,
                // it becomes the up/down edge under cell (k % 5, 5 - k / 5). E.g. rl 26 (row 5,
                // columns 1|2) becomes ud 6, under cell (1, 0).
                ud[x] = 5 - (rhold[x] / 5) + (6 * (rhold[x] % 5));
            }
            for (int x = 0; x < rl.length; x++) {
                // Up/down edge k lies under cell (k / 6, k % 6); turned, it lies in row k % 6
                // between columns 4 - k / 6 and 5 - k / 6. E.g. ud 8 (under row 1, column 2)
                // becomes rl 13, in row 2 between columns 3 and 4.
                rl[x] = 4 - (uhold[x] / 6) + (5 * (uhold[x] % 6));
            }
            // All old letter cells are emptied before any letter is written back, since a letter's
            // new cell can be another letter's old one; doing both in one loop could wipe a letter
            // that was already moved.
            for (int x = 0; x < num; x++) {
                spaces[sequence[x]] = '`';
            }
            for (int x = 0; x < num; x++) {
                // The same mapping on 0-based cells: cell 35 becomes 5 - 5 + 30 = 30.
                sequence[x] = 5 - (sequence[x] / 6) + (6 * (sequence[x] % 6));
            }
            for (int x = 0; x < num; x++) {
                // Letters are written back from correct, which matches the board because the
                // builder stored correct.charAt(x) at sequence[x].
                spaces[sequence[x]] = correct.charAt(x);
            }
        } else if (transform == 3) {
            // Half turn: (r, c) goes to (5 - r, 5 - c), which reverses the 1 to 36 numbering, so
            // position p becomes 37 - p and start 1 becomes 36.
            position = 37 - position;
            for (int x = 0; x < ud.length; x++) {
                // The edge lists keep their roles and reverse within 0 to 29. Up/down edge k lies
                // between cells k and k + 6, which become 35 - k and 29 - k, so the new edge is 29
                // - k. The right/left list works out the same; e.g. rl 1 becomes 28.
                ud[x] = 29 - ud[x];
            }
            for (int x = 0; x < rl.length; x++) {
                rl[x] = 29 - rl[x];
            }
            for (int x = 0; x < num; x++) {
                spaces[sequence[x]] = '`';
            }
            for (int x = 0; x < num; x++) {
                // Cell s becomes 35 - s; e.g. cell 0 becomes 35.
                sequence[x] = 35 - sequence[x];
            }
            for (int x = 0; x < num; x++) {
                spaces[sequence[x]] = correct.charAt(x);
            }
        } else if (transform == 4) {
            //position coordinates
            position = 36 - (5 - ((position - 1) / 6)) - 6 * ((position - 1) % 6);
            //since ud and rl swap roles, the arrays are made again to fit in size
            int [] uhold = ud;
            // Three quarter turns apply the quarter-turn formulas followed by the half turn, so
            // each result is 37, 35 or 29 minus the quarter-turn value. Start 1 therefore ends on
            // 31, bottom left, the same as one quarter turn counter-clockwise.
            int [] rhold = rl;
            ud = new int[rhold.length];
            rl = new int [uhold.length];
            for (int x = 0; x < ud.length; x++) {
                // E.g. rl 26 becomes 29 - 6 = 23, the edge under row 3, column 5.
                ud[x] = 29 - (5 - (rhold[x] / 5) + (6 * (rhold[x] % 5)));
            }
            for (int x = 0; x < rl.length; x++) {
                // E.g. ud 8 becomes 29 - 13 = 16, in row 3 between columns 1 and 2.
                rl[x] = 29 - (4 - (uhold[x] / 6) + (5 * (uhold[x] % 6)));
            }
            for (int x = 0; x < num; x++) {
                spaces[sequence[x]] = '`';
            }
            for (int x = 0; x < num; x++) {
                // E.g. cell 35 becomes 35 - 30 = 5, top right.
                sequence[x] = 35 - (5 - (sequence[x] / 6) + (6 * (sequence[x] % 6)));
            }
            for (int x = 0; x < num; x++) {
                spaces[sequence[x]] = correct.charAt(x);
            }
        }
    }
    /**
     * Lays out the level once per launch. It places the block at position, closes each listed edge
     * and draws it as two 2dp bars, and creates one tile per answer letter. It must run after the
     * three array fills and the board builder.
     */
    private void draw() {
        View block = findViewById(R.id.block);
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        // E.g. position 31 gives row 5, column 0.
        layoutParams.rowSpec = GridLayout.spec((position-1) / 6, 1);
        layoutParams.columnSpec = GridLayout.spec((position-1) % 6, 1);
        int blocksize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, getResources().getDisplayMetrics());
        layoutParams.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        layoutParams.height = blocksize;
        layoutParams.width = blocksize;
        // oldposition starts equal to the start cell.
        oldposition = position;
        block.setLayoutParams(layoutParams);
        // One Animation instance is set on the block and on every tile, so they all grow together.
        final Animation grow = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.grow);
        block.setAnimation(grow);
        //up down and right left walls
        GridLayout board = (GridLayout) findViewById(R.id.gridLayout);
        //adds a wall to right left
        for (int x = 1; x <= rl.length; x++) {
            // Closing the edge here is what director tests; the two views added next only display
            // it.
            rightleft[rl[x - 1]] = false;
            //adds right left wall on one side
            View wall = new View(this);
            wall.setBackgroundColor(Color.parseColor("#b6b6b6"));
            board.addView(wall);
            GridLayout.LayoutParams layoutParams1 = new GridLayout.LayoutParams();
            // rl k lies in row k / 5. The first bar hugs the right side of column k % 5 and the
            // second the left side of column k % 5 + 1, so the wall shows on both cells; e.g. rl 1
            // gives row 0, columns 1 and 2.
            layoutParams1.columnSpec = GridLayout.spec(rl[x - 1] % 5, 1);
            layoutParams1.rowSpec = GridLayout.spec(rl[x - 1] / 5, 1);
            // The bars are 54dp long and 2dp thick, converted to pixels for this screen.
            int wallbreadth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54, getResources().getDisplayMetrics());
            int wallwidth1 = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
            layoutParams1.setGravity(Gravity.END|Gravity.FILL_VERTICAL);
            layoutParams1.height = wallbreadth;
            layoutParams1.width = wallwidth1;
            wall.setLayoutParams(layoutParams1);
            //adds same right left wall on opposite side
            View wall2 = new View(this);
            wall2.setBackgroundColor(Color.parseColor("#b6b6b6"));
            board.addView(wall2);
            GridLayout.LayoutParams layoutParams2 = new GridLayout.LayoutParams();
            layoutParams2.columnSpec = GridLayout.spec((rl[x - 1] % 5) + 1, 1);
            layoutParams2.rowSpec = GridLayout.spec(rl[x - 1] / 5, 1);
            layoutParams2.height = wallbreadth;
            int wallwidth2 = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
            layoutParams2.width = wallwidth2;
            layoutParams2.setGravity(Gravity.START|Gravity.FILL_VERTICAL);
            wall2.setLayoutParams(layoutParams2);
        }
        //adds up down wall on blocks
        for (int x = 1; x <= ud.length; x++) {
            // ud k is the edge under cell (k / 6, k % 6), and its two bars sit on the bottom of
            // that cell and the top of the cell below; e.g. ud 8 gives column 2, rows 1 and 2.
            updown[ud[x - 1]] = false;
            //adds up wall on one side
            View wall = new View(this);
            wall.setBackgroundColor(Color.parseColor("#b6b6b6"));
            board.addView(wall);
            GridLayout.LayoutParams layoutParams1 = new GridLayout.LayoutParams();
            layoutParams1.columnSpec = GridLayout.spec(ud[x - 1] % 6, 1);
            layoutParams1.rowSpec = GridLayout.spec(ud[x - 1] / 6, 1);
            int wallbreath2 = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
            int wallwidth3 = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54, getResources().getDisplayMetrics());
            layoutParams1.height = wallbreath2;
            layoutParams1.width = wallwidth3;
            // this half of the wall goes at the bottom of the upper cell.
            layoutParams1.setGravity(Gravity.BOTTOM|Gravity.FILL_HORIZONTAL);
            wall.setLayoutParams(layoutParams1);
            //adds same up down wall on other side
            View wall2 = new View(this);
            wall2.setBackgroundColor(Color.parseColor("#b6b6b6"));
            board.addView(wall2);
            GridLayout.LayoutParams layoutParams2 = new GridLayout.LayoutParams();
            layoutParams2.columnSpec = GridLayout.spec(ud[x - 1] % 6, 1);
            layoutParams2.rowSpec = GridLayout.spec((ud[x - 1] / 6) + 1, 1);
            int wallbreath3 = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
            int wallwidth4 = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54, getResources().getDisplayMetrics());
            layoutParams2.height = wallbreath3;
            layoutParams2.width = wallwidth4;
            // this half goes at the top of the lower cell.
            layoutParams2.setGravity(Gravity.TOP|Gravity.FILL_HORIZONTAL);
            wall2.setLayoutParams(layoutParams2);
        }
        //creates letters
        for (int x = 1; x <= num; x++) {
            // Tile x shows answer letter x - 1 and gets the ID named "button" plus x, the name
            // director rebuilds from find to lift it later.
            String letterstring = Character.toString(correct.charAt(x - 1));
            TextView addthis = new TextView(this);
            addthis.setText(letterstring);
            addthis.setTextColor(Color.parseColor("#ececec"));
            addthis.setTypeface(null, Typeface.BOLD);
            String buttonID = "button" + x;
            addthis.setId(getResources().getIdentifier(buttonID, "id", getPackageName()));
            addthis.setAllCaps(true);
            addthis.setClickable(false);
            addthis.setGravity(Gravity.CENTER_VERTICAL|Gravity.CENTER_HORIZONTAL);
            // The 30dp size is converted to pixels and then set in pixels, so it stays 30dp
            // regardless of the user's text scale.
            int lettersize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
            addthis.setTextSize(TypedValue.COMPLEX_UNIT_PX, lettersize);
            addthis.setBackgroundResource(R.drawable.wood2);
            board.addView(addthis);
            GridLayout.LayoutParams layoutParams3 = new GridLayout.LayoutParams();
            layoutParams3.width = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
            layoutParams3.height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
            // Placed at sequence[x - 1]; e.g. sequence[0] = 35 puts the first tile at row 5,
            // column 5.
            layoutParams3.columnSpec = GridLayout.spec(sequence[x - 1] % 6, 1);
            layoutParams3.rowSpec = GridLayout.spec(sequence[x - 1] / 6, 1);
            layoutParams3.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            addthis.setLayoutParams(layoutParams3);
            addthis.setAnimation(grow);
        }
    }

    /**
     * Relaunches the current level unchanged. The players are freed first because the new instance
     * creates its own, and its onCreate resets the hints.
     */
    public void restart(View view) {
        if (sound) {
            soundPool.play(click, 1, 1, 1, 0, 0);
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mp1.release();
        mp2.release();
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * the system back key leaves the level too, so the media players are released as menu does.
     */
    @Override
    public void onBackPressed() {
        mp1.release();
        mp2.release();
        super.onBackPressed();
    }

    /**
     * Leaves through onBackPressed, which frees the players again and then lets the superclass
     * finish the screen.
     */
    public void menu(View view) {
        if (sound) {
            soundPool.play(click, 1, 1, 1, 0, 0);
        }
        mp1.release();
        mp2.release();
        onBackPressed();
    }

    /**
     * Stores level minus one and relaunches; onCreate hides this arrow on level 1, so it is only
     * pressed from level 2 up.
     */
    public void back(View view) {
        if (sound) {
            soundPool.play(click, 1, 1, 1, 0, 0);
        }
        //releases the media players
        mp1.release();
        mp2.release();

        SharedPreferences preferences = getSharedPreferences("levels", 0);
        int level = preferences.getInt("level", 1);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("level", level - 1);
        edit.apply();
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Stores level plus one and relaunches. onCreate hides this arrow on the first unbeaten level
     * and on the sets' last levels, and checkwin shows it again after a win.
     */
    public void next(View view) {
        if (sound) {
            soundPool.play(click, 1, 1, 1, 0, 0);
        }
        mp1.release();
        mp2.release();

        SharedPreferences preferences = getSharedPreferences("levels", 0);
        int level = preferences.getInt("level", 1);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("level", level + 1);
        edit.apply();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    //shows the hint, or goes to the next level once solved
    public void showhint(View view) {
        if (sound) {
            soundPool.play(click, 1, 1, 1, 0, 0);
        }
        // The button's label decides its job: "HINT" reveals one more letter, while the NEXT label
        // set by checkwin's timer advances to the next level instead.
        TextView toToggle = (TextView)(findViewById(R.id.buttonhint));
        if (toToggle.getText().equals("HINT")) {
            //find letters
            SharedPreferences preferences = getSharedPreferences("levels", 0);
            // hintsused is the number of presses so far in this launch, and this press shows one
            // more letter than that.
            int letterstodisplay = preferences.getInt("hintsused", 0);
            int fullsize = correct.length();
            TextView letters = (TextView)(findViewById(R.id.answer));
            StringBuilder spreadout = new StringBuilder();
            // E.g. correct GRAPE with hintsused 1 keeps letters 1 and 2 and pads the other three,
            // giving "GR _ _ _".
            for (int hint = 1; hint <= fullsize; hint++) {
                if (hint <= letterstodisplay + 1) {
                    spreadout.append(correct.charAt(hint - 1));
                } else {
                    spreadout.append(" _");
                }
            }
            letters.setText(spreadout.toString());
            // The answer line becomes visible on the first press if it is still invisible.
            if (letters.getVisibility() == View.INVISIBLE) {
                letters.setVisibility(View.VISIBLE);
            }
            //increases by one
            int increasedletters = letterstodisplay + 1;
            // When this press shows the whole word the button hides; for a five-letter answer that
            // is the fifth press.
            if (increasedletters == fullsize) {
                //the button dissapears
                toToggle.setVisibility(View.INVISIBLE);
            }
            SharedPreferences.Editor edit = preferences.edit();
            edit.putInt("hintsused", increasedletters);
            edit.apply();
        } else {
            // else the button goes to the next level
            SharedPreferences preferences = getSharedPreferences("levels", 0);
            int level = preferences.getInt("level", 1);

            // Set 1 ends at level 3 and continues with set 2, level 1; other levels of set 1 go up
            // by one.
            if (preferences.getInt("set", 1) == 1) {
                if (level == 3) {
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putInt("set", 2);
                    edit.putInt("level", 1);
                    edit.apply();
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mp1.release();
                    mp2.release();
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putInt("level", level + 1);
                    edit.apply();
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mp1.release();
                    mp2.release();
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            } else {
                // Sets 2 to 6 end at level 12 and roll into the next set at level 1; e.g. set 3
                // level 12 leads to set 4 level 1.
                if (preferences.getInt("set", 1) != 100 & preferences.getInt("set", 1) != 7) {
                    if (level == 12) {
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putInt("set", preferences.getInt("set", 1) + 1);
                        edit.putInt("level", 1);
                        edit.apply();
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mp1.release();
                        mp2.release();
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    } else {
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putInt("level", level + 1);
                        edit.apply();
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mp1.release();
                        mp2.release();
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                } else if (!(level == 12 & preferences.getInt("set", 1) != 100) & !(level == preferences.getInt("wordnum", 0) & preferences.getInt("set", 1) == 100)) {
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putInt("level", level + 1);
                    edit.apply();
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mp1.release();
                    mp2.release();
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    // The last level of set 7, or the last custom word, returns to the previous
                    // screen instead.
                    mp1.release();
                    mp2.release();
                    onBackPressed();
                }
            }
        }
    }

    /**
     * Applies the same advance rules as showhint's NEXT branch, for the win banner. It plays no
     * click and frees the effect pool before each relaunch, while its last branch leaves through
     * onBackPressed.
     */
    public void bannernext(View view) {
        SharedPreferences preferences = getSharedPreferences("levels", 0);
        int level = preferences.getInt("level", 1);

        if (preferences.getInt("set", 1) == 1) {
            if (level == 3) {
                soundPool.release();
                SharedPreferences.Editor edit = preferences.edit();
                edit.putInt("set", 2);
                edit.putInt("level", 1);
                edit.apply();
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mp1.release();
                mp2.release();
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } else {
                soundPool.release();
                SharedPreferences.Editor edit = preferences.edit();
                edit.putInt("level", level + 1);
                edit.apply();
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mp1.release();
                mp2.release();
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        } else {
            if (preferences.getInt("set", 1) != 100 & preferences.getInt("set", 1) != 7) {
                if (level == 12) {
                    soundPool.release();
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putInt("set", preferences.getInt("set", 1) + 1);
                    edit.putInt("level", 1);
                    edit.apply();
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mp1.release();
                    mp2.release();
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    soundPool.release();
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putInt("level", level + 1);
                    edit.apply();
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mp1.release();
                    mp2.release();
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            } else if (!(level == 12 & preferences.getInt("set", 1) != 100) & !(level == preferences.getInt("wordnum", 0) & preferences.getInt("set", 1) == 100)) {
                soundPool.release();
                SharedPreferences.Editor edit = preferences.edit();
                edit.putInt("level", level + 1);
                edit.apply();
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mp1.release();
                mp2.release();
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } else {
                mp1.release();
                mp2.release();
                onBackPressed();
            }
        }
    }
}
