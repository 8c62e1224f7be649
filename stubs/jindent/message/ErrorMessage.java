// Stand-in for the Jindent library.
package jindent.message;

public record ErrorMessage(String source, String text) {
	public String toString() {
		return source + " error: " + text;
	}
}
