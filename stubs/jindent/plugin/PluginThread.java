// Stand-in for the Jindent library.
package jindent.plugin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import jindent.JindentSettings;
import jindent.formatter.InternalFormatter;
import jindent.plugin.command.AbstractFormatFile;
import jindent.plugin.output.dialog.ThreadOutputDialog;
import jindent.plugin.report.Report;
import jindent.plugin.report.ReportList;

public class PluginThread implements PresentationContext {
	private final ExecutorService worker = Executors.newSingleThreadExecutor();
	private final ThreadOutputDialog outputDialog;
	private List<AbstractFormatFile> commands = new ArrayList<>();
	private JindentSettings jindentSettings;
	private Future<?> lastRun;

	public PluginThread(boolean showReports, boolean showReportList, ThreadOutputDialog outputDialog) {
		this.outputDialog = outputDialog;
	}

	public void addCommand(AbstractFormatFile command) {
		commands.add(command);
	}

	public void setJindentSettings(JindentSettings jindentSettings) {
		this.jindentSettings = jindentSettings;
	}

	public void start() {
		List<AbstractFormatFile> queued = commands;
		commands = new ArrayList<>();
		lastRun = worker.submit(() -> {
			ReportList reportList = new ReportList();
			for (AbstractFormatFile command : queued) {
				PluginDataHolder.getInstance().debugger.debug("formatting " + command.getSourceFile().getName());
				command.execute(new InternalFormatter(), jindentSettings, reportList, this);
			}
			showReportList(reportList);
		});
	}

	public void waitForCommands() throws Exception {
		lastRun.get();
	}

	public void showReport(Report report) {
		outputDialog.println(report);
	}

	public void showReportList(ReportList reportList) {
		outputDialog.println(reportList);
	}
}
