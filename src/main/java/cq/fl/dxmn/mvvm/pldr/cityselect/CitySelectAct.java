/*
 * Lets the user pick a city from a list read from a JSON string resource, sorted by the pinyin of
 * each name and grouped under its first pinyin letter. initData runs initCityList, which builds
 * the list, layout manager and adapter, before initIndexView attaches the letter index, whose
 * handler scrolls through those same fields. Tapping a row stores its name, and the save button
 * returns it to the caller.
 */
package cq.fl.dxmn.mvvm.pldr.cityselect;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalmebex.libcore.bean.CityDataBean;
import com.jalmebex.libcore.bean.CityItemBean;
import com.jalmebex.libcore.mvvm.BaseNewMVVMActivity;

import app.R;
import app.databinding.CitySelectBinding;
import app.theme.city.CityAdapter;
import app.theme.city.CityItem;
import app.theme.city.IndexDecoration;

import cq.fl.dxmn.tools.cityselect.FastIndexView;

import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;
import com.jalmebex.libcore.callback.CityCallback;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 城市选择
 *
 */
@Route(path= "/app/ROUTER_ACT_CITY_SELECT")
public class CitySelectAct extends BaseNewMVVMActivity<CitySelectBinding, CitySelectActVM> {

    /**
     * Created in initCityList; the search handler and scrollToSection both scroll through it.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Holds the sorted cities once initCityList finishes; the adapter, the header titles and both
     * scroll paths index into this list, so its positions are adapter positions.
     */
    public List<CityItem> cities;
    public List<CityItem> sortedCities;
    public CityAdapter cityAdapter;
    /**
     * Stays empty until a row is tapped, so saving with no choice returns an empty string.
     */
    public String selectedCity = "";

    /**
     * Returns the chosen name under the "city" extra with result code 200, then closes the screen.
     */
    private void onConfirmClick(View v){
        hideKeyboard();
        final Intent intent = new Intent();
        intent.putExtra("city", selectedCity);
        setResult(200, intent);
        finish();
    }

    @Override
    public void initListeners() {
        binding.titleBar.tvRight.setOnClickListener(v -> onConfirmClick(v));

        binding.titleBar.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a lookup; false is returned in every
                // case, so the event is never reported as consumed.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    if(!CommonUtils.isEmpty(binding.titleBar.etSearch.getText()) && binding.titleBar.etSearch.getText().toString().trim().length() > 0){
                        hideKeyboard();
                        boolean isfind = false;
                        // An exact name match is tried first; a partial match is only searched for
                        // when no name equals the query.
                        for(int i=0; i < cities.size(); i++){
                            if(cities.get(i).getName().equals(binding.titleBar.etSearch.getText().toString().trim())){
                                isfind = true;
                                int scrollIndex = i -1;
                                // A match at position 2 or later scrolls to the row above it,
                                // keeping one row of context; a match at 0 or 1 is scrolled to
                                // directly. For example, a match at 5 puts row 4 at the top, while
                                // a match at 1 puts row 1 there.
                                if(scrollIndex > 0){
                                    layoutManager.scrollToPositionWithOffset(i - 1, 0);
                                }else{
                                    layoutManager.scrollToPositionWithOffset(i, 0);
                                }
                                break;
                            }
                        }

                        if(!isfind){
                            for(int i=0; i < cities.size(); i++){
                                // The first name containing the query, in pinyin order, wins.
                                if(cities.get(i).getName().contains(binding.titleBar.etSearch.getText().toString().trim())){
                                    int scrollIndex = i -1;
                                    if(scrollIndex > 0){
                                        layoutManager.scrollToPositionWithOffset(i - 1, 0);
                                    }else{
                                        layoutManager.scrollToPositionWithOffset(i, 0);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    return false;
                }
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_select;
    }

    @Override
    public void initData() {
        setStatusBarView(binding.rootLayout, R.color.white);
        binding.titleBar.tvRight.setVisibility(View.VISIBLE);
        binding.titleBar.tvRight.setText("保存");

        initCityList();
        initIndexView();
    }

    /**
     * Converts each name to toneless pinyin, takes its first character as the index letter, sorts
     * by the whole pinyin string and copies the result into the cities field, which initCityList
     * passes in, so that list is replaced in place. A name whose conversion throws is left out. A
     * null argument leaves the field unchanged.
     */
    public List<CityItem> sortCities(List<CityItem> cities) {
        if (cities != null) {
            for (CityItem city : cities) {
                try {
                    String pinyin = PinyinHelper.convertToPinyinString("" + city.getName(), " ", PinyinFormat.WITHOUT_TONE);
                    sortedCities.add(new CityItem("" + city.getName(), pinyin.substring(0, 1), pinyin));
                } catch (PinyinException e) {
                    e.printStackTrace();
                }
            }
            Collections.sort(sortedCities, new Comparator<CityItem>() {
                @Override
                public int compare(CityItem city1, CityItem city2) {
                    return city1.getPinyin().compareTo(city2.getPinyin());
                }
            });

            // Clearing first keeps only the sorted entries; otherwise the unsorted originals would
            // stay ahead of them.
            this.cities.clear();
            this.cities.addAll(sortedCities);
        }
        return this.cities;
    }

    /**
     * Must run before initIndexView and any search, since it creates the lists and layoutManager
     * they use. Every city of every province is added; if the JSON parses to null the list stays
     * empty.
     */
    public final void initCityList() {
        cities = new ArrayList<>();
        sortedCities = new ArrayList<>();

        String cityData = getResources().getString(R.string.city_json_data);
        CityDataBean datas = JsonUtils.fromJson(cityData, CityDataBean.class);
        if(datas != null){
            if(datas.getProvinces().size() > 0){
                for(CityDataBean.ProvincesBean p : datas.getProvinces()){
                    List<CityItemBean> itemCitys = p.getCitys();
                    for(CityItemBean city : itemCitys){
                        cities.add(new CityItem("" + city.getCityName()));
                    }
                }
            }
        }
        cities = sortCities(cities);

       //滑动到特定的字母所在的位置
       layoutManager = new LinearLayoutManager(this);
       binding.recyclerView.setLayoutManager(layoutManager);
       //设置item间分割线
       binding.recyclerView.addItemDecoration(new IndexDecoration(this, new IndexDecoration.TitleProvider() {
            @Override
            public String getTitle(int position) {
                // The header shows the upper-cased letter, while getKey returns the letter as
                // converted.
                return cities.get(position).getLetter().toUpperCase();
            }
            @Override
            public String getKey(int position) {
                return cities.get(position).getLetter();
            }
        }));
        cityAdapter = new CityAdapter(this, cities, new CityCallback() {
            @Override
            public void onResult(String type, String cityName, String cityCode) {
                hideKeyboard();
                selectedCity = cityName;
            }
        });
        binding.recyclerView.setAdapter(cityAdapter);
    }

    public final void initIndexView() {
        binding.fastIndexView.setListener(new FastIndexView.LetterListener() {
            @Override
            public void onLetterSelected(String letter) {
                hideKeyboard();
                scrollToSection(letter);
            }
        });
    }

    /**
     * A "#" from the index is matched as "*". Scrolls the first city whose upper-cased letter
     * equals the given one to the top; if no city has that letter the list does not move.
     */
    public final void scrollToSection(String letter) {
        if ("#".equals(letter)) {
            letter = "*";
        }
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getLetter().toUpperCase().equals(letter)) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        hideKeyboard();
        super.onDestroy();
    }
}
