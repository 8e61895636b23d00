/*
 * Carries one inspection record for a single well through the API, with its cover, frame, chamber,
 * wall, runner and floor conditions. Every observation is a free String, so no value or format is
 * enforced here. The class has no logic of its own: Lombok generates all accessors and the value
 * methods, and Swagger reads the field annotations to describe the model.
 */
package com.valdanix.yingde.basic.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok adds a getter and setter for every field, and equals, hashCode and toString over all of
 * them. Two instances are therefore equal only when every field matches, including the contents of
 * filePaths. Because equals and hashCode depend on mutable fields, changing a field after storing
 * an instance in a hash-based set or map can make it unfindable there.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class CctvMonitorWellDTO {
    /**
     * Only this field and filePaths carry no ApiModelProperty, so Swagger lists them without a
     * description.
     */
    private  Integer id;
    /**
     * Integer rather than int, so an unset report link stays null instead of defaulting to zero.
     */
    @ApiModelProperty(value = "报告ID")
    private  Integer infoId;
    /**
     * 井编码
     */
    @ApiModelProperty(value = "井编码")
    private  String pointCode;
    /**
     * 井盖材质
     */
    @ApiModelProperty(value = "井盖材质")
    private  String wellTexture;
    /**
     * 井盖形状尺寸
     */
    @ApiModelProperty(value = "井盖形状尺寸")
    private  String wellFormSize;
    /**
     * 井盖位置
     */
    @ApiModelProperty(value = "井盖位置")
    private  String wellLocation;
    /**
     * 井盖是否混盖
     */
    @ApiModelProperty(value = "井盖是否混盖")
    private  String mix;
    /**
     * 井盖下沉或凸起
     */
    @ApiModelProperty(value = "井盖下沉或凸起")
    private  String sink;
    /**
     * 井盖是否破损
     */
    @ApiModelProperty(value = "井盖是否破损")
    private  String damaged;
    /**
     * 井盖是否辨识
     */
    @ApiModelProperty(value = "井盖是否辨识")
    private  String recognize;
    /**
     * 有无防坠网
     */
    @ApiModelProperty(value = "有无防坠网")
    private  String prevent;
    /**
     * 防坠网是否完好
     */
    @ApiModelProperty(value = "防坠网是否完好")
    private  String preventGood;
    /**
     * 井圈材质
     */
    @ApiModelProperty(value = "井圈材质")
    private  String wallingCribTexture;
    /**
     * 井圈是否破损
     */
    @ApiModelProperty(value = "井圈是否破损")
    private  String wallingDamaged;
    /**
     * 井圈井盖是否配套
     */
    @ApiModelProperty(value = "井圈井盖是否配套")
    private  String wallingWell;
    /**
     * 井圈井筒是否错位
     */
    @ApiModelProperty(value = "井圈井筒是否错位")
    private  String wallingShaft;
    /**
     * 有无爬梯/爬梯有无破损
     */
    @ApiModelProperty(value = "有无爬梯/爬梯有无破损")
    private  String ladder;
    /**
     * 井室类型
     */
    @ApiModelProperty(value = "井室类型")
    private  String orderlyType;
    /**
     * 井室是否有明显倾斜
     */
    @ApiModelProperty(value = "井室是否有明显倾斜")
    private  String orderlySlant;
    /**
     * 内室是否抹面
     */
    @ApiModelProperty(value = "内室是否抹面")
    private  String wallPlaster;
    /**
     * 内壁是否有明显裂缝
     */
    @ApiModelProperty(value = "内壁是否有明显裂缝")
    private  String wallCrack;
    /**
     * 裂缝宽度
     */
    @ApiModelProperty(value = "裂缝宽度")
    private  String crackWidth;
    /**
     * 无裂缝
     */
    @ApiModelProperty(value = "无裂缝")
    private  String crack;
    /**
     * 内壁是否有明显渗漏
     */
    @ApiModelProperty(value = "内壁是否有明显渗漏")
    private  String wallLeakage;
    /**
     * 是否流槽
     */
    @ApiModelProperty(value = "是否流槽")
    private  String runner;
    /**
     * 流槽是否破损
     */
    @ApiModelProperty(value = "流槽是否破损")
    private  String runnerWorn;
    /**
     * 是否落底
     */
    @ApiModelProperty(value = "是否落底")
    private  String isDrop;
    /**
     * 井室与底板有无明显渗漏
     */
    @ApiModelProperty(value = "井室与底板有无明显渗漏")
    private  String floorLeakage;
    /**
     * 井室有无管线穿过
     */
    @ApiModelProperty(value = "井室有无管线穿过")
    private  String pipeline;
    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private  String remark;
    /**
     * 存在问题
     */
    @ApiModelProperty(value = "存在问题")
    private  String existProblem;
    /**
     * 有无底板
     */
    @ApiModelProperty(value = "有无底板")
    private  String baseboard;
    /**
     * 图片id集合
     */
    @ApiModelProperty(value = "图片id集合")
    private  String fileIds;

    /**
     * Kept separately from fileIds, which is a single String. This field may be null, empty or
     * hold duplicates, since nothing here fills or checks it.
     */
    private List<String> filePaths;
}
