/*
 * Runs each Launcher call once under Robolectric and prints its boolean result, then every intent
 * that call started, so the behaviour can be read from the output.
 */
package com.briviren.plugin.LaunchIntentPlugin;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Does the engine's part. */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample {
	
	private final Activity activity = Robolectric.setupActivity(Activity.class);
	
	@Test
	public void run() {
		Launcher launcher = new Launcher(activity);
		show(launcher.LaunchIntent("https://example.com"));
		show(launcher.LaunchIntent("content://docs/1", "image/png"));
		show(launcher.LaunchIntent("Share", "text/plain", new String[] { Intent.EXTRA_TEXT }, new String[] { "Hi" }));
		show(launcher.LaunchMailIntent("me@example.com", "Hi"));
		show(launcher.LaunchIntent("Share", "text/plain", null, new String[0]));
		// Printed after every call, so it shows the message held after the last call that failed.
		System.out.println("GetLastErrorMessage: " + launcher.GetLastErrorMessage());
	}
	
	private void show(boolean result) {
		System.out.println(result);
		// Pops the next started intent, then follows EXTRA_INTENT links so that a chooser line is
		// followed by the intent it wraps; the loop ends when no nested intent is found.
		for (Intent i = Shadows.shadowOf(activity).getNextStartedActivity(); i != null; i = i.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class))
			System.out.println("  " + i.getAction() + " " + i.toUri(0));
	}
}
