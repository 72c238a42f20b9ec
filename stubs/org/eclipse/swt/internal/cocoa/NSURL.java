// Stand-in for SWT's Cocoa wrapper of Foundation's NSURL.
package org.eclipse.swt.internal.cocoa;

public class NSURL extends NSObject {
	public NSURL(long id) {
		super(id);
	}

	public static NSURL fileURLWithPath(NSString path) {
		long result = OS.objc_msgSend(OS.class_NSURL, OS.sel_fileURLWithPath_, path != null ? path.id : 0);
		return result != 0 ? new NSURL(result) : null;
	}
}
