/*
 * Formats each document just before the IDE saves it, if plugin.formatOnSave is on. The setting is
 * read on every save, so a change to it takes effect at once. The document and its file are queued
 * on the shared Jindent thread, which is then started.
 */
package jindent.plugin.idea.onsave;

import com.intellij.openapi.editor.Document;
import com.intellij.openapi.fileEditor.FileDocumentManager;
import com.intellij.openapi.fileEditor.FileDocumentManagerAdapter;

import jindent.plugin.PluginDataHolder;
import jindent.plugin.idea.IdeaJindentThread;
import jindent.plugin.idea.JindentThreadFactory;

public class OnSaveActionManager extends FileDocumentManagerAdapter {
	@Override
	public void beforeDocumentSaving(Document document) {
		if (PluginDataHolder.getInstance().getJindentSettings().getBoolean("plugin.formatOnSave")) {
			IdeaJindentThread jindentThread = JindentThreadFactory.getOrCreateJindentThread();
			jindentThread.addVirtualFile(jindentThread.getCurrentProject(), document, null, FileDocumentManager.getInstance().getFile(document));
			jindentThread.start();
		}
	}
}
