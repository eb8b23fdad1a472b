/*
 * Each test writes a 99x2000 RGB TIFF to a temporary file with one white pixel, then checks three
 * things: that TiffViewPane shows it at full height, that missing or non-image files raise
 * TiffHelperException, and that prepareTiffG4OneStrip writes a small single-strip Group 4 file
 * keeping that pixel.
 */
package ru.welberia.tiffhelper;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.plugins.tiff.TIFFDirectory;

import org.junit.Test;

public class TiffHelperTest {

	private File tiff () throws Exception {
		BufferedImage image = new BufferedImage (99, 2000, BufferedImage.TYPE_INT_RGB);
		// -1 sets all bits, which is opaque white; the check at the end reads it back after
		// conversion.
		image.setRGB (5, 15, -1);
		File file = File.createTempFile ("tiff", null);
		file.deleteOnExit ();
		ImageIO.write (image, "tiff", file);
		return file;
	}

	@Test
	public void viewPaneShowsTiff () throws Exception {
		assertEquals (2000, new TiffViewPane (tiff ().getPath ()).getImageLabel ().getIcon ().getIconHeight ());
	}

	@Test (expected = TiffHelperException.class)
	public void missingFileFails () throws Exception {
		new TiffViewPane ("missing.tif");
	}

	@Test (expected = TiffHelperException.class)
	public void nonImageFails () throws Exception {
		new TiffViewPane ("pom.xml");
	}

	@Test
	public void preparesOneStripG4 () throws Exception {
		File output = tiff ();
		TiffHelper.prepareTiffG4OneStrip (tiff (), output);
		ImageReader reader = ImageIO.getImageReadersByFormatName ("tiff").next ();
		reader.setInput (ImageIO.createImageInputStream (output));
		TIFFDirectory directory = TIFFDirectory.createFromMetadata (reader.getImageMetadata (0));
		// In the TIFF standard, tag 259 is Compression, where 4 means CCITT Group 4, and tag 273
		// is StripOffsets, so a count of one means one strip.
		assertEquals (4, directory.getTIFFField (259).getAsInt (0));
		assertEquals (1, directory.getTIFFField (273).getCount ());
		assertEquals (-1, reader.read (0).getRGB (5, 15));
		assertEquals (true, output.length () < 9999);
	}
}
