// Stand-in for IntelliJ IDEA.
package com.intellij.openapi.actionSystem;

import javax.swing.Icon;

public class Presentation {
	private boolean visible = true;
	private String text;

	/**
	 * Ignored here, as is setIcon; IntelliJ stores both.
	 */
	public void setEnabled(boolean enabled) {
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setIcon(Icon icon) {
	}
}
