// Stand-in for SWT's Control: creates and registers its native view.
package org.eclipse.swt.widgets;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.internal.cocoa.NSView;

public abstract class Control extends Widget {
	public NSView view;

	Control() {
	}

	public Control(Composite parent, int style) {
		super(parent, style);
		createHandle();
		register();
	}

	/**
	 * The hints come back unchanged here, so -1 hints give (-1, -1); SWT's Control uses a default
	 * size for an unset hint.
	 */
	public Point computeSize(int wHint, int hHint, boolean changed) {
		checkWidget();
		return new Point(wHint, hHint);
	}

	@Override
	void deregister() {
		display.removeWidget(view);
	}

	@Override
	void register() {
		display.addWidget(view, this);
	}
}
