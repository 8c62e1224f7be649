// Stand-in for the Jindent library.
package jindent.customizer.swing.gui.renderer;

public class SwingGUIRendererSession {
}
