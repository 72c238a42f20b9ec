// Stand-in for SWT's Cocoa wrapper of AppKit's NSImage.
package org.eclipse.swt.internal.cocoa;

public class NSImage extends NSObject {
}
