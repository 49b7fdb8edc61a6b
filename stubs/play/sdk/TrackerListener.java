// Stand-in for the billing and ads SDK's purchase callback.
package play.sdk;

public interface TrackerListener {
	void onPurchaseResult(boolean purchased, int code);
}
