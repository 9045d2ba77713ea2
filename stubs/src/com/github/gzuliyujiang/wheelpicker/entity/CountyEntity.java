// Stand-in for the AndroidPicker WheelPicker library (not served by any registry): only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {

    public CountyEntity(String code, String name) {
        super(code, name);
    }
}
