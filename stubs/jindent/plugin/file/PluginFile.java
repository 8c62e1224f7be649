// Stand-in for the Jindent library.
package jindent.plugin.file;

public interface PluginFile {
	String getName();

	String getText();

	void setText(String text);
}
