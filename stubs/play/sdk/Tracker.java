// Stand-in for the billing and ads SDK's tracker, which the game asks about purchases, music and exit.
package play.sdk;

public interface Tracker {
	void setListener(TrackerListener listener);

	boolean isMusicEnabled();

	/** asks the store to buy item code; the answer comes to the listener */
	void trigger(byte code);

	/** the SDK's exit page */
	void onBack();

	/** the SDK's "more games" page */
	void refresh();
}
