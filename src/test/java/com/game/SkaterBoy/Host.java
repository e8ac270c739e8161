package com.game.SkaterBoy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.LandeTo.API.CCAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.rabbit.gbd.Gbd;
import com.rabbit.gbd.graphics.g2d.CCCanvas;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The host's part: starts main under Robolectric, moves the clock so the engine stand-in runs
 * frames, and sends taps, keys and lifecycle steps as a player's device would.
 */
public class Host {
	public ActivityController<main> m_ctrl;
	public main m_activity;
	/**
	 * Uptime moves only as the looper is idled, so describe's t= counts script time since this
	 * Host was built.
	 */
	private final long m_begTime = SystemClock.uptimeMillis();

	public Host start(){
		// visible() attaches the window, so the touch and key events sent below reach the views.
		m_ctrl = Robolectric.buildActivity(main.class).create().start().resume().visible();
		m_activity = m_ctrl.get();
		return this;
	}

	/** Started, past the logo, at the main menu. */
	public Host mainMenu(){
		// Three and a half seconds of clock carry the game past the logo.
		return start().run(3.5);
	}

	/** From the main menu: Play, world 1's card, then cell (0 to 14) of its first page. */
	public Host enterStage(int cell){
		tap(450, 129).run(1).tap(260, 137).run(1);
		// Five columns 105 apart from x 59, rows 75 apart from y 85; cell 7 is tapped at 59 + 2 *
		// 105 = 269, 85 + 75 = 160.
		return tap(59 + cell % 5 * 105, 85 + cell / 5 * 75).run(1.5);
	}

	public Host run(double seconds){
		// Rounded to whole milliseconds: 0.016 idles 16 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
		return this;
	}

	public Host touch(int action, int x, int y){
		long now = SystemClock.uptimeMillis();
		MotionEvent ev = MotionEvent.obtain(now, now, action, x, y, 0);
		m_activity.dispatchTouchEvent(ev);
		// The event is only used during dispatch, so it goes back to the pool at once.
		ev.recycle();
		// Each event is followed by one frame's time, so a down and its up fall in different
		// frames.
		return run(0.016);
	}

	public Host tap(int x, int y){
		touch(MotionEvent.ACTION_DOWN, x, y);
		return touch(MotionEvent.ACTION_UP, x, y);
	}

	public Host key(int keyCode){
		m_activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		m_activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		return run(0.016);
	}

	public Host pause(){
		m_ctrl.pause();
		return this;
	}

	public Host resume(){
		m_ctrl.resume();
		return this;
	}

	/** The player closes the game and opens it again. */
	public Host restart(){
		// The activity is finished before its controller steps to destroy, so it goes down as a
		// player closing it would.
		m_activity.finish();
		m_ctrl.pause().stop().destroy();
		return start();
	}

	public void shot(String file) throws IOException {
		try(FileOutputStream out = new FileOutputStream(file)){
			// PNG is lossless, so the quality of 100 changes nothing.
			Gbd.app.snapshot().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** Whether the last frame drew sprite id. */
	public boolean drew(int id){
		for(CCCanvas.SpriteCmd c : Gbd.canvas.getLastFrame()){
			if(c.id == id){
				return true;
			}
		}
		return false;
	}

	/** Whether the last frame drew sprite id at x, y. */
	public static boolean drewAt(int id, int x, int y){
		for(CCCanvas.SpriteCmd c : Gbd.canvas.getLastFrame()){
			// Positions are floats and are rounded before the exact match.
			if(c.id == id && Math.round(c.x) == x && Math.round(c.y) == y){
				return true;
			}
		}
		return false;
	}

	public boolean bannerShows(){
		// False while no banner view was ever made.
		return CCAdView.adView != null && CCAdView.adView.isShown();
	}

	/** The activity the game started last, or null; each is taken once. */
	public Intent started(){
		// Takes the intent off Robolectric's queue, so a second call no longer sees it.
		return shadowOf(m_activity).getNextStartedActivity();
	}

	/** One line: time, texture, last frame's sprites, music, sounds since the last line, banner, interstitials, activities started. */
	public String describe(){
		StringBuilder sb = new StringBuilder();
		sb.append(String.format("t=%.2fs text=%s sprites=", (SystemClock.uptimeMillis() - m_begTime) / 1000f, Gbd.canvas.getTextName()));
		for(CCCanvas.SpriteCmd c : Gbd.canvas.getLastFrame()){
			sb.append(c.id).append('@').append(Math.round(c.x)).append(',').append(Math.round(c.y)).append(' ');
		}
		// takeStartedSounds empties the list, so each line shows only sounds since the previous
		// call.
		sb.append("music=").append(Gbd.audio.getMusic()).append(" sounds=").append(Gbd.audio.takeStartedSounds());
		sb.append(" banner=").append(bannerShows() ? "shown" : "hidden");
		sb.append(" interstitials=").append(PublisherInterstitialAd.s_shows);
		// Drains every queued start, so a later started() returns null for these.
		for(Intent in; (in = started()) != null;){
			// Explicit intents show their class, others their data, such as a store link.
			sb.append(" started=").append(in.getComponent() != null ? in.getComponent().getClassName() : in.getData());
		}
		return sb.toString();
	}
}
