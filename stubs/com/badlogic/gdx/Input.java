// Stand-in for libGDX's Input: holds the processor that the host hands touches and keys to.
package com.badlogic.gdx;

public final class Input {
	private InputProcessor processor;
	private boolean catchBack;

	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	public InputProcessor getInputProcessor() {
		return processor;
	}

	public void setCatchBackKey(boolean catchBack) {
		this.catchBack = catchBack;
	}

	public boolean isCatchBackKey() {
		return catchBack;
	}
}
