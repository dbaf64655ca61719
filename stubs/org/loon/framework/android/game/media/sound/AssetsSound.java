package org.loon.framework.android.game.media.sound;

/**
 * Stand-in for the LGame engine's sound device, with no audio out: it keeps which asset it plays
 * and whether it loops, plays or has been released.
 */
public class AssetsSound {

	private String file;
	private boolean looping;
	private boolean playing;
	private boolean released;

	public AssetsSound(String file) {
		this.file = file;
	}

	public void play() {
		playing = !released;
	}

	public void play(String file) {
		this.file = file;
		play();
	}

	public void loop() {
		looping = true;
	}

	public void stop() {
		playing = false;
	}

	public void release() {
		playing = false;
		released = true;
	}

	public String getFile() {
		return file;
	}

	public boolean isLooping() {
		return looping;
	}

	public boolean isPlaying() {
		return playing;
	}
}
