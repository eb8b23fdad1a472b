package ru.welberia.tiffhelper;

import java.io.File;

public class TiffHelper {

	public static void prepareTiffG4OneStrip (File input, File output) throws TiffHelperException {
	}
}
