/*
 * Adapts an IDE document and its file to the formatting library's file interface. The name comes
 * from the file, while the text is read from and written to the document, so results show in the
 * editor before any save.
 */
package jindent.plugin.idea.file;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.command.CommandProcessor;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.fileEditor.FileDocumentManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.codeStyle.CodeStyleManager;

import jindent.plugin.file.PluginFile;

public class IdeaPluginFile implements PluginFile {
	private final Project project;
	private final Document document;
	private final VirtualFile virtualFile;

	public IdeaPluginFile(Project project, Document document, VirtualFile virtualFile, CodeStyleManager codeStyleManager, Editor editor) {
		this.project = project;
		// With no document given, the file's cached document is used, so edits land where editors
		// and saving see them.
		this.document = (document == null) ? FileDocumentManager.getInstance().getDocument(virtualFile) : document;
		this.virtualFile = virtualFile;
	}

	public Project getProject() {
		return project;
	}

	public VirtualFile getVirtualFile() {
		return virtualFile;
	}

	public String getName() {
		return virtualFile.getName();
	}

	public String getText() {
		return document.getText();
	}

	public void setText(String text) {
		// IntelliJ lets documents change only inside a write action, and running it as a command
		// named Jindent makes the change one undoable step.
		CommandProcessor.getInstance().executeCommand(project, () -> ApplicationManager.getApplication().runWriteAction(() -> document.setText(text)), "Jindent", null);
	}
}
