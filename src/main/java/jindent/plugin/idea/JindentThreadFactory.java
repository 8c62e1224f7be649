/*
 * Keeps one lazily created IdeaJindentThread for the whole plugin. On every request it copies the
 * current settings from the shared data holder onto that thread.
 */
package jindent.plugin.idea;

import jindent.JindentSettings;
import jindent.plugin.PluginDataHolder;

public class JindentThreadFactory {

    /**
     * Only one thread should run at a time
     */
    private static IdeaJindentThread jindentThread=null;
    
    private JindentThreadFactory() {
    }

    /**
     * The first call creates the thread; each later call returns the same instance with its
     * settings refreshed.
     */
    public static IdeaJindentThread getOrCreateJindentThread() {
        if (jindentThread==null) {
            jindentThread=new IdeaJindentThread();
        }
        PluginDataHolder pluginDataHolder=PluginDataHolder.getInstance();
        JindentSettings jindentSettings = pluginDataHolder.getJindentSettings();
        jindentThread.setJindentSettings(jindentSettings);
        return jindentThread;
    }

}
