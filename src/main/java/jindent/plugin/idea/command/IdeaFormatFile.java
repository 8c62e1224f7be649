/*
 * Format command for a file that has no editor. Every hook except afterFormat has an empty body.
 * So nothing extra happens at command start or end, before formatting, for a skipped file, or for
 * reports. afterFormat optionally optimizes the file's imports through the IDE. It is gated by the
 * "java.optimizeImports" flag of the customizer's connected settings and runs inside a write
 * action within an IDE command. Any failure becomes an error entry in the formatter's message
 * list.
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
import jindent.plugin.command.AbstractFormatFile;
import jindent.plugin.file.PluginFile;
import jindent.plugin.idea.file.IdeaPluginFile;
import jindent.plugin.report.Report;
import jindent.plugin.report.ReportList;

public class IdeaFormatFile extends AbstractFormatFile {

    public IdeaFormatFile(PluginFile sourceFile) {
        super(sourceFile);
    }

	/**
	 * A file that is not formatted produces no output or report here.
	 */
	protected void doNotFormat(JindentSettings jindentSettings, ReportList reportList,  PresentationContext presentationContext) {
	}

	public void startCommand(InternalFormatter formatter, JindentSettings jindentSettings, ReportList reportList, PresentationContext presentationContext) {
	}

	public void endCommand(InternalFormatter formatter, JindentSettings jindentSettings, ReportList reportList, PresentationContext presentationContext) {
	}

	public void beforeFormat(InternalFormatter formatter, JindentSettings jindentSettings, ReportList reportList, PresentationContext presentationContext) {
	}

	/**
	 * Unlike the editor command, this does not call the base class's afterFormat first.
	 */
	public void afterFormat(InternalFormatter formatter, JindentSettings jindentSettings, ReportList reportList, PresentationContext presentationContext) {
        // Final so the nested write action can record failures in it.
        final MessageList messageList = formatter.getMessageList();

        final IdeaPluginFile ideaFile = (IdeaPluginFile) getSourceFile();
        PluginDataHolder pluginDataHolder=PluginDataHolder.getInstance();
        // The flag comes from the customizer's connected settings, not from the jindentSettings
        // parameter.
        JindentSettings settings = pluginDataHolder.getCustomizerData().getConnectedJindentSettings();
        if (settings.getBoolean("java.optimizeImports")) {
	        final Project project = ideaFile.getProject();
	        CommandProcessor commandProcessor = CommandProcessor.getInstance();
	        // The command has no name or group; the nested write action is what allows the PSI to
	        // be changed.
	        commandProcessor.executeCommand(
	                project,
	                new Runnable() {
	                    public void run() {
	                        ApplicationManager.getApplication().runWriteAction(new Runnable() {
	                            public void run() {
	                                try {
	                                    // Committing all documents first keeps the optimizer from
	                                    // working on a PSI tree older than the formatted text.
	                                    PsiDocumentManager.getInstance(project).commitAllDocuments();
	            				        PsiManager psiManager = PsiManager.getInstance(ideaFile.getProject());
	            				        PsiFile psiFile = psiManager.findFile(ideaFile.getVirtualFile());
	            				        // A virtual file with no PSI counterpart is skipped, and
	            				        // no message is added.
	            				        if (psiFile!=null) {
	                                        JavaCodeStyleManager javaCodeStyleManager = JavaCodeStyleManager.getInstance(project);
	                                        javaCodeStyleManager.optimizeImports(psiFile);
	            				        }
	                                } catch (Throwable e) {
	                                    // Catches every Throwable and reports it under the "IDEA"
	                                    // source; getMessage may be null.
	                                    ErrorMessage errorMessage = new ErrorMessage("IDEA", e.getMessage());
	                                    messageList.addMessage(errorMessage);
	                                }
	                            }
	                        });
	                    }
	            }, null, null);
	    }
	}

	/**
	 * Empty body: no report is shown for this file.
	 */
	public void showReport(Report report) {
	}

}
