/*
 * Stand-in for the Java ME media API (JSR-135): the volume of one Player.
 */
package javax.microedition.media.control;

import javax.microedition.media.Control;

/**
 * Only setLevel here; the JSR-135 interface also has getLevel and muting.
 */
public interface VolumeControl extends Control {
	/** Sets the level, 0 (silent) to 100 (full), and returns the level set. */
	int setLevel(int level);
}
