/*
 * Lets the user pick phone contacts from the device. A background thread reads contacts as JSON
 * through ContactReader, and the UI thread then sorts them by pinyin, builds an indexed list and
 * re-checks rows saved earlier under "jsonTxlPhone". The adapter's checked map is keyed by the
 * string position in the sorted contacts list, so sorting has to come before restoring checks or
 * counting them. Confirming saves the checked rows back under "jsonTxlPhone" and closes the
 * screen.
 */
package cq.fl.dxmn.mvvm.pldr.txlselect;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalmebex.libcore.mvvm.BaseNewMVVMActivity;

import app.contacts.main.R;
import app.contacts.main.databinding.ActTxlSelectBinding;
import app.contacts.main.tools.ContactReader;
import app.contacts.main.tools.txl.ContactAdapter;
import app.bean.ContactBean;
import app.theme.city.IndexDecoration;

import cq.fl.dxmn.tools.cityselect.FastIndexView;

import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.callback.CityCallback;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.JsonUtils;
import com.jalmebex.libcore.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * 选择联系人电话
 */
@Route(path = "/app/ROUTER_ACT_TXL_SELECT")
public class TxlSelectAct extends BaseNewMVVMActivity<ActTxlSelectBinding, TxlSelectActVM> {
    public LinearLayoutManager layoutManager;
    /**
     * This list is replaced by the worker thread's parse result, then cleared and refilled in
     * sorted order; the adapter, index decoration and checked-map keys all index into it.
     */
    public ArrayList<ContactBean> contacts = new ArrayList<>();
    /**
     * sortContacts appends to this list, so setupRecyclerView must create it fresh before sorting.
     */
    public List<ContactBean> sortedContacts;
    public ContactAdapter adapter;
    /**
     * Tracks only the last select-all toggle; checking single rows does not change it.
     */
    public boolean allSelected = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_txl_select;
    }

    @Override
    public void initListeners() {
        binding.selectAllIcon.setOnClickListener(view -> onSelectAllClicked(view));

        binding.selectAllText.setOnClickListener(view -> onSelectAllTextClicked(view));

        binding.confirmButton.setOnClickListener(view -> onConfirmClicked(view));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initView() {
        // The selection mode is stored as "phone" before any contact is loaded.
        AppHelper.getInstance().getStorage().putString("jsonTxlType", "phone");

        setStatusBarView(binding.toolbarBinding, R.color.colorAppThemeBlue);

        binding.selectedCountLayout.tvRight.setVisibility(View.VISIBLE);
        binding.selectedCountLayout.tvRight.setText("已选择(0)");
        showLoading(true);

        new Thread(new Runnable() {
            @Override
            public void run() {
                ContactReader reader = new ContactReader(TxlSelectAct.this);
                String jsonStr = null;
                try {
                    jsonStr = reader.readContacts();
                } catch (JSONException e) {
                    // Exceptions thrown here end the worker thread before runOnUiThread is
                    // reached, so the list is never built and hideLoading is never called.
                    throw new RuntimeException(e);
                }

                if (!CommonUtils.isEmpty(jsonStr)) {
                    Gson gson = new Gson();
                    // With empty JSON, contacts stays the empty list it was created with.
                    contacts = gson.fromJson(jsonStr, new TypeToken<List<ContactBean>>() {
                    }.getType());
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Sorting happens inside setupRecyclerView, so the positions matched below
                        // refer to the sorted order.
                        setupRecyclerView();

                        setupIndexView();

                        // Restore the check state of previously selected contacts
                        String json = AppHelper.getInstance().getStorage().getString("jsonTxlPhone");
                        if (!CommonUtils.isEmpty(json)) {
                            Type type = new TypeToken<List<ContactBean>>() {
                            }.getType();
                            ArrayList<ContactBean> dataBeanList = (ArrayList<ContactBean>) JsonUtils.fromJson(json, type);
                            if (dataBeanList != null && dataBeanList.size() > 0) {
                                for (ContactBean bean : dataBeanList) {
                                    // Each saved contact checks only the first row whose name and
                                    // phone both match as strings; "" + null gives "null", so null
                                    // fields match each other.
                                    for (int j = 0; j < contacts.size(); j++) {
                                        String name = bean.getName() + "";
                                        String phone = bean.getPhone() + "";
                                        if (name.equals(contacts.get(j).getName() + "") && phone.equals(contacts.get(j).getPhone() + "")) {
                                            if (adapter != null) {
                                                adapter.getCheckedMap().put(j + "", true);
                                            }
                                            break;
                                        }
                                    }
                                }

                                // The fresh adapter's map holds only the rows checked above, each once.
                                binding.selectedCountLayout.tvRight.setText("已选择(" + (adapter == null ? 0 : adapter.getCheckedMap().size()) + ")");

                                // The toast counts saved contacts, not matched rows: if 3 were
                                // saved and only 2 still exist on the device, the label shows 2
                                // and the toast says 3.
                                ToastUtils.show("已勾选过" + dataBeanList.size() + "个通讯录联系人");

								if (adapter != null) {
									adapter.notifyDataSetChanged();
								}
                            }
                        }

                        hideLoading();
                    }
                });
            }
        }).start();
    }

    /**
     * With a null argument the current field is returned unsorted. Otherwise each contact is
     * rebuilt with its toneless, space-separated pinyin; for example "张三" becomes "zhang san" with
     * first letter "z". A contact whose conversion throws PinyinException is left out.
     */
    public List<ContactBean> sortContacts(List<ContactBean> contacts) {
        if (contacts == null) {
            return this.contacts;
        }
        for (ContactBean contact : contacts) {
            String pinyin;
            try {
                pinyin = PinyinHelper.convertToPinyinString(contact.getName() + "", " ", PinyinFormat.WITHOUT_TONE);
                // The first letter is the first character of the toneless, space-separated pinyin;
                // an empty name has none and goes under the index bar's "#" ("*").
                sortedContacts.add(new ContactBean(contact.getName() + "", contact.getPhone() + "", pinyin.isEmpty() ? "*" : pinyin.substring(0, 1), pinyin));
            } catch (PinyinException e) {
                e.printStackTrace();
            }
        }

        Collections.sort(sortedContacts, new Comparator<ContactBean>() {
            @Override
            public int compare(ContactBean lhs, ContactBean rhs) {
                // Sorting compares whole pinyin strings with String.compareTo, so "li si" comes
                // before "zhang san".
                return lhs.getPinyin().compareTo(rhs.getPinyin());
            }
        });

        // The field is cleared only after the loop, because the caller passes this same list in as
        // the argument.
        this.contacts.clear();
        this.contacts.addAll(sortedContacts);
        return this.contacts;
    }

    public final void setupRecyclerView() {
        sortedContacts = new ArrayList<>();
        List<ContactBean> contacts = sortContacts(this.contacts);
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Section titles use the upper-cased first letter and keys the raw one, both read from the
        // sorted field.
        binding.recyclerView.addItemDecoration(new IndexDecoration(this, new IndexDecoration.TitleProvider() {
            @Override
            public String getTitle(int position) {
                return TxlSelectAct.this.contacts.get(position).getFirstLetter().toUpperCase();
            }

            @Override
            public String getKey(int position) {
                return TxlSelectAct.this.contacts.get(position).getFirstLetter();
            }
        }));
        // The adapter gets the same list object as the field, so later field changes are what it
        // shows.
        adapter = new ContactAdapter(this, contacts, new CityCallback() {
            @Override
            public void onResult(String name, String phone, String tag) {
                HashMap<String, Boolean> check = adapter.getCheckedMap();
                int counter = 0;
                // Only entries set to TRUE are counted, so rows that were unchecked and left as
                // false in the map are not counted.
                for (int i = 0; i < TxlSelectAct.this.contacts.size(); i++) {
                    if (Boolean.TRUE.equals(check.get(i + ""))) {
                        counter++;
                    }
                }
                binding.selectedCountLayout.tvRight.setText("已选择(" + counter + ")");
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    public final void setupIndexView() {
        binding.indexView.setListener(new FastIndexView.LetterListener() {
            @Override
            public void onLetterSelected(String letter) {
                scrollToLetter(letter);
            }
        });
    }

    public final void scrollToLetter(String letter) {
        // The index bar's "#" stands for the "*" letter given to names without pinyin.
        if ("#".equals(letter)) {
            letter = "*";
        }
        for (int i = 0; i < contacts.size(); i++) {
            // A letter matches only in upper case; the first matching row scrolls to the top, and
            // no match leaves the list where it is.
            if (contacts.get(i).getFirstLetter().toUpperCase().equals(letter)) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }

    public final void toggleSelectAll() {
        allSelected = !allSelected;

        binding.selectAllIcon.setImageResource(allSelected ? R.drawable.all_yes : R.drawable.all_not);
        binding.selectAllText.setText(allSelected ? "取消全选" : "全选");

        if (adapter != null) {
            adapter.setAllChecked(allSelected);
        }

        if (contacts != null && contacts.size() > 0) {
            // The label shows the full count or zero and ignores any earlier single-row checks;
            // with no contacts it keeps its old text.
            binding.selectedCountLayout.tvRight.setText(allSelected ? "已选择(" + contacts.size() + ")" : "已选择(0)");
        }
    }

    private void onSelectAllClicked(View view) {
        hideKeyboard();

        toggleSelectAll();
    }

    private void onSelectAllTextClicked(View view) {
        hideKeyboard();

        toggleSelectAll();
    }

    private void onConfirmClicked(View view) {
        hideKeyboard();

        if (CommonUtils.isFastClick()) {
            return;
        }

        // Without an adapter or contacts, the tap does nothing and the screen stays open.
        if (adapter != null && contacts != null && contacts.size() > 0) {
            HashMap<String, Boolean> check = adapter.getCheckedMap();
            ArrayList<ContactBean> contactList = new ArrayList<>();
            // Checked rows are collected in sorted order; an empty selection is still written,
            // replacing the earlier one.
            for (int i = 0; i < contacts.size(); i++) {
                if (Boolean.TRUE.equals(check.get(i + ""))) {
                    contactList.add(contacts.get(i));
                }
            }
            AppHelper.getInstance().getStorage().putString("jsonTxlPhone", JsonUtils.toJson(contactList));
            finish();
        }
    }
}
