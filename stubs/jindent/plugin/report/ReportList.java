// Stand-in for the Jindent library.
package jindent.plugin.report;

import java.util.ArrayList;

public class ReportList extends ArrayList<Report> {
}
