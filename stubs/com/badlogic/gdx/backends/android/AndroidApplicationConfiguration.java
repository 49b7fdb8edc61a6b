// Stand-in for libGDX's AndroidApplicationConfiguration.
package com.badlogic.gdx.backends.android;

public final class AndroidApplicationConfiguration {
	public boolean useGL20;
}
