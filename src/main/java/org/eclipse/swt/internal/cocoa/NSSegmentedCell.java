package org.eclipse.swt.internal.cocoa;

/**
 * The cell of an NSSegmentedControl, which holds the control's tracking mode.
 * Each instance method sends one selector to the native object held in id.
 */
public class NSSegmentedCell extends NSCell {

	public NSSegmentedCell() {
		super();
	}

	public NSSegmentedCell(long id) {
		super(id);
	}

	public NSSegmentedCell(id id) {
		super(id);
	}

	/**
	 * Sets the tracking mode of the segments.
	 * 
	 * @param trackingMode The tracking mode, one of the segment switch
	 * tracking constants.
	 */
	public void setTrackingMode(int trackingMode) {
		OS.objc_msgSend(id, OS.sel_setTrackingMode_, trackingMode);
	}

	/**
	 * Returns the tracking mode of the segments.
	 * 
	 * @return The tracking mode of the segments.
	 */
	public int trackingMode() {
		return (int) OS.objc_msgSend(id, OS.sel_trackingMode);
	}

}
