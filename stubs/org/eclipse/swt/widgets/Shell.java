// Stand-in for SWT's Shell, the top parent of the controls.
package org.eclipse.swt.widgets;

public class Shell extends Composite {
	public Shell(Display display) {
		this.display = display;
		createHandle();
		register();
	}
}
