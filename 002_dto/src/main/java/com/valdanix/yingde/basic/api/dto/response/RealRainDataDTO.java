/*
 * Holds a weather snapshot: rainfall over four windows, temperature, humidity, pressure and wind.
 */
package com.valdanix.yingde.basic.api.dto.response;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class RealRainDataDTO {
    //- 近1H雨量
    //- 近12H雨量
    //- 近24H雨量
    //- 近6h雨量
    //- 气温
    //- 气温24小时升降
    //- 相对湿度
    //- 大气压
    //- 风向
    //- 风速
    public String rain1h;
    public String rain12h;
    public String rain24h;
    public String rain6h;
    public String temperature;
    public String tempDiff;
    public String humidity;
    public String pressure;
    public String windDirection;
    public String windSpeed;
    /**
     * Time is held both as text and as a LocalDateTime; nothing here keeps the two in step.
     */
    public String time;
    public LocalDateTime lTime;
}
