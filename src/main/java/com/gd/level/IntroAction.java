package com.gd.level;

final class IntroAction extends com.badlogic.gdx.e.a.a.a_2
{
	final GameController owner;

	IntroAction(GameController controller, com.badlogic.gdx.math.b interpolation)
	{
		super(0.8F, interpolation);
		this.owner = controller;
	}

	@Override
	protected final void b(float percent)
	{
		this.owner.fadeAlpha = (1.0F - percent);
	}

	@Override
	protected final void c()
	{
		this.owner.fadeAlpha = 1.0F;
		super.c();
	}

	@Override
	protected final void d()
	{
		this.owner.state = 0;
		this.owner.ui.inputEnabled = true;
	}
}
