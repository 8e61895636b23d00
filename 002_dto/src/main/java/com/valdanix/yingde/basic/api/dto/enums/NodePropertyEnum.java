/*
 * Lists node property codes, each holding a string read through getName().
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.Getter;

@Getter
public enum NodePropertyEnum {

    ZMJ("ZMJ"),XYJ("XYJ"),YJ("YJ"),YB("YB"),YLJ("YLJ"),
    PJ("PJ"),WJ("WJ"),XWJ("XWJ"),WB("WB"),LG("LG"),
    /**
     * THREE_T to SIX_T store "3T" to "6T" because Java identifiers cannot start with a digit, so
     * getName() gives "3T" while name() gives "THREE_T".
     */
    HFC("HFC"), GYC("GYC"),CQJ("CQJ"),PBZ("PBZ"),THREE_T("3T"),
    FOUR_T("4T"),FIVE_T("5T"),SIX_T("6T"),BC("BC"),BJ("BJ"),
    CH("CH"),CSK("CSK"),FPC("FPC"),JBD("JBD"),JSK("JSK"),
    LCD("LCD"),PXD("PXD"),QZD("QZD"),RH("RH"),TCD("TCD"),
    WT("WT"),YLK("YLK"),ZX("ZX");


    private String name;

    NodePropertyEnum(String name){
        this.name = name;
    }
}
