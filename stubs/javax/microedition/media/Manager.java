/*
 * Stand-in for the Java ME media API (JSR-135), whose MicroEmulator players have no VolumeControl:
 * players that play for real through Java Sound, audio/x-wav as a Clip and audio/midi through a
 * Sequencer, each its own VolumeControl.
 */
package javax.microedition.media;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.media.control.VolumeControl;
import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequencer;
import javax.sound.midi.Synthesizer;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;

public final class Manager {
	private Manager() {
	}

	/**
	 * A null stream gives MediaException in this stub, while JSR-135's Manager throws
	 * IllegalArgumentException.
	 */
	public static Player createPlayer(InputStream stream, String type) throws IOException, MediaException {
		if (stream == null) {
			throw new MediaException("no media to play");
		}
		ByteArrayOutputStream media = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = stream.read(buffer)) > 0;) {
			media.write(buffer, 0, n);
		}
		if ("audio/x-wav".equals(type)) {
			return new ClipPlayer(media.toByteArray());
		}
		if ("audio/midi".equals(type)) {
			return new MidiPlayer(media.toByteArray());
		}
		throw new MediaException("unsupported content type " + type);
	}

	/** What both kinds of player share: loop count, volume level and opening once. */
	private abstract static class SoundPlayer implements Player, VolumeControl {
		protected final byte[] media;
		protected int loopCount = 1;
		protected int level = 100;
		private boolean realized;

		SoundPlayer(byte[] media) {
			this.media = media;
		}

		public void setLoopCount(int count) {
			loopCount = count;
		}

		public synchronized void realize() throws MediaException {
			if (realized) {
				return;
			}
			try {
				open();
			} catch (Exception e) {
				throw new MediaException("cannot open the media: " + e);
			}
			realized = true;
			applyLevel();
		}

		public void prefetch() throws MediaException {
			realize();
		}

		/**
		 * Only the short name matches here, in any state; JSR-135 also accepts the full name
		 * javax.microedition.media.control.VolumeControl and throws IllegalStateException on an
		 * unrealized player.
		 */
		public Control getControl(String controlType) {
			return "VolumeControl".equals(controlType) ? this : null;
		}

		public synchronized int setLevel(int newLevel) {
			level = Math.max(0, Math.min(100, newLevel));
			if (realized) {
				applyLevel();
			}
			return level;
		}

		public synchronized void start() throws MediaException {
			realize();
			play();
		}

		public synchronized void stop() {
			if (realized) {
				pause();
			}
		}

		abstract void open() throws Exception;

		abstract void play();

		abstract void pause();

		abstract void applyLevel();
	}

	private static final class ClipPlayer extends SoundPlayer {
		private Clip clip;

		ClipPlayer(byte[] media) {
			super(media);
		}

		void open() throws Exception {
			clip = AudioSystem.getClip();
			clip.open(AudioSystem.getAudioInputStream(new ByteArrayInputStream(media)));
		}

		void play() {
			if (clip.isActive()) {
				return;
			}
			if (clip.getFramePosition() >= clip.getFrameLength()) {
				clip.setFramePosition(0);
			}
			clip.loop(loopCount == -1 ? Clip.LOOP_CONTINUOUSLY : loopCount - 1);
		}

		void pause() {
			clip.stop();
		}

		void applyLevel() {
			FloatControl gain = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
			gain.setValue(Math.max(gain.getMinimum(), (float) (20 * Math.log10(level / 100.0))));
		}
	}

	private static final class MidiPlayer extends SoundPlayer {
		private Sequencer sequencer;
		private Synthesizer synthesizer;

		MidiPlayer(byte[] media) {
			super(media);
		}

		void open() throws Exception {
			sequencer = MidiSystem.getSequencer(false);
			synthesizer = MidiSystem.getSynthesizer();
			sequencer.open();
			synthesizer.open();
			sequencer.getTransmitter().setReceiver(synthesizer.getReceiver());
			sequencer.setSequence(new ByteArrayInputStream(media));
		}

		void play() {
			if (sequencer.isRunning()) {
				return;
			}
			if (sequencer.getTickPosition() >= sequencer.getTickLength()) {
				sequencer.setTickPosition(0);
			}
			sequencer.setLoopCount(loopCount == -1 ? Sequencer.LOOP_CONTINUOUSLY : loopCount - 1);
			sequencer.start();
		}

		void pause() {
			sequencer.stop();
		}

		/** Sets the channel volume (controller 7) of every channel of the synthesizer. */
		void applyLevel() {
			for (MidiChannel channel : synthesizer.getChannels()) {
				channel.controlChange(7, level * 127 / 100);
			}
		}
	}
}
