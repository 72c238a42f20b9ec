// Stand-in for SWT's Image, holding a native NSImage.
package org.eclipse.swt.graphics;

import org.eclipse.swt.internal.cocoa.NSImage;
import org.eclipse.swt.widgets.Display;

public class Image {
	public NSImage handle;

	public Image(Display device, int width, int height) {
		handle = (NSImage) new NSImage().alloc().init();
	}
}
