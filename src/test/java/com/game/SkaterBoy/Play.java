/*
 * Reads the file named by the play system property and splits each line on whitespace. Its first
 * word is mapped to one Host step, and the line is then printed with Host.describe's one-line
 * state.
 */
package com.game.SkaterBoy;

import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the game under Robolectric and follows a script of steps, one a line (see README):
 * mvn -q test -Dtest=Play -Dplay=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws Exception {
		Host host = new Host().start();
		for(String line : Files.readAllLines(Paths.get(System.getProperty("play")))){
			String[] w = line.trim().split("\\s+");
			switch(w[0]){
				case "wait": host.run(Double.parseDouble(w[1])); break;
				case "tap": host.tap(Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
				case "press": host.touch(MotionEvent.ACTION_DOWN, Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
				case "move": host.touch(MotionEvent.ACTION_MOVE, Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
				case "release": host.touch(MotionEvent.ACTION_UP, Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
				// key always sends Back; any further words on the line are ignored.
				case "key": host.key(KeyEvent.KEYCODE_BACK); break;
				case "pause": host.pause(); break;
				case "resume": host.resume(); break;
				case "restart": host.restart(); break;
				case "shot": host.shot(w[1]); break;
				// continue skips the print, so blank lines and unknown words leave no output.
				default: continue;
			}
			System.out.println(line.trim() + " | " + host.describe());
		}
	}
}
