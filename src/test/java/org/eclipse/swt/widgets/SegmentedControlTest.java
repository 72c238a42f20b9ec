/*
 * Tests SegmentedControl by reading the native control and cell back through OS. It covers
 * creation and registration, segment settings, argument checks, selection and tracking mode,
 * clicks reaching listeners, size, disposal and the class-wide cell class. OS.click sends the
 * target's sendSelection action, which the Display hands to the widget, so the listener tests run
 * without a user.
 */
package org.eclipse.swt.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.internal.cocoa.NSControl;
import org.eclipse.swt.internal.cocoa.NSSegmentedControl;
import org.eclipse.swt.internal.cocoa.NSString;
import org.eclipse.swt.internal.cocoa.OS;
import org.junit.Test;

public class SegmentedControlTest {
	private final Display display = new Display();
	private final Shell shell = new Shell(display);
	private final SegmentedControl control = new SegmentedControl(shell);
	/**
	 * Each selection event appends the control's selected segment at that moment, so the list
	 * records the order and outcome of the clicks.
	 */
	private final List<Integer> heard = new ArrayList<>();
	private final SelectionListener listener = SelectionListener
			.widgetSelectedAdapter(e -> heard.add(((SegmentedControl) e.widget).selectedSegment()));

	/**
	 * Sends a selector with one argument to the control's view; selectors that name a segment
	 * reach the native cell, so these reads see the cell's state.
	 */
	private long send(long sel, long arg0) {
		return OS.objc_msgSend(control.view.id, sel, arg0);
	}

	private long cell(Control control) {
		return ((NSControl) control.view).cell().id;
	}

	@Test
	public void createMakesTheControlItsOwnTargetAndRegistersViewAndCell() {
		long view = control.view.id;
		assertEquals(OS.objc_getClass("SWTSegmentedControl"), OS.object_getClass(view));
		// The view being its own target, with action sendSelection, is what lets OS.click route a
		// click back to this control.
		assertEquals(view, send(OS.sel_target, 0));
		assertEquals(OS.sel_sendSelection, send(OS.sel_action, 0));
		assertSame(control, display.getWidget(view));
		assertSame(control, display.getWidget(cell(control)));
	}

	@Test
	public void segmentSettingsReachTheNativeControl() {
		control.setSegmentCount(3);
		control.setLabel("One", 0);
		Image image = new Image(display, 8, 8);
		control.setImage(image, 1);
		control.setMenu(new Menu(control), 2);
		control.setMenu(null, 2);
		control.setEnabled(false, 2);
		control.setSegmentStyle(SegmentedControl.SegmentStyleCapsule);
		assertEquals(3, send(OS.sel_segmentCount, 0));
		assertEquals("One", new NSString(send(OS.sel_labelForSegment_, 0)).getString());
		assertEquals(image.handle.id, send(OS.sel_imageForSegment_, 1));
		assertEquals(0, send(OS.sel_menuForSegment_, 2));
		assertEquals(0, send(OS.sel_isEnabledForSegment_, 2));
		assertEquals(SegmentedControl.SegmentStyleCapsule, send(OS.sel_segmentStyle, 0));
	}

	@Test
	public void badArgumentsAreRefused() {
		control.setSegmentCount(3);
		assertThrows(IllegalArgumentException.class, () -> control.setLabel("x", -1));
		assertThrows(IllegalArgumentException.class, () -> control.setSelectedSegment(3));
		assertThrows(IllegalArgumentException.class, () -> control.setSegmentCount(0));
		// Counts of 0 and 2049 are both refused, one below and one above the accepted range.
		assertThrows(IllegalArgumentException.class, () -> control.setSegmentCount(2049));
		assertThrows(IllegalArgumentException.class, () -> control.setSegmentStyle(7));
		assertThrows(IllegalArgumentException.class, () -> control.setTrackingMode(3));
		assertThrows(IllegalArgumentException.class, () -> control.setWidth(-1, 0));
		assertThrows(IllegalArgumentException.class, () -> control.addSelectionListener(null));
		assertThrows(IllegalArgumentException.class, () -> control.removeSelectionListener(null));
		// After the refused calls the control still works and still has three segments.
		control.setSelected(2, true);
		assertEquals(3, send(OS.sel_segmentCount, 0));
	}

	@Test
	public void selectionAndTrackingModeAreKeptNatively() {
		control.setSegmentCount(3);
		assertEquals(-1, control.selectedSegment());
		control.setSelectedSegment(1);
		assertEquals(1, control.selectedSegment());
		// In select-any mode a new selection leaves the others set, so segment 2 joins 1 until 1
		// is cleared.
		control.setTrackingMode(SegmentedControl.SegmentSwitchTrackingSelectAny);
		assertEquals(SegmentedControl.SegmentSwitchTrackingSelectAny, control.trackingMode());
		control.setSelected(2, true);
		control.setSelected(1, false);
		assertFalse(control.isSegmentSelected(1));
		assertTrue(control.isSegmentSelected(2));
	}

	@Test
	public void clicksNotifyListenersUntilRemoved() {
		control.setSegmentCount(3);
		control.setEnabled(false, 2);
		control.addSelectionListener(listener);
		// Trace: click 0 selects 0 and is heard. In the default select-one mode, click 1 selects
		// 1, clears 0 and is heard. Click 2 hits a disabled segment, so it neither selects nor
		// notifies, leaving [0, 1].
		OS.click(control.view.id, 0);
		OS.click(control.view.id, 1);
		OS.click(control.view.id, 2);
		assertEquals(List.of(0, 1), heard);
		assertFalse(control.isSegmentSelected(0));
		control.removeSelectionListener(listener);
		// The click still changes the native selection, but no listener is left to hear it.
		OS.click(control.view.id, 0);
		assertEquals(List.of(0, 1), heard);
	}

	@Test
	public void computeSizeRoundsTheCellSizeUp() {
		control.setSegmentCount(1);
		// One segment 72.3 wide gives a cell width of 72.3, which computeSize rounds up to 73.
		control.setWidth(72.3f, 0);
		assertEquals(73, control.computeSize(-1, -1, true).x);
	}

	@Test
	public void disposeDeregistersViewAndCell() {
		long view = control.view.id, cell = cell(control);
		control.dispose();
		assertNull(display.getWidget(view));
		assertNull(display.getWidget(cell));
		// Every later call checks the widget first and fails with the disposed code.
		assertEquals(SWT.ERROR_WIDGET_DISPOSED, assertThrows(SWTException.class, control::selectedSegment).code);
	}

	@Test
	public void cellClassAppliesToControlsCreatedAfterwards() {
		long old = NSSegmentedControl.cellClass(), cellClass = OS.objc_getClass("SWTSegmentedCell");
		NSSegmentedControl.setCellClass(cellClass);
		try {
			assertEquals(cellClass, NSSegmentedControl.cellClass());
			assertEquals(cellClass, OS.object_getClass(cell(new SegmentedControl(shell))));
		} finally {
			// The cell class is shared by all controls made afterwards, so the old one is restored
			// even when an assertion fails.
			NSSegmentedControl.setCellClass(old);
		}
	}
}
