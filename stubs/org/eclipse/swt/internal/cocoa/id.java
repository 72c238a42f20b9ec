// Stand-in for SWT's Cocoa id: the handle of a native Objective-C object.
package org.eclipse.swt.internal.cocoa;

public class id {
	public long id;

	public id() {
	}

	public id(long id) {
		this.id = id;
	}

	public id(id id) {
		this.id = id != null ? id.id : 0;
	}
}
