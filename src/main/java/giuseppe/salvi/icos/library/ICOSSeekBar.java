/*
 * Wraps a single Android SeekBar or horizontal ProgressBar so a BA-hosted program can use it. One
 * of the three Initialize methods must run first: it creates the view and sets its range, and each
 * later accessor casts the held view to the type it needs. The volume and plain seek-bar variants
 * raise an event on every progress change, named from the caller's prefix plus a suffix, but only
 * when a handler with that lowercased name exists. The stream-volume accessors use the
 * AudioManager that the volume initializer fetched.
 */
package giuseppe.salvi.icos.library;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.Author("Paolo Verdi")
@BA.ShortName("ICOSSeekBar")

@BA.Version(1.40f)
@BA.ActivityObject
public class ICOSSeekBar extends AbsObjectWrapper<View> {
	/**
	 * Set by whichever Initialize method ran last; the listeners read it at event time.
	 */
	protected String eventName;
	protected BA ba;

	public ICOSSeekBar() {

	}

	/**
	 * Assigned only in InitializeVolumeBar, so setStreamVolume and getStreamVolume need that
	 * initializer to have run first.
	 */
	private AudioManager audioManager;

	public void InitializeVolumeBar(final BA ba, String EventName) {
		setObject(new SeekBar(ba.context));
		// The bar's range matches the music stream's volume index range, so each step is one
		// volume step. If the stream maximum is 15, the bar runs 0 to 15 and starts at the current
		// volume.
		audioManager = (AudioManager) ba.context.getSystemService(Context.AUDIO_SERVICE);
		((SeekBar) getObject()).setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		((SeekBar) getObject()).setKeyProgressIncrement(1);
		((SeekBar) getObject()).setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
		// For example, the prefix "Vol" yields the event name "vol_volumechanged".
		eventName = (EventName + "_VolumeChanged").toLowerCase(BA.cul);
		// With no matching sub, no listener is attached and moving the bar raises nothing. The
		// listener only reports the change; the handler must call setStreamVolume itself.
		if (ba.subExists(eventName))
			((SeekBar) getObject()).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				@Override
				public void onProgressChanged(SeekBar seekBar, int Volume, boolean FromUser) {
					// Passes the new progress value and whether the change came from the user
					// rather than code.
					ba.raiseEvent(getObject(), eventName, Volume, FromUser);

				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {

				}
			});

	}

	/**
	 * Fixed range 0 to 100 that starts at the midpoint, with arrow keys moving 10 per press.
	 */
	public void InitializeSeekBar(final BA ba, String EventName) {
		setObject(new SeekBar(ba.context));

		((SeekBar) getObject()).setMax(100);
		((SeekBar) getObject()).setKeyProgressIncrement(10);
		((SeekBar) getObject()).setProgress(50);
		eventName = (EventName + "_ValueChanged").toLowerCase(BA.cul);
		if (ba.subExists(eventName))

			((SeekBar) getObject()).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				@Override
				public void onProgressChanged(SeekBar seekBar, int Value, boolean FromUser) {
					ba.raiseEvent(getObject(), eventName, Value, FromUser);
				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {

				}
			});

	}

	public void InitializeProgressBar(BA ba, String EventName) {
		// The horizontal style attribute is passed as the default style so the bar draws as a
		// line, not a spinning circle. No listener is set here, so the lowercased prefix is stored
		// but nothing raises it.
		setObject(new ProgressBar(ba.context, null, android.R.attr.progressBarStyleHorizontal));

		((ProgressBar) getObject()).setMax(100);
		((ProgressBar) getObject()).setIndeterminate(false);
		eventName = EventName.toLowerCase(BA.cul);

		((ProgressBar) getObject()).findViewById(android.R.id.progress);
		// Replaces the progress drawable with the platform's horizontal progress drawable.
		Resources res = ba.context.getResources();

		((ProgressBar) getObject()).setProgressDrawable(
				res.getDrawable(android.R.drawable.progress_horizontal));

	}

	public void setVisible(boolean Visible) {
		// GONE frees the view's layout space. getVisible therefore reports false for both GONE and
		// INVISIBLE.
		getObject().setVisibility((Visible) ? View.VISIBLE : View.GONE);

	}

	public boolean getVisible() {
		return (getObject().getVisibility() == View.VISIBLE) ? true : false;
	}

	public void setEnable(boolean Enable) {

		getObject().setEnabled(Enable);

	}

	public boolean getEnabled() {
		return getObject().isEnabled();
	}

	public void BringToFront() {
		// Re-adding the view appends it as the parent's last child, so it is drawn on top. The
		// call does nothing when there is no ViewGroup parent.
		if (getObject().getParent() instanceof ViewGroup) {
			ViewGroup p = (ViewGroup) getObject().getParent();
			p.removeView(getObject());
			p.addView(getObject());
		}
	}

	public void SendToBack() {
		if (getObject().getParent() instanceof ViewGroup) {
			ViewGroup p = (ViewGroup) getObject().getParent();
			p.removeView(getObject());
			// Inserting at index 0 makes the view the first child, drawn beneath its siblings.
			p.addView(getObject(), 0);
		}
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup) {
			ViewGroup p = (ViewGroup) getObject().getParent();
			p.removeView(getObject());
		}
	}

	public void setStreamVolume(int Value) {
		// FLAG_SHOW_UI makes the system show its volume indicator. Value is a stream index in the
		// range 0 to the stream maximum used for the bar.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Value,
				AudioManager.FLAG_SHOW_UI);
	}

	public int getStreamVolume() {
		return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	public void setProgressBarMax(int value) {
		((ProgressBar) getObject()).setMax(value);
	}

	public void setProgressBarValue(int value) {
		((ProgressBar) getObject()).setProgress(value);
	}

	/**
	 * Both bitmap setters cast to SeekBar, so they apply only to views made by the volume or
	 * seek-bar initializers.
	 */
	public void setProgressBitmap(Bitmap bmp) {
		((SeekBar) getObject()).setProgressDrawable(new BitmapDrawable(bmp));

	}

	public void setCursorBitmap(Bitmap bmp) {
		((SeekBar) getObject()).setThumb(new BitmapDrawable(bmp));

	}
	public void setMax(int value) {
		((SeekBar) getObject()).setMax(value);

	}

	public int getMax() {
		return ((SeekBar) getObject()).getMax();

	}

	public void setValue(int value) {
		((SeekBar) getObject()).setProgress(value);

	}

	public int getValue() {
		return ((SeekBar) getObject()).getProgress();

	}

	public double getVersion() {
		// Matches the 1.40 declared in the Version annotation.
		return 1.4;
	}

}
