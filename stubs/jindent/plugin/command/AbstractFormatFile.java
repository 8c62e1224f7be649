// Stand-in for the Jindent library.
package jindent.plugin.command;

import jindent.JindentSettings;
import jindent.formatter.InternalFormatter;
import jindent.plugin.PresentationContext;
import jindent.plugin.file.PluginFile;
import jindent.plugin.report.Report;
import jindent.plugin.report.ReportList;

public abstract class AbstractFormatFile {
	private final PluginFile sourceFile;

	public AbstractFormatFile(PluginFile sourceFile) {
		this.sourceFile = sourceFile;
	}

	public PluginFile getSourceFile() {
		return sourceFile;
	}

	public void execute(InternalFormatter formatter, JindentSettings jindentSettings, ReportList reportList, PresentationContext presentationContext) {
		if (sourceFile.getName().endsWith(".java")) {
			sourceFile.setText(formatter.format(sourceFile.getText()));
			afterFormat(formatter, jindentSettings, reportList, presentationContext);
			Report report = new Report(sourceFile.getName(), formatter.getMessageList());
			reportList.add(report);
			presentationContext.showReport(report);
		} else {
			doNotFormat(jindentSettings, reportList, presentationContext);
		}
	}

	protected void doNotFormat(JindentSettings jindentSettings, ReportList reportList, PresentationContext presentationContext) {
	}

	public void afterFormat(InternalFormatter formatter, JindentSettings jindentSettings, ReportList reportList, PresentationContext presentationContext) {
	}
}
