// Stand-in for the Jindent library.
package jindent.plugin;

import jindent.plugin.report.Report;

public interface PresentationContext {
	void showReport(Report report);
}
