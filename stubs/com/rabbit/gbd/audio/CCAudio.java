/*
 * Stand-in for the Gbd engine's audio. Nothing is decoded or heard: it keeps which sound plays
 * on each channel and which music plays, so a run can read them back.
 */
package com.rabbit.gbd.audio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CCAudio {
	private static final int defChannels = 16;
	private final int[] m_chSound = new int[defChannels];
	private final boolean[] m_chLoop = new boolean[defChannels];
	private final float[] m_chRate = new float[defChannels];
	private final List<Integer> m_started = new ArrayList<Integer>();
	private String m_music = null;
	private boolean m_soundEnable = true;
	private boolean m_musicEnable = true;
	public String m_soundCfg;

	public CCAudio(){
		Arrays.fill(m_chSound, -1);
	}

	public void init(int musicChannels, int soundChannels, int maxSounds){
	}

	public void loadSound(String cfg, int idx){
		m_soundCfg = cfg;
	}

	public void playSound(int channel, int soundId){
		playSound(channel, soundId, false);
	}

	public synchronized void playSound(int channel, int soundId, boolean loop){
		if(!m_soundEnable){
			return;
		}
		m_chSound[channel] = soundId;
		m_chLoop[channel] = loop;
		m_chRate[channel] = 1f;
		m_started.add(soundId);
	}

	public synchronized void setSoundRate(int channel, float rate){
		m_chRate[channel] = rate;
	}

	public synchronized void stopSound(int channel){
		m_chSound[channel] = -1;
		m_chLoop[channel] = false;
	}

	public void stopAllSound(){
		for(int ch = 0; ch < defChannels; ch++){
			stopSound(ch);
		}
	}

	public synchronized void playMusic(String path, boolean loop){
		if(m_musicEnable){
			m_music = path;
		}
	}

	public synchronized void stopMusic(){
		m_music = null;
	}

	public boolean getSoundEnable(){
		return m_soundEnable;
	}

	public void setSoundEnable(boolean enable){
		m_soundEnable = enable;
	}

	public boolean getMusicEnable(){
		return m_musicEnable;
	}

	public void setMusicEnable(boolean enable){
		m_musicEnable = enable;
		if(!enable){
			stopMusic();
		}
	}

	public synchronized int getChannelSound(int channel){
		return m_chSound[channel];
	}

	public synchronized boolean isChannelLooping(int channel){
		return m_chSound[channel] >= 0 && m_chLoop[channel];
	}

	public synchronized float getChannelRate(int channel){
		return m_chRate[channel];
	}

	public synchronized String getMusic(){
		return m_music;
	}

	/** The sounds started since the previous call, in order. */
	public synchronized List<Integer> takeStartedSounds(){
		List<Integer> res = new ArrayList<Integer>(m_started);
		m_started.clear();
		return res;
	}
}
