/*
 * Swing icon whose image is loaded through TiffHelper.readImage from a path or File; the
 * no-argument constructor leaves the icon without an image.
 */
package ru.welberia.tiffhelper;

import java.io.File;

import javax.swing.ImageIcon;

public class TiffImageIcon extends ImageIcon {

	private static final long serialVersionUID = 1L;

	public TiffImageIcon () {
	}

	public TiffImageIcon (String tiffImageFilename) throws TiffHelperException {
		this (new File (tiffImageFilename));
	}

	public TiffImageIcon (File tiffImageFile) throws TiffHelperException {
		super (TiffHelper.readImage (tiffImageFile));
	}
}
