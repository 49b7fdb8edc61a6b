package com.gd.level;

final class OutroAction extends com.badlogic.gdx.e.a.a.a_2
{
	final GameController owner;

	OutroAction(GameController controller)
	{
		super(0.4F);
		this.owner = controller;
	}

	@Override
	protected final void b(float percent)
	{
		this.owner.transition = percent;
	}

	@Override
	protected final void c()
	{
		this.owner.transition = 0.0F;
		super.c();
	}

	@Override
	protected final void d()
	{
		this.owner.transition = -1.0F;
		this.owner.removed.c();
		super.d();
	}
}
