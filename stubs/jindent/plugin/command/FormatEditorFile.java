// Stand-in for the Jindent library.
package jindent.plugin.command;

import jindent.plugin.file.PluginFile;

public class FormatEditorFile extends AbstractFormatFile {
	public FormatEditorFile(PluginFile sourceFile) {
		super(sourceFile);
	}
}
