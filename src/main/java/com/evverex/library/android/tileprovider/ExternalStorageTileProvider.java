package com.evverex.library.android.tileprovider;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Serves map tiles from PNG files named "x_y.png" in one directory, with zoom not part of the file
 * name.
 */
public class ExternalStorageTileProvider implements TileProvider {
	private String mTilePath;

	private static final int BUFFER_SIZE = 16384;

	private static final int TILE_WIDTH = 256;
	private static final int TILE_HEIGHT = 256;

	/**
	 * Constructs an ExternalStorageTileProvider reading tiles from a directory
	 * 
	 * @param tilePath
	 *            The directory containing the tile images
	 */
	public ExternalStorageTileProvider(String tilePath) {
		mTilePath = tilePath;
	}

	@Override
	public Tile getTile(int x, int y, int zoom) {
		byte[] image = readTileImage(x, y, zoom);
		// Returning null when the file cannot be read leaves that tile empty.
		return image == null ? null : new Tile(TILE_WIDTH, TILE_HEIGHT, image);
	}

	/**
	 * Convenience method used by other functions to read image contents
	 * 
	 * @param x
	 *            The tile x coordinate
	 * @param y
	 *            The tile y coordinate
	 * @param zoom
	 *            The zoom level for the tile
	 * @return A byte array containing the image read, or null on failure
	 */
	private byte[] readTileImage(int x, int y, int zoom) {
		FileInputStream inStream = null;
		ByteArrayOutputStream buffer = null;
		byte[] image = null;

		try {
			// A missing file throws FileNotFoundException, an IOException, so the result is null.
			inStream = new FileInputStream(getTileFile(x, y, zoom));
			buffer = new ByteArrayOutputStream();
			byte[] data = new byte[BUFFER_SIZE];
			int bytesRead;
			// Reads in 16 KB chunks until end of stream, so a tile of any size is copied whole.
			while ((bytesRead = inStream.read(data, 0, BUFFER_SIZE)) != -1) {
				buffer.write(data, 0, bytesRead);
			}
			buffer.flush();
			image = buffer.toByteArray();

		} catch (IOException e) {
			 e.printStackTrace();

		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} finally {

			if (inStream != null) {
				try {
					inStream.close();
				} catch (Exception e) {
				}
			}

			if (buffer != null) {
				try {
					// Closing a ByteArrayOutputStream has no effect; failures on close are
					// ignored.
					buffer.close();
				} catch (Exception e) {
				}
			}
		}
		return image;
	}

	/**
	 * Flips the y coordinate of a tile to the opposite vertical order for the
	 * given zoom level.
	 * 
	 * @param y
	 *            The raw y-coordinate of the tile
	 * @param zoom
	 *            The zoom level associated with this method
	 * @return The flipped y coordinate
	 */
	private int fixYCoordinate(int y, int zoom) {
		// With 2^zoom tiles per axis, zoom 3 gives size 8, so y 0 maps to 7 and y 7 to 0.
		int size = 1 << zoom;
		return size - 1 - y;
	}

	private File getTileFile(int x, int y, int zoom) {
		// The y used here is unflipped.
		String filename = x + "_" + y + ".png";
		return new File(mTilePath, filename);
	}

}
