/*
 * Stand-in for the Java ME media API (JSR-135): a sound made by Manager.createPlayer, with the
 * members that the game calls.
 */
package javax.microedition.media;

public interface Player {
	/** Plays the sound count times in all; -1 loops it until stop. */
	void setLoopCount(int count);

	void realize() throws MediaException;

	void prefetch() throws MediaException;

	/** Returns the control of that name, such as "VolumeControl", or null. */
	Control getControl(String controlType);

	/** Plays from where the sound stopped, or from the start once it has ended; does nothing while playing. */
	void start() throws MediaException;

	void stop() throws MediaException;
}
