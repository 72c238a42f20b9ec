// Stand-in for SWT's Listener.
package org.eclipse.swt.widgets;

public interface Listener {
	void handleEvent(Event event);
}
