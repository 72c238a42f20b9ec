// Stand-in for SWT's Cocoa wrapper of AppKit's NSView.
package org.eclipse.swt.internal.cocoa;

public class NSView extends NSObject {
	public NSView() {
	}

	public NSView(long id) {
		super(id);
	}
}
