import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 *
 * This MIDlet class displays the MainCanvas.
 *
 */
public class KeyActionMIDlet extends MIDlet {
    private Display display;
    private MainCanvas mainCanvas;

    /**
	 * Starts the application by displaying the MainCanvas.<BR>
	 * @throws  MIDletStateChangeException
	 */
	    protected void startApp() throws MIDletStateChangeException {
	        display = Display.getDisplay(this);
                        // MainCanvas is given this MIDlet so it can call listExit; it is created
                        // anew on every startApp call, including a resume after pause.
                        mainCanvas = new MainCanvas(this);

                        //the MainCanvas runs in its own thread
                        Thread mainThread = new Thread(mainCanvas);
                        mainThread.start();

	            // The canvas thread is already running before the canvas is made current, so its
	            // loop may start before the screen shows.
	            display.setCurrent(mainCanvas);
	    }

	    protected void pauseApp() {
	    }

	    public void destroyApp(boolean unconditional) {
	    }

	/**
	 * Exit procedure<BR>
	 */
	    private void ExitAction() {
	        // destroyApp is called by hand because notifyDestroyed does not call it; the order
	        // cleanup then notify must stay.
	        destroyApp(false);
	        notifyDestroyed();
	    }

	/**
	 * Exit procedure called from outside the MIDlet<BR>
	 */
	void listExit() {
	        ExitAction();
	}


}
