/*
 * Swing scroll pane that shows a TiffImageIcon inside a JLabel used as its viewport view. Every
 * constructor goes through setTiffImageIcon, which keeps both scroll bars always visible and swaps
 * in a new label holding the icon. It also records the icon so that getTiffImageIcon returns it.
 */
package ru.welberia.tiffhelper;

import java.io.File;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

public class TiffViewPane extends JScrollPane {

	private static final long serialVersionUID = 1L;
	
	private TiffImageIcon tiffImageIcon;
	private JLabel imageLabel;

	public TiffViewPane (TiffImageIcon tiffImageIcon) {
		setTiffImageIcon (tiffImageIcon);
	}

	public TiffViewPane (String tiffImageFilename) throws TiffHelperException {
		setTiffImageIcon (new TiffImageIcon (tiffImageFilename));
	}

	public TiffViewPane (File tiffImageFile) throws TiffHelperException {
		setTiffImageIcon (new TiffImageIcon (tiffImageFile));
	}

	public TiffViewPane () throws TiffHelperException {
		setTiffImageIcon (new TiffImageIcon ());
	}

	public TiffImageIcon getTiffImageIcon () {
		return tiffImageIcon;
	}

	/**
	 * Being final stops subclasses from overriding a method the constructors call.
	 */
	public final void setTiffImageIcon (TiffImageIcon tiffImageIcon) {
		setHorizontalScrollBarPolicy (JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

		// A new label is created on each call, so a label taken earlier from getImageLabel stops
		// being the one shown.
		imageLabel = new JLabel (tiffImageIcon);
		setViewportView (imageLabel);

		this.tiffImageIcon = tiffImageIcon;
	}

	public JLabel getImageLabel () {
		return imageLabel;
	}
}
