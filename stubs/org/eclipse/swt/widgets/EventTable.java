// Stand-in for SWT's EventTable: the listeners of a widget by event type.
package org.eclipse.swt.widgets;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class EventTable {
	final Map<Integer, List<Listener>> listeners = new HashMap<>();

	public void hook(int eventType, Listener listener) {
		listeners.computeIfAbsent(eventType, type -> new ArrayList<>()).add(listener);
	}

	public void unhook(int eventType, EventListener listener) {
		listeners.getOrDefault(eventType, new ArrayList<>()).removeIf(hooked -> hooked == listener
				|| hooked instanceof TypedListener && ((TypedListener) hooked).getEventListener() == listener);
	}

	/**
	 * Unlike SWT's, this does not stop when a listener sets the event type to SWT.NONE.
	 */
	public void sendEvent(Event event) {
		for (Listener listener : new ArrayList<>(listeners.getOrDefault(event.type, new ArrayList<>())))
			listener.handleEvent(event);
	}
}
