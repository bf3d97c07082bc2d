/*
 * Stand-in for the Java ME media API (JSR-135), which MicroEmulator serves without a working
 * VolumeControl: a control that a Player hands out by name.
 */
package javax.microedition.media;

public interface Control {
}
