// Stand-in for SWT's Menu, holding a native NSMenu.
package org.eclipse.swt.widgets;

import org.eclipse.swt.internal.cocoa.NSMenu;

public class Menu extends Widget {
	NSMenu nsMenu;

	public Menu(Control parent) {
		super(parent, 0);
		nsMenu = (NSMenu) new NSMenu().alloc().init();
	}
}
