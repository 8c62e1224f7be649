/*
 * IDE action that formats the current selection. update runs as the IDE refreshes the action. It
 * labels the action for a single directory, a single file or several files, and hides it when the
 * selection is null. actionPerformed fetches the shared thread, gives it the current settings,
 * queues every selected file and then starts the thread.
 */
package jindent.plugin.idea;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.Presentation;
import com.intellij.openapi.fileTypes.FileTypeManager;
import com.intellij.openapi.vfs.VirtualFile;

import jindent.JindentSettings;
import jindent.plugin.PluginDataHolder;
import jindent.plugin.PluginUtils;

public class JindentFormatAction extends AnAction {

    public JindentFormatAction() {
        super();
    }

    @Override
    public void actionPerformed(AnActionEvent event) {
    	IdeaJindentThread jindentThread = JindentThreadFactory.getOrCreateJindentThread();
        PluginDataHolder pluginDataHolder=PluginDataHolder.getInstance();
        JindentSettings jindentSettings = pluginDataHolder.getJindentSettings();
        jindentThread.setJindentSettings(jindentSettings);
        // May be null; addVirtualFiles then queues nothing, but start is still called.
        VirtualFile[] selectedFiles = IdeaUtils.getVirtualFiles(event);
        jindentThread.addVirtualFiles(event, selectedFiles);
        // Called only after every selected file, including directory contents, has been queued.
        jindentThread.start();
    }

    @Override
    public void update(AnActionEvent event) {
        FileTypeManager typeMng = FileTypeManager.getInstance();
        VirtualFile[] selectedFiles = IdeaUtils.getVirtualFiles(event);
        Presentation presentation = event.getPresentation();
        // A non-null empty array matches neither inner branch, so the presentation is left as it
        // was.
        if (selectedFiles!=null) {
            if (selectedFiles.length==1) {
                VirtualFile file = selectedFiles[0];
	            typeMng.getFileTypeByFile(file);
                // For example, one selected folder gets the node label built from its name, and
                // one selected file gets the file label.
                if (selectedFiles[0].isDirectory()) {
                    updateVisiblePresentation(presentation, PluginUtils.createFormatNodeString(file.getName()));
                } else {
                    updateVisiblePresentation(presentation, PluginUtils.createFormatFileString(file.getName()));
                }
            } else if (selectedFiles.length>1) {
            	// Two or more items get a generic label that names no file.
            	updateVisiblePresentation(presentation, PluginUtils.createFormatSelectedFilesString());
            } 
        } else {
            updateInvisiblePresentation(presentation);
        }
    }
    
    /**
     * Enables, shows, labels and adds an icon to the action. It returns the same presentation it
     * was given.
     */
    private static Presentation updateVisiblePresentation(Presentation presentation, String text) {
        presentation.setEnabled(true);
        presentation.setVisible(true);
        presentation.setText(text);
        presentation.setIcon(PluginUtils.getIcon16());
        return presentation;
    }

    /**
     * Hides the action as well as disabling it, so it does not appear in the menu.
     */
    private static Presentation updateInvisiblePresentation(Presentation presentation) {
        presentation.setEnabled(false);
        presentation.setVisible(false);
        return presentation;
    }
    
}
