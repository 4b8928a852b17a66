/*
 * Queries the phone-number rows of the contacts provider and turns them into one JSON string. A
 * contact with several numbers produces several entries that share the same name.
 */
package app.contacts.main.tools;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the phone's contacts through the content resolver.
 */
public class ContactReader {
    private final Context context;

    public ContactReader(Context context) {
        this.context = context;
    }

    /**
     * Every phone number of every contact as a JSON array of {"name", "phone"}, spaces and dashes
     * taken out of the number.
     */
    public String readContacts() throws JSONException {
        JSONArray array = new JSONArray();
        // With no selection or sort order, every phone row comes back in the provider's default
        // order. Without the contacts read permission the query throws SecurityException.
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        // A null cursor skips the loop, so the method returns "[]".
        if (cursor != null) {
            while (cursor.moveToNext()) {
                JSONObject contact = new JSONObject();
                contact.put("name", cursor.getString(0));
                // Prefixing "" turns a null number into the text "null" instead of throwing; for
                // example "123 456-7890" becomes "1234567890".
                contact.put("phone", ("" + cursor.getString(1)).replace(" ", "").replace("-", ""));
                array.put(contact);
            }
            cursor.close();
        }
        return array.toString();
    }
}
