/*
 * Each LaunchIntent overload and LaunchMailIntent builds an Intent, starts it through the
 * constructor's activity and returns true, or on exception records its message and returns false
 * for GetLastErrorMessage to report.
 */
package com.briviren.plugin.LaunchIntentPlugin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Launcher {
	
	/**
	 * Success leaves this unchanged, so it may describe an older failure; it becomes null when the
	 * exception has no message.
	 */
	private String lastErrorMessage = "";
	
	private Activity activity;
	
	public Launcher(Activity activity) {
		this.activity = activity;
	}	
	
	public boolean LaunchIntent(String url, String contentType) {
		try
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse(url), contentType);
			activity.startActivity(intent);
			
			return true;
		}
		catch (Exception ex)
		{
			lastErrorMessage = ex.getMessage();
			
		}
		return false;
	}
	
	public boolean LaunchIntent(String url) {
		try
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			activity.startActivity(intent);
			
			return true;
		}
		catch (Exception ex)
		{
			lastErrorMessage = ex.getMessage();
			
		}
		return false;
	}
	
	public boolean LaunchIntent(String chooserText, String contentType, String[] extraNames, String[] extraValues)
	{
		Intent intent;
		try {
			// build the share intent, pairing extras up to the shorter array
			intent = new Intent(Intent.ACTION_SEND);
			intent.setType(contentType);
			// With 3 names and 2 values, size is 2 and the third name is dropped; a null array
			// throws, giving false.
			int size = Math.min(extraNames.length, extraValues.length);
			for(int i = 0;i < size;++i)
				intent.putExtra(extraNames[i], extraValues[i]);
			
			// The chooser shows chooserText as the title of the app picker.
			activity.startActivity(Intent.createChooser(intent, chooserText));
			
			return true;
		} catch (Exception e) {
			lastErrorMessage = e.getMessage();
		}		
		return false;
	}
	
	
	public boolean LaunchMailIntent(String recipient, String subject) {
		
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setType("text/plain");
            // Only the subject is percent-encoded, so "Hi there" becomes "Hi%20there".
            intent.setData(Uri.parse("mailto:" + recipient + "?subject=" + Uri.encode(subject)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.activity.startActivity(intent);
            return true;

        } catch (Exception e)
        {
            lastErrorMessage = e.getMessage();
        }

        return false;
    }
	
	/**
	 * Returns "" until some launch has failed.
	 */
	public String GetLastErrorMessage() {
		return this.lastErrorMessage;
	}	
}
