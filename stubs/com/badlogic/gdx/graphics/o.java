// Stand-in for libGDX's Texture (ProGuard name o): there is no GL, so it reads only its size from the PNG header.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;

import java.io.DataInputStream;
import java.io.IOException;

public final class o {
	private final int width;
	private final int height;

	public o(String fileName) {
		try (DataInputStream in = new DataInputStream(Gdx.files.internal(fileName).read())) {
			byte[] header = new byte[16];
			in.readFully(header);
			if (header[1] != 'P' || header[2] != 'N' || header[3] != 'G' || header[12] != 'I' || header[13] != 'H')
				throw new IOException("not a PNG file");
			width = in.readInt();
			height = in.readInt();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load file: " + fileName, e);
		}
	}

	/** getWidth */
	public int b() {
		return width;
	}

	/** getHeight */
	public int c() {
		return height;
	}
}
