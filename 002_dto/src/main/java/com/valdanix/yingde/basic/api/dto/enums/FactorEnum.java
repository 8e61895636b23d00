/*
 * Pairs each measurement factor's code with its Chinese display name. The codes follow several
 * formats side by side: hydrological channel names, hex-looking strings, camel-case names,
 * w-prefixed codes, short pump-station codes, and GANZHOU_SC1 identifiers. The enum has no lookup
 * method, so callers search values() themselves.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @desc 因子枚举信息
 **/
@AllArgsConstructor
@Getter
public enum FactorEnum {

    FLOW("hydrological27", "瞬时流量"),
    SPEED("hydrological37", "瞬时流速"),
    /**
     * FLOW_WATER_LEVEL and WATER_LEVEL share the code hydrological3A, so code alone does not
     * identify a constant. A search over values() that stops at the first match returns
     * FLOW_WATER_LEVEL.
     */
    FLOW_WATER_LEVEL("hydrological3A", "液位计流量"),
    RAIN("", "雨量"),
    LEVEL("Ch1", "液位"),
    WATER_LEVEL("hydrological3A", "上水位"),
    RAIN_LEVEL("0x0566", "24小时雨量 单位：mm"),
    INTLIQUIDLEVEL("intLiquidLevel", "综合液位"),
    BATTERYVOLTAGE("batteryVoltage", "电池电压"),
    ANGLE("angle", "角度"),
    INPUTWATERDEPTH("inputWaterDepth", "投入式水深"),
    ULTRASONICWATERLEVEL("ultrasonicWaterLevel", "超声波水位"),
    SIGNALNOISERATIO("signalNoiseRatio", "信噪比"),
    AMMONIANITROGEN("ammoniaNitrogen", "氨氮"),
    TOTALPHOSPHORUS("totalPhosphorus", "总磷"),
    COD("w01018-Rtd-2011", "COD"),
    NH("w21003-Rtd-2011", "NH"),
    PH("ph", "pH"),
    TURBIDITY("w01003-Rtd-2011", "浊度"),
    CONDUCTIVITY("w01014-Rtd-2011", "电导率"),
    RJY("w01009-Rtd-2011", "溶解氧"),
    MANHOLECOVERSTATE("0x06B1","井盖状态"),
    //泵站数据的因子
    PUMPLEVL("YW", "泵站液位"),
    PUMPIA("IA", "A电量"),
    PUMPIB("IB", "B电量"),
    PUMPIC("IC", "C电量"),



    /**
     * From here on, each code equals its constant name, so valueOf(code) also finds these
     * constants. That does not hold for earlier ones such as FLOW, whose code is hydrological27.
     */
    GANZHOU_SC1_JS_COD("GANZHOU_SC1_JS_COD","进水COD实际值"),
    GANZHOU_SC1_JS_LL("GANZHOU_SC1_JS_LL","进水瞬时流量"),
    GANZHOU_SC1_JS_NH3N("GANZHOU_SC1_JS_NH3N","进水氨氮实际值"),
    GANZHOU_SC1_JS_PH("GANZHOU_SC1_JS_PH","进水PH实际值"),
    GANZHOU_SC1_JS_WD("GANZHOU_SC1_JS_WD","进水温度"),

    GANZHOU_SC1_CS_COD("GANZHOU_SC1_CS_COD","出水COD实际值"),
    GANZHOU_SC1_CS_LL("GANZHOU_SC1_CS_LL","出水瞬时流量"),
    GANZHOU_SC1_CZ_LJ_LL("GANZHOU_SC1_CZ_LJ_LL","出水累计流量"),
    GANZHOU_SC1_CS_NH3N("GANZHOU_SC1_CS_NH3N","出水氨氮实际值"),
    GANZHOU_SC1_CS_PH("GANZHOU_SC1_CS_PH","出水PH实际值"),
    GANZHOU_SC1_CS_ZL("GANZHOU_SC1_CS_ZL","出水总磷实际值"),
    GANZHOU_SC1_CS_WD("GANZHOU_SC1_CS_WD","出水温度实际值"),


    GANZHOU_SC1_CS_LJ_LL_1("GANZHOU_SC1_CS_LJ_LL_1","1号泵出口流量累计"),
    GANZHOU_SC1_CS_LJ_LL_2("GANZHOU_SC1_CS_LJ_LL_2","2号泵出口流量累计"),
    GANZHOU_SC1_CS_LJ_LL_3("GANZHOU_SC1_CS_LJ_LL_3","3号泵出口流量累计"),
    GANZHOU_SC1_CS_LJ_LL_4("GANZHOU_SC1_CS_LJ_LL_4","4号泵出口流量累计");


    /**
     * 因子编码
     */
    private String code;
    /**
     * 因子名称
     */
    private String name;

}
