// Stand-in for SWT's Cocoa wrapper of AppKit's NSCell.
package org.eclipse.swt.internal.cocoa;

public class NSCell extends NSObject {
	public NSCell() {
	}

	public NSCell(long id) {
		super(id);
	}

	public NSCell(id id) {
		super(id);
	}

	public NSSize cellSize() {
		NSSize result = new NSSize();
		OS.objc_msgSend_stret(result, id, OS.sel_cellSize);
		return result;
	}
}
