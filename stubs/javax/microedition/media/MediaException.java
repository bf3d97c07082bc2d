/*
 * Stand-in for the Java ME media API (JSR-135): the media could not be read or played.
 */
package javax.microedition.media;

public class MediaException extends Exception {
	public MediaException(String reason) {
		super(reason);
	}
}
