// Stand-in for the Jindent library.
package jindent;

public class JindentException extends Exception {
}
