/*
 * Numbers the kinds of file from 1 to 6, each with a Chinese name; no lookup by number is
 * provided.
 */
package com.valdanix.yingde.basic.api.dto.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum  FileTypeEnum {


    PICTURE(1,"图片"),
    VOICE(2,"音频"),
    VIDEO(3,"视频"),
    OTHER(4,"其他"),
    ANDROID_APK(5,"安卓 apk"),
    ER_WEI(6,"安卓 二维码图片");


    private Integer type;
    private String name;

}
