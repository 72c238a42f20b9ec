/*
 * Declares no members, so it only inherits setPreviewItem from QLPreviewView.
 */
package org.eclipse.swt.internal.cocoa;

public class SWTPreviewView extends QLPreviewView {
}
