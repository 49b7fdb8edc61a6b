// Stand-in for libGDX's Interpolation (ProGuard name b): a(alpha) maps 0..1 onto 0..1.
package com.badlogic.gdx.math;

public abstract class b {
	public abstract float a(float alpha);

	/** linear */
	public static final b b = new b() {
		public float a(float alpha) {
			return alpha;
		}
	};

	/** pow2Out */
	public static final b y = new b() {
		public float a(float alpha) {
			return 1 - (1 - alpha) * (1 - alpha);
		}
	};

	/** pow2In */
	public static final b z_2 = new b() {
		public float a(float alpha) {
			return alpha * alpha;
		}
	};

	/** fade */
	public static final b F = new b() {
		public float a(float alpha) {
			return alpha * alpha * (3 - 2 * alpha);
		}
	};
}
