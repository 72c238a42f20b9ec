/*
 * Sends a URL's native id to the preview view, rejecting null first.
 */
package org.eclipse.swt.internal.cocoa;

public class QLPreviewView extends NSView {
	public void setPreviewItem(NSURL url) {
		if (url == null)
			throw new NullPointerException("url");
		OS.objc_msgSend(this.id, OS.sel_setPreviewItem_, url.id);
	}
}
