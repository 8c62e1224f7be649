// Stand-in for the Jindent library.
package jindent;

public interface Debugger {
	void debug(String message);
}
