package org.eclipse.swt.widgets;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.internal.cocoa.NSString;
import org.eclipse.swt.internal.cocoa.NSURL;
import org.eclipse.swt.internal.cocoa.QLPreviewView;
import org.eclipse.swt.internal.cocoa.SWTPreviewView;

/**
 * The view for previewing files supported by OSX.
 * Only local files can be previewed.
 */
public class PreviewView extends Composite {

	private QLPreviewView qlPreviewView;

	public PreviewView(Composite composite) {
		super(composite, SWT.NONE);
	}

	@Override
	void createHandle() {
		qlPreviewView = (QLPreviewView) new SWTPreviewView().alloc();
		qlPreviewView.init();
		// This must be set so that Composite works with the preview view as its native handle.
		this.view = qlPreviewView;
	}

	/**
	 * Sets the file to preview.
	 * 
	 * @param file
	 *            The local file to preview.
	 * @throws NullPointerException
	 *             if the file is null.
	 * @throws FileNotFoundException
	 *             if the file is missing or is not a regular file.
	 * @throws IOException
	 *             if the canonical path cannot be resolved.
	 */
	public void setPreviewItem(File file) throws IOException {
		if (file == null)
			throw new NullPointerException("file");
		// Canonicalizing before the isFile check resolves "." and ".." first, and it may throw
		// IOException.
		file = file.getCanonicalFile();
		if (!file.isFile())
			throw new FileNotFoundException("Missing or invalid file");
		// The URL is built from the canonical path, not from the path the caller passed.
		NSURL url = NSURL.fileURLWithPath(NSString.stringWith(file.getPath()));
		qlPreviewView.setPreviewItem(url);
	}

	/**
	 * Returns whether the given file can be previewed, i.e. whether it is an
	 * existing regular file.
	 * @return true if the file can be previewed, false otherwise.
	 */
	public static final boolean canPreviewItem(File file) throws NullPointerException {
		if (file == null)
			throw new NullPointerException("file");
		// No canonicalization happens here, and directories and missing paths both return false.
		return file.isFile();
	}
	
}
