package com.game.SkaterBoy.code;

import com.game.SkaterBoy.Media;
import com.rabbit.gbd.Gbd;

/**
 * Background music: 0 the menu's, 1 the game's. The one already playing goes on; nothing starts
 * while music is off.
 */
public class CCMusicPlay {
	public static final void playMusic(int type, boolean loop){
		if(!Gbd.audio.getMusicEnable()) return;
		// Any type other than 0 plays the game's music.
		final String path = type == 0 ? Media.m_menu_bgm : Media.m_game_bgm;
		// When the track is already playing, the call returns without restarting it.
		if(path.equals(Gbd.audio.getMusic())) return;
		Gbd.audio.playMusic(path, loop);
	}

	public static final void stopMusic(){
		Gbd.audio.stopMusic();
	}
}
