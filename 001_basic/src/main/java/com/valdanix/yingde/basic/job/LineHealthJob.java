/*
 * Computes a health score for each pipe line returned by the line mapper and saves one health row
 * per line code. The scheduled method reads whole tables once and indexes them in maps: flaws,
 * flaw details, line-type event targets, road-line links, events, task execution records and
 * existing health rows. It then loops over the lines and calls the four private scorers with those
 * maps. The scorers only read what they are passed, so the maps must be built before the loop.
 * Each part starts from a base and moves by bands or deductions, and a weighted sum of six parts
 * gives the final value.
 */
package com.valdanix.yingde.basic.job;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ReUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.valdanix.yingde.basic.api.dto.enums.EventTargetEnum;
import com.valdanix.yingde.basic.api.dto.enums.FlawThinNameEnum;
import com.valdanix.yingde.basic.api.dto.enums.LineTextureEnum;
import com.valdanix.yingde.basic.api.dto.response.LineHealthDTO;
import com.valdanix.yingde.basic.dao.entity.HsCctvFlaw;
import com.valdanix.yingde.basic.dao.entity.HsCctvFlawThin;
import com.valdanix.yingde.basic.dao.entity.HsHealthValue;
import com.valdanix.yingde.basic.dao.entity.HsRoadALine;
import com.valdanix.yingde.basic.dao.entity.event.Event;
import com.valdanix.yingde.basic.dao.entity.event.EventTarget;
import com.valdanix.yingde.basic.dao.entity.task.TaskExecuteRecord;
import com.valdanix.yingde.basic.dao.mapper.pipenetwork.LineMapper;
import com.valdanix.yingde.basic.service.HsCctvFlawService;
import com.valdanix.yingde.basic.service.HsCctvFlawThinService;
import com.valdanix.yingde.basic.service.HsHealthValueService;
import com.valdanix.yingde.basic.service.HsRoadALineService;
import com.valdanix.yingde.basic.service.event.HsEventService;
import com.valdanix.yingde.basic.service.event.HsEventTargetService;
import com.valdanix.yingde.basic.service.maintain.HsTaskExecuteRecordService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class LineHealthJob {

    @Resource
    private HsCctvFlawService hsCctvFlawService;
    @Resource
    private HsCctvFlawThinService hsCctvFlawThinService;
    @Resource
    private HsEventTargetService hsEventTargetService;
    @Resource
    private HsRoadALineService hsRoadALineService;
    @Resource
    private HsEventService hsEventService;
    @Resource
    private HsTaskExecuteRecordService hsTaskExecuteRecordService;
    @Resource
    private HsHealthValueService hsHealthValueService;
    /**
     * Supplies the per-line parameters the scorers read: code, diameter, texture, age, threshold
     * and last fullness reading.
     */
    @Resource
    private LineMapper lineMapper;


    /**
     * The Spring cron expression fires at 01:00 every day. Every source table is read once here
     * rather than queried per line.
     */
    @Async
    @Scheduled(cron = "0 0 1 1/1 * ? ")
    public void disposeHealth() {
        log.info("管网健康度计算开始");
        List<LineHealthDTO> lines = lineMapper.getHealthParam();

        // Flaws with a null line code are excluded in the query because groupingBy rejects null
        // keys with a NullPointerException.
        Map<String, List<HsCctvFlaw>> flawMap = hsCctvFlawService.list(new LambdaQueryWrapper<HsCctvFlaw>().isNotNull(HsCctvFlaw::getLineCode)).stream()
                .collect(Collectors.groupingBy(HsCctvFlaw::getLineCode));
        // Details are grouped by parent flaw id, so getJieValue can gather every detail of a
        // line's flaws by looking up each flaw id.
        Map<Integer, List<HsCctvFlawThin>> thinMap = hsCctvFlawThinService.list().stream()
                .collect(Collectors.groupingBy(HsCctvFlawThin::getFlawId));
        // Only line-type targets are kept, and they are grouped by target code, which is later
        // looked up with the line code.
        Map<String, List<EventTarget>> targetMap = hsEventTargetService.list(new LambdaQueryWrapper<EventTarget>().eq(EventTarget::getTargetType, EventTargetEnum.LINE.getType())).stream()
                .collect(Collectors.groupingBy(EventTarget::getTargetCode));
        // toMap needs unique keys. Two road-line rows with the same line code make it throw
        // IllegalStateException, and the run then ends before any score is saved.
        Map<String, HsRoadALine> rlmap = hsRoadALineService.list().stream().collect(Collectors.toMap(HsRoadALine::getLineCode, Function.identity()));
        Map<Integer, Event> eventMap = hsEventService.list().stream().collect(Collectors.toMap(Event::getId, Function.identity()));
        // Records are grouped by target id. getXunValue matches that id against the road-line
        // row's id, not against the line code.
        Map<Integer, List<TaskExecuteRecord>> roadTaskMap = hsTaskExecuteRecordService.list().stream()
                .collect(Collectors.groupingBy(TaskExecuteRecord::getTargetId));
        // Existing rows are indexed by line code so a rerun updates the same row. Duplicate line
        // codes here would also make toMap throw.
        Map<String, HsHealthValue> healthMap = hsHealthValueService.list().stream()
                .collect(Collectors.toMap(HsHealthValue::getLineCode, Function.identity()));
        for (LineHealthDTO line : lines) {
            //A 基础数据计算分值=管径分值*0.175+管材分值*0.306+使用年限 0.283+接口分值*0.236
            double[] basic = getBasicValue(line);
            // The weights sum to 1.0. Example: diameter 600X400 scores 75, a blank texture 85, a
            // null age 75 and the fixed joint score 100, giving 13.125+26.01+21.225+23.6 = 83.96.
            double basicValue = basic[0] * 0.175 + basic[1] * 0.306 + basic[2] * 0.283 + basic[3] * 0.236;

            //B 社会服务=100
            double shehuiValue = 100.0;

            //C 结构与功能
            double[] zk = getJieValue(flawMap.get(line.getCode()), thinMap);
            // zk[0] is the structure score and zk[1] the function score, each floored at 0 and at
            // most 100.
            double jiegouValue = zk[0];
            double gongnengValue = zk[1];

            //D 运行数据
            double realData = getRealValue(line);

            //E 巡查和处置
            double xunValue = getXunValue(targetMap.get(line.getCode()), rlmap.get(line.getCode()), eventMap, roadTaskMap);

            // The six weights sum to 1.0, and every part lies in 0–100, so the result does too.
            // Continuing the example with no flaws (100, 100), no run data (75) and patrol 100:
            // 4.198+5+60+20+3.75+5 = 97.948.
            double value = basicValue * 0.05 + shehuiValue * 0.05 + jiegouValue * 0.6 + gongnengValue * 0.2 + realData * 0.05 + xunValue * 0.05;
            HsHealthValue hv = new HsHealthValue();
            // A new entity has no id, so saveOrUpdate inserts it. A reused entity keeps its id and
            // is updated in place.
            if (healthMap.containsKey(line.getCode())) {
                hv = healthMap.get(line.getCode());
            }
            hv.setLineDsValue(basic[0]);
            hv.setLineTextureValue(basic[1]);
            hv.setLineAgeValue(basic[2]);
            hv.setLineJiekouValue(basic[3]);
            hv.setBasicValue(basicValue);
            hv.setShehuiValue(shehuiValue);
            hv.setJiegouValue(jiegouValue);
            hv.setGongnengValue(gongnengValue);
            hv.setDataValue(realData);
            hv.setXunValue(xunValue);
            hv.setHealthValue(value);
            // The code is set on new entities as well, so the saved row is found in healthMap on
            // the next run.
            hv.setLineCode(line.getCode());
            hsHealthValueService.saveOrUpdate(hv);

        }
        log.info("管网健康度计算结束");
    }

    /**
     * 获取基础数据计算参数
     *
     * @return
     */
    private double[] getBasicValue(LineHealthDTO line) {
        // Returns {diameter, texture, age, joint} scores, in the index order that disposeHealth
        // weights and stores.
        double[] basic = new double[4];
        double basicDs = 0;     //管道评分
        // A blank diameter skips the block below, so the diameter score stays 100.
        int score = 100;   //管径评分
        int ds = 400;
        if (StrUtil.isNotBlank(line.getDs())) {
            // For a rectangular section "AxB" written with X, x or ×, the smaller side is scored.
            // Each side is read as its first run of digits, so "DN300" and "300.0" score as 300.
            if (line.getDs().toUpperCase().contains("X")) {
                // Only the first two parts are read, so "600X400" gives 600 and 400. A value such
                // as "600X" splits into one part, and get(1) then throws
                // IndexOutOfBoundsException.
                List<String> dss = Arrays.asList(line.getDs().toUpperCase().split("X"));
                int ads = ReUtil.getFirstNumber(dss.get(0));
                int bds = ReUtil.getFirstNumber(dss.get(1));
                // Takes the smaller side: 600X400 gives ds 400, which scores 75.
                if (ads <= bds) {
                    ds = ads;
                } else if (ads > bds) {
                    ds = bds;
                }
            } else if (line.getDs().contains("×")) {
                List<String> dss = Arrays.asList(line.getDs().split("×"));
                int ads = ReUtil.getFirstNumber(dss.get(0));
                int bds = ReUtil.getFirstNumber(dss.get(1));
                if (ads <= bds) {
                    ds = ads;
                } else if (ads > bds) {
                    ds = bds;
                }
            } else {
                ds = ReUtil.getFirstNumber(line.getDs());
            }
            // The bands include their lower bound: 800 and up scores 100, 600–799 scores 85,
            // 400–599 scores 75, 300–399 scores 60 and below 300 scores 50.
            if (ds >= 800) {
                score = 100;
            } else if (ds < 800 && ds >= 600) {
                score = 85;
            } else if (ds < 600 && ds >= 400) {
                score = 75;
            } else if (ds < 400 && ds >= 300) {
                score = 60;
            } else if (ds < 300) {
                score = 50;
            }
        }
        basic[0] = score;

        //管材评分
        int textureScore = 85;
        // A blank texture keeps 85. Matching is exact string equality, so any other non-blank
        // name, including case or spacing variants, scores 50.
        if (StrUtil.isNotBlank(line.getLineTexture())) {
            String texture = line.getLineTexture();
            if (texture.equals(LineTextureEnum.GANG_SU.getName())) {
                textureScore = 100;
            } else if (texture.equals(LineTextureEnum.PE.getName()) || texture.equals(LineTextureEnum.HDPE.getName()) || texture.equals(LineTextureEnum.PVC.getName())) {
                textureScore = 85;
            } else if (texture.equals(LineTextureEnum.GANG.getName()) || texture.equals(LineTextureEnum.ZHU_TIE.getName())) {
                textureScore = 75;
            } else if (texture.equals(LineTextureEnum.SHUI_NI.getName()) || texture.equals(LineTextureEnum.ZHUAN_HUN.getName())
                    || texture.equals(LineTextureEnum.TONG.getName())) {
                textureScore = 60;
            } else {
                textureScore = 50;
            }
        }
        basic[1] = textureScore;

        //使用年限评分
        double basicAge = 0;
        int ageScore = 75;
        // A null age keeps 75. The bands are under 5 for 100, 5–9 for 85, 10–19 for 75, 20–29 for
        // 60 and 30 and up for 50. A negative age falls in the first band.
        if (null != line.getLineAge()) {
            Integer age = line.getLineAge();
            if (age < 5) {
                ageScore = 100;
            } else if (age >= 5 && age < 10) {
                ageScore = 85;
            } else if (age >= 10 && age < 20) {
                ageScore = 75;
            } else if (age >= 20 && age < 30) {
                ageScore = 60;
            } else if (age >= 30) {
                ageScore = 50;
            }
        }
        basic[2] = ageScore;


        //接口分值
        basic[3] = 100;
        return basic;
    }

    /**
     * 库检病害缺陷数据
     *
     * @param flaws
     * @return
     */
    private double[] getJieValue(List<HsCctvFlaw> flaws, Map<Integer, List<HsCctvFlawThin>> thinMap) {
        // When a line has no flaws, both structure and function stay 100.
        double[] zk = {100.0, 100.0};
        // isNotEmpty covers both a null map lookup and an empty list.
        if (CollUtil.isNotEmpty(flaws)) {
            List<Integer> fids = flaws.stream().map(e -> e.getId()).collect(Collectors.toList());
            List<HsCctvFlawThin> thins = new ArrayList<>();
            // Flaws with no detail rows add nothing, so such a line still scores 100 on both
            // parts.
            for (Integer aid : fids) {
                if (thinMap.containsKey(aid)) {
                    thins.addAll(thinMap.get(aid));
                }

            }

            //结构完整性
            double a = 100;

            //管道功能性
            double b = 100;

            // Deductions accumulate per detail. PL, QF, CK, SL, BX, TJ, AJ, CR, FS and TL reduce a
            // (structure); JG, CJ, SG, ZW and CQ reduce b (function). Null levels, levels a group
            // doesn't list and unlisted codes deduct nothing. Example: two PL at level 3 and one
            // BX at level 4 give a = 100-5-5-10 = 80.
            for (HsCctvFlawThin c : thins) {
                //PL、QF、CK、SL  病害等级1、0.5分；2、2分；3、5分；4、10分
                if ((c.getThinCode().equals(FlawThinNameEnum.PL.getName()) || c.getThinCode().equals(FlawThinNameEnum.QF.getName())
                        || c.getThinCode().equals(FlawThinNameEnum.CK.getName()) || c.getThinCode().equals(FlawThinNameEnum.SL.getName()))
                        && null != c.getThinLevel()) {
                    if (c.getThinLevel() == 1) {
                        a = a - 0.5;
                    } else if (c.getThinLevel() == 2) {
                        a = a - 2;
                    } else if (c.getThinLevel() == 3) {
                        a = a - 5;
                    } else if (c.getThinLevel() == 4) {
                        a = a - 10;
                    }
                }

                //BX					1、1分；2、2分；3、5分;4、10分
                if (c.getThinCode().equals(FlawThinNameEnum.BX.getName()) && null != c.getThinLevel()) {
                    if (c.getThinLevel() == 1) {
                        a = a - 1;
                    } else if (c.getThinLevel() == 2) {
                        a = a - 2;
                    } else if (c.getThinLevel() == 3) {
                        a = a - 5;
                    } else if (c.getThinLevel() == 4) {
                        a = a - 10;
                    }
                }

                //TJ						1、1分；2、3分；3、5分;4、10分
                if (c.getThinCode().equals(FlawThinNameEnum.TJ.getName()) && null != c.getThinLevel()) {
                    if (c.getThinLevel() == 1) {
                        a = a - 1;
                    } else if (c.getThinLevel() == 2) {
                        a = a - 3;
                    } else if (c.getThinLevel() == 3) {
                        a = a - 5;
                    } else if (c.getThinLevel() == 4) {
                        a = a - 10;
                    }
                }

                //AJ、CR、FS  病害等级1、0.5分；2、2分；3、5分
                if ((c.getThinCode().equals(FlawThinNameEnum.AJ.getName()) || c.getThinCode().equals(FlawThinNameEnum.CR.getName())
                        || c.getThinCode().equals(FlawThinNameEnum.FS.getName())) && null != c.getThinLevel()) {
                    if (c.getThinLevel() == 1) {
                        a = a - 0.5;
                    } else if (c.getThinLevel() == 2) {
                        a = a - 2;
                    } else if (c.getThinLevel() == 3) {
                        a = a - 5;
                    }
                }

                //TL  病害等级   1、1分；2、3分
                if (c.getThinCode().equals(FlawThinNameEnum.TL.getName()) && null != c.getThinLevel()) {
                    if (c.getThinLevel() == 1) {
                        a = a - 1;
                    } else if (c.getThinLevel() == 2) {
                        a = a - 3;
                    }
                }

                //JG、CJ、SG   病害等级1、0.5分；2、2分；3、5分；4、10分
                if ((c.getThinCode().equals(FlawThinNameEnum.JG.getName()) || c.getThinCode().equals(FlawThinNameEnum.CJ.getName())
                        || c.getThinCode().equals(FlawThinNameEnum.SG.getName())) && null != c.getThinLevel()) {
                    if (c.getThinLevel() == 1) {
                        b = b - 0.5;
                    } else if (c.getThinLevel() == 2) {
                        b = b - 2;
                    } else if (c.getThinLevel() == 3) {
                        b = b - 5;
                    } else if (c.getThinLevel() == 4) {
                        b = b - 10;
                    }
                }

                //ZW		1、0.1分；2、2分；3、5分;4、10分
                if (c.getThinCode().equals(FlawThinNameEnum.ZW.getName()) && null != c.getThinLevel()) {
                    if (c.getThinLevel() == 1) {
                        b = b - 0.1;
                    } else if (c.getThinLevel() == 2) {
                        b = b - 2;
                    } else if (c.getThinLevel() == 3) {
                        b = b - 5;
                    } else if (c.getThinLevel() == 4) {
                        b = b - 10;
                    }
                }

                //CQ    病害等级  1、1分；2、3分；3、5分；4、10分
                if (c.getThinCode().equals(FlawThinNameEnum.CQ.getName()) && null != c.getThinLevel()) {
                    if (c.getThinLevel() == 1) {
                        b = b - 1;
                    } else if (c.getThinLevel() == 2) {
                        b = b - 3;
                    } else if (c.getThinLevel() == 3) {
                        b = b - 5;
                    } else if (c.getThinLevel() == 4) {
                        b = b - 10;
                    }
                }
            }

            // The score only ever decreases, so a floor at 0 is the only clamp needed.
            if (a < 0) {
                a = 0;
            }
            if (b < 0) {
                b = 0;
            }
            zk[0] = a;
            zk[1] = b;

        }
        return zk;
    }

    /**
     * 获取实际运行数据
     *
     * @param line
     * @return
     */
    private double getRealValue(LineHealthDTO line) {
        // Returns 75 when either the last fullness reading or the threshold is blank.
        double realD = 75;
        String fullThre = line.getFullThresholdValue();
        String realFull = line.getLastFull();
        if (StrUtil.isNotBlank(realFull) && StrUtil.isNotBlank(fullThre)) {
            // Both strings must parse as doubles. Otherwise Double.parseDouble throws
            // NumberFormatException, which neither this method nor disposeHealth catches.
            double full = Double.parseDouble(fullThre);
            double real = Double.parseDouble(realFull);
            if (real < full) {
                realD = 100;
            } else {
                // The overshoot is measured relative to the threshold. Threshold 0.8 and reading
                // 1.0 give (1.0-0.8)/0.8 = 0.25, which scores 75. A reading equal to the threshold
                // gives 0 and scores 85.
                double rate = (real - full) / full;
                if (rate < 0.1) {
                    realD = 85;
                } else if (rate >= 0.1 && rate < 0.3) {
                    realD = 75;
                } else if (rate >= 0.3 && rate < 0.6) {
                    realD = 60;
                } else if (rate >= 0.6) {
                    realD = 50;
                }
            }
        }
        return realD;
    }


    /**
     * 获取巡查和处置的参数
     *
     * @param targets
     * @return
     */
    private double getXunValue(List<EventTarget> targets, HsRoadALine roadALine,
                               Map<Integer, Event> eventMap, Map<Integer, List<TaskExecuteRecord>> roadTaskMap) {
        // Starts at 100. Events deduct points and patrol records add them, and the total is
        // clamped to 0–100 only at the end, so patrol credit can make up for event deductions.
        double a = 100;
        if (CollUtil.isNotEmpty(targets)) {
            // An event id listed by several targets is counted once per target. Ids missing from
            // eventMap are skipped.
            List<Integer> eids = targets.stream().map(e -> e.getEventId()).collect(Collectors.toList());

            //获取事件信息，然后根据事件等级扣分
            List<Event> events = new ArrayList<>();
            for (Integer eid : eids) {
                if (eventMap.containsKey(eid)) {
                    events.add(eventMap.get(eid));
                }
            }
            // Level 0 deducts 1.5 and level 1 deducts 2. Null or other levels deduct nothing.
            for (Event b : events) {
                if (null != b.getLevel()) {
                    if (b.getLevel() == 0) {
                        a = a - 1.5;
                    } else if (b.getLevel() == 1) {
                        a = a - 2;
                    }
                }
            }
        }

        //巡查 普通巡查2分 深化巡查1.5分 巡查审核1分
        if (null != roadALine) {
            // Records are looked up by the road-line row's id, so a line with no road-line row
            // gets no patrol credit.
            Integer rid = roadALine.getId();
            List<TaskExecuteRecord> records = roadTaskMap.get(rid);
            if (CollUtil.isNotEmpty(records)) {
                // Type 2 and other types add nothing. Example: three level-1 events leave 94, then
                // two type-0 records and one type-3 record give 94+2+2+1 = 99.
                for (TaskExecuteRecord c : records) {
                    if (null != c.getType()) {
                        if (c.getType() == 0) {    //0巡查
                            a = a + 2;
                        } else if (c.getType() == 1) {   //1深化巡查
                            a = a + 1.5;
                        } else if (c.getType() == 3) {   //3巡查审核
                            a = a + 1;
                        }
                    }
                }
            }
        }

        //限定在0到100之间
        if (a < 0) {
            a = 0;
        } else if (a > 100) {
            a = 100;
        }
        return a;
    }


}
