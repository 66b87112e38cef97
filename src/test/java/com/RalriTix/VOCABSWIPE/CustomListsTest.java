/*
 * Tests the player's own word lists from end to end under Robolectric. Lists are written straight
 * into DatabaseHelper and the "levels" preferences, or typed in through the naming, word-entry and
 * edit screens. CustomOptions, Share, Paste and MainActivity are then driven, and each result is
 * read back from the stored rows. save stores a row the way the word-entry screen does, list and
 * lists read rows back, and row, next, type and delete work the views. Robolectric gives each test
 * a fresh application, so rows and the savedlists count start from nothing.
 */
package com.RalriTix.VOCABSWIPE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The player's own word lists. */
@RunWith(RobolectricTestRunner.class)
public class CustomListsTest {

    /**
     * The application context that every DatabaseHelper made here is opened with.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds savedlists, set, level, current and wordnum, which the screens under test read and
     * write.
     */
    private final SharedPreferences levels = context.getSharedPreferences("levels", Context.MODE_PRIVATE);

    @Before
    public void sounds() {
        // Runs before every test, ahead of any activity being built.
        Start.registerSounds();
    }

    /** Saves a list as CustomWords does, with the given order keys (orientation digit, word number). */
    private void save(String title, List<Integer> order, String... wordsAndDefinitions) {
        // Integer division drops an unpaired trailing word, so five strings give a size of 2.
        int size = wordsAndDefinitions.length / 2;
        String[] words = new String[size];
        String[] definitions = new String[size];
        Integer[] layouts = new Integer[size];
        for (int i = 0; i < size; i++) {
            words[i] = wordsAndDefinitions[2 * i];
            definitions[i] = wordsAndDefinitions[2 * i + 1];
            // Layout numbers are just 1, 2, 3 in word order.
            layouts[i] = i + 1;
        }
        // Each order key is an orientation digit followed by a word number, so keys 32, 21 play
        // word 2 first with orientation 3, then word 1 with orientation 2.
        new DatabaseHelper(context).addData(title, size, words, definitions, layouts, order);
        // Keeps savedlists in step with the rows; the delete and paste tests check this count.
        levels.edit().putInt("savedlists", levels.getInt("savedlists", 0) + 1).apply();
    }

    /** Row position's columns: title, size, furthest, then word and definition pairs. */
    private List<String> list(int position) {
        // Rows come back in the order they were saved, so position 0 is the first list saved.
        Cursor cursor = new DatabaseHelper(context).showdata();
        List<String> columns = new ArrayList<>();
        // A position past the last row gives an empty list rather than an error.
        if (cursor.moveToPosition(position)) {
            // The column count comes from the size in column 1, so a 2-word row reads 3 + 4 = 7
            // columns.
            for (int column = 0; column < 3 + 2 * cursor.getInt(1); column++) {
                columns.add(cursor.getString(column));
            }
        }
        cursor.close();
        return columns;
    }

    private static int lists() {
        Cursor cursor = new DatabaseHelper(RuntimeEnvironment.getApplication()).showdata();
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    private static CustomOptions options() {
        // visible() lets the ListView lay out its rows, and idling runs any work posted while the
        // screen was built; without both, row() finds no children.
        CustomOptions options = Robolectric.buildActivity(CustomOptions.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return options;
    }

    private static View row(CustomOptions options, int position) {
        // A child index equals the adapter position only while every row fits on screen
        // unscrolled, which holds for the few lists these tests use.
        return ((ListView) options.findViewById(R.id.listview3)).getChildAt(position);
    }

    private static Intent next(android.app.Activity activity) {
        // Robolectric removes the intent it returns, so a second call gives the next one or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void type(ViewGroup linear, int row, String word, String definition) {
        // Each row of linear holds the word box at child 0, the definition box at child 1 and the
        // delete button at child 2.
        ViewGroup line = (ViewGroup) linear.getChildAt(row);
        ((EditText) line.getChildAt(0)).setText(word);
        ((EditText) line.getChildAt(1)).setText(definition);
    }

    private static void delete(ViewGroup linear, int row) {
        ((ViewGroup) linear.getChildAt(row)).getChildAt(2).performClick();
    }

    @Test
    public void aListIsPlayedWordByWordAndItsProgressSaved() {
        // Animals is saved second, so it is row 1; its keys 32, 21 put HORSE first and CAT second.
        save("Other", Arrays.asList(11), "ZEBRA", "striped");
        save("Animals", Arrays.asList(32, 21), "CAT", "meows", "HORSE", "neighs");
        CustomOptions options = options();
        row(options, 1).performClick();
        MainActivity game = GameTest.open(next(options));
        // Set 100 is how custom lists are marked for the game.
        assertEquals(100, levels.getInt("set", 0));
        assertEquals("neighs", ((TextView) game.findViewById(R.id.hint)).getText().toString());
        GameTest.play(game, GameTest.solve(game));
        assertEquals("HORSE", game.word);
        // Column 2 is the furthest word solved; it goes from 0 to 1 after HORSE and to 2 after
        // CAT.
        assertEquals("1", list(1).get(2));
        assertEquals(View.VISIBLE, game.findViewById(R.id.next).getVisibility());

        // Once a word is solved the hint button acts as NEXT and starts the next word.
        game.findViewById(R.id.buttonhint).performClick();
        game = GameTest.open(next(game));
        assertEquals("CAT", game.correct);
        GameTest.play(game, GameTest.solve(game));
        assertEquals("Chapter Complete", ((TextView) game.findViewById(R.id.notifytext)).getText().toString());
        assertEquals("2", list(1).get(2));
        // Progress is kept per row, so the other list is untouched.
        assertEquals("0", list(0).get(2));

        options = options();
        assertEquals("2/2", ((TextView) row(options, 1).findViewById(R.id.fraction)).getText().toString());
        row(options, 1).performClick();
        // Opening a finished list replays its last word, level 2.
        assertEquals(2, levels.getInt("level", 0));
    }

    @Test
    public void aNewListIsNamedFilledAndSaved() {
        CustomOptions options = options();
        // The view argument is not used by these handlers, so null stands in for the clicked
        // button.
        options.newlist(null);
        CustomName name = Robolectric.buildActivity(CustomName.class, next(options)).setup().get();
        name.wordlist(null);
        assertEquals("Please add a list name.", ShadowToast.getTextOfLatestToast());
        // A refused name starts no screen.
        assertEquals(null, next(name));
        ((EditText) name.findViewById(R.id.listName)).setText("Num`bers");
        ((NumberPicker) name.findViewById(R.id.numberPicker)).setValue(3);
        name.wordlist(null);

        CustomWords words = Robolectric.buildActivity(CustomWords.class, next(name)).setup().get();
        // The backtick typed in the name is expected to be stripped.
        assertEquals("Numbers", ((TextView) words.findViewById(R.id.listName)).getText().toString());
        ViewGroup linear = words.findViewById(R.id.linear);
        assertEquals(4, linear.getChildCount());
        words.save(null);
        assertEquals("Please fill or delete empty word boxes.", ShadowToast.getTextOfLatestToast());

        type(linear, 0, "ONE", "1");
        type(linear, 1, "TWO", "2");
        type(linear, 2, "THREE", "3");
        // Deleting row 0 drops ONE, so the counter reads 2 Words; row 0 then becomes TWOS, and the
        // added row at index 2 gets FOUR with a backtick that the stored row shows stripped.
        delete(linear, 0);
        assertEquals("2 Words", ((TextView) words.findViewById(R.id.wordsinlist)).getText().toString());
        type(linear, 0, "TWOS", "2s");
        words.findViewById(R.id.add).performClick();
        type(linear, 2, "FOUR`", "4");
        words.save(null);

        // The stored row is title, size 3, furthest 0, then each word and definition pair in the
        // order the rows appear on screen.
        assertEquals(Arrays.asList("Numbers", "3", "0", "TWOS", "2s", "THREE", "3", "FOUR", "4"), list(0));
        assertEquals(1, levels.getInt("savedlists", 0));
        Intent back = next(words);
        assertEquals(CustomOptions.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP returns to the existing CustomOptions instead of stacking another copy on top
        // of these screens.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // A list with no words is refused.
        levels.edit().putInt("wordnum", 1).apply();
        // With wordnum set to 1 and that single row deleted, the list has no words at all.
        words = Robolectric.buildActivity(CustomWords.class).setup().get();
        delete((ViewGroup) words.findViewById(R.id.linear), 0);
        words.save(null);
        assertEquals("Please add a word.", ShadowToast.getTextOfLatestToast());
        // Nothing new was stored, so only the Numbers list remains.
        assertEquals(1, lists());
    }

    @Test
    public void reshuffleGivesANewOrderAndResetsProgress() {
        save("Colours", Arrays.asList(11, 12, 13), "RED", "r", "GREEN", "g", "BLUE", "b");
        new DatabaseHelper(context).update(1, 2);
        CustomOptions options = options();
        row(options, 0).findViewById(R.id.restart).performClick();
        // Lets the reshuffle's posted work run before the row and fraction are read.
        ShadowLooper.idleMainLooper();
        // Words, definitions and title keep their stored order; only furthest returns to 0 while
        // the order and layout columns change.
        assertEquals(Arrays.asList("Colours", "3", "0", "RED", "r", "GREEN", "g", "BLUE", "b"), list(0));
        assertEquals("0/3", ((TextView) row(options, 0).findViewById(R.id.fraction)).getText().toString());
        Cursor cursor = new DatabaseHelper(context).showdata();
        cursor.moveToFirst();
        List<Integer> words = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // Each order value is one orientation digit from 1 to 4 followed by a word number.
            String order = cursor.getString(cursor.getColumnIndex("order" + i));
            assertTrue(order, order.charAt(0) >= '1' && order.charAt(0) <= '4');
            words.add(Integer.valueOf(order.substring(1)));
            int layout = cursor.getInt(cursor.getColumnIndex("clevel" + i));
            // The allowed layout range depends on word length: RED has 3 letters and takes up to
            // 7, GREEN 5 letters up to 17, BLUE 4 letters up to 8, matching the table in the last
            // test.
            assertTrue(layout >= 1 && layout <= (i == 2 ? 17 : i == 1 ? 7 : 8));
        }
        // Sorting the word numbers must give 1, 2, 3, so every word appears exactly once in the
        // new order.
        words.sort(null);
        assertEquals(Arrays.asList(1, 2, 3), words);
    }

    @Test
    public void editRewritesTheSameList() {
        save("First", Arrays.asList(11), "KEEP", "k");
        save("Second", Arrays.asList(11, 12, 13), "ONE", "1", "TWO", "2", "THREE", "3");
        CustomOptions options = options();
        row(options, 1).findViewById(R.id.edit).performClick();
        Edit edit = Robolectric.buildActivity(Edit.class, next(options)).setup().get();
        EditText name = edit.findViewById(R.id.listName_e);
        assertEquals("Second", name.getText().toString());
        ViewGroup linear = edit.findViewById(R.id.linear_e);
        assertEquals("TWO", ((EditText) ((ViewGroup) linear.getChildAt(1)).getChildAt(0)).getText().toString());

        // Deleting ONE moves TWO up to row 0; renaming it keeps its definition "2".
        delete(linear, 0);
        ((EditText) ((ViewGroup) linear.getChildAt(0)).getChildAt(0)).setText("TWOS");
        edit.findViewById(R.id.add_e).performClick();
        // A row with a definition but an empty word counts as an empty box and blocks the save.
        type(linear, 2, "", "4");
        edit.save_e(null);
        assertEquals("Please fill or delete empty word boxes.", ShadowToast.getTextOfLatestToast());
        type(linear, 2, "FOUR", "4");
        // A name made only of a backtick is empty once stripped, so it is refused.
        name.setText("`");
        edit.save_e(null);
        assertEquals("Please add a list name.", ShadowToast.getTextOfLatestToast());
        name.setText("Sec`ond");
        edit.save_e(null);

        // The edit rewrites row 1 in place instead of adding a row, and furthest is back to 0.
        assertEquals(Arrays.asList("Second", "3", "0", "TWOS", "2", "THREE", "3", "FOUR", "4"), list(1));
        assertEquals(Arrays.asList("First", "1", "0", "KEEP", "k"), list(0));
        assertEquals(CustomOptions.class.getName(), next(edit).getComponent().getClassName());

        // Deleting every row is refused too.
        edit = Robolectric.buildActivity(Edit.class).setup().get();
        // Each delete at index 0 removes the current first row, so three deletes clear all three
        // words.
        linear = edit.findViewById(R.id.linear_e);
        for (int i = 0; i < 3; i++) {
            delete(linear, 0);
        }
        edit.save_e(null);
        assertEquals("Please add a word.", ShadowToast.getTextOfLatestToast());
        // The refused save leaves the stored list at 3 words.
        assertEquals("3", list(1).get(1));
    }

    @Test
    public void holdingTheTrashDeletesTheList() {
        save("First", Arrays.asList(11, 12), "GONE", "g", "LOST", "l");
        save("Second", Arrays.asList(11, 12), "STAY", "s", "KEPT", "k");
        CustomOptions options = options();
        View trash = row(options, 0).findViewById(R.id.trash);
        // A plain click only explains itself and deletes nothing.
        trash.performClick();
        assertEquals("Hold to delete list.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, lists());

        trash.performLongClick();
        // The deletion takes effect only after the looper runs past the long press, so 500 ms of
        // main-looper time are let pass first.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(1, lists());
        // Second moves up from position 1 to position 0 once First is removed.
        assertEquals("Second", list(0).get(0));
        assertEquals(1, levels.getInt("savedlists", 0));
        // The heading and the adapter both follow the new count of 1.
        assertEquals("1 Saved List", ((TextView) options.findViewById(R.id.noSavedLists)).getText().toString());
        assertEquals(1, ((ListView) options.findViewById(R.id.listview3)).getAdapter().getCount());

        // The list left behind is still the one its row plays.
        row(options, 0).performClick();
        // Solving STAY must raise furthest on the row now at position 0, so the visible row still
        // maps to the right stored list.
        MainActivity game = GameTest.open(next(options));
        assertEquals("STAY", game.correct);
        GameTest.play(game, GameTest.solve(game));
        assertEquals("1", list(0).get(2));
    }

    @Test
    public void aSharedCodeImportsAsAnEqualList() {
        // The definition is "ab" followed by 40 copies of é, a long run of non-ASCII text that the
        // code must carry through unchanged.
        String accented = "ab" + new String(new char[40]).replace('\0', 'é');
        save("Café", Arrays.asList(11, 12), "CRÈME", "café crème brûlée", "ÉTÉ", accented);
        CustomOptions options = options();
        row(options, 0).findViewById(R.id.share).performClick();
        Share share = Robolectric.buildActivity(Share.class, next(options)).setup().get();
        String code = ((TextView) share.findViewById(R.id.copytext)).getText().toString();
        // Copy must put the exact shown code on the primary clip.
        share.copy(null);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Paste paste = Robolectric.buildActivity(Paste.class).setup().get();
        ((EditText) paste.findViewById(R.id.pastedtext)).setText(" " + code + "\n");
        // The leading space and trailing newline must be ignored when the code is read.
        paste.pasted(null);
        // The imported row must equal the original column for column, including title, furthest
        // and all accented text.
        assertEquals(list(0), list(1));
        assertEquals(2, levels.getInt("savedlists", 0));
        assertEquals(CustomOptions.class.getName(), next(paste).getComponent().getClassName());
    }

    @Test
    public void aDamagedCodeStoresNothing() {
        save("Words", Arrays.asList(11), "WORD", "w");
        // Built without an intent, Share is expected to encode the single stored list.
        Share share = Robolectric.buildActivity(Share.class).setup().get();
        String code = share.text;
        Paste paste = Robolectric.buildActivity(Paste.class).setup().get();
        EditText text = paste.findViewById(R.id.pastedtext);
        // The damaged codes are: one character at index 10 changed, the last character dropped, a
        // short string, an empty string, and then codes whose checksums are correct.
        String[] damaged = { code.substring(0, 10) + "x" + code.substring(11), code.substring(0, code.length() - 1), "short", "",
                // Checksums that match, over data that is not gzip, or a list claiming more words than it holds.
                withChecksum(paste, "bm90IGd6aXA"), withChecksum(paste, encode(share, "`Words`9`WORD`w`")),
                withChecksum(paste, encode(share, "`Words`x`WORD`w`")) };
        // The toast is reset on each pass, so the message checked must come from that attempt.
        for (String bad : damaged) {
            ShadowToast.reset();
            text.setText(bad);
            paste.pasted(null);
            // The damaged string is the assertion message, so a failure names the input that got
            // through.
            assertEquals(bad, "Invalid input, ensure data is pasted correctly.", ShadowToast.getTextOfLatestToast());
        }
        // No row was added and savedlists is unchanged, so a bad code never stores anything
        // partly.
        assertEquals(1, lists());
        assertEquals(1, levels.getInt("savedlists", 0));
        assertEquals(null, next(paste));
    }

    @Test
    public void everyListLayoutSpellsItsWordAndCanBeSolvedInEachTurn() {
        // The layout numbers that saving gives a word of each length.
        int[] layouts = { 5, 5, 7, 8, 17, 23, 10, 4, 5, 4 };
        // Rows are added one per layout, so position counts them and always names the row just
        // added; 88 lists are made in all.
        int position = 0;
        for (int length = 1; length <= 10; length++) {
            String word = "ABCDEFGHIJ".substring(0, length);
            for (int layout = 1; layout <= layouts[length - 1]; layout++) {
                new DatabaseHelper(context).addData("L", 4, new String[] { word, word, word, word }, new String[] { "", "", "", "" },
                        new Integer[] { layout, layout, layout, layout }, Arrays.asList(11, 22, 33, 44));
                for (int turn = 1; turn <= 4; turn++) {
                    // Points the game at the new row as custom set 100, with turn as the word to
                    // play.
                    levels.edit().putInt("set", 100).putInt("current", position).putInt("level", turn).putInt("wordnum", 4).apply();
                    MainActivity game = GameTest.open(null);
                    String where = "length " + length + " layout " + layout + " turn " + turn;
                    for (int k = 0; k < length; k++) {
                        // The board cell at each sequence index must hold the next letter of the
                        // word.
                        assertEquals(where, word.charAt(k), game.spaces[game.sequence[k]]);
                    }
                    assertTrue(where, GameTest.solve(game) != null);
                }
                position++;
            }
        }
    }

    private static String encode(Share share, String data) {
        try {
            // Compresses the text with the app's own compress and Base64-encodes it without
            // padding or line breaks, giving a code body for a hand-made list.
            return android.util.Base64.encodeToString(share.compress(data), android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP);
        } catch (java.io.IOException e) {
            // compress declares IOException; one here fails the test instead of being declared by
            // every caller.
            throw new AssertionError(e);
        }
    }

    private static String withChecksum(Paste paste, String data) {
        // Appends the first 22 characters of Paste's own MD5 of the body, so the checksum test
        // passes and only the later checks can refuse the code.
        return data + paste.MD5(data).substring(0, 22);
    }
}
