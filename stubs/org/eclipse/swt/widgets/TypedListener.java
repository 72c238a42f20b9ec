// Stand-in for SWT's TypedListener: calls a typed listener for an untyped event.
package org.eclipse.swt.widgets;

import java.util.EventListener;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public class TypedListener implements Listener {
	protected EventListener eventListener;

	public TypedListener(EventListener listener) {
		eventListener = listener;
	}

	public EventListener getEventListener() {
		return eventListener;
	}

	/**
	 * Only the two selection types reach the listener here; SWT's TypedListener also dispatches
	 * many other event types.
	 */
	public void handleEvent(Event e) {
		if (e.type == SWT.Selection)
			((SelectionListener) eventListener).widgetSelected(new SelectionEvent(e));
		else if (e.type == SWT.DefaultSelection)
			((SelectionListener) eventListener).widgetDefaultSelected(new SelectionEvent(e));
	}
}
