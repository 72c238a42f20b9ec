/*
 * Tests PreviewView by reading back the native objects it leaves behind: the view's class, the
 * file URL handed over by setPreviewItem, and which files canPreviewItem accepts. Each case checks
 * native state through objc_msgSend rather than through the widget's own getters.
 */
package org.eclipse.swt.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.eclipse.swt.internal.cocoa.NSString;
import org.eclipse.swt.internal.cocoa.OS;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PreviewViewTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * JUnit builds a new test instance for each method, so every test gets a fresh Display, Shell
	 * and view.
	 */
	private final PreviewView preview = new PreviewView(new Shell(new Display()));

	private long previewItem() {
		return OS.objc_msgSend(preview.view.id, OS.sel_previewItem);
	}

	@Test
	public void createUsesAnSWTPreviewView() {
		assertEquals(OS.objc_getClass("SWTPreviewView"), OS.object_getClass(preview.view.id));
	}

	@Test
	public void setPreviewItemHandsOnTheCanonicalPath() throws IOException {
		File file = folder.newFile("a.txt");
		folder.newFolder("sub");
		// The path goes down into the existing folder sub and back up, so it only matches once
		// reduced to its canonical form.
		preview.setPreviewItem(new File(folder.getRoot(), "sub/../a.txt"));
		assertEquals(file.getCanonicalPath(), new NSString(OS.objc_msgSend(previewItem(), OS.sel_path)).getString());
	}

	@Test
	public void setPreviewItemRefusesNullMissingFilesAndDirectories() {
		assertThrows(NullPointerException.class, () -> preview.setPreviewItem(null));
		assertThrows(FileNotFoundException.class, () -> preview.setPreviewItem(new File(folder.getRoot(), "missing")));
		assertThrows(FileNotFoundException.class, () -> preview.setPreviewItem(folder.getRoot()));
		// None of the three refused calls leaves a native item behind.
		assertEquals(0, previewItem());
	}

	@Test
	public void canPreviewItemOnlyForRegularFiles() throws IOException {
		assertTrue(PreviewView.canPreviewItem(folder.newFile()));
		assertFalse(PreviewView.canPreviewItem(folder.getRoot()));
		assertFalse(PreviewView.canPreviewItem(new File(folder.getRoot(), "missing")));
		assertThrows(NullPointerException.class, () -> PreviewView.canPreviewItem(null));
	}
}
