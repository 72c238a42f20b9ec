/*
 * Declares no members and behaves exactly as its parent NSSegmentedCell.
 */
package org.eclipse.swt.internal.cocoa;

public class SWTSegmentedCell extends NSSegmentedCell {

}
