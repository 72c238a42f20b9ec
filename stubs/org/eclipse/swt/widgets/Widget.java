// Stand-in for SWT's Widget: display, listeners, disposal and the hooks its subclasses override.
package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;

public abstract class Widget {
	Display display;
	EventTable eventTable;
	boolean disposed;

	Widget() {
	}

	public Widget(Widget parent, int style) {
		display = parent.display;
	}

	public void addListener(int eventType, Listener listener) {
		checkWidget();
		if (listener == null)
			error(SWT.ERROR_NULL_ARGUMENT);
		if (eventTable == null)
			eventTable = new EventTable();
		eventTable.hook(eventType, listener);
	}

	/**
	 * Only the disposed flag is checked here; SWT's also refuses calls from threads other than the
	 * display's.
	 */
	protected void checkWidget() {
		if (disposed)
			error(SWT.ERROR_WIDGET_DISPOSED);
	}

	void createHandle() {
	}

	void deregister() {
	}

	public void dispose() {
		if (disposed)
			return;
		deregister();
		disposed = true;
	}

	void error(int code) {
		SWT.error(code);
	}

	void register() {
	}

	void sendSelection() {
	}

	void sendSelectionEvent(int type) {
		if (eventTable == null)
			return;
		Event event = new Event();
		event.type = type;
		event.widget = this;
		eventTable.sendEvent(event);
	}
}
