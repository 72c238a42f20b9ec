// Stand-in for SWT's Cocoa wrapper of Foundation's NSString.
package org.eclipse.swt.internal.cocoa;

public class NSString extends NSObject {
	public NSString(long id) {
		super(id);
	}

	public static NSString stringWith(String str) {
		char[] chars = str.toCharArray();
		return new NSString(OS.objc_msgSend(OS.class_NSString, OS.sel_stringWithCharacters_length_, chars, chars.length));
	}

	public String getString() {
		char[] chars = new char[(int) OS.objc_msgSend(id, OS.sel_length)];
		// One characterAtIndex: message per character, while SWT copies all through
		// getCharacters:.
		for (int i = 0; i < chars.length; i++)
			chars[i] = (char) OS.objc_msgSend(id, OS.sel_characterAtIndex_, i);
		return new String(chars);
	}
}
