// Stand-in for libGDX's Files: internal files are the APK's assets, local files live in the app's files dir.
package com.badlogic.gdx;

import android.content.res.AssetManager;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;

/**
 * Unlike libGDX, only internal and local handles.
 */
public final class Files {
	private final AssetManager assets;
	private final File localDir;

	public Files(AssetManager assets, File localDir) {
		this.assets = assets;
		this.localDir = localDir;
	}

	public FileHandle internal(String path) {
		return new FileHandle(path, assets, null);
	}

	public FileHandle local(String path) {
		return new FileHandle(path, null, new File(localDir, path));
	}
}
