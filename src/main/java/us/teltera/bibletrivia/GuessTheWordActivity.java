/*
 * Runs the guess-the-word screen. onCreate reads saved progress and counts the rows of the WORDS
 * table, then loadWord fills the static currentWord, setUpLevel builds the letter options and
 * empty target slots, and setUpListeners wires the touch and popup handlers. Tapping a letter
 * calls placeLetter, which fills a slot and checks the word; on success it raises the completed
 * count, pays coins and shows the level-completed popup, whose close button picks the next
 * unsolved word and rebuilds the level. The reveal and remove helpers spend coins and record the
 * letter index they used in shared preferences so onCreate can replay them. Coin packs go through
 * a billing client whose purchase callback consumes each purchase and credits coins according to
 * the pendingProduct string set by the last button tap.
 */
package us.teltera.bibletrivia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import c.a.a.a.d_2;
import c.a.a.a.e_2;
import c.a.a.a.f_2;
import c.a.a.a.g;
import c.a.a.a.g0;
import c.a.a.a.h;
import c.a.a.a.i;
import c.a.a.a.j;
import c.a.a.a.l;
import c.a.a.a.m;
import c.a.a.a.n;
import c.c.b.b.a.j0.c_2;
import c.c.b.b.j.a.pu2;
import c.c.b.b.j.a.w60;
import c.f.x3;

import app.ui.AppPreferences;
import app.ui.GuessCoins10000Runnable;
import app.ui.GuessCoins2000Runnable;
import app.ui.GuessCoins5000Runnable;
import app.ui.GuessTheWordAdCallback;
import app.ui.GuessTheWordCoinsRewardListener;
import app.ui.GuessTheWordCoinsRunnable;
import app.ui.GuessTheWordCoinsTask;
import app.ui.GuessTheWordCoinsToastRunnable;
import app.ui.GuessTheWordUploadRunnable;
import app.ui.SaveWordSolvedTask;
import app.quiz.db.WordDatabaseHelper;
import app.quiz.core.model.WordData;
import app.quiz.model.WordProgress;
import app.prefs.GamePrefs;
import app.util.AppUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The Class GuessTheWordActivity is the "controller" class: it handles the
 * events occurring during the word guessing game.
 * 
 */
public class GuessTheWordActivity extends Activity implements m {

	/**
	 * The Class TargetWordAdapter is the adapter class to show the target word
	 * in a grid. There are different images for the target word button to show
	 * whether it is correct, wrong or not yet checked.
	 * 
	 */
	public class TargetWordAdapter extends BaseAdapter {
		/**
		 * Set on every getView call to the views of the cell bound last, so they hold no
		 * per-position state.
		 */
		public TextView targetLetterText;
		public ImageView targetLetterImage;
		/**
		 * The same list object as the activity's wordSlots, so changes made by placeLetter and the
		 * touch handlers appear after notifyDataSetChanged.
		 */
		public ArrayList<WordProgress> letters;
		public LayoutInflater inflater;

		/**
		 * Keeps the given list by reference; the inflater comes from the enclosing activity, so an
		 * instance can only be built through an activity.
		 */
		public TargetWordAdapter(ArrayList<WordProgress> l) {
			letters = l;
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			// One cell per letter of the target word; setUpLevel sets the grid's column count to
			// the same size so the word sits on one row.
			return letters.size();
		}

		@Override
		public Object getItem(int position) {
			return letters.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			int n = letters.size();

			// Inflate the layout, assuming it's not been set up yet.
			if (convertView == null) {
				// Set up the row.
				view = inflater.inflate(R.layout.target_letter_list_item, parent, false);
			} else {
				// A recycled cell is reused as is; every state it shows is set again below, so no
				// stale image survives.
				view = convertView;
			}

			// Each cell is at least an equal share of the screen width; with a 1080-pixel screen
			// and a 6-letter word that is 180 pixels.
			view.setMinimumWidth(screenWidth / n);

			targetLetterText = (TextView) view.findViewById(R.id.tvTargetLetter);
			targetLetterImage = (ImageView) view.findViewById(R.id.ivTargetLetter);

			// Load the text for the TextView with the image of the button
			targetLetterText.setText(letters.get(position).word);
			// allSlotsFilled and allSlotsCorrect are the activity's flags set by placeLetter, so
			// once the word is full every cell shows the same correct or error image regardless of
			// its own letter.
			if (allSlotsFilled) {
				if (allSlotsCorrect) {
					targetLetterImage.setImageResource(R.drawable.btn_target_word_correct);							
				} else {
					targetLetterImage.setImageResource(R.drawable.btn_target_word_error);					
					
					// Do the blinking red background animation.
					final Animation blink = new AlphaAnimation(1.00f, 0.00f);
					// The fade runs in 80 ms passes; a repeat count of 4 gives five passes, about
					// 400 ms, alternating direction because of REVERSE.
					blink.setDuration(80);
					blink.setInterpolator(new LinearInterpolator());
					blink.setRepeatCount(4);
					blink.setRepeatMode(Animation.REVERSE);

					view.startAnimation(blink);
				}
			} else {
				// Before the word is full, only a non-empty slot flagged solved, which a hint
				// placed, gets the correct image; letters placed by hand and empty slots show the
				// plain button.
				if (letters.get(position).word.equals("") == false && letters.get(position).solved) {
					targetLetterImage.setImageResource(R.drawable.btn_target_word_correct);							
				} else {
					targetLetterImage.setImageResource(R.drawable.guessthewordbuttons);					
				}
			}
			return view;
		}
	}

	/**
	 * The Class LetterImageAdapter is the adapter class to show the letter
	 * images in a grid.
	 * 
	 */
	public class LetterImageAdapter extends BaseAdapter {
		/**
		 * Holds the view of the cell bound last; the image itself is never changed here.
		 */
		public ImageView letterImage;
		public ArrayList<WordProgress> letters;
		public LayoutInflater inflater;

		public LetterImageAdapter(ArrayList<WordProgress> l) {
			// The same list as letterOptions, so this grid has as many cells as the letter grid
			// above it.
			letters = l;
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);			
		}

		@Override
		public int getCount() {
			return letters.size();
		}

		@Override
		public Object getItem(int position) {
			return letters.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;

			// Inflate the layout, assuming it's not been set up yet.
			if (convertView == null) {
				// Set up the row, using the LayoutInflater as shown above.
				view = inflater.inflate(R.layout.letter_list_item, parent, false);
			} else {
				view = convertView;
			}

			// The view id is set to the position, matching LetterListAdapter, so the two grids
			// number their cells alike.
			view.setId(position);

			// Looked up but not assigned anything, so each cell shows whatever letter_list_item
			// defines.
			letterImage = (ImageView) view.findViewById(R.id.ivButtonLetter);

			return view;
		}
	}

	/**
	 * The Class LetterListAdapter is the adapter class to show the letter
	 * buttons in a grid.
	 * 
	 */
	public class LetterListAdapter extends BaseAdapter {
		/**
		 * The same list as letterOptions; handlers hide and show letters through
		 * letterGrid.getChildAt(index), so an index into this list doubles as a child index of the
		 * grid.
		 */
		public ArrayList<WordProgress> letters;
		public LayoutInflater inflater;
		public ImageView letterButtonImage;
		public TextView letterText;

		public LetterListAdapter(ArrayList<WordProgress> l) {
			letters = l;
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return letters.size();
		}

		@Override
		public Object getItem(int position) {
			return letters.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled cell is reused; only when none is given is a new one inflated.
			View view = convertView;

			// Inflate the layout, assuming it's not been set up yet.
			if (view == null) {
				view = inflater.inflate(R.layout.letter_list_item, parent, false);
			}

			// Same id scheme as LetterImageAdapter: the view id equals the adapter position.
			view.setId(position);

			// Treat the letter list item like a LinearLayout.
			letterText = (TextView) view.findViewById(R.id.tvLetter);
			letterButtonImage = (ImageView) view.findViewById(R.id.ivButtonLetter);

			// Show the letter on the button.
			letterText.setText(letters.get(position).word);

			return view;
		}
	}

	/**
	 * The adapter for the target word grid.
	 */
	public TargetWordAdapter targetWordAdapter;

	/**
	 * Bound to the looper of the thread that constructs the activity; placeLetter posts the upload
	 * runnable through it after a level is won.
	 */
	public final Handler handler = new Handler();

	/**
	 * Application context stored in onCreate; setUpLevel opens assets through it and the
	 * free-coins button passes it to the network check.
	 */
	public static Context activityContext;

	public LinearLayout levelCompletedLayout;
	public LinearLayout exitDialog;
	public LinearLayout revealLetterPopup;
	public LinearLayout removeLetterPopup;
	public LinearLayout getCoinsPopup;
	public LinearLayout specialOfferPopup;
	public LinearLayout coinsContainer;
	/**
	 * Dimming layer shown and hidden together with every popup; its own click handler shakes
	 * whichever popup is open.
	 */
	public LinearLayout popupBackground;
	public LinearLayout freeCoinsButton;
	public LinearLayout coins1000Button;
	public LinearLayout coins2000Button;
	public LinearLayout coins5000Button;
	public LinearLayout coins10000Button;
	public ImageView revealLetterCloseButton;
	public ImageView removeLetterCloseButton;
	public ImageView revealLetterYesButton;
	public ImageView removeLetterYesButton;
	public ImageView getCoinsCloseButton;
	public ImageView hintIcon;
	public ImageView removeIcon;
	public ImageView backButton;
	public ImageView levelCompletedCloseButton;
	public ImageView wordImage;
	public ImageView specialCoinsButton;
	public ImageView specialOfferCloseButton;
	public GridView letterImageGrid;
	public GridView letterGrid;
	public GridView targetWordGrid;
	public LinearLayout targetWordLayout;
	public TextView topBarCoins;
	public TextView referenceText;
	public TextView levelCompletedDesc;
	public TextView revealCoinInfoText;
	public TextView removeCoinInfoText;
	public TextView buyCoinsInfoText;
	public TextView specialCoinsInfoText;
	public TextView levelNumText;

	public Animation popupScaleUp;
	public Animation fadeIn;
	public Animation fadeOut;
	/**
	 * Letters offered for the current word, one per character of currentWord.letters. unlocked
	 * means still available in the grid, skipped marks one entry per character of the word, and
	 * solved marks entries placed by a hint or taken away by the remove helper.
	 */
	public ArrayList<WordProgress> letterOptions;
	/**
	 * One entry per character of currentWord.word; an empty word string means the slot is free.
	 */
	public ArrayList<WordProgress> wordSlots;
	/**
	 * Static, so it is shared by every instance; loadWord replaces it each time a word is loaded.
	 */
	public static WordData currentWord;
	/**
	 * Set only when all slots are filled; placeLetter and the adapter read both flags together.
	 */
	public boolean allSlotsCorrect;
	public boolean allSlotsFilled;
	public int screenWidth;
	/**
	 * Row count of WORDS read in onCreate; compared with the completed count minus one to decide
	 * that every level is done.
	 */
	public int totalWordCount = 0;
	/**
	 * Holds the coin balance and the completed count; the level-completed handler overwrites that
	 * count with the id of the next word, which loadWord then receives.
	 */
	public GamePrefs progressStore;
	public SharedPreferences loginPrefs;
	/**
	 * Static preferences file holding the letter<i>hint and letter<i>remove keys that survive a
	 * restart.
	 */
	public static SharedPreferences prefs;

	public c.a.a.a.c_2 billingClient;

	/**
	 * Product id of the last coin button tapped; handlePurchase reads it, not the purchase, to
	 * decide how many coins to add.
	 */
	public String pendingProduct = "";

	/**
	 * Both costs are read from integer resources each time setUpLevel runs.
	 */
	public int revealLetterCost;
	public int removeLettersCost;

	public c_2 rewardedAd;

	public boolean letter1Hint, letter2Hint, letter3Hint, letter4Hint, letter5Hint, letter6Hint, letter7Hint,
			letter8Hint, letter9Hint, letter10Hint, letter11Hint, letter12Hint, letter13Hint, letter14Hint;
	public boolean letter1Remove, letter2Remove, letter3Remove, letter4Remove, letter5Remove, letter6Remove,
			letter7Remove, letter8Remove, letter9Remove, letter10Remove, letter11Remove, letter12Remove,
			letter13Remove, letter14Remove;

	/**
	 * Filled in onCreate from the keys letter0hint to letter13hint; each index is a position in
	 * letterOptions, and a true entry makes the delayed replay in onCreate place that letter
	 * again.
	 */
	public boolean[] hintUsed = new boolean[]{false,false,false,false,false,false,false,false,false,false,false,false,false,false};
	/**
	 * Filled from the letter<i>remove keys; a true entry makes the replay hide that option and
	 * flag it solved.
	 */
	public boolean[] removeUsed = new boolean[]{false,false,false,false,false,false,false,false,false,false,false,false,false,false};

	/**
	 * Set by the load callbacks in loadRewardedAd and cleared when the free-coins button shows the
	 * ad, so one loaded ad is shown once.
	 */
	public boolean rewardedAdLoaded = false;

	/**
	 * Sets up the letter grids, the target word slots and the image for the
	 * current word.
	 */
	public final void setUpLevel() {
		// Costs are read again on each level, so changing the integer resources changes them
		// without touching this code.
		revealLetterCost = getResources().getInteger(R.integer.help_reveal_letter);
		removeLettersCost = getResources().getInteger(R.integer.help_remove_letters);
		// Starts true so a fresh board does not draw the error state; allSlotsFilled is reset by
		// the caller before a new level.
		allSlotsCorrect = true;

		ArrayList<WordProgress> list = new ArrayList<WordProgress>();
		// Each character of letters becomes one option, e.g. letters "NOAHXT" gives six entries in
		// that order.
		String letters = currentWord.letters;
		int n = letters.length();
		for (int i = 0; i < n; ++i) {
			WordProgress lp = new WordProgress();
			lp.word = letters.substring(i, i + 1);
			lp.unlocked = true;
			list.add(lp);
		}
		letterOptions = list;

		// The reference text is set half a second later; the timer runs on its own thread, so the
		// view update is handed to runOnUiThread and Html.fromHtml renders its markup.
		Timer t2 = new Timer();
		t2.schedule(new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					public void run() {
						referenceText.setText(Html.fromHtml(currentWord.reference));
					}
				});
			}
		}, 500);
		// A new list is built rather than the options list reused, since the slots and the options
		// must change independently.
		list = new ArrayList<WordProgress>();
		n = currentWord.word.length();
		// Set up all slots unfilled
		for (int i = 0; i < n; ++i) {
			WordProgress lp = new WordProgress();
			lp.word = "";
			lp.unlocked = true;
			list.add(lp);
		}
		wordSlots = list;

		// Mark one available letter for each letter of the word
		for (int i = 0; i < currentWord.word.length(); ++i) {
			boolean found = false;
			String wordLetter = currentWord.word.substring(i, i + 1);
			for (int j = 0; j < letterOptions.size(); ++j) {
				if (letterOptions.get(j).hintUsed == false && letterOptions.get(j).skipped== false && letterOptions.get(j).word.equals(wordLetter)) {
					letterOptions.get(j).skipped = true;
					found = true;
				}
				if (found)
					break;
			}
		}

		targetWordAdapter = new TargetWordAdapter(wordSlots);
		// One column per slot keeps the whole word on a single row.
		targetWordGrid.setNumColumns(wordSlots.size());
		targetWordGrid.setAdapter(targetWordAdapter);

		targetWordGrid.setClickable(true);
		ViewGroup.LayoutParams layout = targetWordGrid.getLayoutParams();
		// The layout width is multiplied by the slot count; the level-completed handler divides by
		// the same count before the next word, e.g. a base of 60 becomes 300 for five letters and
		// returns to 60.
		layout.width = layout.width * wordSlots.size();
		targetWordGrid.setLayoutParams(layout);

		LetterImageAdapter letterImageAdapter = new LetterImageAdapter(letterOptions);		
		letterImageGrid.setAdapter(letterImageAdapter);
		// The image grid takes no clicks; taps are handled by the letter grid and the target grid
		// only.
		letterImageGrid.setClickable(false);		

		LetterListAdapter letterListAdapter = new LetterListAdapter(letterOptions);
		letterGrid.setAdapter(letterListAdapter);
		letterGrid.setClickable(true);

		// Shows the stored balance so the top bar matches after a level change.
		topBarCoins.setText(String.valueOf(progressStore.getCoins()));

		// Load the word image from the assets
		Context context = activityContext;
		String imageName = currentWord.image;
		// These options are passed to the decoder along with the stream; a sample size of 1
		// decodes at full resolution.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDensity = 160;
		options.inSampleSize = 1;
		Drawable drawable = null;
		// The stream is closed by try-with-resources; if opening or decoding fails, drawable stays
		// null and setImageDrawable clears the view.
		try (InputStream stream = context.getAssets().open(imageName)) {
			drawable = Drawable.createFromResourceStream(context.getResources(), null, stream, imageName, options);
		} catch (Throwable ex) {
			// Without the image the view stays empty
		}
		wordImage.setImageDrawable(drawable);
	}

	/**
	 * Loads the word with the given id from the database into currentWord.
	 * @param id the PK of the associated WordData
	 */
	@SuppressLint("Range")
	public final void loadWord(int id) {
		// A fresh object replaces the static currentWord before the query, so any earlier word's
		// fields are gone even if no row is read.
		currentWord = new WordData();
		currentWord.id = id;

		WordDatabaseHelper wordDatabaseHelper = new WordDatabaseHelper(this);
		SQLiteDatabase readDB = wordDatabaseHelper.getWritableDatabase();

		// Selects by primary key, so at most one row comes back.
		Cursor cursor = readDB.query("WORDS", new String[] {
				"_id",
				"unlocked",
				"solved",
				"score",
				"word",
				"letters",
				"image",
				"suggestion",
				"reference",
				"url"
				}, "_id=" + (long) id, null, null, null, null, null);
		if (cursor != null) {
			// The reads below take the first row; each column is found by name through
			// getColumnIndex, so the projection order does not matter.
			cursor.moveToFirst();
			currentWord.id = cursor.getInt(cursor.getColumnIndex("_id"));
			// Integer flags map to booleans, with any value above zero as true.
			currentWord.unlocked = (cursor.getInt(cursor.getColumnIndex("unlocked")) > 0);
			currentWord.solved = (cursor.getInt(cursor.getColumnIndex("solved")) > 0);
			currentWord.score = cursor.getInt(cursor.getColumnIndex("score"));
			currentWord.word = cursor.getString(cursor.getColumnIndex("word"));
			currentWord.letters = cursor.getString(cursor.getColumnIndex("letters"));
			currentWord.image = cursor.getString(cursor.getColumnIndex("image"));
			currentWord.suggestion = cursor.getString(cursor.getColumnIndex("suggestion"));
			currentWord.reference = cursor.getString(cursor.getColumnIndex("reference"));
			currentWord.url = cursor.getString(cursor.getColumnIndex("url"));
			cursor.close();
		}
		// The helper is closed only after the cursor has been read and closed.
		wordDatabaseHelper.close();
	}	

	/**
	 * Moves the chosen letter into a free slot of the target word. When
	 * automatic, the letter only goes to a free slot where it belongs;
	 * otherwise it goes to the first free slot. Then checks whether the word
	 * is complete and correct.
	 * 
	 * @param letterIndex
	 *            the index of the letter in the letter grid
	 * @param automatic
	 *            whether the letter is placed by a hint
	 * 
	 */
	public final void placeLetter(int letterIndex, boolean automatic) {
		// The letter text is read before the option's flags change.
		String letterToPlace = letterOptions.get(letterIndex).word;

		// Now take away the available letter
		letterOptions.get(letterIndex).unlocked = false;

		// Automatic placement, used by the reveal helper, puts the letter into the first empty
		// slot whose letter in the word matches; e.g. word "NOAH" and letter "A" go to index 2.
		if (automatic) {
			// For automatic placement the letter goes to a free slot that
			// holds that letter in the word
			for (int i = 0; i < wordSlots.size(); ++i) {
				if (wordSlots.get(i).word.equals("") && currentWord.word.substring(i, i + 1).equals(letterToPlace)) {
					wordSlots.get(i).word = letterToPlace;
					wordSlots.get(i).unlocked = true;
					// The slot copies solved and skipped from the option, so a hint-placed slot is
					// solved and the target grid's tap handler leaves it in place.
					wordSlots.get(i).solved = letterOptions.get(letterIndex).solved;
					wordSlots.get(i).skipped = letterOptions.get(letterIndex).skipped;
					break;
				}
			}
		} else {
			// Manual placement fills the first empty slot from the left whether or not the letter
			// belongs there.
			for (int i = 0; i < wordSlots.size(); ++i) {
				if (wordSlots.get(i).word.equals("")) {
					wordSlots.get(i).word = letterToPlace;
					wordSlots.get(i).unlocked = true;
					wordSlots.get(i).solved = letterOptions.get(letterIndex).solved;
					wordSlots.get(i).skipped = letterOptions.get(letterIndex).skipped;
					break;
				}
			}
		}
		// Hides the tapped cell; its adapter entry stays, so indexes of the other cells do not
		// shift.
		letterGrid.getChildAt(letterIndex).setVisibility(View.INVISIBLE);

		targetWordAdapter.notifyDataSetChanged();
		// Setting the adapter again makes the grid rebuild its cells, so every slot's image is
		// drawn from the new flags.
		targetWordGrid.setAdapter(targetWordAdapter);
		targetWordGrid.refreshDrawableState();

		// Determine if all slots are filled
		boolean success = true;
		for (int i = 0; i < wordSlots.size(); ++i) {
			// A slot counts as filled only when it is unlocked and non-empty; the tap handler
			// clears unlocked and this method sets it again on refill.
			if (wordSlots.get(i).unlocked == false || wordSlots.get(i).word.equals("")) {
				success = false;
				break;
			}
		}
		allSlotsFilled = success;

		if (allSlotsFilled) {
			// Get all letters of the target word slots.
			success = true;
			for (int i = 0; i < wordSlots.size(); ++i) {
				// Correctness compares each slot with the character at the same index of the word;
				// e.g. "NOHA" against "NOAH" fails at index 2.
				if (wordSlots.get(i).unlocked == false || wordSlots.get(i).word.equals(currentWord.word.substring(i, i + 1)) == false) {
					// At least for one, the word slot does not have the right letter
					success = false;
					break;
				}
			}
			allSlotsCorrect = success;
		}

		// A full but wrong word resets key_prefs_correct_answer_count to 0 and commits at once;
		// the adapter already draws the blinking error cells.
		if (allSlotsFilled && !allSlotsCorrect) {
			pu2.playBad();
			progressStore.editor.putInt("key_prefs_correct_answer_count", 0);
			progressStore.editor.commit();
		}

		// If all the slots are filled and correct, the level is completed.
		if (allSlotsFilled && allSlotsCorrect) {
			x3.T("level_completed", String.valueOf(progressStore.getWordCompletedCount()));

			// Resetting all letters' hint and remove states for the next Level
			for (int counter = 0; counter < 14; ++counter) {
				prefs.edit().putBoolean("letter" + counter + "hint", false).apply();
				prefs.edit().putBoolean("letter" + counter + "remove", false).apply();
			}
			pu2.playGood();

			// The completed count rises by one before addCoins pays the reward; e.g. a count of 5
			// and a reward of 10 give a count of 6 and ten more coins.
			int rewardCoins = getResources().getInteger(R.integer.reward_coins);
			progressStore.editor.putInt("key_prefs_word_completed_count", progressStore.getWordCompletedCount() + 1);
			progressStore.editor.commit();
			addCoins(rewardCoins);

			// Background and popup are shown together, with the popup scaling up over the
			// fading-in background.
			this.popupBackground.startAnimation(fadeIn);
			levelCompletedLayout.startAnimation(popupScaleUp);
			this.popupBackground.setVisibility(View.VISIBLE);
			levelCompletedLayout.setVisibility(View.VISIBLE);
		}

		// The upload is posted 500 ms later only when loginPrefs holds logged as true and a
		// network is available, while SaveWordSolvedTask runs on every win.
		if (allSlotsFilled && allSlotsCorrect) {
			if (loginPrefs.getBoolean("logged", false) && AppUtils.isNetworkAvailable(this)) {
				handler.postDelayed(new GuessTheWordUploadRunnable(this), 500);
			}
			SaveWordSolvedTask saveTask = new SaveWordSolvedTask();
			saveTask.execute();
		}
	}

	public GuessTheWordActivity() {
	}

	/**
	 * Static bridge that the back button's anonymous listener calls to reach toggleExitDialog.
	 */
	public static void toggleExitDialogFor(GuessTheWordActivity activity) {
		activity.toggleExitDialog();
	}

	@SuppressLint("ClickableViewAccessibility")
	public final void setUpListeners() {
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pu2.playClick();
				toggleExitDialogFor(GuessTheWordActivity.this);
			}
		});

		// Tapping a letter places it in the target word while not all slots
		// are filled.
		letterGrid.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					float x = me.getX();
					float y = me.getY();

					// pointToPosition maps the touch point to an adapter position, giving -1 when
					// it falls between cells.
					int position = letterGrid.pointToPosition((int) x, (int) y);
					if (position > -1) {
						pu2.playClick();
						// You can only click when not all slots are filled.
						if (allSlotsFilled == false) {
							placeLetter(position, false);
						}
					}
				}
				// Returning false leaves the event to the grid's own handling.
				return false;
			}
		});

		// Tapping a placed letter that was not revealed by a hint returns it
		// to the letter grid.
		targetWordGrid.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					float x = me.getX();
					float y = me.getY();

					// Only ACTION_DOWN is handled, so one tap acts once even though more touch
					// events follow.
					int position = targetWordGrid.pointToPosition((int) x, (int) y);
					if (position > -1) {
						// Slots flagged solved were filled by a hint and stay; for an empty slot
						// the letter is the empty string, which matches no option, so nothing
						// returns to the grid.
						if (wordSlots.get(position).solved == false) {
							// Remove and return the entered letter
							String letter = wordSlots.get(position).word;
							wordSlots.get(position).word = "";
							wordSlots.get(position).unlocked = false;
							// Clearing both flags lets the adapter stop drawing the error image
							// once a letter leaves a full wrong word.
							allSlotsFilled = false;
							allSlotsCorrect = false;

							targetWordAdapter.notifyDataSetChanged();
							targetWordGrid.setAdapter(targetWordAdapter);
							targetWordGrid.refreshDrawableState();

							// And also show the letter in the letter grid again
							for (int i = 0; i < letterOptions.size(); ++i) {
								if (letterOptions.get(i).word.equals(letter) && letterOptions.get(i).unlocked == false) {
									pu2.playClick();
									letterOptions.get(i).unlocked = true;
									letterGrid.getChildAt(i).setVisibility(View.VISIBLE);
									break;
								}
							}
						}
					}
				}
				return false;
			}
		});

		// Level completed popup: go on to the next word

		levelCompletedCloseButton.setOnClickListener(new View.OnClickListener()	{
			@Override
			public void onClick(View v) {
				pu2.playClick();
				// Words remain while the completed count minus one is below the total; e.g. with
				// 300 words and a count of 12, 11 is below 300.
				if ((progressStore.getWordCompletedCount() - 1) < totalWordCount) {
					ViewGroup.LayoutParams layout = targetWordGrid.getLayoutParams();
					// Undoes the width multiplication from setUpLevel while wordSlots still has
					// the old word's size.
					layout.width = layout.width / wordSlots.size();
					targetWordGrid.setLayoutParams(layout);
					allSlotsFilled = false;
					// The label uses the count before it is overwritten with the next word's id.
					levelNumText.setText(getResources().getString(R.string.level_play) + progressStore.getWordCompletedCount());

					// Determine which is the next unlocked currentWord.
					Context context = getApplicationContext();
					WordDatabaseHelper wordDatabaseHelper = new WordDatabaseHelper(context);

					// Get the writable database; however, we should not write to it
					SQLiteDatabase readDB = wordDatabaseHelper.getWritableDatabase();

					int id;
					// The next level is the smallest _id that is unlocked and not solved.
					String query = "SELECT _id FROM WORDS WHERE unlocked=1 AND solved=0  ORDER BY _id ASC;";

					// With no unsolved word left, the count goes past the last word: all levels are completed.
					Cursor cursor = readDB.rawQuery(query, null);
					if (cursor != null) {
						// The id found here is stored as the completed count, so from now on that
						// count names the word to load, not a tally.
						id = totalWordCount + 1;
						if (cursor.moveToFirst())
							id = cursor.getInt(0);
						cursor.close();
					} else {
						id = totalWordCount + 1;
					}
					wordDatabaseHelper.close();
					progressStore.editor.putInt("key_prefs_word_completed_count", id);
					progressStore.editor.commit();

					levelCompletedLayout.startAnimation(fadeOut);
					popupBackground.startAnimation(fadeOut);
					levelCompletedLayout.setVisibility(View.INVISIBLE);
					popupBackground.setVisibility(View.INVISIBLE);

					// Checked again after the overwrite; e.g. with 300 words and no unsolved row
					// the id is 301, and 301 minus 1 reaches 300, so the end screen shows.
					if (progressStore.getWordCompletedCount() - 1 >= totalWordCount) {
						showAllLevelsCompleted();
					} else {
						loadWord(progressStore.getWordCompletedCount());
						// At counts 10, 50, 100, 200 and 400 a GuessTheWordCoinsTask is scheduled
						// two seconds later.
						if (progressStore.getWordCompletedCount() == 10 ||
								progressStore.getWordCompletedCount() == 50 ||
								progressStore.getWordCompletedCount() == 100 ||
								progressStore.getWordCompletedCount() == 200 ||
								progressStore.getWordCompletedCount() == 400) {
							Timer t1 = new Timer();
							t1.schedule(new GuessTheWordCoinsTask(GuessTheWordActivity.this), 2000);
						}
						// setUpLevel must run before anything touches the new wordSlots,
						// letterOptions and adapters.
						setUpLevel();
						setUpListeners();
					}
				} else {
					// With no words left the end screen shows and the popup closes without loading
					// anything.
					showAllLevelsCompleted();

					levelCompletedLayout.startAnimation(fadeOut);
					popupBackground.startAnimation(fadeOut);
					levelCompletedLayout.setVisibility(View.INVISIBLE);
					popupBackground.setVisibility(View.INVISIBLE);
				}
			}
		});

		revealLetterCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The visibility check makes a second tap on an already closed popup do nothing.
				if (revealLetterPopup.getVisibility() == View.VISIBLE) {
					pu2.playClick();
					revealLetterPopup.startAnimation(fadeOut);
					popupBackground.startAnimation(fadeOut);
					revealLetterPopup.setVisibility(View.INVISIBLE);
					popupBackground.setVisibility(View.INVISIBLE);
				}
			}
		});

		removeLetterCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (removeLetterPopup.getVisibility() == View.VISIBLE) {
					pu2.playClick();
					removeLetterPopup.startAnimation(fadeOut);
					popupBackground.startAnimation(fadeOut);
					removeLetterPopup.setVisibility(View.INVISIBLE);
					popupBackground.setVisibility(View.INVISIBLE);
				}
			}
		});

		revealLetterYesButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pu2.playClick();
				// Runs only when the cost fits the balance; e.g. a cost of 60 with 100 coins
				// leaves 40.
				if (revealLetterCost <= progressStore.getCoins()) {
					// First return all placed letters that were not revealed by a hint
					for (int i = 0; i < wordSlots.size(); ++i) {
						if (!wordSlots.get(i).solved) {
							String letter = wordSlots.get(i).word;
							wordSlots.get(i).word = "";
							wordSlots.get(i).unlocked = false;
							allSlotsFilled = false;
							allSlotsCorrect = false;

							targetWordAdapter.notifyDataSetChanged();
							targetWordGrid.setAdapter(targetWordAdapter);
							targetWordGrid.refreshDrawableState();

							// And also show the letter in the letter grid again
							for (int j = 0; j < letterOptions.size(); ++j) {
								if (letterOptions.get(j).word.equals(letter) && letterOptions.get(j).unlocked == false) {
									letterOptions.get(j).unlocked = true;
									letterGrid.getChildAt(j).setVisibility(View.VISIBLE);
									break;
								}
							}
						}
					}
					// Pick a random free slot and reveal the letter that belongs there
					Random rand = new Random();
					int slot;
					// Draws slot indexes until it hits an empty one.
					do {
						slot = rand.nextInt(wordSlots.size());
					} while (!wordSlots.get(slot).word.equals(""));
					// The letter to reveal is the word's character at the chosen slot.
					String letterToPlace = currentWord.word.substring(slot, slot + 1);

					revealLetterPopup.startAnimation(fadeOut);
					popupBackground.startAnimation(fadeOut);
					revealLetterPopup.setVisibility(View.INVISIBLE);
					popupBackground.setVisibility(View.INVISIBLE);

					// Coins are taken before the letter is placed, so placeLetter's reward on a
					// win adds to the reduced balance.
					addCoins(-1 * revealLetterCost);
					int letterIndex = 0;
					// The first still-available option with that letter is flagged solved and
					// saved under letter<i>hint so onCreate can replay it; letterIndex stays 0 if
					// none matches.
					for (int i = 0; i < letterOptions.size(); ++i) {
						if (letterOptions.get(i).unlocked && letterOptions.get(i).word.equals(letterToPlace)) {
							letterOptions.get(i).solved = true;
							prefs.edit().putBoolean("letter" + i + "hint", true).apply();
							letterIndex = i;
							break;
						}
					}
					// Automatic placement sends the letter to a matching empty slot and copies its
					// solved flag, which locks that slot against taps.
					placeLetter(letterIndex, true);
				} else {
					Toast.makeText(GuessTheWordActivity.this, getResources().getString(R.string.toast_no_coins), Toast.LENGTH_LONG).show();
					revealLetterPopup.startAnimation(fadeOut);
					popupBackground.startAnimation(fadeOut);
					revealLetterPopup.setVisibility(View.INVISIBLE);
					popupBackground.setVisibility(View.INVISIBLE);

					// Without enough coins the reveal popup closes and the get-coins popup opens
					// 500 ms later, with the view work handed to the UI thread.
					Timer t1 = new Timer();
					t1.schedule(new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@SuppressLint("SetTextI18n")
								public void run() {
									buyCoinsInfoText.setText(getResources().getString(R.string.popup_have_coins_1) + progressStore.getCoins() + getResources().getString(R.string.popup_have_coins_2));
									getCoinsPopup.startAnimation(popupScaleUp);
									popupBackground.startAnimation(fadeIn);
									getCoinsPopup.setVisibility(View.VISIBLE);
									popupBackground.setVisibility(View.VISIBLE);
								}
							});
						}
					}, 500);
				}
			}
		});

		removeLetterYesButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pu2.playClick();
				// Runs only when the cost fits the balance; otherwise the get-coins popup opens
				// 500 ms later.
				if (removeLettersCost <= progressStore.getCoins()) {
					// Remove a random letter that is not part of the word

					Random rand = new Random();
					boolean wrongLetterLeft = false, letterRemoved = false;

					// Checking if there's a wrong letter left to remove
					for (int i = 0; i < letterOptions.size(); ++i)
						if (letterOptions.get(i).unlocked && !letterOptions.get(i).skipped && !letterOptions.get(i).hintUsed) {
							wrongLetterLeft = true;
							break;
						}

					// If there's no wrong letter left, this help can't be used
					if (!wrongLetterLeft) {
						Toast.makeText(GuessTheWordActivity.this, getResources().getString(R.string.all_wrong_letters_removed), Toast.LENGTH_LONG).show();
					} else {
						int randomLetterIndex = 0;
						// Draws random indexes until one is available, not hintUsed, not solved
						// and not skipped; that option is hidden, flagged solved and saved under
						// letter<index>remove.
						do {
							randomLetterIndex = rand.nextInt(letterOptions.size());
							if (letterOptions.get(randomLetterIndex).unlocked && !letterOptions.get(randomLetterIndex).hintUsed && !letterOptions.get(randomLetterIndex).solved && !letterOptions.get(randomLetterIndex).skipped) {
								letterOptions.get(randomLetterIndex).unlocked = false;
								letterOptions.get(randomLetterIndex).solved = true;
								letterGrid.getChildAt(randomLetterIndex).setVisibility(View.INVISIBLE);
								prefs.edit().putBoolean("letter" + randomLetterIndex + "remove", true).apply();
								letterRemoved = true;
							}
						} while (!letterRemoved);
					}
					// Coins are charged only when a letter was removed, so the toast path costs
					// nothing.
					if (letterRemoved)
						addCoins(-1 * removeLettersCost);

					removeLetterPopup.startAnimation(fadeOut);
					popupBackground.startAnimation(fadeOut);
					removeLetterPopup.setVisibility(View.INVISIBLE);
					popupBackground.setVisibility(View.INVISIBLE);
				} else {
					Toast.makeText(GuessTheWordActivity.this, getResources().getString(R.string.toast_no_coins), Toast.LENGTH_LONG).show();
					removeLetterPopup.startAnimation(fadeOut);
					popupBackground.startAnimation(fadeOut);
					removeLetterPopup.setVisibility(View.INVISIBLE);
					popupBackground.setVisibility(View.INVISIBLE);
					Timer t1 = new Timer();
					t1.schedule(new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@SuppressLint("SetTextI18n")
								public void run() {
									buyCoinsInfoText.setText(getResources().getString(R.string.popup_have_coins_1) + progressStore.getCoins() + getResources().getString(R.string.popup_have_coins_2));
									getCoinsPopup.startAnimation(popupScaleUp);
									popupBackground.startAnimation(fadeIn);
									getCoinsPopup.setVisibility(View.VISIBLE);
									popupBackground.setVisibility(View.VISIBLE);
								}
							});
						}
					}, 500);
				}
			}
		});

		hintIcon.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("SetTextI18n")
			@Override
			public void onClick(View v) {
				pu2.playClick();
				// The text puts the current balance between two string resources so the player
				// sees it before confirming.
				revealCoinInfoText.setText(getResources().getString(R.string.popup_have_coins_3) + progressStore.getCoins() + getResources().getString(R.string.popup_have_coins_4));
				revealLetterPopup.startAnimation(popupScaleUp);
				popupBackground.startAnimation(fadeIn);
				revealLetterPopup.setVisibility(View.VISIBLE);
				popupBackground.setVisibility(View.VISIBLE);
			}
		});

		removeIcon.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("SetTextI18n")
			@Override
			public void onClick(View v) {
				pu2.playClick();
				// Same balance text as the reveal popup, using the same two string resources.
				removeCoinInfoText.setText(getResources().getString(R.string.popup_have_coins_3) + progressStore.getCoins() + getResources().getString(R.string.popup_have_coins_4));
				removeLetterPopup.startAnimation(popupScaleUp);
				popupBackground.startAnimation(fadeIn);
				removeLetterPopup.setVisibility(View.VISIBLE);
				popupBackground.setVisibility(View.VISIBLE);
			}
		});

		coinsContainer.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("SetTextI18n")
			@Override
			public void onClick(View v) {
				pu2.playClick();
				// The coin counter opens the get-coins popup with the balance between
				// popup_have_coins_1 and popup_have_coins_2.
				buyCoinsInfoText.setText(getResources().getString(R.string.popup_have_coins_1) + progressStore.getCoins() + getResources().getString(R.string.popup_have_coins_2));
				getCoinsPopup.startAnimation(popupScaleUp);
				popupBackground.startAnimation(fadeIn);
				getCoinsPopup.setVisibility(View.VISIBLE);
				popupBackground.setVisibility(View.VISIBLE);
			}
		});

		getCoinsCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing acts only while the popup is visible, as with the other close buttons.
				if (getCoinsPopup.getVisibility() == View.VISIBLE) {
					pu2.playClick();
					getCoinsPopup.startAnimation(fadeOut);
					popupBackground.startAnimation(fadeOut);
					getCoinsPopup.setVisibility(View.INVISIBLE);
					popupBackground.setVisibility(View.INVISIBLE);
				}
			}
		});

		specialOfferCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (specialOfferPopup.getVisibility() == View.VISIBLE) {
					pu2.playClick();
					specialOfferPopup.startAnimation(fadeOut);
					popupBackground.startAnimation(fadeOut);
					specialOfferPopup.setVisibility(View.INVISIBLE);
					popupBackground.setVisibility(View.INVISIBLE);
				}
			}
		});

		// Tapping the dim layer never closes a popup; it shakes the first visible one in the order
		// reveal, remove, get coins, level completed, special offer, exit.
		popupBackground.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pu2.playClick();
				final Animation shaking_popup = AnimationUtils.loadAnimation(GuessTheWordActivity.this, R.anim.shaking_exit_dialog);
				if (revealLetterPopup.getVisibility() == View.VISIBLE) {
					revealLetterPopup.startAnimation(shaking_popup);
					return;
				}
				if (removeLetterPopup.getVisibility() == View.VISIBLE) {
					removeLetterPopup.startAnimation(shaking_popup);
					return;
				}
				if (getCoinsPopup.getVisibility() == View.VISIBLE) {
					getCoinsPopup.startAnimation(shaking_popup);
					return;
				}
				if (levelCompletedLayout.getVisibility() == View.VISIBLE) {
					levelCompletedLayout.startAnimation(shaking_popup);
					return;
				}
				if (specialOfferPopup.getVisibility() == View.VISIBLE) {
					specialOfferPopup.startAnimation(shaking_popup);
					return;
				}
				if (exitDialog.getVisibility() == View.VISIBLE) {
					exitDialog.startAnimation(shaking_popup);
				}
			}
		});
	}

	public final void showAllLevelsCompleted() {
		// Clears both grid adapters, hides the target word layout and stops the coin counter from
		// opening the shop, leaving the end image and the finish message.
		pu2.playVictory();
		wordImage.setImageResource(R.drawable.all_levels_completed);
		topBarCoins.setText(String.valueOf(progressStore.getCoins()));
		levelNumText.setText(getResources().getString(R.string.finish_message));
		targetWordGrid.setAdapter(null);
		letterGrid.setAdapter(null);
		coinsContainer.setClickable(false);
		targetWordLayout.setVisibility(View.GONE);
		levelCompletedDesc.setVisibility(View.VISIBLE);
	}

	/**
	 * Each call sets up a connection callback; when its result code a is 0, the product id and the
	 * type string inapp go into a one-element list, and the query's answer is forwarded to
	 * onProductPurchasesQueried with the same id.
	 */
	public void purchaseProduct(String product){
		billingClient.e(new e_2() {
			@Override
			public void a(g billingResult) {
				// Once the billing client is connected, query the product details
				if (billingResult.a == 0) {
					// Set up the query with the product details and other parameters
					n.b_2.a_2 productBuilder = new n.b_2.a_2();
					productBuilder.a = product;
					productBuilder.b = "inapp";
					c.c.c.a.c_2 productList = c.c.c.a.c_2.v(productBuilder.a());
					n.a_2 queryParamsBuilder = new n.a_2();
					queryParamsBuilder.a(productList);
					n queryProductParams = new n(queryParamsBuilder);
					// Query the product details
					billingClient.d(queryProductParams, (result, productDetailList) -> onProductPurchasesQueried(product, result, productDetailList));
				}
			}

			@Override
			public void b() {
				// Calls purchaseProduct again with the same product id, which repeats the whole
				// sequence.
				purchaseProduct(product);
			}
		});
	}

	public void handlePurchase(l purchase) {
		// Consume the purchase so it can be bought again (consumable product),
		// then grant the coins.

		String token = purchase.a();
		if (token == null) {
			throw new IllegalArgumentException("Purchase token must be set");
		}
		h consumeParams = new h();
		consumeParams.a = token;
		i consumeResponseListener = new i() {
			@Override
			public void a(g billingResult, String purchaseToken) {
				// Credits depend only on pendingProduct: 1000_coins adds 1000, 2000_coins adds
				// 2200, 5000_coins adds 5500, and both 10000 products add 12000; each then posts
				// its own runnable to the UI thread.
				if (billingResult.a == 0) {
					// The purchase was consumed: add the bought coins.
					if (pendingProduct.equals("1000_coins")) {
						progressStore.setCoins(progressStore.getCoins() + 1000);
						runOnUiThread(new GuessTheWordCoinsToastRunnable(GuessTheWordActivity.this));
					}
					if (pendingProduct.equals("2000_coins")) {
						progressStore.setCoins(progressStore.getCoins() + 2200);
						runOnUiThread(new GuessCoins2000Runnable(GuessTheWordActivity.this));
					}
					if (pendingProduct.equals("5000_coins")) {
						progressStore.setCoins(progressStore.getCoins() + 5500);
						runOnUiThread(new GuessCoins5000Runnable(GuessTheWordActivity.this));
					}
					if (pendingProduct.equals("10000_coins")) {
						progressStore.setCoins(progressStore.getCoins() + 12000);
						runOnUiThread(new GuessCoins10000Runnable(GuessTheWordActivity.this));
					}
					if (pendingProduct.equals("10000_coins_special")) {
						progressStore.setCoins(progressStore.getCoins() + 12000);
						runOnUiThread(new GuessTheWordCoinsRunnable(GuessTheWordActivity.this));
					}
				}
			}
		};
		// Consume asynchronously; report the result directly when the client
		// is not ready or the request could not be started.
		d_2 client = (d_2) billingClient;
		// Unless the call returns early, both paths end by handing consumeResult and the token to
		// the same listener, which credits coins only when the result's code a is 0.
		g consumeResult;
		if (!client.f()) {
			consumeResult = c.a.a.a.x.i;
		} else {
			if (client.k(new c.a.a.a.f0(client, consumeParams, consumeResponseListener), 30000L, new g0(consumeResponseListener, consumeParams), client.g()) != null) {
				return;
			}
			consumeResult = client.i();
		}
		consumeResponseListener.a(consumeResult, consumeParams.a);
	}

	@Override
	public void a(g billingResult, List<l> purchases) {
		// Each purchase in a result with code 0 goes through handlePurchase; a null list or any
		// other code does nothing.
		if (billingResult.a == 0 && purchases != null) {
			for (l purchase : purchases) {
				handlePurchase(purchase);
			}
		}
	}

	public void onProductPurchasesQueried(String ID, g billingResult, List purchasesList){
		// The raw list is cast unchecked; every entry whose c_4 equals the requested id starts a
		// billing flow.
		for (j productDetails : (List<j>) purchasesList) {
			if (productDetails.c_4.equals(ID)) {
				productDetails.a();
				launchBillingFlow(productDetails);
			}
		}
	}

	public void launchBillingFlow(j productDetails){
		// Wraps the single product's details into a one-element list, builds the flow parameters
		// from it and hands them with this activity to the billing client.
		f_2.b_2.a_2 productDetailsParamsBuilder = new f_2.b_2.a_2();
		productDetailsParamsBuilder.b(productDetails);
		c.c.c.a.c_2 productDetailsParamsList = c.c.c.a.c_2.v(productDetailsParamsBuilder.a());
		f_2.a_2 billingFlowParamsBuilder = new f_2.a_2();
		billingFlowParamsBuilder.b(productDetailsParamsList);
		f_2 billingFlowParams = billingFlowParamsBuilder.a();
		// Launch the billing flow (offer dialog)
		billingClient.c(this, billingFlowParams);
	}

	public final void loadRewardedAd(){
		// A request is made only while no ad is held; the failure callback clears the ad and the
		// flag, the success callback stores the ad and sets the flag that the free-coins button
		// checks.
		if (rewardedAd == null) {
			c.c.b.b.a.f_2.a_2 adRequestBuilder = new c.c.b.b.a.f_2.a_2();
			c.c.b.b.a.f_2 adRequest = new c.c.b.b.a.f_2(adRequestBuilder);

			c_2.a(this, getResources().getString(R.string.admob_ads_rewarded_guess_the_word),
					adRequest, new c.c.b.b.a.j0.d_2() {
						@Override
						public void a(c.c.b.b.a.m adError) {
							Log.d("ContentValues", adError.b);
							rewardedAd = null;
							rewardedAdLoaded = false;
						}

						@Override
						public void b(Object ad) {
							rewardedAd = (c_2) ad;
							Log.d("ContentValues", "onAdLoaded");
							rewardedAdLoaded = true;
						}
					});
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before setContentView, or the window feature cannot be
		// applied.
		super.onCreate(savedInstanceState);

		// To remove the title bar of the activity
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// To set the screen size without the additional bars
		// (notification/status etc.)
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// To not let the screen turn off
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Assigns the static prefs that the helpers and the level-completed code write the letter
		// keys to.
		prefs = getSharedPreferences("us.teltera.bibletrivia", Context.MODE_PRIVATE);
		activityContext = getApplicationContext();

		setContentView(R.layout.activity_guesstheword);

		// Behaves like this activity's own a method: each purchase of a result with code 0 goes to
		// handlePurchase.
		m purchasesUpdatedListener =
				new m() {
					@Override
					public void a(g billingResult, List<l> purchases) {
						if (billingResult.a == 0 && purchases != null) {
							for (l purchase : purchases) {
								handlePurchase(purchase);
							}
						}
					}
				};

		// The client is built with this activity and the listener above, so purchase updates reach
		// handlePurchase.
		billingClient = new d_2(true, this, purchasesUpdatedListener);
		// Loads the 14 saved hint and remove flags, indexes 0 to 13, before the level is built.
		for(int counter = 0; counter < 14; ++counter) {
			hintUsed[counter] = prefs.getBoolean("letter" + counter + "hint", false);
			removeUsed[counter] = prefs.getBoolean("letter" + counter + "remove", false);
		}

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Screen width in pixels, which TargetWordAdapter divides by the slot count for the
		// minimum cell width.
		screenWidth = metrics.widthPixels;

		// Keep track of the last word that was solved.
		progressStore = new GamePrefs(getApplicationContext());

		loginPrefs = AppPreferences.getInstance().getPreferences(this);

		WordDatabaseHelper dbhWords = new WordDatabaseHelper(this);

		// Get the writable database; however, we should not write to it
		SQLiteDatabase dbWords = dbhWords.getWritableDatabase();
		Cursor cursor = dbWords.query("WORDS", new String[] {
				"_id",
				"unlocked",
				"solved",
				"score",
				"word",
				"letters",
				"image",
				"suggestion",
				"reference",
				"url"
		}, null, null, null, null, null);
		// No selection is given, so this counts every row of WORDS, solved or not.
		totalWordCount = cursor.getCount();
		cursor.close();

		dbhWords.close();

		exitDialog = (LinearLayout) findViewById(R.id.dialog_exit);
		getCoinsPopup = (LinearLayout) findViewById(R.id.get_coins_popup);
		specialOfferPopup = (LinearLayout) findViewById(R.id.layout_getcoins_special_offer);
		freeCoinsButton = (LinearLayout) findViewById(R.id.layout_free_coins);
		coins1000Button = (LinearLayout) findViewById(R.id.layout_1000_coins);
		coins2000Button = (LinearLayout) findViewById(R.id.layout_2000_coins);
		coins5000Button = (LinearLayout) findViewById(R.id.layout_5000_coins);
		coins10000Button = (LinearLayout) findViewById(R.id.layout_10000_coins);
		specialCoinsButton = (ImageView) findViewById(R.id.layout_special_10000_coins);
		getCoinsCloseButton = (ImageView) findViewById(R.id.get_coins_popup_close);
		specialOfferCloseButton = (ImageView) findViewById(R.id.buy_coins_special_popup_close);
		levelNumText = (TextView) findViewById(R.id.tvLevelNums);
		// The label shows the stored completed count, which after a win is the id of the word to
		// play.
		levelNumText.setText(getResources().getString(R.string.level_play) + progressStore.getWordCompletedCount());
		revealCoinInfoText = (TextView) findViewById(R.id.reveal_letter_coin_left_info);
		removeCoinInfoText = (TextView) findViewById(R.id.remove_letter_coin_left_info);
		buyCoinsInfoText = (TextView) findViewById(R.id.buy_coins_left_info);
		specialCoinsInfoText = (TextView) findViewById(R.id.buy_coins_special_left_info);
		topBarCoins = (TextView) findViewById(R.id.tvTopBarCoins);
		referenceText = (TextView) findViewById(R.id.tvReference);
		targetWordLayout = (LinearLayout) findViewById(R.id.target_word_layout);
		letterGrid = (GridView) findViewById(R.id.gvLetters);
		letterImageGrid = (GridView) findViewById(R.id.gvLetters2);
		targetWordGrid = (GridView) findViewById(R.id.gvTargetWord);
		wordImage = (ImageView) findViewById(R.id.ivWordImage);
		hintIcon = (ImageView) findViewById(R.id.icon_hint);
		removeIcon = (ImageView) findViewById(R.id.icon_remove);
		popupBackground = (LinearLayout) findViewById(R.id.popup_bg);
		levelCompletedLayout = (LinearLayout) findViewById(R.id.layout_level_completed);
		levelCompletedCloseButton = (ImageView) findViewById(R.id.level_completed_popup_close);
		backButton = (ImageView) findViewById(R.id.btn_back);
		levelCompletedDesc = (TextView) findViewById(R.id.level_completed_desc);
		coinsContainer = (LinearLayout) findViewById(R.id.coins_container);
		revealLetterPopup = (LinearLayout) findViewById(R.id.reveal_letter);
		removeLetterPopup = (LinearLayout) findViewById(R.id.remove_letter);
		revealLetterCloseButton = (ImageView) findViewById(R.id.reveal_letter_popup_close);
		removeLetterCloseButton = (ImageView) findViewById(R.id.remove_letter_popup_close);
		revealLetterYesButton = (ImageView) findViewById(R.id.reveal_letter_button_yes);
		removeLetterYesButton = (ImageView) findViewById(R.id.remove_letter_button_yes);

		// Popup animations
		popupScaleUp = AnimationUtils.loadAnimation(this, R.anim.popup_scale_up);
		fadeOut = AnimationUtils.loadAnimation(this, R.anim.popup_fade_out);
		fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);

		// When every word is done, listeners are still set first so the back button and popups
		// keep working on the end screen.
		if ((progressStore.getWordCompletedCount() - 1) >= totalWordCount) {
			// If all words are already completed, just say that.
			setUpListeners();
			showAllLevelsCompleted();
		} else {
			loadWord(progressStore.getWordCompletedCount());
			// At counts 10, 50, 100, 200 and 400 the special offer popup opens two seconds after
			// start.
			if (progressStore.getWordCompletedCount() == 10 ||
					progressStore.getWordCompletedCount() == 50 ||
					progressStore.getWordCompletedCount() == 100 ||
					progressStore.getWordCompletedCount() == 200 ||
					progressStore.getWordCompletedCount() == 400) {
				Timer t1 = new Timer();
				t1.schedule(new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@SuppressLint("SetTextI18n")
							public void run() {
								specialCoinsInfoText.setText(getResources().getString(R.string.popup_have_coins_1) + progressStore.getCoins() + getResources().getString(R.string.popup_have_coins_2));
								specialOfferPopup.startAnimation(popupScaleUp);
								popupBackground.startAnimation(fadeIn);
								specialOfferPopup.setVisibility(View.VISIBLE);
								popupBackground.setVisibility(View.VISIBLE);
							}
						});
					}
				}, 2000);
			}
			setUpLevel();
			setUpListeners();

			// Restore the hints and removed letters saved for this level
			Timer t3 = new Timer();
			// getChildAt needs the grid's cells to exist, so the replay of saved hints and
			// removals runs two seconds later on the UI thread.
			t3.schedule(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							// Each saved hint index puts its letter into the first empty slot
							// expecting it and flags that slot solved, so it is treated as
							// hint-placed; unlike placeLetter, this does not recompute
							// allSlotsFilled.
							for(int counter = 0; counter < hintUsed.length; ++counter) {
								if(hintUsed[counter]) {
									String letter = letterOptions.get(counter).word;
									letterOptions.get(counter).unlocked = false;
									int slot = 0;
									for (; slot < wordSlots.size(); ++slot) {
										if (wordSlots.get(slot).word.equals("") && currentWord.word.substring(slot, slot + 1).equals(letter)) {
											wordSlots.get(slot).word = letter;
											wordSlots.get(slot).unlocked = true;
											wordSlots.get(slot).solved = letterOptions.get(counter).solved;
											wordSlots.get(slot).skipped = letterOptions.get(counter).skipped;
											wordSlots.get(slot).solved = true;
											break;
										}
									}
									letterGrid = (GridView) findViewById(R.id.gvLetters);
									letterGrid.getChildAt(counter).setVisibility(View.INVISIBLE);
									targetWordAdapter.notifyDataSetChanged();
									targetWordGrid.setAdapter(targetWordAdapter);
									targetWordGrid.refreshDrawableState();
								}
								// Each saved removal hides its option and flags it solved, the
								// same state the remove helper leaves.
								if(removeUsed[counter]) {
									letterOptions.get(counter).unlocked = false;
									letterOptions.get(counter).solved = true;
									letterGrid.getChildAt(counter).setVisibility(View.INVISIBLE);
								}
							}
						}
					});
				}
			}, 2000);
		}

		// Starts loading a rewarded ad in every case, including the end screen.
		loadRewardedAd();

		freeCoinsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pu2.playClick();
				// Without a network the button only shows a toast.
				if (!SplashActivity.isNetworkAvailable(activityContext)) {
					Toast.makeText(GuessTheWordActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
					return;
				}
				// The flag drops before the ad shows, so a second tap cannot show the same ad;
				// without a loaded ad a new load starts and a toast reports it.
				if (rewardedAd != null && rewardedAdLoaded) {
					rewardedAdLoaded = false;
					((w60) rewardedAd).c_4.d = new GuessTheWordAdCallback(GuessTheWordActivity.this);
					rewardedAd.b(GuessTheWordActivity.this, new GuessTheWordCoinsRewardListener(GuessTheWordActivity.this));
				} else {
					loadRewardedAd();
					Toast.makeText(GuessTheWordActivity.this, getResources().getString(R.string.toast_unsuccess_video), Toast.LENGTH_LONG).show();
				}
			}
		});

		coins1000Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pu2.playClick();
				// Each coin button records pendingProduct before starting the purchase, since
				// handlePurchase reads that field to credit coins.
				pendingProduct = "1000_coins";
				purchaseProduct("1000_coins");
			}
		});

		coins2000Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pu2.playClick();
				pendingProduct = "2000_coins";
				purchaseProduct("2000_coins");
			}
		});

		coins5000Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pu2.playClick();
				pendingProduct = "5000_coins";
				purchaseProduct("5000_coins");
			}
		});

		coins10000Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pu2.playClick();
				pendingProduct = "10000_coins";
				purchaseProduct("10000_coins");
			}
		});

		specialCoinsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pu2.playClick();
				pendingProduct = "10000_coins_special";
				purchaseProduct("10000_coins_special");
			}
		});
	}

	/**
	 * Ignores every result.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public final void toggleExitDialog() {
		// Only INVISIBLE counts as hidden; when the dialog opens, fresh listeners are attached to
		// its close and yes buttons each time.
		if (exitDialog.getVisibility() == View.INVISIBLE) {
			ImageView closeButton;
			ImageView yesButton;
			closeButton = (ImageView) findViewById(R.id.exit_popup_close);
			yesButton = (ImageView) findViewById(R.id.exit_popup_yes);

			exitDialog.startAnimation(popupScaleUp);
			popupBackground.startAnimation(fadeIn);
			exitDialog.setVisibility(View.VISIBLE);
			popupBackground.setVisibility(View.VISIBLE);

			closeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pu2.playClick();
					exitDialog.startAnimation(fadeOut);
					popupBackground.startAnimation(fadeOut);
					exitDialog.setVisibility(View.INVISIBLE);
					popupBackground.setVisibility(View.INVISIBLE);
				}
			});

			yesButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Yes closes the dialog, opens SelectGameActivity and finishes this activity
					// so it leaves the back stack.
					pu2.playClick();
					exitDialog.startAnimation(fadeOut);
					popupBackground.startAnimation(fadeOut);
					exitDialog.setVisibility(View.INVISIBLE);
					popupBackground.setVisibility(View.INVISIBLE);
					Intent intent = new Intent(GuessTheWordActivity.this, SelectGameActivity.class);
					startActivity(intent);
					finish();
				}
			});
		} else {
			// Any other state hides the dialog, so a second back press or back button tap closes
			// it.
			exitDialog.startAnimation(fadeOut);
			popupBackground.startAnimation(fadeOut);
			exitDialog.setVisibility(View.INVISIBLE);
			popupBackground.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Add coins and update the display.
	 * 
	 * @param amount
	 *            the amount of coins to award
	 */
	public final void addCoins(int amount) {
		// Negative amounts spend coins; e.g. a balance of 100 and an amount of -60 store 40, and
		// the top bar shows the stored value.
		progressStore.setCoins(progressStore.getCoins() + amount);
		topBarCoins.setText(String.valueOf(progressStore.getCoins()));
	}

	@Override
	public void onBackPressed() {
		pu2.playClick();
		final Animation shaking_popup = AnimationUtils.loadAnimation(GuessTheWordActivity.this, R.anim.shaking_exit_dialog);
		// Back closes the first visible popup in the order reveal, remove, get coins, special
		// offer; the level-completed popup only shakes, so the player must use its own button, and
		// with none open the exit dialog toggles.
		if (revealLetterPopup.getVisibility() == View.VISIBLE) {
			revealLetterPopup.startAnimation(fadeOut);
			popupBackground.startAnimation(fadeOut);

			revealLetterPopup.setVisibility(View.INVISIBLE);
			popupBackground.setVisibility(View.INVISIBLE);
			return;
		}
		if (removeLetterPopup.getVisibility() == View.VISIBLE) {
			removeLetterPopup.startAnimation(fadeOut);
			popupBackground.startAnimation(fadeOut);

			removeLetterPopup.setVisibility(View.INVISIBLE);
			popupBackground.setVisibility(View.INVISIBLE);
			return;
		}
		if (getCoinsPopup.getVisibility() == View.VISIBLE) {
			getCoinsPopup.startAnimation(fadeOut);
			popupBackground.startAnimation(fadeOut);

			getCoinsPopup.setVisibility(View.INVISIBLE);
			popupBackground.setVisibility(View.INVISIBLE);
			return;
		}
		if (levelCompletedLayout.getVisibility() == View.VISIBLE) {
			levelCompletedLayout.startAnimation(shaking_popup);
			return;
		}
		if (specialOfferPopup.getVisibility() == View.VISIBLE) {
			specialOfferPopup.startAnimation(fadeOut);
			popupBackground.startAnimation(fadeOut);

			specialOfferPopup.setVisibility(View.INVISIBLE);
			popupBackground.setVisibility(View.INVISIBLE);
			return;
		}
		toggleExitDialog();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The call is made only when a client was created.
		if (billingClient != null) {
			billingClient.b();
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// The lifecycle overrides from here on only delegate to the superclass.
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
