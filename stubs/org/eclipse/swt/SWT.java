// Stand-in for SWT's SWT class: the constants and the error method this library uses.
package org.eclipse.swt;

public class SWT {
	public static final int NONE = 0;
	public static final int Selection = 13;
	public static final int DefaultSelection = 14;
	public static final int ERROR_NULL_ARGUMENT = 4;
	public static final int ERROR_WIDGET_DISPOSED = 24;

	public static void error(int code) {
		if (code == ERROR_NULL_ARGUMENT)
			throw new IllegalArgumentException("Argument cannot be null");
		throw new SWTException(code);
	}
}
