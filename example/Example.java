/*
 * Runs a demo in main. A three-segment control, with a set width on segment 1 and segment 2
 * disabled, gets scripted clicks, and a listener prints each selection. Then a preview view is
 * given the file named by the first argument, and the path that the native view holds is printed.
 */
import java.io.File;

import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.internal.cocoa.NSString;
import org.eclipse.swt.internal.cocoa.OS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.PreviewView;
import org.eclipse.swt.widgets.SegmentedControl;
import org.eclipse.swt.widgets.Shell;

public class Example {
	public static void main(String[] args) throws Exception {
		Display display = new Display();
		Shell shell = new Shell(display);

		SegmentedControl control = new SegmentedControl(shell);
		control.setSegmentCount(3);
		control.setLabel("Day", 0);
		control.setLabel("Week", 1);
		control.setLabel("Month", 2);
		control.setWidth(60.5f, 1);
		control.setEnabled(false, 2);
		control.addSelectionListener(SelectionListener.widgetSelectedAdapter(
				e -> System.out.println("selected segment " + ((SegmentedControl) e.widget).selectedSegment())));
		// OS.click returns early on a disabled segment, so the click on 2 selects nothing and
		// prints no selection line.
		for (int segment : new int[] { 1, 2, 0 }) {
			System.out.println("click on segment " + segment);
			OS.click(control.view.id, segment);
		}
		Point size = control.computeSize(-1, -1, true);
		System.out.println("computeSize: " + size.x + " x " + size.y);

		PreviewView preview = new PreviewView(shell);
		File file = new File(args[0]);
		System.out.println("canPreviewItem(" + file + "): " + PreviewView.canPreviewItem(file));
		preview.setPreviewItem(file);
		long url = OS.objc_msgSend(preview.view.id, OS.sel_previewItem);
		System.out.println("QuickLook previews " + new NSString(OS.objc_msgSend(url, OS.sel_path)).getString());
	}
}
