/*
 * Seek bar that draws its own track line and a time label centred on the thumb, showing progress
 * as an HH:mm time out of maxMinutes. An internal listener registered in init forwards drag start
 * and stop to the SeekListener set through setOnSeekBarChangeListener(SeekListener). Every onDraw
 * also reports the progress and a left offset through onIndicatorUpdate, so a caller can place its
 * own view over the thumb.
 */
package cn.seldenor.modulecommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import cn.seldenor.modulecommon.R;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class IndicatorSeekBar extends AppCompatSeekBar {
    /**
     * textPaint draws the grey track line, and linePaint, a TextPaint, draws the white label text.
     */
    public Paint textPaint, linePaint;

    /**
     * Reused by each onDraw to measure the label without allocating a new Rect.
     */
    public Rect textBounds=new Rect();
    public int thumbWidth = dpToPx(50);
    public int trackWidth = dpToPx(50);


    //Fixme 需要动态获取最大值 此处默认为 1440 24小时 1440 分钟
    public int maxMinutes = 1440;
    public int offset = 0;
    /**
     * Null until setOnSeekBarChangeListener(SeekListener) is called; every use is null-checked.
     */
    public SeekListener listener;

    public static SeekListener getListener(IndicatorSeekBar bar) {
        return bar.listener;
    }

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }


    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#707070"));
        textPaint.setStrokeWidth(6);
        linePaint = new TextPaint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor("#FFFFFF"));
        linePaint.setTextSize(spToPx(16));
        // setSplitTrack needs API 21; false keeps the track from being split around the thumb.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setSplitTrack(false);
        }
        // Half a thumb of padding on each side keeps the thumb fully inside the view at progress 0
        // and at max.
        setPadding(thumbWidth/2, 0, thumbWidth/2, 0);
        // This call resolves to the framework overload because the argument is an
        // OnSeekBarChangeListener, so it does not touch the SeekListener field.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (getListener(IndicatorSeekBar.this) != null) {
                    getListener(IndicatorSeekBar.this).onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (getListener(IndicatorSeekBar.this) != null) {
                    getListener(IndicatorSeekBar.this).onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    private int spToPx(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    public int dpToPx(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }


    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        SimpleDateFormat stringToDate = new SimpleDateFormat("HH:mm");
        // Progress is scaled against 100 here. With progress 50, minutes is 720 and l is
        // 43,200,000 ms, which formats as "12:00". At 1440 minutes the hour wraps, so full
        // progress reads "00:00".
        float percent = getProgress() / 100f;
        int minutes = (int) (maxMinutes * percent);
        // The largest value, 1440 × 60,000 = 86,400,000, fits in an int.
        long l = 1000 * 60 * minutes;

        int progressWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        int progressHeight = getHeight();

        // Formatting in GMT treats the millisecond count as a plain duration, so no local time
        // offset shifts the hours.
        stringToDate.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String date = stringToDate.format(l);
        canvas.drawLine(getPaddingLeft(), progressHeight / 2f, getPaddingLeft() + progressWidth, progressHeight / 2f, textPaint);
        linePaint.getTextBounds(date, 0, date.length(), textBounds);
        float progressPercent = getProgress() / (float) getMax();
        // The thumb centre lies at paddingLeft + p × (width − thumbWidth). Adding extra to width ×
        // p puts the text's left edge half the text width before that centre, so the label stays
        // centred on the thumb.
        float extra = (thumbWidth - textBounds.width()) / 2 - thumbWidth * progressPercent;
        // The baseline sits half the text height below the vertical centre, which roughly centres
        // the label on the line.
        canvas.drawText(date, getWidth() * progressPercent + extra, getHeight() / 2f + textBounds.height() / 2f, linePaint);
        if (listener != null) {
            // Left edge of a trackWidth-wide box centred on the thumb. With both widths at 50dp
            // the middle term is 0, so left is p × (width − thumbWidth).
            float left = getWidth() * progressPercent - (trackWidth - thumbWidth) / 2 - thumbWidth * progressPercent;
            listener.onIndicatorUpdate(this, getProgress(), left);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setOnSeekBarChangeListener(SeekListener l) {
        listener = l;
    }


    /**
     * Callbacks for drag start and stop, plus an update on every draw with the current progress
     * and left offset.
     */
    public interface SeekListener {
        void onStartTrackingTouch(SeekBar seekBar);
        void onStopTrackingTouch(SeekBar seekBar);
        void onIndicatorUpdate(SeekBar seekBar, int progress, float left);
    }

}
