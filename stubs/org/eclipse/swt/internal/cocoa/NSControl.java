// Stand-in for SWT's Cocoa wrapper of AppKit's NSControl.
package org.eclipse.swt.internal.cocoa;

public class NSControl extends NSView {
	public NSControl() {
	}

	public NSControl(long id) {
		super(id);
	}

	public NSCell cell() {
		long result = OS.objc_msgSend(id, OS.sel_cell);
		return result != 0 ? new NSCell(result) : null;
	}

	public void setAction(long action) {
		OS.objc_msgSend(id, OS.sel_setAction_, action);
	}

	public void setTarget(id target) {
		OS.objc_msgSend(id, OS.sel_setTarget_, target != null ? target.id : 0);
	}
}
