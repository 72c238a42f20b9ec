// Stand-in for SWT's OS: the Objective-C runtime, with the AppKit and QuickLook objects this library sends to.
package org.eclipse.swt.internal.cocoa;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Native objects here are Java records in a list, each with an id one above its index; classes and
 * selectors are small numbers too, unlike the runtime's pointers.
 */
public class OS {
	/** What SWT's callbacks do: answers a selector that the native class leaves to SWT. */
	public interface Proc {
		long call(long id, long sel, long arg0);
	}

	static class Segment {
		long label, image, menu;
		double width;
		boolean enabled = true, selected;
	}

	static class Native {
		long isa, cell, cellClass, target, action, item;
		int style, mode;
		String string;
		final List<Segment> segments = new ArrayList<>();
	}

	private static final List<Native> objects = new ArrayList<>();
	private static final Map<String, Long> classes = new HashMap<>();
	private static final List<String> selectors = new ArrayList<>();

	public static Proc windowProc;

	public static final long class_NSSegmentedControl = objc_getClass("NSSegmentedControl");
	public static final long class_NSString = objc_getClass("NSString");
	public static final long class_NSURL = objc_getClass("NSURL");
	public static final long sel_action = sel_registerName("action");
	public static final long sel_alloc = sel_registerName("alloc");
	public static final long sel_cell = sel_registerName("cell");
	public static final long sel_cellClass = sel_registerName("cellClass");
	public static final long sel_cellSize = sel_registerName("cellSize");
	public static final long sel_characterAtIndex_ = sel_registerName("characterAtIndex:");
	public static final long sel_fileURLWithPath_ = sel_registerName("fileURLWithPath:");
	public static final long sel_imageForSegment_ = sel_registerName("imageForSegment:");
	public static final long sel_init = sel_registerName("init");
	public static final long sel_isEnabledForSegment_ = sel_registerName("isEnabledForSegment:");
	public static final long sel_isSelectedForSegment_ = sel_registerName("isSelectedForSegment:");
	public static final long sel_labelForSegment_ = sel_registerName("labelForSegment:");
	public static final long sel_length = sel_registerName("length");
	public static final long sel_menuForSegment_ = sel_registerName("menuForSegment:");
	public static final long sel_path = sel_registerName("path");
	public static final long sel_previewItem = sel_registerName("previewItem");
	public static final long sel_segmentCount = sel_registerName("segmentCount");
	public static final long sel_segmentStyle = sel_registerName("segmentStyle");
	public static final long sel_selectedSegment = sel_registerName("selectedSegment");
	public static final long sel_sendSelection = sel_registerName("sendSelection");
	public static final long sel_setAction_ = sel_registerName("setAction:");
	public static final long sel_setCellClass_ = sel_registerName("setCellClass:");
	public static final long sel_setEnabled_forSegment_ = sel_registerName("setEnabled:forSegment:");
	public static final long sel_setImage_forSegment_ = sel_registerName("setImage:forSegment:");
	public static final long sel_setLabel_forSegment_ = sel_registerName("setLabel:forSegment:");
	public static final long sel_setMenu_forSegment_ = sel_registerName("setMenu:forSegment:");
	public static final long sel_setPreviewItem_ = sel_registerName("setPreviewItem:");
	public static final long sel_setSegmentCount_ = sel_registerName("setSegmentCount:");
	public static final long sel_setSegmentStyle_ = sel_registerName("setSegmentStyle:");
	public static final long sel_setSelected_forSegment_ = sel_registerName("setSelected:forSegment:");
	public static final long sel_setSelectedSegment_ = sel_registerName("setSelectedSegment:");
	public static final long sel_setTarget_ = sel_registerName("setTarget:");
	public static final long sel_setTrackingMode_ = sel_registerName("setTrackingMode:");
	public static final long sel_setWidth_forSegment_ = sel_registerName("setWidth:forSegment:");
	public static final long sel_stringWithCharacters_length_ = sel_registerName("stringWithCharacters:length:");
	public static final long sel_target = sel_registerName("target");
	public static final long sel_trackingMode = sel_registerName("trackingMode");

	public static long objc_getClass(String name) {
		return classes.computeIfAbsent(name, key -> create(0, key));
	}

	public static long object_getClass(long id) {
		return get(id).isa;
	}

	public static long sel_registerName(String name) {
		if (!selectors.contains(name))
			selectors.add(name);
		return selectors.indexOf(name) + 1;
	}

	public static long objc_msgSend(long id, long sel) {
		return send(id, sel, 0, 0, 0);
	}

	public static long objc_msgSend(long id, long sel, long arg0) {
		return send(id, sel, arg0, 0, 0);
	}

	public static long objc_msgSend(long id, long sel, long arg0, long arg1) {
		return send(id, sel, arg0, arg1, 0);
	}

	public static long objc_msgSend(long id, long sel, boolean arg0, long arg1) {
		return send(id, sel, arg0 ? 1 : 0, arg1, 0);
	}

	public static long objc_msgSend(long id, long sel, double arg0, long arg1) {
		return send(id, sel, 0, arg1, arg0);
	}

	/**
	 * The receiver and selector are ignored here: any call with a char array makes a string object
	 * whose class is the receiver.
	 */
	public static long objc_msgSend(long id, long sel, char[] chars, long length) {
		return create(id, new String(chars, 0, (int) length));
	}

	/**
	 * Sizes come from a fixed formula here, not from AppKit's measuring. Each segment adds its set
	 * width, or else 16 plus 7 per label character, and the height is always 24; for example "Day"
	 * adds 37.
	 */
	public static void objc_msgSend_stret(NSSize result, long id, long sel) {
		result.width = 0;
		for (Segment segment : get(id).segments)
			result.width += segment.width > 0 ? segment.width
					: 16 + 7 * (segment.label != 0 ? get(segment.label).string.length() : 0);
		result.height = 24;
	}

	/** Plays the user's mouse: a click on a segment of a segmented control. */
	public static void click(long control, int segment) {
		// SWT's OS has no such method. A disabled segment changes nothing; otherwise the segment
		// is selected by tracking mode before the target's action runs: 0 clears the others, 1
		// toggles, 2 clears it again afterwards.
		Native object = get(control), cell = cell(object);
		Segment clicked = cell.segments.get(segment);
		if (!clicked.enabled)
			return;
		select(cell, segment, cell.mode != 1 || !clicked.selected);
		if (object.target != 0)
			send(object.target, object.action, control, 0, 0);
		if (cell.mode == 2)
			clicked.selected = false;
	}

	static long create(long isa, String string) {
		Native object = new Native();
		object.isa = isa;
		object.string = string;
		objects.add(object);
		return objects.size();
	}

	static Native get(long id) {
		return objects.get((int) id - 1);
	}

	static Native cell(Native control) {
		if (control.cell == 0)
			control.cell = create(objc_msgSend(class_NSSegmentedControl, sel_cellClass), null);
		return get(control.cell);
	}

	static void select(Native cell, int segment, boolean selected) {
		if (selected && cell.mode == 0)
			for (Segment other : cell.segments)
				other.selected = false;
		cell.segments.get(segment).selected = selected;
	}

	static long send(long id, long sel, long arg0, long arg1, double value) {
		Native object = get(id);
		String name = selectors.get((int) sel - 1);
		Native cell = name.contains("egment") ? cell(object) : object;
		Segment segment = name.endsWith("orSegment:") ? cell.segments.get((int) (name.startsWith("set") ? arg1 : arg0)) : null;
		switch (name) {
		case "alloc":
			return create(id, null);
		case "init":
			return id;
		case "cell":
			cell(object);
			return object.cell;
		case "cellClass":
			return object.cellClass != 0 ? object.cellClass : objc_getClass("NSSegmentedCell");
		case "setCellClass:":
			object.cellClass = arg0;
			return 0;
		case "setTarget:":
			object.target = arg0;
			return 0;
		case "target":
			return object.target;
		case "setAction:":
			object.action = arg0;
			return 0;
		case "action":
			return object.action;
		case "setTrackingMode:":
			object.mode = (int) arg0;
			return 0;
		case "trackingMode":
			return object.mode;
		case "setPreviewItem:":
			object.item = arg0;
			return 0;
		case "previewItem":
			return object.item;
		case "fileURLWithPath:":
			return create(id, get(arg0).string);
		case "path":
			return create(class_NSString, object.string);
		case "length":
			return object.string.length();
		case "characterAtIndex:":
			return object.string.charAt((int) arg0);
		case "setSegmentCount:":
			while (cell.segments.size() < arg0)
				cell.segments.add(new Segment());
			while (cell.segments.size() > arg0)
				cell.segments.remove(cell.segments.size() - 1);
			return 0;
		case "segmentCount":
			return cell.segments.size();
		case "setSegmentStyle:":
			cell.style = (int) arg0;
			return 0;
		case "segmentStyle":
			return cell.style;
		case "setLabel:forSegment:":
			segment.label = arg0;
			return 0;
		case "labelForSegment:":
			return segment.label;
		case "setImage:forSegment:":
			segment.image = arg0;
			return 0;
		case "imageForSegment:":
			return segment.image;
		case "setMenu:forSegment:":
			segment.menu = arg0;
			return 0;
		case "menuForSegment:":
			return segment.menu;
		case "setWidth:forSegment:":
			segment.width = value;
			return 0;
		case "setEnabled:forSegment:":
			segment.enabled = arg0 != 0;
			return 0;
		case "isEnabledForSegment:":
			return segment.enabled ? 1 : 0;
		case "setSelected:forSegment:":
			select(cell, (int) arg1, arg0 != 0);
			return 0;
		case "isSelectedForSegment:":
			return segment.selected ? 1 : 0;
		case "setSelectedSegment:":
			select(cell, (int) arg0, true);
			return 0;
		case "selectedSegment":
			for (int i = 0; i < cell.segments.size(); i++)
				if (cell.segments.get(i).selected)
					return i;
			return -1;
		default:
			// Selectors not handled above go to windowProc, or give 0 when none is set, whereas
			// the Objective-C runtime raises an exception for a selector an object does not
			// recognize.
			return windowProc != null ? windowProc.call(id, sel, arg0) : 0;
		}
	}
}
