// Stand-in for SWT's SWTException.
package org.eclipse.swt;

public class SWTException extends RuntimeException {
	public int code;

	public SWTException(int code) {
		// Other codes get a generic message here, not SWT's error text.
		super(code == SWT.ERROR_WIDGET_DISPOSED ? "Widget is disposed" : "SWT error " + code);
		this.code = code;
	}
}
