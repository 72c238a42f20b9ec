package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.internal.cocoa.NSControl;
import org.eclipse.swt.internal.cocoa.NSImage;
import org.eclipse.swt.internal.cocoa.NSMenu;
import org.eclipse.swt.internal.cocoa.NSSegmentedCell;
import org.eclipse.swt.internal.cocoa.NSSegmentedControl;
import org.eclipse.swt.internal.cocoa.NSSize;
import org.eclipse.swt.internal.cocoa.NSString;
import org.eclipse.swt.internal.cocoa.OS;
import org.eclipse.swt.internal.cocoa.SWTSegmentedControl;

/**
 * A SegmentedControl consists of a series of segments, each of which acts like a
 * button.
 * 
 * When pushed, a segmented control generates a selection event. The segmented
 * control tracking mode determines how segments are selected. Each segment can
 * have a label, an image and a menu.
 */
public class SegmentedControl extends Control {
	/**
	 * Tracking mode in which a single segment in a set of segments is always
	 * selected.
	 */
	public static final int SegmentSwitchTrackingSelectOne = 0;

	/**
	 * Tracking mode in which any segment in a set of segments may be selected.
	 */
	public static final int SegmentSwitchTrackingSelectAny = 1;

	/**
	 * Tracking only when the segment is pressed with the mouse, without being
	 * selected.
	 */
	public static final int SegmentSwitchTrackingMomentary = 2;

	/**
	 * Automatic style, based on window style and position of the segmented
	 * control.
	 */
	public static final int SegmentStyleAutomatic = 0;

	/**
	 * Rounded style.
	 */
	public static final int SegmentStyleRounded = 1;

	/**
	 * Metallic style with no border.
	 */
	public static final int SegmentStyleTexturedRounded = 2;

	/**
	 * Round rect style.
	 */
	public static final int SegmentStyleRoundRect = 3;

	/**
	 * Textured square style.
	 */
	public static final int SegmentStyleTexturedSquare = 4;

	/**
	 * Capsule style, similar to push button.
	 */
	public static final int SegmentStyleCapsule = 5;

	/**
	 * Small square style.
	 */
	public static final int SegmentStyleSmallSquare = 6;

	/**
	 * This mirrors the native segment count and changes only through setSegmentCount. While it is
	 * 0, every per-segment method rejects its index.
	 */
	private int count = 0;

	public SegmentedControl(Composite parent) {
		super(parent, SWT.NONE);
	}

	/**
	 * Adds the listener to the collection of listeners who will be notified when
	 * the receiver's selection changes, by sending it one of the messages defined
	 * in the <code>SelectionListener</code> interface.
	 * <p>
	 * <code>widgetSelected</code> is called when the receiver's selection
	 * changes.
	 * </p>
	 * 
	 * @param listener
	 *            the listener which should be notified
	 * 
	 * @exception IllegalArgumentException
	 *                <ul>
	 *                <li>ERROR_NULL_ARGUMENT - if the listener is null
	 *                </ul>
	 * @exception SWTException
	 *                <ul>
	 *                <li>ERROR_WIDGET_DISPOSED - if the receiver has been
	 *                disposed
	 *                <li>ERROR_THREAD_INVALID_ACCESS - if not called from the
	 *                thread that created the receiver
	 *                </ul>
	 * 
	 * @see SelectionListener
	 * @see #removeSelectionListener
	 * @see SelectionEvent
	 */
	public void addSelectionListener(SelectionListener listener) {
		checkWidget();
		if (listener == null)
			error(SWT.ERROR_NULL_ARGUMENT);
		// One TypedListener is registered under both event types, and removeSelectionListener
		// unhooks both.
		TypedListener typedListener = new TypedListener(listener);
		addListener(SWT.Selection, typedListener);
		addListener(SWT.DefaultSelection, typedListener);
	}

	private void checkSegment(int segment) {
		// Valid indices run from 0 to count - 1, so with count 3 only 0, 1 and 2 pass.
		if (!(0 <= segment && segment < count))
			throw new IllegalArgumentException("segment " + segment + " count=" + count);
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		/*
		 * The size is taken from the cell; the hints are ignored.
		 */
		NSSize size = getNSControl().cell().cellSize();
		// Fractional sizes are rounded up so the control is never given less than the cell needs;
		// for example, 72.3 becomes 73.
		int width = (int) Math.ceil(size.width), height = (int) Math.ceil(size.height);
		return new Point(width, height);
	}

	@Override
	void createHandle() {
		// The instance is allocated as SWTSegmentedControl, and a null result stops creation
		// before init is called.
		final NSSegmentedControl nsSegmentedControl = (NSSegmentedControl) new SWTSegmentedControl().alloc();
		if (nsSegmentedControl == null) {
			throw new IllegalStateException("Cannot allocate segmented control");
		}
		nsSegmentedControl.init();
		// The control is its own target, so a click sends sel_sendSelection back through this
		// widget's sendSelection.
		nsSegmentedControl.setTarget(nsSegmentedControl);
		nsSegmentedControl.setAction(OS.sel_sendSelection);
		this.view = nsSegmentedControl;
	}

	@Override
	void deregister() {
		super.deregister();
		// This removal is paired with the addWidget call in register, so the cell stays mapped to
		// this widget only while the widget is registered.
		display.removeWidget(((NSControl) view).cell());
	}

	private NSSegmentedControl getNSControl() {
		// Every caller that goes through this method gets the disposed and thread checks.
		checkWidget();
		return (NSSegmentedControl) this.view;
	}

	/**
	 * Returns true if the segment is selected. This is the index of the segment.
	 * Must be in the range 0 to the segmentCount minus 1.
	 */
	public boolean isSegmentSelected(int segment) {
		// The index is checked before getNSControl runs, so a bad index raises
		// IllegalArgumentException before any widget check.
		checkSegment(segment);
		return getNSControl().isSelectedForSegment(segment);
	}

	@Override
	void register() {
		super.register();
		display.addWidget(((NSControl) view).cell(), this);
	}

	public void removeSelectionListener(SelectionListener listener) {
		checkWidget();
		if (listener == null)
			error(SWT.ERROR_NULL_ARGUMENT);
		// If no listener was ever added, there is nothing to unhook.
		if (eventTable == null)
			return;
		eventTable.unhook(SWT.Selection, listener);
		eventTable.unhook(SWT.DefaultSelection, listener);
	}

	/**
	 * Returns the index of the selected segment in the receiver. Returns -1 if
	 * none of the segments is selected. The index is relative to the first
	 * segment, which has index 0.
	 */
	public int selectedSegment() {
		// The native result is returned unchanged, with no range check.
		return getNSControl().selectedSegment();
	}

	@Override
	void sendSelection() {
		// Only Selection is sent from here, and DefaultSelection is never raised by this method.
		sendSelectionEvent(SWT.Selection);
	}

	/**
	 * Sets whether the specified segment is enabled. A disabled segment cannot be
	 * selected.
	 * 
	 * @param enabled
	 *            Boolean value indicating whether a segment should be enabled.
	 * @param segment
	 *            Integer index for the segment to be set. Must be in the range 0 to
	 *            segmentCount - 1.
	 */
	public void setEnabled(boolean enabled, int segment) {
		checkSegment(segment);
		getNSControl().setEnabled(enabled, segment);
	}

	/**
	 * Sets the image for the segment at the specified index. Passing null for the
	 * image sets the segment to have no image.
	 * 
	 * @param image
	 *            The image for the specified segment, or null to remove it.
	 * @param segment
	 *            The index of the segment to be labeled with the image. Must be in
	 *            the range 0 to segmentCount - 1 (inclusive).
	 */
	public void setImage(Image image, int segment) {
		checkSegment(segment);
		// A null image maps to a null NSImage, which the native wrapper sends as 0.
		NSImage nsImage = image != null ? image.handle : null;
		getNSControl().setImage(nsImage, segment);
	}

	/**
	 * Sets the label used for the specified segment.
	 * 
	 * @param label
	 *            The segment label, or null to remove it.
	 * @param segment
	 *            The index of the segment to be labeled. Must be in the range 0 to
	 *            segmentCount - 1 (inclusive).
	 */
	public void setLabel(String label, int segment) {
		checkSegment(segment);
		// A new NSString is created on every call, while null clears the label.
		NSString nsLabel = label != null ? NSString.stringWith(label) : null;
		getNSControl().setLabel(nsLabel, segment);
	}

	/**
	 * Sets the menu associated with the specified segment.
	 * 
	 * @param menu
	 *            The SWT menu to associate with the specified segment, or null
	 *            to remove it.
	 * @param segment
	 *            The index of the segment for which this menu should be displayed.
	 *            Must be in the range 0 to segmentCount - 1.
	 */
	public void setMenu(Menu menu, int segment) {
		checkSegment(segment);
		// A null menu detaches any menu from the segment.
		NSMenu nsMenu = menu != null ? menu.nsMenu : null;
		getNSControl().setMenu(nsMenu, segment);
	}

	/**
	 * Sets the number of segments in the segmented bar. The maximum number of
	 * segments which can be present is 2048.
	 * 
	 * @param count
	 *            The number of segments to be present.
	 */
	public void setSegmentCount(int count) {
		// Only 1 to 2048 is accepted, so zero and negative counts throw.
		if (!(0 < count && count <= 2048))
			throw new IllegalArgumentException("count " + count);
		getNSControl().setSegmentCount(count);
		// The field is updated only after the native call returns, so a rejected count leaves the
		// old value in place.
		this.count = count;
	}

	/**
	 * Sets the visual style of the segmented bar. The following integer constants
	 * can be used to express the style when using this method:
	 * SegmentStyleAutomatic, SegmentStyleRounded,
	 * SegmentStyleTexturedRounded, SegmentStyleRoundRect,
	 * SegmentStyleTexturedSquare, SegmentStyleCapsule and SegmentStyleSmallSquare
	 * 
	 * @param segmentStyle
	 *            The visual style of the segmented bar in the range
	 *            SegmentStyleAutomatic to SegmentStyleSmallSquare
	 */
	public void setSegmentStyle(int segmentStyle) {
		if (!(SegmentStyleAutomatic <= segmentStyle && segmentStyle <= SegmentStyleSmallSquare))
			throw new IllegalArgumentException("segmentStyle " + segmentStyle);
		getNSControl().setSegmentStyle(segmentStyle);
	}

	/**
	 * Selects or deselects the specified segment.
	 * 
	 * @param segment
	 *            Integer index for the segment to be set. Must be in the range 0 to
	 *            segmentCount minus 1.
	 * @param selected
	 *            Boolean value indicating whether a segment should be selected.
	 */
	public void setSelected(int segment, boolean selected) {
		checkSegment(segment);
		getNSControl().setSelected(segment, selected);
	}

	/**
	 * Sets the selected segment of a segmented control.
	 * 
	 * @param segment
	 *            The index of the segment you want to select. must be in the range
	 *            0 - segmentCount -1
	 */
	public void setSelectedSegment(int segment) {
		checkSegment(segment);
		getNSControl().setSelectedSegment(segment);
	}

	/**
	 * Sets the tracking mode (for selection) of a segmented control in a set of
	 * segments. Can be used programatically.
	 * 
	 * @param mode
	 *            The mode to track the segmented control in must be either
	 *            SegmentSwitchTrackingSelectOne, SegmentSwitchTrackingSelectAny or
	 *            SegmentSwitchTrackingMomentary
	 */
	public void setTrackingMode(int mode) {
		if (!(SegmentSwitchTrackingSelectOne <= mode && mode <= SegmentSwitchTrackingMomentary))
			throw new IllegalArgumentException("trackingMode " + mode);

		// Tracking mode is set on the cell, so a cell wrapper is built around view's cell on each
		// call.
		new NSSegmentedCell(((NSSegmentedControl) view).cell()).setTrackingMode(mode);
	}

	/**
	 * Specifies the width (in pixels) of the segment at the specified index. The
	 * width is the total width of the segment including the label and image.
	 * 
	 * @param width
	 *            Width (in pixels) of the segment. Must not be negative.
	 * @param segment
	 *            The index of the segment to be transformed. Must be in the range 0
	 *            to segmentCount - 1 (inclusive).
	 */
	public void setWidth(float width, int segment) {
		checkSegment(segment);
		// The index is checked before the width, and a width of zero is allowed.
		if (width < 0)
			throw new IllegalArgumentException("width " + width);
		getNSControl().setWidth(width, segment);
	}

	/**
	 * Returns the tracking mode (for selection) set for this segmented control. The
	 * tracking mode can be SegmentSwitchTrackingSelectOne,
	 * SegmentSwitchTrackingSelectAny or SegmentSwitchTrackingMomentary.
	 */
	public int trackingMode() {
		// A fresh cell wrapper is made on each call to read the mode from the control's cell.
		return new NSSegmentedCell(getNSControl().cell()).trackingMode();
	}

}
