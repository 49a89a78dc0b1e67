/*
 * Shows the splash layout, waits three seconds on a background AsyncTask, then opens StatusMenu
 * and finishes itself so Back does not return to the splash; pausing plays a slide-out animation.
 */
package com.am.statuslatest;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class StatusSplash extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		new TimerTask().execute();


	}

	@Override
	protected void onPause() {
		super.onPause();
		overridePendingTransition(R.anim.slid_in_left, R.anim.slid_out_right);
	}

	/**
	 * Waits on a background thread, then opens the menu screen.
	 */
	private class TimerTask extends AsyncTask<Void, Void, Void> {

		long sleepMS;


		private TimerTask() {

			// Splash duration in milliseconds, read by doInBackground.
			sleepMS = 3000;


		}


		@Override
		protected Void doInBackground(Void... params) {

			try {
				Thread.sleep(sleepMS);

			} catch (InterruptedException e) {
			}
			return null;

		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			try {

				Intent myIntent = new Intent(StatusSplash.this, StatusMenu.class);
				startActivity(myIntent);
				// Finishing removes the splash from the back stack once the menu is started.
				finish();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
