/*
 * Drives MainActivity, the swipe puzzle, under Robolectric. A level is chosen through the "set"
 * and "level" preferences, the activity is built, and moves are fed in as synthetic touch gestures
 * whose slides run as the main looper is advanced. solve does a breadth-first search over the
 * board the activity exposes (position, updown and rightleft walls, sequence, spaces, correct,
 * num), and CustomListsTest uses it too. The tests cover recorded progress, hints, moving between
 * levels and sets, and whether every built-in level can be solved.
 */
package com.RalriTix.VOCABSWIPE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Playing a level, the hint and moving between levels. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * The same preferences the game reads its set, level and setNfurthest progress from.
     */
    private final SharedPreferences levels = RuntimeEnvironment.getApplication().getSharedPreferences("levels", Context.MODE_PRIVATE);

    @Before
    public void sounds() {
        Start.registerSounds();
    }

    /**
     * With a null intent the game takes its level only from the preferences.
     */
    static MainActivity open(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private MainActivity open(int set, int level) {
        levels.edit().putInt("set", set).putInt("level", level).apply();
        return open(null);
    }

    /** Swipes once per move (1 up, 2 down, 3 right, 4 left), letting each slide finish. */
    static void play(MainActivity game, String moves) {
        for (char move : moves.toCharArray()) {
            swipe(game, move);
            // Each slide is animated; 400 ms of looper time let it finish before the next swipe,
            // since a swipe made during a slide would not be counted the same way.
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        }
    }

    private static void swipe(MainActivity game, char move) {
        // A move becomes a 200-pixel drag: 3 to the right, 4 to the left, 2 down and 1 up.
        float dx = move == '3' ? 200 : move == '4' ? -200 : 0;
        float dy = move == '2' ? 200 : move == '1' ? -200 : 0;
        long time = SystemClock.uptimeMillis();
        // Down, move and up 10 ms apart at the same start point make one quick fling that
        // onTouchEvent reads as a swipe.
        game.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 300, 300, 0));
        game.onTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 300 + dx, 300 + dy, 0));
        game.onTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 300 + dx, 300 + dy, 0));
    }

    /**
     * Finds moves that collect the board's letters in the answer's order, by the rules the block
     * slides by: it stops at walls and edges and takes every letter it passes. Null if none do.
     */
    static String solve(MainActivity game) {
        // Visited states as "position:taken", so a cell reached with the same letters collected is
        // searched only once.
        Set<String> seen = new HashSet<>();
        ArrayDeque<Object[]> queue = new ArrayDeque<>();
        // A state is the block's cell (1 to 36 on a 6-wide board), a bitmask of the letters taken
        // so far, and the moves that led there.
        queue.add(new Object[] { game.position, 0, "" });
        while (!queue.isEmpty()) {
            Object[] state = queue.poll();
            for (int move = 1; move <= 4; move++) {
                int position = (Integer) state[0];
                int taken = (Integer) state[1];
                boolean wrong = false;
                // The block keeps sliding cell by cell until an edge or closed wall stops it, or a
                // wrong letter ends the slide.
                while (!wrong) {
                    int next;
                    boolean open;
                    if (move == 1 && position >= 7) {
                        // updown[p - 1] is the wall between cell p and the cell below it, so
                        // moving up from p checks the wall below p - 6.
                        open = game.updown[position - 7];
                        next = position - 6;
                    } else if (move == 2 && position <= 30) {
                        open = game.updown[position - 1];
                        next = position + 6;
                    } else if (move == 3 && position % 6 != 0) {
                        // rightleft holds 5 gaps per row, so the gap right of p is p - p/6 - 1:
                        // cell 1 gives 0, cell 5 gives 4, cell 7 gives 5.
                        open = game.rightleft[position - position / 6 - 1];
                        next = position + 1;
                    } else if (move == 4 && (position - 1) % 6 != 0) {
                        // The gap left of p is the gap right of p - 1; cell 8 gives 8 - 1 - 2 = 5,
                        // the same gap cell 7 uses going right.
                        open = game.rightleft[position - (position - 1) / 6 - 2];
                        next = position - 1;
                    } else {
                        break;
                    }
                    if (!open) {
                        break;
                    }
                    position = next;
                    for (int k = 0; k < game.num; k++) {
                        // Every untaken letter on the cell is taken; sequence holds 0-based cells,
                        // hence position - 1.
                        if (game.sequence[k] == position - 1 && (taken & 1 << k) == 0) {
                            // The letter is compared with the answer letter at the next slot, so a
                            // repeated letter may be taken in any of its positions.
                            wrong = game.correct.charAt(Integer.bitCount(taken)) != game.correct.charAt(k);
                            taken |= 1 << k;
                        }
                    }
                }
                String moves = state[2] + String.valueOf(move);
                // Breadth-first order means the first full, correct collection found uses the
                // fewest swipes.
                if (!wrong && Integer.bitCount(taken) == game.num) {
                    return moves;
                }
                // A move that cannot leave the cell reaches the same state again and is dropped
                // here.
                if (!wrong && seen.add(position + ":" + taken)) {
                    queue.add(new Object[] { position, taken, moves });
                }
            }
        }
        return null;
    }

    private static String text(MainActivity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    @Test
    public void swipingTheLettersInOrderSolvesTheLevel() {
        MainActivity game = open(1, 1);
        assertEquals("Swipe the block to the A.", text(game, R.id.hint));
        // Right then down: the block passes the A and takes it.
        play(game, "32");
        ViewGroup answer = game.findViewById(R.id.gridLayout2);
        assertEquals(1, answer.getChildCount());
        assertEquals("A", ((TextView) answer.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, game.findViewById(R.id.notify).getVisibility());
        assertEquals(1, levels.getInt("set1furthest", 0));
        assertEquals(View.VISIBLE, game.findViewById(R.id.next).getVisibility());
        assertEquals("NEXT", text(game, R.id.buttonhint));
        // The notice is visible right after the solve and hidden again after 2.5 seconds.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals(View.INVISIBLE, game.findViewById(R.id.notify).getVisibility());
    }

    @Test
    public void theLastLevelOfASetCompletesTheChapter() {
        MainActivity game = open(1, 3);
        // These six swipes solve the tutorial's last level.
        play(game, "123142");
        assertEquals("Chapter Complete", text(game, R.id.notifytext));
        assertEquals(3, levels.getInt("set1furthest", 0));

        // With level 11 done, solving level 12 must raise set2furthest to 12 and finish the
        // chapter.
        levels.edit().putInt("set2furthest", 11).apply();
        game = open(2, 12);
        play(game, solve(game));
        assertEquals("MAGNET", game.word);
        assertEquals("Chapter Complete", text(game, R.id.notifytext));
        assertEquals(12, levels.getInt("set2furthest", 0));
    }

    @Test
    public void replayingASolvedLevelKeepsTheProgress() {
        levels.edit().putInt("set2furthest", 5).apply();
        MainActivity game = open(2, 1);
        play(game, "324");
        assertEquals("HI", game.word);
        assertEquals(View.VISIBLE, game.findViewById(R.id.notify).getVisibility());
        // Replaying level 1 must not lower set2furthest from 5.
        assertEquals(5, levels.getInt("set2furthest", 0));
    }

    @Test
    public void aFullWordInTheWrongOrderRestartsTheLevel() {
        levels.edit().putInt("set1furthest", 1).apply();
        MainActivity game = open(1, 2);
        // These swipes take every letter but in the order O, W, T, which is not the answer.
        play(game, "413");
        assertEquals("OWT", game.word);
        Intent restart = shadowOf(game).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The level restarts as a fresh MainActivity with CLEAR_TOP, and neither level nor
        // furthest moves.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(View.INVISIBLE, game.findViewById(R.id.notify).getVisibility());
        assertEquals(1, levels.getInt("set1furthest", 0));
        assertEquals(2, levels.getInt("level", 0));
        // the wrong sound plays out over the relaunch and is then released.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The wrong sound is played by mp2, which must be released after the relaunch.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.mp2).getState());

        // a screen left before the last slide's check is not checked after it.
        game = open(1, 2);
        play(game, "41");
        // This last swipe is sent with no looper time after it, so the screen is left while the
        // slide is still running.
        swipe(game, '3');
        ((ViewGroup) game.findViewById(R.id.buttonhint).getParent()).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // No restart may start once the finished screen's slide ends.
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void eachHintShowsOneMoreLetter() {
        MainActivity game = open(2, 4);
        View hint = game.findViewById(R.id.buttonhint);
        hint.performClick();
        assertEquals(View.VISIBLE, game.findViewById(R.id.answer).getVisibility());
        // Each press reveals one more letter from the front; letters not yet shown are
        // underscores.
        assertEquals("C _ _ _", text(game, R.id.answer));
        hint.performClick();
        assertEquals("CU _ _", text(game, R.id.answer));
        hint.performClick();
        // On CUBE the third press still leaves the button usable; only the press that shows the
        // whole word hides it.
        assertEquals(View.VISIBLE, hint.getVisibility());
        hint.performClick();
        assertEquals("CUBE", text(game, R.id.answer));
        assertEquals(View.INVISIBLE, hint.getVisibility());
    }

    @Test
    public void backNextRestartAndMenuMoveBetweenLevels() {
        // With levels 1 to 7 solved, level 8 is the first unsolved one in set 3.
        levels.edit().putInt("set3furthest", 7).apply();
        MainActivity game = open(3, 5);
        assertEquals("5", text(game, R.id.level));
        game.findViewById(R.id.back).performClick();
        assertEquals(4, levels.getInt("level", 0));
        // Back and next store the new level and start a fresh activity, which is then opened from
        // that intent.
        game = open(shadowOf(game).getNextStartedActivity());
        assertEquals("4", text(game, R.id.level));
        game.findViewById(R.id.next).performClick();
        assertEquals(5, levels.getInt("level", 0));
        game = open(shadowOf(game).getNextStartedActivity());
        ((ViewGroup) game.findViewById(R.id.buttonhint).getParent()).getChildAt(0).performClick();
        assertEquals(5, levels.getInt("level", 0));
        assertNotNull(shadowOf(game).getNextStartedActivity());
        ((ViewGroup) game.findViewById(R.id.buttonhint).getParent()).getChildAt(2).performClick();
        assertTrue(game.isFinishing());
        game = open(3, 5);
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(game.isFinishing());
        // Leaving through the back key must release both media players.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.mp1).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.mp2).getState());

        // back is hidden on level 1, next on the first unsolved level and on level 12.
        assertEquals(View.INVISIBLE, open(3, 1).findViewById(R.id.back).getVisibility());
        assertEquals(View.INVISIBLE, open(3, 8).findViewById(R.id.next).getVisibility());
        levels.edit().putInt("set3furthest", 12).apply();
        // Even with all 12 solved, level 12 has no next button.
        assertEquals(View.INVISIBLE, open(3, 12).findViewById(R.id.next).getVisibility());
    }

    @Test
    public void nextAfterASolveRollsIntoTheNextSet() {
        MainActivity game = open(1, 3);
        play(game, "123142");
        // After a solve on the last tutorial level, NEXT moves to set 2, level 1.
        game.findViewById(R.id.buttonhint).performClick();
        assertEquals(2, levels.getInt("set", 0));
        assertEquals(1, levels.getInt("level", 0));
        assertEquals("HI", open(shadowOf(game).getNextStartedActivity()).correct);

        // Tapping the notice works like next: level 2 goes to 3, level 12 of set 6 moves to set 7
        // level 1, and level 11 goes to 12.
        open(1, 2).findViewById(R.id.notify).performClick();
        assertEquals(1, levels.getInt("set", 0));
        assertEquals(3, levels.getInt("level", 0));
        open(6, 12).findViewById(R.id.notify).performClick();
        assertEquals(7, levels.getInt("set", 0));
        assertEquals(1, levels.getInt("level", 0));
        open(3, 11).findViewById(R.id.notify).performClick();
        assertEquals(3, levels.getInt("set", 0));
        assertEquals(12, levels.getInt("level", 0));

        // Set 7 is the last: its level 12 goes back to the menu.
        game = open(7, 12);
        // With no set after 7, the notice closes the game and leaves set and level unchanged.
        game.findViewById(R.id.notify).performClick();
        assertTrue(game.isFinishing());
        assertEquals(7, levels.getInt("set", 0));
        assertEquals(12, levels.getInt("level", 0));
    }

    @Test
    public void everyBuiltInLevelSpellsItsAnswerAndCanBeSolved() {
        for (int set = 1; set <= 7; set++) {
            // Set 1 has 3 levels and sets 2 to 7 have 12, so 75 levels are checked.
            for (int level = 1; level <= (set == 1 ? 3 : 12); level++) {
                MainActivity game = open(set, level);
                String where = "set " + set + " level " + level;
                // The answer length must match the number of letters on the board.
                assertEquals(where, game.correct.length(), game.num);
                for (int k = 0; k < game.num; k++) {
                    assertEquals(where, game.correct.charAt(k), game.spaces[game.sequence[k]]);
                }
                assertNotNull(where, solve(game));
            }
        }
    }
}
