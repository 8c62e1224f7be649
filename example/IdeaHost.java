/*
 * Runs the plugin from the command line, without the IDE. It builds the component, action and
 * settings page named in META-INF/plugin.xml and initialises the component. With --settings it
 * shows the settings page in an OK/Cancel dialog and applies it on OK. The remaining arguments are
 * the files handed to the action; its menu text is printed before it runs, then the queued
 * formatting is awaited, all documents are saved and the process exits.
 */
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.components.ApplicationComponent;
import com.intellij.openapi.fileEditor.FileDocumentManager;
import com.intellij.openapi.options.Configurable;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import java.util.Arrays;

import javax.swing.JOptionPane;
import javax.xml.xpath.XPathFactory;

import jindent.plugin.idea.JindentThreadFactory;

import org.xml.sax.InputSource;

// Does IntelliJ IDEA's part for the plugin: IdeaHost [--settings] path...
public class IdeaHost {
	public static void main(String[] args) throws Exception {
		ApplicationComponent component = (ApplicationComponent) create("//implementation-class");
		AnAction action = (AnAction) create("//action/@class");
		Configurable configurable = (Configurable) create("//applicationConfigurable/@instance");
		component.initComponent();
		if (Arrays.asList(args).contains("--settings")) {
			Object page = configurable.createComponent();
			configurable.reset();
			if (JOptionPane.showConfirmDialog(null, page, configurable.getDisplayName(), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
				configurable.apply();
			}
		}
		VirtualFile[] files = Arrays.stream(args).filter(arg -> !arg.equals("--settings")).map(VirtualFile::new).toArray(VirtualFile[]::new);
		// The data context answers only the file array, so the action sees no editor.
		AnActionEvent event = new AnActionEvent(dataId -> dataId.equals("virtualFileArray") ? files : null, new Project());
		action.update(event);
		System.out.println(event.getPresentation().getText());
		action.actionPerformed(event);
		// Waits for the queued formatting to finish, so the save that follows writes its result.
		JindentThreadFactory.getOrCreateJindentThread().waitForCommands();
		FileDocumentManager.getInstance().saveAllDocuments();
		System.exit(0);
	}

	private static Object create(String path) throws Exception {
		// Evaluated as a string, the XPath gives the text of the first matching node, for example
		// the class attribute of the first action element.
		String className = XPathFactory.newInstance().newXPath().evaluate(path, new InputSource(IdeaHost.class.getResourceAsStream("/META-INF/plugin.xml")));
		return Class.forName(className).getDeclaredConstructor().newInstance();
	}
}
