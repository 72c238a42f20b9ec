// Stand-in for SWT's SelectionListener.
package org.eclipse.swt.events;

import java.util.EventListener;
import java.util.function.Consumer;

public interface SelectionListener extends EventListener {
	void widgetSelected(SelectionEvent e);

	void widgetDefaultSelected(SelectionEvent e);

	static SelectionListener widgetSelectedAdapter(Consumer<SelectionEvent> c) {
		return new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				c.accept(e);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		};
	}
}
