// Stand-in for libGDX's FileHandle: an internal file read from the APK's assets, or a local file.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileHandle {
	private final String path;
	private final AssetManager assets;
	private final File file;

	public FileHandle(String path, AssetManager assets, File file) {
		this.path = path;
		this.assets = assets;
		this.file = file;
	}

	public InputStream read() {
		try {
			return assets != null ? assets.open(path) : new FileInputStream(file);
		} catch (IOException e) {
			throw new RuntimeException("File not found: " + path, e);
		}
	}

	public InputStream read(int bufferSize) {
		return new BufferedInputStream(read(), bufferSize);
	}

	public OutputStream write(boolean append) {
		if (assets != null)
			throw new RuntimeException("Cannot write to an internal file: " + path);
		try {
			return new FileOutputStream(file, append);
		} catch (IOException e) {
			throw new RuntimeException("Error writing file: " + path, e);
		}
	}

	public boolean exists() {
		if (assets == null)
			return file.exists();
		try {
			assets.open(path).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public long length() {
		// Sizes only the File, unlike libGDX, which reads an internal asset's stream to find its
		// length.
		return file.length();
	}
}
