/*
 * Runs as the libGDX Game: it loads every texture, atlas, font and sound up front, maps the sounds
 * to integer ids, restores saved progress and shows the splash screen. After create, the screens
 * call back into it for one shared sprite batch, camera and resource set, for sound and music
 * playback gated by one on/off flag, and for background textures. At any time it holds at most one
 * background texture and one music track, unloading the old one before loading a new one. onLoaded
 * must be assigned before create runs, because create calls it unconditionally at the end.
 */
package com.gd.core;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.gd.screens.AboutScreen;
import com.gd.screens.HelpScreen;
import com.gd.screens.MainMenuScreen;
import com.gd.screens.SplashScreen;
import com.gd.screens.WorldScreen;
import com.gd.ui.Callback;
import com.gd.ui.GameHost;
import com.gd.ui.Resources;
import play.sdk.GameTracker;
import play.sdk.Tracker;

import java.util.Hashtable;

public final class GameScreen extends Game
		implements GameHost {

	public static boolean debug = false;

	public static int logLevel = 0;

	public Screen previousScreen;

	public com.gd.screens.GameScreen levelScreen;

	public WorldScreen worldScreen;

	public MainMenuScreen mainMenuScreen;

	public HelpScreen helpScreen;

	public SplashScreen splashScreen;

	public AboutScreen aboutScreen;

	public Callback onLoaded;

	private Resources resources;


	public Hashtable sounds;

	private Texture currentTexture;

	private Music bgMusic;

	public BitmapFont font;

	public Tracker tracker;

	public SaveData saveData;

	private boolean soundOn;

	private int soundId;

	private Sound currentSound;

	private GameHolder holder;

	boolean loaded = false;

	/**
	 * Returns the texture already held when fileName matches it; otherwise it unloads the previous
	 * texture so only one background stays in memory, then blocks until the new file is loaded.
	 */
	public final Texture loadTexture( String fileName ) {
		AssetManager assets = this.resources.assets;
		if( this.currentTexture != null ) {
			String selected = assets.getAssetFileName( this.currentTexture );
			if( selected.equals( fileName ) )
				return this.currentTexture;
			assets.unload( selected );
		}
		assets.load( fileName, Texture.class );
		assets.finishLoading();
		this.currentTexture = ( Texture ) assets
				.get( fileName );
		return this.currentTexture;
	}

	@Override
	public final void create() {

		this.loaded = false;
		// Back-key presses are passed to the app instead of being handled by the system;
		// handleBack then reports them to the tracker.
		Gdx.input.setCatchBackKey( true );
		this.resources = new Resources();
		this.resources.assets.getLogger().setLevel( GameScreen.logLevel );
		// Only queues the asset; nothing is usable until finishLoading below blocks and loads
		// everything queued.
		this.resources.assets.load( "tex/bg/_black.png",
				Texture.class );
		this.resources.assets.load( "tex/bg/_white.png",
				Texture.class );
		
		this.resources.assets.load( "tex/mainmenu.atlas",
				TextureAtlas.class );
		this.resources.assets.load( "tex/world.atlas",
				TextureAtlas.class );
		this.resources.assets.load( "tex/ani.atlas",
				TextureAtlas.class );		
		this.resources.assets.load( "tex/s2_one.png",
				Texture.class );

		this.resources.assets.load( "tex/bg/ani_one.png",
				Texture.class );
		this.resources.assets.load( "tex/bg/ani_two.png",
				Texture.class );
		this.resources.assets.load( "tex/bg/ani_three.png",
				Texture.class );
		this.resources.assets.load( "tex/bg/ani_four.png",
				Texture.class );
		this.resources.assets.load( "tex/bg/ani_five.png",
				Texture.class );

		this.resources.assets.load( "tex/playworld.atlas",
				TextureAtlas.class );
		this.resources.assets.load( "tex/subplay.atlas",
				TextureAtlas.class );
		this.resources.assets.load( "tex/help.atlas",
				TextureAtlas.class );
		
		this.resources.assets.load( "tex/bg/menu.png",
				Texture.class );
		this.resources.assets.load( "tex/bg/note.png",
				Texture.class );
		this.resources.assets.load( "tex/bg/hand.png",
				Texture.class );
		
		this.resources.assets.load( "tex/about.png",
				Texture.class );
		this.resources.assets.load( "tex/dialog_one.png",
				Texture.class );
		
		this.resources.assets.load( "tex/dialog_two.png",
				Texture.class );
		
		this.resources.assets.load( "tex/dialog_three.png",
				Texture.class );
		
		this.resources.assets.load( "tex/go.png",
				Texture.class );
		
		
		this.resources.assets.load( "tex/bq.atlas",
				TextureAtlas.class );

		this.resources.assets.load( "tex/font.fnt",
				BitmapFont.class );		
		
		this.resources.assets.load( "audio/p_button.mp3",
				Sound.class );
		
		this.resources.assets.load( "audio/p_level.mp3",
				Sound.class );
		
		this.resources.assets.load( "audio/p_run_button.ogg",
				Sound.class );
		
		this.resources.assets.load( "audio/p_run_jia.ogg",
				Sound.class );
		this.resources.assets.load( "audio/p_run_zu.ogg",
				Sound.class );		
		
		this.resources.assets.load( "audio/no_jia.ogg",
				Sound.class );		
		
		this.resources.assets.load( "audio/jq_one_one.ogg",
				Sound.class );
		
		this.resources.assets.load( "audio/jq_two_one.ogg",
				Sound.class );
		this.resources.assets.load( "audio/jq_three_one.ogg",
				Sound.class );
		
		this.resources.assets.load( "audio/jq_one_two.mp3",
				Sound.class );
		
		this.resources.assets.load( "audio/jq_four_two.ogg",
				Sound.class );
		
		this.resources.assets.load( "audio/jq_five_one.ogg",
				Sound.class );
		
		this.resources.assets.load( "audio/jq_dialog_one.ogg",
				Sound.class );
		
		this.resources.assets.load( "audio/jq_dialog_two.ogg",
				Sound.class );
		
		this.resources.assets.load( "audio/jq_dialog_three.ogg",
				Sound.class );
		
		this.resources.assets.load( "audio/jq_dialog_four.ogg",
				Sound.class );
		
		this.resources.assets.load( "audio/jq_dialog_five.ogg",
				Sound.class );
		
		this.resources.assets.load( "audio/jq_dialog_six.ogg",
				Sound.class );

		this.resources.assets.load( "audio/jq_dialog_serven.ogg",
				Sound.class );
		this.resources.assets.load( "audio/jq_dialog_eight.ogg",
				Sound.class );
		
		this.resources.assets.load( "audio/h_x.ogg",
				Sound.class );
		
		this.resources.assets.load( "audio/h_n.ogg",
				Sound.class );
		
		this.resources.assets.load( "audio/h_c.ogg",
				Sound.class );
		
		this.resources.assets.load( "audio/x_x.ogg",
				Sound.class );
		
		this.resources.assets.load( "audio/x_n.ogg",
				Sound.class );
		
		this.resources.assets.load( "audio/x_c.ogg",
				Sound.class );
		
		this.resources.assets.load( "audio/l_x.ogg",
				Sound.class );
		
		this.resources.assets.load( "audio/l_n.ogg",
				Sound.class );
		
		this.resources.assets.load( "audio/l_c.ogg",
				Sound.class );		
		
		this.resources.assets.finishLoading();
		// Keys are autoboxed to Integer, and playSound and stopSound box their ids the same way,
		// so lookups match. The ids are not in load order: ids 10 and 20 have no entry, and
		// p_run_zu is 3 while p_run_jia is 4.
		this.sounds = new Hashtable();
				
		this.sounds.put(
				0,
				this.resources.assets
						.get( "audio/p_button.mp3" ) );
		
		this.sounds.put(
				1,
				this.resources.assets
						.get( "audio/p_level.mp3" ) );
		
		this.sounds.put(
				2,
				this.resources.assets
						.get( "audio/p_run_button.ogg" ) );
		
		this.sounds.put(
				4,
				this.resources.assets
						.get( "audio/p_run_jia.ogg" ) );
		
		this.sounds.put(
				3,
				this.resources.assets
						.get( "audio/p_run_zu.ogg" ) );
		
		this.sounds.put(
				5,
				this.resources.assets
						.get( "audio/no_jia.ogg" ) );
		
		this.sounds.put(
				6,
				this.resources.assets
						.get( "audio/jq_one_one.ogg" ) );
		
		this.sounds.put(
				7,
				this.resources.assets
						.get( "audio/jq_two_one.ogg" ) );
		
		this.sounds.put(
				8,
				this.resources.assets
						.get( "audio/jq_three_one.ogg" ) );
		
		this.sounds.put(
				9,
				this.resources.assets
						.get( "audio/jq_one_two.mp3" ) );
		
		this.sounds.put(
				11,
				this.resources.assets
						.get( "audio/jq_four_two.ogg" ) );
		
		this.sounds.put(
				12,
				this.resources.assets
						.get( "audio/jq_five_one.ogg" ) );
		
		this.sounds.put(
				13,
				this.resources.assets
						.get( "audio/jq_dialog_one.ogg" ) );
		
		this.sounds.put(
				14,
				this.resources.assets
						.get( "audio/jq_dialog_two.ogg" ) );
		
		this.sounds.put(
				15,
				this.resources.assets
						.get( "audio/jq_dialog_three.ogg" ) );
		
		this.sounds.put(
				16,
				this.resources.assets
						.get( "audio/jq_dialog_four.ogg" ) );
		
		this.sounds.put(
				17,
				this.resources.assets
						.get( "audio/jq_dialog_five.ogg" ) );
		
		this.sounds.put(
				18,
				this.resources.assets
						.get( "audio/jq_dialog_six.ogg" ) );

		this.sounds.put(
				19,
				this.resources.assets
						.get( "audio/jq_dialog_serven.ogg" ) );
		
		this.sounds.put(
				21,
				this.resources.assets
						.get( "audio/jq_dialog_eight.ogg" ) );
		
		this.sounds.put(
				22,
				this.resources.assets
						.get( "audio/h_x.ogg" ) );
		
		this.sounds.put(
				23,
				this.resources.assets
						.get( "audio/h_n.ogg" ) );
		
		this.sounds.put(
				24,
				this.resources.assets
						.get( "audio/h_c.ogg" ) );
		
		this.sounds.put(
				25,
				this.resources.assets
						.get( "audio/x_x.ogg" ) );
		
		this.sounds.put(
				26,
				this.resources.assets
						.get( "audio/x_n.ogg" ) );
	
		this.sounds.put(
				27,
				this.resources.assets
						.get( "audio/x_c.ogg" ) );
	
		this.sounds.put(
				28,
				this.resources.assets
						.get( "audio/l_x.ogg" ) );
	
		this.sounds.put(
				29,
				this.resources.assets
						.get( "audio/l_n.ogg" ) );
	
		this.sounds.put(
				30,
				this.resources.assets
						.get( "audio/l_c.ogg" ) );

		// loaded becomes true only after every queued asset has finished loading and all the
		// sounds are mapped.
		this.font = (BitmapFont) this.resources.assets.get( "tex/font.fnt" );		
		this.loaded = true;

		this.tracker = new GameTracker();
		this.saveData = new SaveData();
		// saveData is registered as the tracker's listener before any screen is created.
		this.tracker.setListener(saveData);
		this.holder = new GameHolder( this );

		// init must come before load, since load writes into the arrays that init allocates.
		GameProgress.init();
		GameProgress.load();

		// The starting sound state comes from the tracker, not from the save file.
		this.soundOn = this.tracker.isMusicEnabled();

		this.levelScreen = new com.gd.screens.GameScreen(this);
		this.worldScreen = new WorldScreen( this );
		this.mainMenuScreen = new MainMenuScreen( this );
		this.helpScreen = new HelpScreen( this );
		this.aboutScreen = new AboutScreen( this );
		this.splashScreen = new SplashScreen( this );
		// Goes through the overridden setScreen, so previousScreen is null after this first call.
		setScreen( this.splashScreen );
		this.onLoaded.run();
	}

	/**
	 * Records the id and looks the Sound up even when sound is off; it plays only while soundOn is
	 * true.
	 */
	public final void playSound( int soundID ) {

		this.soundId = soundID;
		this.currentSound = ( Sound ) this.sounds
				.get( soundID );
		if( this.soundOn ) {
			this.currentSound.play();
		}
	}

	public final void playMusic( String musicId ) {
		AssetManager assets = this.resources.assets;
		if( this.bgMusic != null ) {
			String selected = assets.getAssetFileName( this.bgMusic );
			// Asking for the track already loaded leaves it untouched, so it keeps playing rather
			// than restarting.
			if( selected.equals( musicId ) )
				return;
			this.bgMusic.stop();
			assets.unload( selected );
		}
		assets.load( musicId, Music.class );
		assets.finishLoading();
		this.bgMusic = ( Music ) assets
				.get( musicId );
		this.bgMusic.setLooping( true );
		// With sound off the track is still loaded and set to loop but kept paused, so resumeMusic
		// can start it later.
		if( this.soundOn )
			this.bgMusic.play();
		else
			this.bgMusic.pause();
	}

	@Override
	public final void dispose() {
		// Lets the base Game handle the current screen before the shared resources it draws with
		// are disposed.
		super.dispose();
		this.resources.dispose();
	}

	public final boolean handleBack() {
		this.tracker.onBack();
		return true;
	}

	public final Texture getBackground() {
		return this.currentTexture;
	}

	/**
	 * The order matters: pauseMusic runs while soundOn is still true, because it only acts when
	 * the flag is set, and soundOn is set to true before resumeMusic for the same reason.
	 */
	public final void toggleSound() {
		if( this.soundOn ) {
			pauseMusic();
			this.soundOn = false;
		} else {
			this.soundOn = true;
			resumeMusic();
		}
	}

	public final boolean isSoundOn() {
		return this.soundOn;
	}

	public final void pauseMusic() {
		if( this.soundOn && this.bgMusic != null )
			this.bgMusic.pause();
	}

	public final void resumeMusic() {
		if( this.soundOn && this.bgMusic != null )
			this.bgMusic.play();
	}

	@Override
	public final void setScreen( Screen newScreen ) {
		// Stores the outgoing screen before switching so a caller can return to it; the first call
		// stores null.
		this.previousScreen = getScreen();
		super.setScreen( newScreen );
	}

	public final void stopSound( int soundID ) {
		// Sound.stop with no instance id stops every playing instance of that sound.
		this.soundId = soundID;
		( (Sound) this.sounds.get( soundID ) ).stop();
	}

	public final void refreshTracker() {
		this.tracker.refresh();
	}

	@Override
	public final SpriteBatch getBatch() {
		return this.resources.spriteBatch;
	}

	@Override
	public final OrthographicCamera getCamera() {
		return this.resources.camera;
	}

	@Override
	public final Resources getResources() {
		return this.resources;
	}
}
