// Stand-in for SWT's Composite, a plain NSView.
package org.eclipse.swt.widgets;

import org.eclipse.swt.internal.cocoa.NSView;

public class Composite extends Control {
	Composite() {
	}

	public Composite(Composite parent, int style) {
		super(parent, style);
	}

	@Override
	void createHandle() {
		view = (NSView) new NSView().alloc().init();
	}
}
