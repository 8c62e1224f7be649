// Stand-in for IntelliJ IDEA.
package com.intellij.openapi.fileEditor;

import com.intellij.AppTopics;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.vfs.VirtualFile;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class FileDocumentManager {
	private static final FileDocumentManager INSTANCE = new FileDocumentManager();
	private final Map<VirtualFile, Document> documents = new HashMap<>();

	public static FileDocumentManager getInstance() {
		return INSTANCE;
	}

	public synchronized Document getDocument(VirtualFile file) {
		// Never null here, unlike IntelliJ: the text is read once and cached, and a read failure
		// throws.
		return documents.computeIfAbsent(file, key -> new Document(read(file)));
	}

	public synchronized VirtualFile getFile(Document document) {
		return documents.keySet().stream().filter(file -> documents.get(file) == document).findFirst().orElse(null);
	}

	public synchronized void saveAllDocuments() {
		documents.forEach((file, document) -> {
			if (!document.getText().equals(read(file))) {
				AppTopics.FILE_DOCUMENT_SYNC.forEach(listener -> listener.beforeDocumentSaving(document));
				try {
					Files.writeString(file.toPath(), document.getText());
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		});
	}

	private static String read(VirtualFile file) {
		try {
			return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
