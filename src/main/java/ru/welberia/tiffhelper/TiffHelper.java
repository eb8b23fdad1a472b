/*
 * Converts an image that ImageIO can read into a bilevel TIFF with CCITT T.6 (Group 4)
 * compression, stored as a single strip. readImage loads the source, and the image is redrawn into
 * a one-bit-per-pixel buffer. The first TIFF writer that ImageIO offers then encodes it, with
 * metadata that sets RowsPerStrip to the image height. Read and write failures are wrapped in
 * TiffHelperException.
 */
package ru.welberia.tiffhelper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.plugins.tiff.BaselineTIFFTagSet;
import javax.imageio.plugins.tiff.TIFFDirectory;
import javax.imageio.plugins.tiff.TIFFField;
import javax.imageio.plugins.tiff.TIFFTagSet;
import javax.imageio.stream.FileImageOutputStream;

public class TiffHelper {

	public static void prepareTiffG4OneStrip (File input, File output) throws TiffHelperException {
		BufferedImage image = readImage (input);
		// Drawing onto a TYPE_BYTE_BINARY image cuts the colours down to two, giving the bilevel
		// input that CCITT T.6 encoding works on.
		BufferedImage bilevel = new BufferedImage (image.getWidth (), image.getHeight (), BufferedImage.TYPE_BYTE_BINARY);
		bilevel.createGraphics ().drawImage (image, 0, 0, null);
		ImageWriter writer = ImageIO.getImageWritersByFormatName ("tiff").next ();
		ImageWriteParam param = writer.getDefaultWriteParam ();
		// MODE_EXPLICIT has to be set before setCompressionType, or ImageWriteParam throws
		// IllegalStateException.
		param.setCompressionMode (ImageWriteParam.MODE_EXPLICIT);
		param.setCompressionType ("CCITT T.6");
		BaselineTIFFTagSet tags = BaselineTIFFTagSet.getInstance ();
		TIFFDirectory directory = new TIFFDirectory (new TIFFTagSet[] {tags}, null);
		// RowsPerStrip equal to the full height puts the whole image in one strip: a 1000-row
		// image gives one strip of 1000 rows.
		directory.addTIFFField (new TIFFField (tags.getTag (BaselineTIFFTagSet.TAG_ROWS_PER_STRIP), image.getHeight ()));

		// The stream does not shorten an old file
		output.delete ();
		try (FileImageOutputStream stream = new FileImageOutputStream (output)) {
			writer.setOutput (stream);
			writer.write (null, new IIOImage (bilevel, null, directory.getAsMetadata ()), param);
		} catch (IOException e) {
			throw new TiffHelperException (e);
		}
	}

	static BufferedImage readImage (File file) throws TiffHelperException {
		try {
			// ImageIO.read returns null when no registered reader recognises the file, and that
			// case falls through to the "Not an image" exception below.
			BufferedImage image = ImageIO.read (file);
			if (image != null) {
				return image;
			}
		} catch (IOException e) {
			throw new TiffHelperException (e);
		}
		throw new TiffHelperException ("Not an image: " + file);
	}
}
