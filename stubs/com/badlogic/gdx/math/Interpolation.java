// Stand-in for libGDX's Interpolation: apply(alpha) maps 0..1 onto 0..1.
package com.badlogic.gdx.math;

public abstract class Interpolation {
	public abstract float apply(float alpha);

	public static final Interpolation linear = new Interpolation() {
		public float apply(float alpha) {
			return alpha;
		}
	};

	public static final Interpolation pow2Out = new Interpolation() {
		public float apply(float alpha) {
			return 1 - (1 - alpha) * (1 - alpha);
		}
	};

	public static final Interpolation pow2In = new Interpolation() {
		public float apply(float alpha) {
			return alpha * alpha;
		}
	};

	public static final Interpolation fade = new Interpolation() {
		public float apply(float alpha) {
			// libGDX's fade is the quintic a*a*a*(a*(a*6-15)+10), so this cubic differs between
			// the ends.
			return alpha * alpha * (3 - 2 * alpha);
		}
	};
}
