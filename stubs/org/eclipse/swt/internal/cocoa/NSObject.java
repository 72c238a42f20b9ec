// Stand-in for SWT's Cocoa wrapper of NSObject, the root of the native objects.
package org.eclipse.swt.internal.cocoa;

public class NSObject extends id {
	public NSObject() {
	}

	public NSObject(long id) {
		super(id);
	}

	public NSObject(id id) {
		super(id);
	}

	public NSObject alloc() {
		id = OS.objc_msgSend(OS.objc_getClass(getClass().getSimpleName()), OS.sel_alloc);
		return this;
	}

	public NSObject init() {
		id = OS.objc_msgSend(id, OS.sel_init);
		return this;
	}
}
