/*
 * Callback that receives a role together with an integer state.
 */
package com.gd.level;

public abstract interface RoleListener
{
	public abstract void onRoleEvent(Role role, int state);
}
