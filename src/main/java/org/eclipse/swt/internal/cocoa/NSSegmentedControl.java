package org.eclipse.swt.internal.cocoa;

/**
 * Each instance method sends one selector to the native object held in id and passes the Java
 * arguments through unchanged.
 */
public class NSSegmentedControl extends NSControl {

	/**
	 * Segmented controls use the NSSegmentedCell class to control and manage
	 * segment behavior. You need to obtain the segmented control’s cell to
	 * access the methods available in the cell’s class.
	 * 
	 * @return The main cell class of the NSSegmentedControl objects.
	 */
	public static long cellClass() {
		// This message goes to the class object rather than an instance, so it affects every
		// segmented control created afterwards.
		return OS.objc_msgSend(OS.class_NSSegmentedControl, OS.sel_cellClass);
	}

	/**
	 * Sets the cell class used by NSSegmentedControl objects.
	 * 
	 * @param factoryId The main cell class of the NSSegmentedControl objects.
	 */
	public static void setCellClass(long factoryId) {
		OS.objc_msgSend(OS.class_NSSegmentedControl, OS.sel_setCellClass_, factoryId);
	}

	public NSSegmentedControl() {
		super();
	}

	public NSSegmentedControl(int id) {
		super(id);
	}

	/**
	 * Returns whether the specified segment has been selected.
	 * 
	 * @param segment The specified segment to check.
	 * @return true if the specified segment is selected and false otherwise.
	 */
	public boolean isSelectedForSegment(int segment) {
		// The native boolean comes back as a long, so any nonzero value counts as selected.
		return OS.objc_msgSend(id, OS.sel_isSelectedForSegment_, segment) != 0;
	}

	/**
	 * Returns the index of the selected segment in the receiver.
	 * 
	 * @return the index of the selected segment in the receiver.
	 */
	public int selectedSegment() {
		// The native result is narrowed to int, and a negative value keeps its sign, so -1 stays
		// -1.
		return (int) OS.objc_msgSend(id, OS.sel_selectedSegment);
	}

	/**
	 * Sets whether the specified segment is enabled.
	 * 
	 * @param enabled Boolean value indicating whether a segment should be
	 * enabled.
	 * @param segment Index for the segment to be set.
	 */
	public void setEnabled(boolean enabled, int segment) {
		OS.objc_msgSend(id, OS.sel_setEnabled_forSegment_, enabled, segment);
	}

	/**
	 * Sets the image for the segment at the specified index.
	 * 
	 * @param image The image for the specified segment, or null for none.
	 * @param segment The index of the segment.
	 */
	public void setImage(NSImage image, int segment) {
		// A null image is sent as 0, which clears the image of that segment.
		OS.objc_msgSend(id, OS.sel_setImage_forSegment_, image != null ? image.id : 0, segment);
	}

	/**
	 * Sets the label of the specified segment.
	 * 
	 * @param label The label to display in the specified segment, or null for
	 * none.
	 * @param segment The index of the segment to label.
	 */
	public void setLabel(NSString label, int segment) {
		// A null label is sent as 0 in the same way as images and menus.
		OS.objc_msgSend(id, OS.sel_setLabel_forSegment_, label != null ? label.id : 0, segment);
	}

	/**
	 * Sets the menu associated with the specified segment.
	 * 
	 * @param menu The menu associated with the specified segment, or null for
	 * none.
	 * @param segment The index of the segment for which this menu should be
	 * displayed.
	 */
	public void setMenu(NSMenu menu, int segment) {
		OS.objc_msgSend(id, OS.sel_setMenu_forSegment_, menu != null ? menu.id : 0, segment);
	}

	/**
	 * Sets the number of segments in the receiver.
	 * 
	 * @param count The number of segments.
	 */
	public void setSegmentCount(int count) {
		OS.objc_msgSend(id, OS.sel_setSegmentCount_, count);
	}

	/**
	 * Sets the segment style for the segmented button.
	 * 
	 * @param style The visual style of the segmented bar.
	 */
	public void setSegmentStyle(int style) {
		OS.objc_msgSend(id, OS.sel_setSegmentStyle_, style);
	}

	/**
	 * Selects or deselects the specified segment.
	 * 
	 * @param segment Index for the segment to be set.
	 * @param selected Boolean value indicating whether a segment should be
	 * selected.
	 */
	public void setSelected(int segment, boolean selected) {
		// The Java parameters are (segment, selected), but the selector takes the flag first, so
		// the order is swapped here.
		OS.objc_msgSend(id, OS.sel_setSelected_forSegment_, selected, segment);
	}

	/**
	 * Sets the selected segment of a segmented control.
	 * 
	 * @param segment the index of the segment you want to select.
	 */
	public void setSelectedSegment(int segment) {
		OS.objc_msgSend(id, OS.sel_setSelectedSegment_, segment);
	}

	/**
	 * Specifies the width (in pixels) of the segment at the specified index.
	 * 
	 * @param width Width (in pixels) of the segment.
	 * @param segment Index of the segment to be transformed.
	 */
	public void setWidth(float width, int segment) {
		// The width stays a float all the way to the native call and is never rounded.
		OS.objc_msgSend(id, OS.sel_setWidth_forSegment_, width, segment);
	}

}
