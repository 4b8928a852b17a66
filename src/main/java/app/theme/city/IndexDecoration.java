/*
 * Gives the first row of each key group extra top space in getItemOffsets, then paints a grey band
 * with that row's title into the space in onDraw. Both steps use the same comparison with the
 * previous row's key, so the space and the band line up. The TitleProvider supplies key and title
 * by adapter position.
 */
package app.theme.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Letter headers of a pinyin-sorted list: a band with the row's title above every row whose key
 * differs from the row before it.
 */
public class IndexDecoration extends RecyclerView.ItemDecoration {
    private final TitleProvider provider;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;
    private final float textSize;

    public interface TitleProvider {
        String getTitle(int position);

        String getKey(int position);
    }

    public IndexDecoration(Context context, TitleProvider provider) {
        this.provider = provider;
        float density = context.getResources().getDisplayMetrics().density;
        // Band height and text size are fixed in pixels at construction: at density 3.0 the band
        // is 84 px tall and the text 42 px.
        height = (int) (28 * density);
        textSize = 14 * density;
    }

    private boolean isFirstOfGroup(int position) {
        // Position 0 always starts a group; keys are compared with equals, so a null key at the
        // current position throws.
        return position == 0 || !provider.getKey(position).equals(provider.getKey(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position report NO_POSITION and get no header space.
        if (position != RecyclerView.NO_POSITION && isFirstOfGroup(position)) {
            outRect.top = height;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && isFirstOfGroup(position)) {
                paint.setColor(Color.rgb(0xF2, 0xF2, 0xF2));
                c.drawRect(parent.getPaddingLeft(), child.getTop() - height, parent.getWidth() - parent.getPaddingRight(), child.getTop(), paint);
                paint.setColor(Color.GRAY);
                paint.setTextSize(textSize);
                // Centres the baseline in the band: with height 84 and text size 42 it sits 21 px
                // above the row's top, and the text starts one text size in from the left padding.
                c.drawText(provider.getTitle(position), parent.getPaddingLeft() + textSize, child.getTop() - (height - textSize) / 2, paint);
            }
        }
    }
}
