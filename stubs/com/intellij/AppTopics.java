// Stand-in for IntelliJ IDEA.
package com.intellij;

import com.intellij.openapi.fileEditor.FileDocumentManagerAdapter;
import com.intellij.util.messages.Topic;

public class AppTopics {
	/**
	 * Here the topic is a plain listener list, not an IntelliJ message bus topic.
	 */
	public static final Topic<FileDocumentManagerAdapter> FILE_DOCUMENT_SYNC = new Topic<>();
}
