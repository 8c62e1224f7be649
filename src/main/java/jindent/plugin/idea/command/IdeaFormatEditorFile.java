/*
 * Format command for a file opened in an editor. After the base class's afterFormat, it may run
 * the IDE's import optimizer on the same file. Whether it runs is decided by the
 * "java.optimizeImports" flag of the customizer's connected settings, not by the settings passed
 * in. The optimizer runs in a write action inside an IDE command. Its failures go to the
 * formatter's message list instead of propagating.
 */
package jindent.plugin.idea.command;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.command.CommandProcessor;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiDocumentManager;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiManager;
import com.intellij.psi.codeStyle.JavaCodeStyleManager;

import jindent.JindentSettings;
import jindent.MessageList;
import jindent.formatter.InternalFormatter;
import jindent.message.ErrorMessage;
import jindent.plugin.PluginDataHolder;
import jindent.plugin.PresentationContext;
import jindent.plugin.command.FormatEditorFile;
import jindent.plugin.file.PluginFile;
import jindent.plugin.idea.file.IdeaPluginFile;
import jindent.plugin.report.Report;
import jindent.plugin.report.ReportList;

public class IdeaFormatEditorFile extends FormatEditorFile {

	public IdeaFormatEditorFile(PluginFile sourceFile) {
		super(sourceFile);
	}

	/**
	 * Empty body, so this command shows no report for its own file.
	 */
	public void showReport(Report report) {
	}

	public void afterFormat(InternalFormatter formatter, JindentSettings jindentSettings, ReportList reportList, PresentationContext presentationContext) {
		super.afterFormat(formatter, jindentSettings, reportList, presentationContext);
		// Kept final so the write action below can add errors to it after this method returns to
		// the IDE command.
		final MessageList messageList = formatter.getMessageList();

        final IdeaPluginFile ideaFile = (IdeaPluginFile) getSourceFile();
        PluginDataHolder pluginDataHolder=PluginDataHolder.getInstance();
        // These are the customizer's connected settings, which may differ from the jindentSettings
        // argument.
        JindentSettings settings = pluginDataHolder.getCustomizerData().getConnectedJindentSettings();
        if (settings.getBoolean("java.optimizeImports")) {
	        final Project project = ideaFile.getProject();
	        CommandProcessor commandProcessor = CommandProcessor.getInstance();
	        // The command has no name and no group id. Document changes must run in a write
	        // action, hence the nested runnable.
	        commandProcessor.executeCommand(
	                project,
	                new Runnable() {
	                    public void run() {
	                        ApplicationManager.getApplication().runWriteAction(new Runnable() {
	                            public void run() {
	                                try {
	                                    // Committing first brings the PSI tree in line with the
	                                    // freshly formatted document text, so the optimizer works
	                                    // on current content.
	                                    PsiDocumentManager.getInstance(project).commitAllDocuments();
	            				        PsiManager psiManager = PsiManager.getInstance(ideaFile.getProject());
	            				        PsiFile psiFile = psiManager.findFile(ideaFile.getVirtualFile());
	            				        // If no PSI file is found for the virtual file, imports
	            				        // are left untouched and nothing is reported.
	            				        if (psiFile!=null) {
	                                        JavaCodeStyleManager javaCodeStyleManager = JavaCodeStyleManager.getInstance(project);
	                                        javaCodeStyleManager.optimizeImports(psiFile);
	            				        }
	                                } catch (Throwable e) {
	                                    // Any Throwable, errors included, is turned into an
	                                    // ErrorMessage tagged "IDEA". The text comes from
	                                    // getMessage and can be null.
	                                    ErrorMessage errorMessage = new ErrorMessage("IDEA", e.getMessage());
	                                    messageList.addMessage(errorMessage);
	                                }
	                            }
	                        });
	                    }
	            }, null, null);
	    }
	}
}
