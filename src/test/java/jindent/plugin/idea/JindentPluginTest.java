/*
 * Exercises the plugin end to end. Each test writes a preferences file into a temporary folder,
 * points jindent.preferences at it and starts the component, then drives the format action, the
 * settings page or saving. Helpers wait for the Jindent thread before checking document text or
 * the Jindent tool window's reports. Documents come from the shared document manager.
 */
package jindent.plugin.idea;

import static org.junit.Assert.*;

import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.fileEditor.FileDocumentManager;
import com.intellij.openapi.options.ConfigurationException;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.wm.ToolWindowManager;

import java.io.File;
import java.nio.file.Files;

import javax.swing.*;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class JindentPluginTest {
	private static final String BAD = "class A{void f( ){int x=1;}}";
	/**
	 * What the formatter makes of BAD: two-space indents and a final newline.
	 */
	private static final String GOOD = "class A {\n  void f() {\n    int x = 1;\n  }\n}\n";
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	private File preferences;
	private VirtualFile sources;
	private JindentComponent component;

	/**
	 * The property is set before the component starts so that the component loads this file.
	 */
	private void startPlugin(String savedPreferences) throws Exception {
		preferences = folder.newFile();
		sources = new VirtualFile(folder.newFolder().getPath());
		Files.writeString(preferences.toPath(), savedPreferences);
		System.setProperty("jindent.preferences", preferences.getPath());
		component = new JindentComponent();
		component.initComponent();
	}

	@After
	public void stopPlugin() {
		component.disposeComponent();
	}

	/**
	 * Parent folders are made first so that nested names such as sub/B.java work.
	 */
	private VirtualFile file(String name, String text) throws Exception {
		VirtualFile file = new VirtualFile(sources + "/" + name);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), text);
		return file;
	}

	/**
	 * Reads the cached document rather than the disk, so it sees formatted text that is not yet
	 * saved.
	 */
	private static String text(VirtualFile file) {
		return FileDocumentManager.getInstance().getDocument(file).getText();
	}

	private static AnActionEvent event(Editor editor, VirtualFile... files) {
		return new AnActionEvent(dataId -> dataId.equals("editor") ? editor : dataId.equals("virtualFileArray") ? files : null, new Project());
	}

	private static ListModel<?> format(AnActionEvent event) throws Exception {
		new JindentFormatAction().actionPerformed(event);
		JindentThreadFactory.getOrCreateJindentThread().waitForCommands();
		return ((JList<?>) ToolWindowManager.getInstance(null).getToolWindow("Jindent").getComponent()).getModel();
	}

	private static String menuText(VirtualFile... files) {
		AnActionEvent event = event(null, files);
		new JindentFormatAction().update(event);
		return event.getPresentation().isVisible() ? event.getPresentation().getText() : "hidden";
	}

	@Test
	public void menuTextFollowsSelection() throws Exception {
		startPlugin("");
		VirtualFile file = file("A.java", BAD);
		assertEquals("Format file A.java", menuText(file));
		assertEquals("Format node " + sources.getName(), menuText(sources));
		assertEquals("Format selected files", menuText(file, sources));
		assertEquals("hidden", menuText((VirtualFile[]) null));
	}

	@Test
	public void formatsDirectoriesAndEditorReportingErrors() throws Exception {
		startPlugin("java.optimizeImports=true\n");
		String broken = "class Broken { int x = ; }";
		VirtualFile a = file("A.java", BAD), b = file("sub/B.java", "import java.util.List;\n" + BAD);
		VirtualFile notes = file("notes.txt", BAD), error = file("Broken.java", broken);
		ListModel<?> reports = format(event(null, sources));
		// Only Java files change. b loses its unused import but keeps the blank line after it,
		// hence the extra "\n". notes.txt is not Java and Broken.java cannot be parsed, so both
		// stay as written.
		assertEquals(GOOD + "\n" + GOOD + BAD + broken, text(a) + text(b) + text(notes) + text(error));
		assertEquals(3, reports.getSize());
		// Index 1 is Broken.java because files are formatted in name order: A.java, Broken.java,
		// then sub/B.java. 1:24 is the line and column of its stray semicolon.
		assertTrue(reports.getElementAt(1).toString().matches("Broken.java: .*1:24.*IDEA.*"));
		Document document = new Document(BAD);
		// With an editor in the event, its document, which belongs to no file, is the one
		// formatted.
		format(event(new Editor(document), a));
		assertEquals(GOOD, document.getText());
	}

	@Test
	public void settingsPageAppliesCheckBoxToPreferencesAndNextFormat() throws Exception {
		startPlugin("java.optimizeImports=true\n");
		JindentConfigurable configurable = new JindentConfigurable();
		JScrollPane page = (JScrollPane) configurable.createComponent();
		configurable.reset();
		((JCheckBox) ((JPanel) page.getViewport().getView()).getComponent(0)).doClick();
		configurable.apply();
		assertTrue(Files.readString(preferences.toPath()).contains("java.optimizeImports=false"));
		VirtualFile file = file("A.java", "import java.util.List;\n" + BAD);
		format(event(null, file));
		// With imports no longer optimised, the unused import stays.
		assertEquals("import java.util.List;\n\n" + GOOD, text(file));
		// A directory in place of the preferences file makes writing fail, which apply reports as
		// a ConfigurationException.
		preferences.delete();
		preferences.mkdir();
		assertThrows(ConfigurationException.class, configurable::apply);
	}

	private static String save(Document document, String text) throws Exception {
		document.setText(text);
		FileDocumentManager.getInstance().saveAllDocuments();
		JindentThreadFactory.getOrCreateJindentThread().waitForCommands();
		return document.getText();
	}

	@Test
	public void startLoadsPreferencesThatTurnOnFormatOnSave() throws Exception {
		startPlugin("plugin.formatOnSave=true\n");
		// The file starts empty so that the first save is a real change.
		Document document = FileDocumentManager.getInstance().getDocument(file("A.java", ""));
		assertEquals(GOOD, save(document, BAD));
		// Disposing the component must stop formatting on save. The trailing space makes this save
		// differ from what the last one wrote, so it really happens.
		component.disposeComponent();
		assertEquals(BAD + " ", save(document, BAD + " "));
		// Restarted with empty preferences, formatOnSave is off again.
		startPlugin("");
		assertEquals(BAD, save(document, BAD));
	}
}
