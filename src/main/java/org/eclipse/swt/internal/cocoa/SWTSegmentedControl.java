/*
 * Declares no members and inherits every NSSegmentedControl wrapper method unchanged.
 */
package org.eclipse.swt.internal.cocoa;

public class SWTSegmentedControl extends NSSegmentedControl {

}
