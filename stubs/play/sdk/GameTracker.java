// Stand-in for the billing and ads SDK: no store can be reached, so every purchase answers unpaid;
// the exit page ends the game and "more games" shows nothing.
package play.sdk;

import com.badlogic.gdx.Gdx;

public final class GameTracker implements Tracker {
	private TrackerListener listener;

	public void setListener(TrackerListener listener) {
		this.listener = listener;
	}

	public boolean isMusicEnabled() {
		return true;
	}

	public void trigger(byte code) {
		listener.onPurchaseResult(false, code);
	}

	public void onBack() {
		Gdx.app.exit();
	}

	public void refresh() {
	}
}
