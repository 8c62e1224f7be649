/*
 * Application-wide entry point. On construction it sets up the shared plugin data. initComponent
 * then subscribes an on-save handler to the application message bus's document-sync topic.
 * disposeComponent disconnects that subscription.
 */
package jindent.plugin.idea;

import com.intellij.AppTopics;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.components.ApplicationComponent;
import com.intellij.openapi.fileEditor.FileDocumentManagerAdapter;
import com.intellij.util.messages.MessageBus;
import com.intellij.util.messages.MessageBusConnection;

import jindent.customizer.swing.gui.renderer.SwingGUIRendererSession;
import jindent.plugin.PluginUtils;
import jindent.plugin.idea.debugger.IdeaDebugger;
import jindent.plugin.idea.onsave.OnSaveActionManager;

/**
 * Main entry point for the Jindent plugin in IntelliJ IDEA
 */
public class JindentComponent implements ApplicationComponent{
	/**
	 * Null until initComponent runs, which is why disposeComponent checks it before disconnecting.
	 */
	private MessageBusConnection connection;
	
    public JindentComponent() {
    	// Runs in the constructor, before initComponent subscribes the save handler, so the shared
    	// data exists by the time any save event arrives.
    	PluginUtils.initPluginDataHolder(
    			new IdeaDebugger(), 
    			1,
    			new SwingGUIRendererSession());
    }

    @Override  
    //plugin initialization stuff  
    public void initComponent() {
    	MessageBus bus = ApplicationManager.getApplication().getMessageBus();
    	connection = bus.connect();
    	// The handler created below receives document sync events for as long as this connection
    	// stays open.
    	connection.subscribe(AppTopics.FILE_DOCUMENT_SYNC, createFileDocumentManagerAdapter());
    }

    private FileDocumentManagerAdapter createFileDocumentManagerAdapter() {
    	return new OnSaveActionManager();
	}

	@Override  
    //this is the plugin name  
    public String getComponentName() {  
        // The fully qualified class name serves as the component's unique name.
        return JindentComponent.class.getName();  
    }  
  
    @Override  
    //plugin disposal stuff  
    public void disposeComponent() {  
	    if (connection != null) {
			connection.disconnect();
	    }
    }
    
}
