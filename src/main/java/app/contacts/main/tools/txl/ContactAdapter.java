/*
 * Builds each row in code (check icon, name filling the spare width, phone at the end) and binds
 * it from the shared contacts list. Check state lives in checkedMap, keyed by the position's
 * decimal string, so it follows positions, not contacts: if the list is reordered, the checks stay
 * on the same rows. setAllChecked fills the map for every current position. A row tap toggles its
 * entry, redraws that row, then reports through the callback.
 */
package app.contacts.main.tools.txl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.bean.ContactBean;
import app.contacts.main.R;

import com.jalmebex.libcore.callback.CityCallback;

import java.util.HashMap;
import java.util.List;

/**
 * The contact rows, each with a check; tapping a row flips its check and reports the contact.
 * The checks are kept by position ("0", "1", ...).
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.Holder> {
    private final Context context;
    /**
     * Held by reference, so the caller's later changes show up here only after a notify call.
     */
    private final List<ContactBean> contacts;
    private final CityCallback callback;
    private final HashMap<String, Boolean> checkedMap = new HashMap<>();

    public ContactAdapter(Context context, List<ContactBean> contacts, CityCallback callback) {
        this.context = context;
        this.contacts = contacts;
        this.callback = callback;
    }

    /**
     * Returns the live map, so the caller reads and can change the same state the rows draw from;
     * a missing key means unchecked.
     */
    public HashMap<String, Boolean> getCheckedMap() {
        return checkedMap;
    }

    public void setAllChecked(boolean checked) {
        for (int i = 0; i < contacts.size(); i++) {
            // For example, position 3 is stored under the key "3".
            checkedMap.put(i + "", checked);
        }
        notifyDataSetChanged();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView check;
        final TextView name;
        final TextView phone;

        Holder(LinearLayout row, ImageView check, TextView name, TextView phone) {
            super(row);
            this.check = check;
            this.name = name;
            this.phone = phone;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        // Sizes are in dp times density; on a 2.0-density screen the row is 112 px tall and the
        // icon 40 px square.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (56 * density)));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        ImageView check = new ImageView(context);
        row.addView(check, new LinearLayout.LayoutParams((int) (20 * density), (int) (20 * density)));
        TextView name = new TextView(context);
        name.setPadding((int) (12 * density), 0, 0, 0);
        // Width 0 with weight 1 makes the name take all the space the icon and phone leave.
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView phone = new TextView(context);
        row.addView(phone);
        return new Holder(row, check, name, phone);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ContactBean contact = contacts.get(position);
        holder.name.setText(contact.getName());
        holder.phone.setText(contact.getPhone());
        // Boolean.TRUE.equals treats an absent or null entry as unchecked.
        holder.check.setImageResource(Boolean.TRUE.equals(checkedMap.get(position + "")) ? R.drawable.all_yes : R.drawable.all_not);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, because the row may have moved since it was
            // bound.
            int index = holder.getAdapterPosition();
            checkedMap.put(index + "", !Boolean.TRUE.equals(checkedMap.get(index + "")));
            notifyItemChanged(index);
            // The third argument is the same position string used as the checkedMap key.
            callback.onResult(contact.getName(), contact.getPhone(), index + "");
        });
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }
}
