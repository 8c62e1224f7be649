// Stand-in for IntelliJ IDEA.
package com.intellij.openapi.fileEditor;

import com.intellij.openapi.editor.Document;

public class FileDocumentManagerAdapter {
	public void beforeDocumentSaving(Document document) {
	}
}
