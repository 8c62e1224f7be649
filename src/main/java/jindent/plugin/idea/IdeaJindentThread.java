/*
 * Turns the files selected in the IDE into format commands on one plugin thread, and shows that
 * thread's report list in a tool window. A selection goes through addVirtualFiles and
 * addVirtualFile. Directories expand recursively into their children. Each plain file is wrapped
 * as an IdeaPluginFile and queued inside an IDE command, as an editor format command or a plain
 * file format command. Each queued file also records its project in currentProject, which
 * showReportList later uses to open the report tool window.
 */
package jindent.plugin.idea;

import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.command.CommandProcessor;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.fileEditor.FileDocumentManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.codeStyle.CodeStyleManager;

import javax.swing.JFrame;

import jindent.plugin.PluginThread;
import jindent.plugin.idea.command.IdeaFormatEditorFile;
import jindent.plugin.idea.command.IdeaFormatFile;
import jindent.plugin.idea.dialogs.ReportListToolWindow;
import jindent.plugin.idea.file.IdeaPluginFile;
import jindent.plugin.output.dialog.ThreadOutputDialog;
import jindent.plugin.report.Report;
import jindent.plugin.report.ReportList;

public class IdeaJindentThread extends PluginThread {
	/**
	 * Overwritten by every queued file, so it holds the project of the last file added; null until
	 * the first file is queued.
	 */
	private Project currentProject;
	
	public IdeaJindentThread() {
		// The output dialog is created with no parent frame.
		super(true, true, new ThreadOutputDialog((JFrame) null));
	}

	/**
	 * The event's project, editor and document are passed for every file found, including files
	 * inside a selected directory. So whenever an editor is in focus, each file becomes an editor
	 * format command.
	 */
	public void addVirtualFile(final AnActionEvent event, VirtualFile file) {
		if (file.isDirectory()) {
			addVirtualFiles(event, file.getChildren());
		} else {
	        Project project = IdeaUtils.getProject(event);
			final Editor editor = IdeaUtils.getEditor(event);
			// With no editor in the event there is no document either, and the file is formatted
			// as a plain file.
			Document document = (editor == null) ? null : editor.getDocument();
            addVirtualFile(project, document, editor, file);
		}
	}
    
    /**
     * Builds the file wrapper outside the command, then chooses the command type by whether editor
     * is null. The project is recorded inside the same IDE command as the queued command.
     */
    public void addVirtualFile(final Project project, Document document,
            final Editor editor, VirtualFile file) {
        CodeStyleManager codeStyleManager = IdeaUtils.getCodeStyleManager(project);
        final IdeaPluginFile pluginFile = new IdeaPluginFile(project, document, file, codeStyleManager, editor);
        CommandProcessor commandProcessor = CommandProcessor.getInstance();
        // The command is given no name and no group id.
        commandProcessor.executeCommand(
                project,
                new Runnable() {
                    public void run() {
                        if (editor != null) {
                            addCommand(new IdeaFormatEditorFile(pluginFile));
                        } else {
                            addCommand(new IdeaFormatFile(pluginFile));
                        }
                        setCurrentProject(project);
                    }
        }, null, null);
    }    

	/**
	 * A null selection is ignored. Unsaved editor text is written out before any file is queued.
	 * Directories re-enter this method through addVirtualFile, so saving repeats once per
	 * directory level.
	 */
	public void addVirtualFiles(final AnActionEvent event, VirtualFile[] selectedFiles) {
		if (selectedFiles != null) {
			FileDocumentManager.getInstance().saveAllDocuments();
			for (int i = 0; i < selectedFiles.length; i++) {
				VirtualFile selectedFile = selectedFiles[i];
				addVirtualFile(event, selectedFile);
			}
		}
	}

	@Override
	public void showReport(Report report) {
		super.showReport(report);
	}

	@Override
	public void showReportList(ReportList reportList) {
		super.showReportList(reportList);
		// Uses the project of the last queued file. If no file was ever queued, this passes null.
		ReportListToolWindow.showToolWindow(currentProject, reportList);
	}

	public Project getCurrentProject() {
		return currentProject;
	}

	public void setCurrentProject(Project currentProject) {
		this.currentProject = currentProject;
	}

}
