/*
 * Static helpers that read the project, editor, module, selected files and code style manager from
 * an IDE action event or project.
 */
package jindent.plugin.idea;

import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.DataKeys;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.codeStyle.CodeStyleManager;

public class IdeaUtils {
	/**
	 * Resolves the event's project first, then uses the project overload.
	 */
	public static CodeStyleManager getCodeStyleManager(AnActionEvent event) {
		Project project = getProject(event);
		return getCodeStyleManager(project);
	}

	public static CodeStyleManager getCodeStyleManager(Project project) {
		return CodeStyleManager.getInstance(project);
	}

	/**
	 * Returns null when the event carries no editor; IdeaJindentThread then formats without an
	 * editor.
	 */
	public static Editor getEditor(AnActionEvent event) {
		return (Editor) DataKeys.EDITOR.getData(event.getDataContext());
	}

	public static Module getModule(AnActionEvent event) {
		return (Module) DataKeys.MODULE.getData(event.getDataContext());
	}

	public static Project getProject(AnActionEvent event) {
		return event.getProject();
	}

	/**
	 * Returns null when nothing is selected; the format action then hides itself and
	 * addVirtualFiles does nothing.
	 */
	public static VirtualFile[] getVirtualFiles(AnActionEvent event) {
		return (VirtualFile[]) DataKeys.VIRTUAL_FILE_ARRAY.getData(event.getDataContext());
	}
}
