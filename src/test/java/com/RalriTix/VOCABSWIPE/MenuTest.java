/*
 * Drives the Menu activity under Robolectric. Its eight-row level list shows per-set fractions and
 * an overall percentage built from the setNfurthest preferences. Row clicks store "set" and
 * "level" before starting the game, or open the custom list screen. The tests also cover the sound
 * toggle stored under "sound" and the chooser that shares the app. row builds a row's view
 * straight from the adapter, and click simulates tapping it and returns the activity it started.
 */
package com.RalriTix.VOCABSWIPE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Level select, sound on/off and sharing the app. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private final SharedPreferences levels = RuntimeEnvironment.getApplication().getSharedPreferences("levels", Context.MODE_PRIVATE);

    private static String row(ListView listView, int position, int id) {
        // A null convertView makes the adapter build a new view, so rows are read from current
        // data without laying out the list.
        return ((TextView) listView.getAdapter().getView(position, null, listView).findViewById(id)).getText().toString();
    }

    private static Intent click(Menu menu, int position) {
        ListView listView = menu.findViewById(R.id.listview);
        // The position doubles as the row id; the returned intent is removed from Robolectric's
        // queue.
        listView.performItemClick(listView.getAdapter().getView(position, null, listView), position, position);
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void levelSelectShowsProgressAndOpensTheNextUnsolvedLevel() {
        ActivityController<Menu> controller = Robolectric.buildActivity(Menu.class).setup();
        Menu menu = controller.get();
        ListView listView = menu.findViewById(R.id.listview);
        assertEquals(8, listView.getAdapter().getCount());
        String[] titles = { "Tutorial", "Custom", "Definitions", "Synonyms", "Definitions", "Antonyms", "Definitions", "Miscellaneous" };
        for (int i = 0; i < 8; i++) {
            assertEquals(titles[i], row(listView, i, R.id.leveltitle));
        }
        assertEquals("0/3", row(listView, 0, R.id.fraction));
        // Row 1 is the custom lists entry and shows no fraction.
        assertEquals("", row(listView, 1, R.id.fraction));
        assertEquals("Hard", row(listView, 7, R.id.difficulty));
        assertEquals("0%", ((TextView) menu.findViewById(R.id.percent)).getText().toString());

        // Progress made elsewhere shows when the menu comes back.
        levels.edit().putInt("set1furthest", 3).putInt("set2furthest", 12).putInt("set4furthest", 5).apply();
        // Pausing and resuming must refresh the rows and the percentage from the preferences.
        controller.pause().resume();
        assertEquals("3/3", row(listView, 0, R.id.fraction));
        assertEquals("12/12", row(listView, 2, R.id.fraction));
        assertEquals("5/12", row(listView, 4, R.id.fraction));
        // 3 + 12 + 5 = 20 of the 75 levels is 26.7 percent, shown as 27, so the value is rounded
        // rather than cut to 26.
        assertEquals("27%", ((TextView) menu.findViewById(R.id.percent)).getText().toString());
        assertEquals(27, ((ProgressBar) menu.findViewById(R.id.progressBar)).getProgress());

        // A set row opens the next unsolved level; a finished set replays its last level.
        assertEquals(MainActivity.class.getName(), click(menu, 4).getComponent().getClassName());
        assertEquals(4, levels.getInt("set", 0));
        assertEquals(6, levels.getInt("level", 0));
        click(menu, 2);
        assertEquals(2, levels.getInt("set", 0));
        // A finished set opens its last level, 12 for set 2 and 3 for set 1.
        assertEquals(12, levels.getInt("level", 0));
        click(menu, 0);
        assertEquals(1, levels.getInt("set", 0));
        assertEquals(3, levels.getInt("level", 0));
        click(menu, 7);
        assertEquals(7, levels.getInt("set", 0));
        // Set 7 has nothing solved, so it starts at level 1.
        assertEquals(1, levels.getInt("level", 0));
        assertEquals(CustomOptions.class.getName(), click(menu, 1).getComponent().getClassName());
    }

    @Test
    public void soundToggleFlipsStoresAndShowsTheSetting() {
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        ImageButton sound = menu.findViewById(R.id.sound);
        sound.performClick();
        // The default passed is true, so reading false proves a value was stored.
        assertFalse(levels.getBoolean("sound", true));
        assertEquals("Sound off.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.soundoff, shadowOf(sound.getDrawable()).getCreatedFromResId());

        // A newly built menu must show the stored setting, not the default.
        ImageButton reopened = Robolectric.buildActivity(Menu.class).setup().get().findViewById(R.id.sound);
        assertEquals(R.drawable.soundoff, shadowOf(reopened.getDrawable()).getCreatedFromResId());

        sound.performClick();
        // The default here is false, so reading true proves the second press stored it.
        assertTrue(levels.getBoolean("sound", false));
        assertEquals("Sound on.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.soundon, shadowOf(sound.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareAppOffersTheTextToAnyApp() {
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        menu.findViewById(R.id.share_m).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        // The send intent is wrapped in a chooser so the user picks the app to share with.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Vocab Swipe", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Download Vocab Swipe"));
    }
}
