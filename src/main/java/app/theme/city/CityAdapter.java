/*
 * Shows each CityItem as a code-built TextView row and keeps one selected position; a tap records
 * that position, redraws all rows so only it takes the highlight color, then reports the city's
 * name through CityCallback under the key "city".
 */
package app.theme.city;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.libcore.callback.CityCallback;

import java.util.List;

/**
 * The city rows; tapping one marks it and reports its name.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.Holder> {
    private final Context context;
    private final List<CityItem> cities;
    private final CityCallback callback;
    /**
     * -1 means nothing chosen yet, so no position matches and every row starts black.
     */
    private int selected = -1;

    public CityAdapter(Context context, List<CityItem> cities, CityCallback callback) {
        this.context = context;
        this.cities = cities;
        this.callback = callback;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(TextView name) {
            super(name);
            this.name = name;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView name = new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Row height is 48dp turned into pixels: at density 2.0 it is 96 px, and the 16dp left
        // padding becomes 32 px.
        name.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        name.setGravity(Gravity.CENTER_VERTICAL);
        name.setPadding((int) (16 * density), 0, 0, 0);
        name.setTextSize(15);
        return new Holder(name);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CityItem city = cities.get(position);
        holder.name.setText(city.getName());
        holder.name.setTextColor(position == selected ? Color.rgb(0x21, 0x96, 0xF3) : Color.BLACK);
        holder.name.setOnClickListener(v -> {
            // Reads the holder's position at tap time rather than the captured position; if it is
            // NO_POSITION (-1), no row is highlighted but the callback still fires.
            selected = holder.getAdapterPosition();
            // Every row rebinds so the old choice turns black and the new one takes the highlight.
            notifyDataSetChanged();
            callback.onResult("city", city.getName(), "");
        });
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }
}
