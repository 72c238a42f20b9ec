// Stand-in for SWT's Cocoa NSSize structure.
package org.eclipse.swt.internal.cocoa;

public class NSSize {
	public double width;
	public double height;
}
