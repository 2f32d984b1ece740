/*
 * Checks each Launcher entry point under Robolectric by popping the intent the activity started
 * and asserting its action, data, type, extras or flags. The last test turns on activity checking,
 * so that launches with no matching handler fail.
 */
package com.briviren.plugin.LaunchIntentPlugin;

import static android.content.Intent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	
	private final Activity activity = Robolectric.setupActivity(Activity.class);
	private final Launcher launcher = new Launcher(activity);
	
	/**
	 * Pops the next started intent; if nothing was started, the intent is null and getAction
	 * throws. The intent is returned for further checks.
	 */
	private Intent started(String action, String data) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(action, intent.getAction());
		assertEquals(data, intent.getDataString());
		return intent;
	}
	
	@Test
	public void opensUri() {
		assertTrue(launcher.LaunchIntent("https://a.b"));
		started(ACTION_VIEW, "https://a.b");
	}
	
	@Test
	public void opensUriAsType() {
		assertTrue(launcher.LaunchIntent("content://a/1", "image/png"));
		assertEquals("image/png", started(ACTION_VIEW, "content://a/1").getType());
	}
	
	@Test
	public void sharesThroughChooser() {
		// Keys and values pair by index: "a" gets "1", and "b" has no value, so it is left out.
		assertTrue(launcher.LaunchIntent("Share", "text/plain", new String[] { "a", "b" }, new String[] { "1" }));
		// The chooser wraps the send intent and carries no data of its own, so its data is null.
		Intent chooser = started(ACTION_CHOOSER, null);
		assertEquals("Share", chooser.getCharSequenceExtra(EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(EXTRA_INTENT, Intent.class);
		assertEquals(ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("1", send.getStringExtra("a"));
		assertFalse(send.hasExtra("b"));
	}
	
	@Test
	public void composesMail() {
		assertTrue(launcher.LaunchMailIntent("me@a.b", "Q&A #1"));
		// The subject is percent-encoded (& to %26, space to %20, # to %23), and the flag set must
		// be exactly FLAG_ACTIVITY_NEW_TASK.
		assertEquals(FLAG_ACTIVITY_NEW_TASK, started(ACTION_SENDTO, "mailto:me@a.b?subject=Q%26A%20%231").getFlags());
	}
	
	@Test
	public void failuresKeepLastMessage() {
		// A null values array makes the call fail and store a message; the success that follows
		// must keep that same object.
		assertFalse(launcher.LaunchIntent("Share", "text/plain", new String[0], null));
		String message = launcher.GetLastErrorMessage();
		assertTrue(launcher.LaunchIntent("https://a.b"));
		assertSame(message, launcher.GetLastErrorMessage());
		// From here on, startActivity throws when no activity resolves the intent, so every launch
		// below returns false.
		shadowOf(activity.getApplication()).checkActivities(true);
		assertFalse(launcher.LaunchIntent("https://a.b"));
		assertFalse(launcher.LaunchIntent("https://a.b", "text/html"));
		assertFalse(launcher.LaunchIntent("Share", "text/plain", new String[0], new String[0]));
		assertFalse(launcher.LaunchMailIntent("me@a.b", "Hi"));
		assertTrue(launcher.GetLastErrorMessage().contains(ACTION_SENDTO));
	}
}
