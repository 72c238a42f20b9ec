// Stand-in for SWT's Cocoa wrapper of AppKit's NSMenu.
package org.eclipse.swt.internal.cocoa;

public class NSMenu extends NSObject {
}
