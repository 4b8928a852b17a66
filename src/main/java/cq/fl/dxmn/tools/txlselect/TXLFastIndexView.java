package cq.fl.dxmn.tools.txlselect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter bar beside the pinyin-sorted contact list: A to Z and "#" from top to bottom;
 * touching or sliding over a letter reports it.
 */
public class TXLFastIndexView extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LetterListener listener;
    private int touched = -1;

    public interface LetterListener {
        void onLetterSelected(String letter);
    }

    public TXLFastIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setListener(LetterListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + (cell + paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touched = -1;
            return true;
        }
        int index = (int) (event.getY() * LETTERS.length / getHeight());
        if (index >= 0 && index < LETTERS.length && index != touched) {
            touched = index;
            if (listener != null) {
                listener.onLetterSelected(LETTERS[index]);
            }
        }
        return true;
    }
}
