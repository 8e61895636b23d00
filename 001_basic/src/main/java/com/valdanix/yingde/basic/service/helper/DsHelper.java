/*
 * Maps ds to one of four fixed values over half-open bands. For example, ds 450 falls in [300,
 * 500) and gives 0.65, and ds 1000 gives 0.75.
 */
package com.valdanix.yingde.basic.service.helper;

public class DsHelper {

    /**
     * 根据 ds 分段获取阈值，ds 为负数时返回 null
     */
    public static Double getDsYuzhi(int ds) {
        Double yu = null;
        if(ds>=0 && ds<300) {
            yu = 0.55;
        }
        else if(ds>=300 && ds<500) {
            yu = 0.65;
        }
        else if(ds>=500 && ds<1000) {
            yu = 0.7;
        }
        else if(ds>=1000) {
            yu = 0.75;
        }
        return yu;
    }
}
