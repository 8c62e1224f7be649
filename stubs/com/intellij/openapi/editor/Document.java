// Stand-in for IntelliJ IDEA.
package com.intellij.openapi.editor;

public class Document {
	private volatile String text;

	public Document(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	/**
	 * Any thread may change the text here; IntelliJ requires a write action.
	 */
	public void setText(String text) {
		this.text = text;
	}
}
