// Stand-in for the Jindent library.
package jindent.plugin.output.dialog;

import javax.swing.JFrame;

public class ThreadOutputDialog {
	public ThreadOutputDialog(JFrame owner) {
	}

	public void println(Object line) {
		System.out.println(line);
	}
}
