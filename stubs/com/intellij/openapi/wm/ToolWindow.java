// Stand-in for IntelliJ IDEA: the tool window is a plain window.
package com.intellij.openapi.wm;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class ToolWindow extends JFrame {
	private final JComponent component;

	ToolWindow(String id, JComponent component) {
		super(id);
		add(new JScrollPane(this.component = component));
		setSize(600, 200);
	}

	public JComponent getComponent() {
		return component;
	}

	/**
	 * Ignores the runnable, which IntelliJ IDEA runs once the window is shown.
	 */
	public void show(Runnable runnable) {
		setVisible(true);
	}
}
