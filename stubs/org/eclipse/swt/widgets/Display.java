// Stand-in for SWT's Display: maps native objects to widgets and hands native callbacks to them.
package org.eclipse.swt.widgets;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.internal.cocoa.NSObject;
import org.eclipse.swt.internal.cocoa.OS;

public class Display {
	static Display current;
	final Map<Long, Widget> widgets = new HashMap<>();

	public Display() {
		current = this;
		OS.windowProc = Display::windowProc;
	}

	void addWidget(NSObject view, Widget widget) {
		if (view != null)
			widgets.put(view.id, widget);
	}

	Widget removeWidget(NSObject view) {
		return view != null ? widgets.remove(view.id) : null;
	}

	Widget getWidget(long id) {
		return widgets.get(id);
	}

	/**
	 * Only sendSelection reaches a widget here, looked up on the last Display built; SWT's
	 * windowProc dispatches many selectors.
	 */
	static long windowProc(long id, long sel, long arg0) {
		Widget widget = current.getWidget(id);
		if (widget != null && sel == OS.sel_sendSelection)
			widget.sendSelection();
		return 0;
	}
}
