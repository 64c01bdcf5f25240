package com.solsaro.palmerp.bus.event;

/**
 * Posted when the condition search's car (brand, series, factory), search text or part group
 * changes, so the result fragments query again.
 */
public class CarInfoChangedEvent {
    public String brandId;
    public String seriesId;
    public String factoryId;
    public String content;
    public String carBrandName;
    public String carSeriesName;
    public String carFactoryName;
    public String partGroupId;

    public CarInfoChangedEvent(String brandId, String seriesId, String factoryId, String content,
                               String carBrandName, String carSeriesName, String carFactoryName,
                               String partGroupId) {
        this.brandId = brandId;
        this.seriesId = seriesId;
        this.factoryId = factoryId;
        this.content = content;
        this.carBrandName = carBrandName;
        this.carSeriesName = carSeriesName;
        this.carFactoryName = carFactoryName;
        this.partGroupId = partGroupId;
    }
}
