// Stand-in for SWT's Event.
package org.eclipse.swt.widgets;

public class Event {
	public int type;
	public Widget widget;
}
