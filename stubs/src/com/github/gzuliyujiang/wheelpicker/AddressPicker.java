// Stand-in for the AndroidPicker WheelPicker library (not served by any registry): only the members this app calls.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.annotation.AddressMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / county picker over a small built-in set of divisions (codes as in GB/T 2260),
 * shown as a dialog with three wheels.
 */
public class AddressPicker {

    private final Activity activity;
    /**
     * Only four provinces with a few cities and counties are built in here. The library loads the
     * full administrative-division list from data bundled with it.
     */
    private final List<ProvinceEntity> provinces = buildData();
    private int addressMode = AddressMode.PROVINCE_CITY_COUNTY;
    private Object defaultProvince;
    private Object defaultCity;
    private Object defaultCounty;
    private OnAddressPickedListener onAddressPickedListener;
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker countyWheel;

    public AddressPicker(Activity activity) {
        this.activity = activity;
    }

    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
    }

    public void setDefaultValue(Object first, Object second, Object third) {
        defaultProvince = first;
        defaultCity = second;
        defaultCounty = third;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.onAddressPickedListener = listener;
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        provinceWheel = newWheel(wheels);
        cityWheel = newWheel(wheels);
        countyWheel = newWheel(wheels);
        provinceWheel.setVisibility(addressMode == AddressMode.CITY_COUNTY ? View.GONE : View.VISIBLE);
        countyWheel.setVisibility(addressMode == AddressMode.PROVINCE_CITY ? View.GONE : View.VISIBLE);

        setValues(provinceWheel, provinces, indexOf(provinces, defaultProvince));
        fillCities(indexOf(provinces.get(provinceWheel.getValue()).getCityList(), defaultCity));
        fillCounties(indexOf(currentCity().getCountyList(), defaultCounty));
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(0);
                fillCounties(0);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCounties(0);
            }
        });

        // The wheels are platform NumberPickers in a plain AlertDialog. The library shows its own
        // bottom dialog with wheel views instead.
        new AlertDialog.Builder(activity)
                .setView(wheels)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onAddressPickedListener == null) {
                            return;
                        }
                        ProvinceEntity province = provinces.get(provinceWheel.getValue());
                        CityEntity city = currentCity();
                        CountyEntity county = addressMode == AddressMode.PROVINCE_CITY ? null
                                : city.getCountyList().get(countyWheel.getValue());
                        onAddressPickedListener.onAddressPicked(province, city, county);
                    }
                })
                .show();
    }

    private CityEntity currentCity() {
        return provinces.get(provinceWheel.getValue()).getCityList().get(cityWheel.getValue());
    }

    private void fillCities(int index) {
        setValues(cityWheel, provinces.get(provinceWheel.getValue()).getCityList(), index);
    }

    private void fillCounties(int index) {
        setValues(countyWheel, currentCity().getCountyList(), index);
    }

    private NumberPicker newWheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private static void setValues(NumberPicker wheel, List<? extends AddressEntity> items, int index) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getName();
        }
        // The displayed values must be swapped while the range still fits both arrays.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(Math.max(0, Math.min(index, names.length - 1)));
    }

    private static int indexOf(List<? extends AddressEntity> items, Object value) {
        if (value == null) {
            return 0;
        }
        String key = value instanceof AddressEntity ? ((AddressEntity) value).getName() : value.toString();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getName().equals(key) || items.get(i).getCode().equals(key)) {
                return i;
            }
        }
        return 0;
    }

    private static List<ProvinceEntity> buildData() {
        List<ProvinceEntity> list = new ArrayList<>();
        ProvinceEntity beijing = province(list, "110000", "北京市");
        city(beijing, "110100", "北京市", "110101", "东城区", "110102", "西城区", "110105", "朝阳区", "110108", "海淀区");
        ProvinceEntity shanghai = province(list, "310000", "上海市");
        city(shanghai, "310100", "上海市", "310101", "黄浦区", "310104", "徐汇区", "310115", "浦东新区");
        ProvinceEntity guangdong = province(list, "440000", "广东省");
        city(guangdong, "440100", "广州市", "440104", "越秀区", "440106", "天河区");
        city(guangdong, "440300", "深圳市", "440304", "福田区", "440305", "南山区");
        ProvinceEntity zhejiang = province(list, "330000", "浙江省");
        city(zhejiang, "330100", "杭州市", "330102", "上城区", "330106", "西湖区");
        return list;
    }

    private static ProvinceEntity province(List<ProvinceEntity> list, String code, String name) {
        ProvinceEntity province = new ProvinceEntity(code, name);
        list.add(province);
        return province;
    }

    private static void city(ProvinceEntity province, String code, String name, String... counties) {
        CityEntity city = new CityEntity(code, name);
        for (int i = 0; i + 1 < counties.length; i += 2) {
            city.getCountyList().add(new CountyEntity(counties[i], counties[i + 1]));
        }
        province.getCityList().add(city);
    }
}
