// Stand-in for IntelliJ IDEA.
package com.intellij.openapi.editor;

public record Editor(Document document) {
	public Document getDocument() {
		return document;
	}
}
