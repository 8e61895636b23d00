/*
 * Response holder that groups sixteen FlawToDTO values, one per field; Lombok @Data supplies the
 * getters, setters, equals, hashCode and toString, so it has no hand-written logic.
 */
package com.valdanix.yingde.basic.api.dto.response;

import lombok.Data;

@Data
public class FlawTotalDTO {

    private FlawToDTO AJ;
    private FlawToDTO BX;
    private FlawToDTO CK;
    private FlawToDTO CR;
    private FlawToDTO FS;
    private FlawToDTO PL;
    private FlawToDTO QF;
    private FlawToDTO SL;
    private FlawToDTO TJ;
    private FlawToDTO TL;
    private FlawToDTO CJ;
    private FlawToDTO CQ;
    private FlawToDTO FZ;
    private FlawToDTO JG;
    private FlawToDTO SG;
    private FlawToDTO ZW;

}
