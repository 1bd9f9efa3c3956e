/*
 * Carries an int type with a city name and a province name, all set once in the constructor.
 */
package com.galritor.supplier.view.entity.event;

/**
 * 选择城市的消息（只有名称）
 */
public class AddressEvent {

    private int type;
    private String cityName;
    private String provinceName;

    public AddressEvent(int type, String cityName, String provinceName) {
        this.type = type;
        this.cityName = cityName;
        this.provinceName = provinceName;
    }
}
