/*
 * Shows formatting reports in a tool window named Jindent at the bottom of the IDE. The first call
 * registers the window with an empty list; later calls reuse it, replace the list's contents and
 * show it.
 */
package jindent.plugin.idea.dialogs;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowAnchor;
import com.intellij.openapi.wm.ToolWindowManager;

import javax.swing.JList;

import jindent.plugin.report.Report;
import jindent.plugin.report.ReportList;

public class ReportListToolWindow {
	public static void showToolWindow(Project project, ReportList reportList) {
		ToolWindowManager toolWindowManager = ToolWindowManager.getInstance(project);
		ToolWindow toolWindow = toolWindowManager.getToolWindow("Jindent");
		if (toolWindow == null) {
			toolWindow = toolWindowManager.registerToolWindow("Jindent", new JList<Report>(), ToolWindowAnchor.BOTTOM);
		}
		((JList<Report>) toolWindow.getComponent()).setListData(reportList.toArray(new Report[0]));
		toolWindow.show(null);
	}
}
