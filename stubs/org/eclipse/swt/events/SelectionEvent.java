// Stand-in for SWT's SelectionEvent.
package org.eclipse.swt.events;

import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Widget;

public class SelectionEvent {
	public Widget widget;

	/**
	 * Only widget is copied here; SWT's constructor also copies item, detail and more.
	 */
	public SelectionEvent(Event e) {
		widget = e.widget;
	}
}
