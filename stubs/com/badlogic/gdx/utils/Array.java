// Stand-in for libGDX's Array (ProGuard name a_2): an ordered list; the field b is its size.
package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class Array<T> implements Iterable<T> {
	private Object[] items;
	/** size */
	public int b;

	public Array() {
		this(16);
	}

	public Array(int capacity) {
		items = new Object[Math.max(capacity, 1)];
	}

	/** add */
	public void a(T value) {
		if (b == items.length)
			items = Arrays.copyOf(items, b * 2);
		items[b++] = value;
	}

	/** get */
	@SuppressWarnings("unchecked")
	public T a(int index) {
		if (index >= b)
			throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
		return (T) items[index];
	}

	/** removeIndex */
	public T b(int index) {
		T value = a(index);
		System.arraycopy(items, index + 1, items, index, b - index - 1);
		items[--b] = null;
		return value;
	}

	/** clear */
	public void c() {
		Arrays.fill(items, 0, b, null);
		b = 0;
	}

	public Iterator<T> iterator() {
		return new Iterator<T>() {
			int next;

			public boolean hasNext() {
				return next < b;
			}

			public T next() {
				if (next >= b)
					throw new NoSuchElementException();
				return a(next++);
			}
		};
	}
}
