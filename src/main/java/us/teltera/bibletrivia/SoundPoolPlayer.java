/*
 * Plays the game's short sound effects through one static SoundPool. init must be called first: it
 * keeps the context, loads ten raw resources and stores their sound ids. Each play method reads
 * the cb_sound_onoff preference and plays its sound once, only when that value is stored and true.
 * release frees the pool and sets it to null, so init must run again before any further play.
 */
package us.teltera.bibletrivia;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import hu.zenvovio.utils.Utils;

public class SoundPoolPlayer
    {
    /**
     * Shared by all callers; null before init and after release.
     */
    private static SoundPool soundPool;
    private static int soundClick;
    private static int soundBad;
    private static int soundGood;
    private static int soundTicking;
    private static int soundGameOver;
    private static int soundBonus;
    private static int soundExplosion;
    private static int soundNextQuestion;
    private static int soundExtraTime;
    private static int soundVictory;

    /**
     * Used both for loading the sounds and for reading the sound preference.
     */
    private static Context mContext;

    /**
     * Populate the SoundPool
     */
    public static void init(Context context)	{
        mContext = context;
        // SoundPool(int maxStreams,int streamType,int srcQuality)
        soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);

        // load returns an id at once but decodes the sound in the background, so playing before
        // decoding finishes can produce no sound.
        soundClick = soundPool.load(mContext, R.raw.button, 1);
        soundBad = soundPool.load(mContext, R.raw.bad_answer, 1);
        soundGood = soundPool.load(mContext, R.raw.good_answer, 1);
        soundTicking = soundPool.load(mContext, R.raw.ticking, 1);
        soundGameOver = soundPool.load(mContext, R.raw.game_over, 1);
        soundBonus = soundPool.load(mContext, R.raw.bonus, 1);
        soundExplosion = soundPool.load(mContext, R.raw.explosion, 1);
		soundNextQuestion = soundPool.load(mContext, R.raw.next_question, 1);
		soundExtraTime = soundPool.load(mContext, R.raw.extra_time, 1);
		soundVictory = soundPool.load(mContext, R.raw.victory, 1);
    }//end init()

	public static void playGameOver() {
        // A null preference, meaning it was never saved, counts as off. The play arguments are
        // full left and right volume, priority 1, no loop and normal rate.
        if (Utils.loadBooleanValue(mContext, "cb_sound_onoff") != null && Utils.loadBooleanValue(mContext, "cb_sound_onoff"))
			soundPool.play(soundGameOver , 1, 1, 1, 0, 1);
	}//end playGameOver()

	public static void playBonus() {
        if (Utils.loadBooleanValue(mContext, "cb_sound_onoff") != null && Utils.loadBooleanValue(mContext, "cb_sound_onoff"))
			soundPool.play(soundBonus , 1, 1, 1, 0, 1);
	}//end playBonus()

    /**
     * Play the click sound
     */
    public static void playClick() {
        if (Utils.loadBooleanValue(mContext, "cb_sound_onoff") != null && Utils.loadBooleanValue(mContext, "cb_sound_onoff"))
			soundPool.play(soundClick , 1, 1, 1, 0, 1);
	}//end playClick()

    /**
     * Play the ticking sound
     */
    public static void PlayTicking() {
        if (Utils.loadBooleanValue(mContext, "cb_sound_onoff") != null && Utils.loadBooleanValue(mContext, "cb_sound_onoff"))
        	soundPool.play(soundTicking , 1, 1, 1, 0, 1);	}//end PlayTicking()

	public static void playBad() {
        if (Utils.loadBooleanValue(mContext, "cb_sound_onoff") != null && Utils.loadBooleanValue(mContext, "cb_sound_onoff"))
			soundPool.play(soundBad, 1, 1, 1, 0, 1);
	}

	public static void playGood() {
        if (Utils.loadBooleanValue(mContext, "cb_sound_onoff") != null && Utils.loadBooleanValue(mContext, "cb_sound_onoff"))
			soundPool.play(soundGood, 1, 1, 1, 0, 1);
	}

	public static void playExplosion() {
        if (Utils.loadBooleanValue(mContext, "cb_sound_onoff") != null && Utils.loadBooleanValue(mContext, "cb_sound_onoff"))
			soundPool.play(soundExplosion, 1, 1, 1, 0, 1);
	}

	public static void playNextQuestion() {
        if (Utils.loadBooleanValue(mContext, "cb_sound_onoff") != null && Utils.loadBooleanValue(mContext, "cb_sound_onoff"))
			soundPool.play(soundNextQuestion, 1, 1, 1, 0, 1);
	}

	public static void playExtraTime() {
        if (Utils.loadBooleanValue(mContext, "cb_sound_onoff") != null && Utils.loadBooleanValue(mContext, "cb_sound_onoff"))
			soundPool.play(soundExtraTime, 1, 1, 1, 0, 1);
	}

	public static void playAllLevelsCompleted() {
        if (Utils.loadBooleanValue(mContext, "cb_sound_onoff") != null && Utils.loadBooleanValue(mContext, "cb_sound_onoff"))
			soundPool.play(soundVictory, 1, 1, 1, 0, 1);
	}

    /**
     * When the application closes, release the SoundPool and resources
     */
    public static void release() {
        // The sound ids kept in the fields belong to this pool and no longer refer to anything
        // once it is released.
        soundPool.release();
        soundPool = null;	}//end release()

    }//end class SoundPoolPlayer
