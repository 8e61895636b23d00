/*
 * Names the kinds of pipe-network feature point, such as junctions, bends, outlets and start or
 * end points. Each constant holds only its Chinese label, and name() returns the abbreviated
 * constant name.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 特征点的类型
 */
@AllArgsConstructor
@Getter
public enum FeaturePointEnum {

    FDT("多通"),
    FPC("非普查"),
    FPCQX("非普查去向"),
    GD("拐点"),
    HFC("化粪池"),
    JYH("接用户"),
    QSD("起始点"),
    SANT("三通"),
    SIT("四通"),
    WT("五通"),
    YLK("预留口"),
    ZXD("直线点"),
    ZHONGZD("终止点"),
    BCD("变材点"),
    CSK("出水口"),
    FSK("放水口"),
    PXD("偏心点"),
    JFD("进房点"),
    ZHUANZD("转折点");


    private String name;
}
