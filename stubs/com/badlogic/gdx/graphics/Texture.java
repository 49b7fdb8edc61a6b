// Stand-in for libGDX's Texture: there is no GL, so it reads only its size from the PNG header.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;

import java.io.DataInputStream;
import java.io.IOException;

public final class Texture {
	private final int width;
	private final int height;

	public Texture(String fileName) {
		try (DataInputStream in = new DataInputStream(Gdx.files.internal(fileName).read())) {
			byte[] header = new byte[16];
			in.readFully(header);
			// Reads only PNG; libGDX also loads JPEG and BMP.
			if (header[1] != 'P' || header[2] != 'N' || header[3] != 'G' || header[12] != 'I' || header[13] != 'H')
				throw new IOException("not a PNG file");
			width = in.readInt();
			height = in.readInt();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load file: " + fileName, e);
		}
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
