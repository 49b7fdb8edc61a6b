/*
 * Empty marker interface: it declares no methods, so implementing it adds no behaviour.
 */
package com.gd.ui;

public interface SelectionListener {
}
