/*
 * Runs six checks, each scheduled every ten minutes, that compare every monitoring station's
 * latest data time with the current time and write the result into the station's online flag and
 * into the GIS station row with the same code. A station whose latest time is missing, or more
 * than the threshold hours old (12 for flow stations, 2 for the rest), gets the flag true, and all
 * others get false. For level, flow and water-quality stations the same decision also calls
 * disposeOut or disposeOn, which open or close a device alarm cycle record and send a connection
 * message through RiskClient. In this class a device record with no end time is the shared state
 * that limits those messages to the runs where a station's status changes.
 */
package com.valdanix.yingde.basic.job.alarm;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.envcloud.risk.client.RiskClient;
import com.envcloud.risk.dto.DeviceConnectionDTO;
import com.valdanix.tool.httpclient.credential.VtxCredential;
import com.valdanix.tool.httpclient.credential.VtxDefaultCredential;
import com.valdanix.yingde.basic.dao.entity.GisStation;
import com.valdanix.yingde.basic.dao.entity.HsDeviceAlarmCycleRecord;
import com.valdanix.yingde.basic.dao.entity.HsFactorAlarmCycleRecord;
import com.valdanix.yingde.basic.dao.entity.HsWaterFlowStation;
import com.valdanix.yingde.basic.dao.entity.HsWaterLevelStation;
import com.valdanix.yingde.basic.dao.entity.WaterFlowQualityStation;
import com.valdanix.yingde.basic.dao.entity.WaterPointLevelStation;
import com.valdanix.yingde.basic.dao.entity.WaterQualityStation;
import com.valdanix.yingde.basic.dao.entity.WaterSituQualityStation;
import com.valdanix.yingde.basic.dao.mapper.HsDeviceAlarmCycleRecordMapper;
import com.valdanix.yingde.basic.dao.mapper.HsFactorAlarmCycleRecordMapper;
import com.valdanix.yingde.basic.service.GisStationService;
import com.valdanix.yingde.basic.service.HsDeviceAlarmCycleRecordService;
import com.valdanix.yingde.basic.service.HsFactorAlarmCycleRecordService;
import com.valdanix.yingde.basic.service.HsRainStationService;
import com.valdanix.yingde.basic.service.HsWaterFlowStationService;
import com.valdanix.yingde.basic.service.HsWaterLevelStationService;
import com.valdanix.yingde.basic.service.WaterFlowQualityStationService;
import com.valdanix.yingde.basic.service.WaterPointLevelStationService;
import com.valdanix.yingde.basic.service.WaterQualityStationService;
import com.valdanix.yingde.basic.service.WaterSituQualityStationService;
import com.valdanix.yingde.common.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class OutLineJob {

    private static final Logger log = LoggerFactory.getLogger(OutLineJob.class);

    /**
     * The app key and secret for the risk service come from configuration and are used to build a
     * new credential for every connection message.
     */
    @Value("${risk-client.appkey}")
    private String accessKey;

    @Value("${risk-client.appsecret}")
    private String accessSecret;

    @Resource
    private HsWaterLevelStationService waterLevelStationService;

    @Resource
    private HsWaterFlowStationService waterFlowStationService;

    @Resource
    private WaterQualityStationService waterQualityStationService;

    @Resource
    private HsRainStationService hsRainStationService;

    @Resource
    private HsDeviceAlarmCycleRecordService hsDeviceAlarmCycleRecordService;

    /**
     * The mapper is used directly for the open-record lookups, and the matching services are used
     * for the writes.
     */
    @Resource
    private HsDeviceAlarmCycleRecordMapper hsDeviceAlarmCycleRecordMapper;

    @Resource
    private HsFactorAlarmCycleRecordMapper hsFactorAlarmCycleRecordMapper;

    @Autowired
    private HsFactorAlarmCycleRecordService hsFactorAlarmCycleRecordService;

    @Autowired
    private GisStationService gisStationService;

    @Resource
    private WaterFlowQualityStationService waterFlowQualityStationService;

    @Resource
    private WaterPointLevelStationService waterPointLevelStationService;

    @Resource
    private WaterSituQualityStationService waterSituQualityStationService;

    /**
     * 在线离线
     */
    @Async
    @Scheduled(cron = "0 0/10 * * * ?")
    public void waterLevelOut() {

        List<HsWaterLevelStation> list = waterLevelStationService.list();
        // Taken once, so every station in this run is measured against the same instant, while the
        // alarm helpers take their own timestamps.
        LocalDateTime now = LocalDateTime.now();
        for (HsWaterLevelStation hsWaterLevelStation : list) {
            // Matches the GIS row by station code. IService.getOne with a wrapper throws when more
            // than one row matches, so codes are expected to be unique there. A missing row is
            // allowed and just skipped below.
            GisStation one = gisStationService.getOne(new LambdaQueryWrapper<GisStation>()
                    .eq(GisStation::getCode, hsWaterLevelStation.getCode()));
            // Held separately so the same value can be copied to the GIS row after the branches.
            Boolean state;
            if(null != hsWaterLevelStation.getLastLevelTime()){
                Duration duration = Duration.between(hsWaterLevelStation.getLastLevelTime(), now);
                // toHours truncates. A last reading 2 h 59 min old gives 2, which is not > 2, so
                // the station takes the false branch, and at 3 h 00 min it gives 3 and takes the
                // true branch. A last time in the future gives a negative count and also takes the
                // false branch.
                long hours = duration.toHours();
                if(hours > 2){
                    state = true;
                    hsWaterLevelStation.setIsOnline(true);
                    //进行预警处理
                    disposeOut(hsWaterLevelStation.getId(),hsWaterLevelStation.getName(),1,hsWaterLevelStation.getCode() );
                }else{
                    state = false;
                    hsWaterLevelStation.setIsOnline(false);
                    disposeOn(hsWaterLevelStation.getId(),1,hsWaterLevelStation.getName(),hsWaterLevelStation.getCode() );
                }
            } else {
                // A station with no level time recorded at all is treated the same as one past the
                // threshold.
                state = true;
                hsWaterLevelStation.setIsOnline(true);
                //进行预警处理
                disposeOut(hsWaterLevelStation.getId(),hsWaterLevelStation.getName(),1,hsWaterLevelStation.getCode() );
            }
            // The GIS row receives the same state value that was set on the station entity.
            if(one != null){
                one.setIsOnline(state);
                gisStationService.updateById(one);
            }
        }
        if(CollUtil.isNotEmpty(list)){
            // All station flags are written in one batch after the loop, so an exception partway
            // through the loop skips this write for the run.
            waterLevelStationService.saveOrUpdateBatch( list);
        }

        log.info("水位站在线离线更新完毕");
    }

    /**
     * Closes the entity's open device alarm record of alarm type 1, if there is one, and sends a
     * status-1 connection message. When no open record exists nothing happens, so repeated calls
     * for a station that stays on the false branch send no further messages. The argument order
     * differs from disposeOut: here entityType comes before the name.
     */
    private void disposeOn(Integer id, Integer entityType, String stationName, String code) {
        // Mapper selectOne fails when more than one row matches, so at most one open record per
        // entity and type is expected. disposeOut keeps this by creating a record only when none
        // is open.
        HsDeviceAlarmCycleRecord record = hsDeviceAlarmCycleRecordMapper.selectOne(new LambdaQueryWrapper<HsDeviceAlarmCycleRecord>()
                .eq(HsDeviceAlarmCycleRecord::getAlarmType, 1)
                .eq(HsDeviceAlarmCycleRecord::getEntityId, id)
                .eq(HsDeviceAlarmCycleRecord::getEntityType, entityType)
                .isNull(HsDeviceAlarmCycleRecord::getEndTime));
        if(null != record){

            LocalDateTime end = LocalDateTime.now();
            Long endl = TimeUtils.getTimestampOfDateTime(end);
            Long startl = TimeUtils.getTimestampOfDateTime(record.getStartTime());
            // The duration is the end stamp minus the start stamp in whatever unit TimeUtils
            // returns. For example, stamps 5000 and 2000 give 3000, which getTimeStrByLong then
            // turns into text.
            Long conti = endl - startl;
            String conStr = TimeUtils.getTimeStrByLong(conti);

            record.setEndTime(end);

            record.setContinueTimeLong(conti);
            record.setContinueTimeStr(conStr);
            // saveOrUpdate updates rather than inserts here, because the record was loaded from
            // the database and already carries its id.
            hsDeviceAlarmCycleRecordService.saveOrUpdate(record);

            // 发送风险预警
            String stationType = "";
            // Maps the entity type code to the device label used in the message and the DTO. Any
            // value other than 1, 2 or 3 leaves the label empty.
            switch (entityType){
                case 1:
                    stationType = "液位计";
                    break;
                case 2:
                    stationType = "流量计";
                    break;
                case 3:
                    stationType = "水质站";
                    break;
                default:
                    break;

            }

            DeviceConnectionDTO onLineMessage = new DeviceConnectionDTO();
            // Treats the local wall-clock time as UTC+8 when converting it to epoch milliseconds.
            // The text below formats those millis in the JVM default time zone, so the two agree
            // when that zone is UTC+8.
            Long time = LocalDateTime.now().toInstant(ZoneOffset.of("+8")).toEpochMilli();
            // Uses the station code in the message text when the name is null, empty or only
            // whitespace.
            if (StringUtils.hasText(stationName)) {
                onLineMessage.setMessage("[示范区管网监测工程]["+stationType+"][" + stationName + "]于" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)) + "已在线");
            } else {
                onLineMessage.setMessage("[示范区管网监测工程]["+stationType+"][" + code + "]于" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)) + "已在线");
            }
            onLineMessage.setDeviceCode(code);
    
            onLineMessage.setDeviceName(stationName);
            // disposeOn sends status 1, and disposeOut sends status 0 for the same device code.
            onLineMessage.setDeviceStatus(1);
            onLineMessage.setDeviceType(stationType);
            onLineMessage.setStatusChangeDatetime(time);
            // A new credential and client are built for each message from the configured key and
            // secret.
            VtxCredential credential = new VtxDefaultCredential(accessKey, accessSecret);
            RiskClient riskClient = new RiskClient(credential);
            riskClient.sendConnectionMessage(onLineMessage);
        }

    }

    /**
     * Ends all open factor alarm records for the station. It then opens a device alarm record and
     * sends a connection message, but only if the station has no open device record yet.
     */
    private void disposeOut(Integer stationId,String stationName,Integer entityType,String code  ) {

        // Open factor records are those with this station type and id, deleted 0 and no end time.
        // They are closed on every call, but after the first call only records created since then
        // are still open.
        List<HsFactorAlarmCycleRecord> factorAlarmCycleRecordList = hsFactorAlarmCycleRecordMapper.selectList(new LambdaQueryWrapper<HsFactorAlarmCycleRecord>()
                .eq(HsFactorAlarmCycleRecord::getStationType,entityType)
                .eq(HsFactorAlarmCycleRecord::getStationId,stationId )
                .eq(HsFactorAlarmCycleRecord::getDeleted,0 )
                .isNull(HsFactorAlarmCycleRecord::getEndTime));
        if(CollUtil.isNotEmpty(factorAlarmCycleRecordList)){
            for (HsFactorAlarmCycleRecord factorRecord : factorAlarmCycleRecordList) {
                // Each record gets its own end time. The duration is end minus start stamp, so
                // start 1000 and end 4600 give 3600. A null start stamp makes the Long unboxing in
                // the subtraction throw.
                LocalDateTime now = LocalDateTime.now();
                factorRecord.setEndTime(now);
                factorRecord.setEndTimeLong(TimeUtils.getTimestampOfDateTime(now));
                factorRecord.setContinueTimeLong(factorRecord.getEndTimeLong()-factorRecord.getStartTimeLong());
                String conStr = TimeUtils.getTimeStrByLong(factorRecord.getEndTimeLong() - factorRecord.getStartTimeLong());
                factorRecord.setContinueTime(conStr);
                hsFactorAlarmCycleRecordService.saveOrUpdate( factorRecord);
            }
        }

        HsDeviceAlarmCycleRecord record = hsDeviceAlarmCycleRecordMapper.selectOne(new LambdaQueryWrapper<HsDeviceAlarmCycleRecord>()
                .eq(HsDeviceAlarmCycleRecord::getAlarmType, 1)
                .eq(HsDeviceAlarmCycleRecord::getEntityId, stationId)
                .eq(HsDeviceAlarmCycleRecord::getEntityType, entityType)
                .isNull(HsDeviceAlarmCycleRecord::getEndTime));
        // Only the first call of an alarm cycle reaches this branch. Later calls find the open
        // record and skip both the insert and the message.
        if(null == record){
            // The new record has no end time, so it becomes the open record that disposeOn later
            // finds and closes. It has no id, so saveOrUpdate inserts it.
            HsDeviceAlarmCycleRecord cycleRecord = new HsDeviceAlarmCycleRecord();
            cycleRecord.setStartTime(LocalDateTime.now());
            cycleRecord.setEntityId(stationId);
            cycleRecord.setEntityName(stationName);
            cycleRecord.setEntityType(entityType);
            cycleRecord.setAlarmType(1);
            hsDeviceAlarmCycleRecordService.saveOrUpdate(cycleRecord);

            // 发送风险预警
            String stationType = "";
            switch (entityType){
                case 1:
                    stationType = "液位计";
                    break;
                case 2:
                    stationType = "流量计";
                    break;
                case 3:
                    stationType = "水质站";
                    break;
                default:
                    break;

            }

            DeviceConnectionDTO offLineMessage = new DeviceConnectionDTO();
            // Same time conversion as in disposeOn, so the message text and statusChangeDatetime
            // describe the same instant.
            Long time = LocalDateTime.now().toInstant(ZoneOffset.of("+8")).toEpochMilli();
            if (StringUtils.hasText(stationName)) {
                offLineMessage.setMessage("[示范区管网监测工程]["+stationType+"][" + stationName + "]于" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)) + "已离线");
            } else {
                offLineMessage.setMessage("[示范区管网监测工程]["+stationType+"][" + code + "]于" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)) + "已离线");
            }

            offLineMessage.setDeviceCode(code);
            offLineMessage.setDeviceStatus(0);
            offLineMessage.setDeviceType(stationType);
            offLineMessage.setDeviceName(stationName);

            offLineMessage.setStatusChangeDatetime(time);
            VtxCredential credential = new VtxDefaultCredential(accessKey, accessSecret);
            RiskClient riskClient = new RiskClient(credential);
            riskClient.sendConnectionMessage(offLineMessage);
        }

    }

    /**
     * 流量 在线离线
     */
    @Async
    @Scheduled(cron = "0 0/10 * * * ?")
    public void waterFlowOut() {

        List<HsWaterFlowStation> list = waterFlowStationService.list(  );

        LocalDateTime now = LocalDateTime.now();

        // Follows the same steps as the level check, but with entity type 2 and the station's last
        // data time.
        for (HsWaterFlowStation hsWaterFlowStation : list) {
            GisStation one = gisStationService.getOne(new LambdaQueryWrapper<GisStation>()
                    .eq(GisStation::getCode, hsWaterFlowStation.getCode()));
            Boolean state ;
            if(null != hsWaterFlowStation.getLastDataTime()){
                Duration duration = Duration.between(hsWaterFlowStation.getLastDataTime(), now);
                long hours = duration.toHours();
                // The threshold is 12 hours here. For example, 12 h 59 min truncates to 12 and
                // stays on the false branch, while 13 h 00 min takes the alarm branch.
                if(hours > 12){
                    state = true;
                    hsWaterFlowStation.setIsOnline(true);
                    //进行预警处理
                    disposeOut(hsWaterFlowStation.getId(),hsWaterFlowStation.getName(),2,hsWaterFlowStation.getCode() );
                } else {
                    state = false;
                    hsWaterFlowStation.setIsOnline(false);
                    disposeOn(hsWaterFlowStation.getId(),2,hsWaterFlowStation.getName(),hsWaterFlowStation.getCode() );
                }
            } else {
                state = true;
                hsWaterFlowStation.setIsOnline(true);
                //进行预警处理
                disposeOut(hsWaterFlowStation.getId(),hsWaterFlowStation.getName(),2,hsWaterFlowStation.getCode() );
            }
            if(one != null){
                one.setIsOnline(state);
                gisStationService.updateById(one);
            }
        }

        if(CollUtil.isNotEmpty(list)){
            waterFlowStationService.saveOrUpdateBatch(   list);
        }
        log.info("流量站在线离线更新完毕");
    }

    /**
     * 水质站在线离线
     */
    @Async
    @Scheduled(cron = "0 0/10 * * * ?")
    public void waterQualityOut(){

        List<WaterQualityStation> list = waterQualityStationService.list(  );

        LocalDateTime now = LocalDateTime.now();

        // Follows the same steps as the level check, with entity type 3, the last data time and a
        // 2-hour threshold. This entity is set through setOnline rather than setIsOnline.
        for (WaterQualityStation waterQualityStation : list) {
            GisStation one = gisStationService.getOne(new LambdaQueryWrapper<GisStation>()
                    .eq(GisStation::getCode, waterQualityStation.getCode()));
            Boolean state;
            if(null != waterQualityStation.getLastDataTime()){
                Duration duration = Duration.between(waterQualityStation.getLastDataTime(), now);
                long hours = duration.toHours();
                if(hours > 2){
                    state = true;
                    waterQualityStation.setOnline(true);
                    //进行预警处理
                    disposeOut(waterQualityStation.getId(),waterQualityStation.getName(),3,waterQualityStation.getCode() );
                } else {
                    state = false;
                    waterQualityStation.setOnline(false);
                    disposeOn(waterQualityStation.getId(),3,waterQualityStation.getName(),waterQualityStation.getCode() );
                }
            } else {
                state = true;
                waterQualityStation.setOnline(true);
                //进行预警处理
                disposeOut(waterQualityStation.getId(),waterQualityStation.getName(),3,waterQualityStation.getCode() );
            }
            if(one != null){
                one.setIsOnline(state);
                gisStationService.updateById(one);
            }
        }
        if(CollUtil.isNotEmpty(list)){
            waterQualityStationService.saveOrUpdateBatch(  list);
        }
        log.info("水质站在线离线更新完毕");
    }

    /**
     * 流量Cod在线离线
     */
    @Async
    @Scheduled(cron = "0 0/10 * * * ?")
    public void waterFlowQualityOut() {

        List<WaterFlowQualityStation> list = waterFlowQualityStationService.list();

        LocalDateTime now = LocalDateTime.now();

        // Only the flags on this station and its GIS row are updated here. Unlike the three checks
        // above, it creates no alarm records and sends no messages.
        for (WaterFlowQualityStation waterFlowQualityStation : list) {
            GisStation one = gisStationService.getOne(new LambdaQueryWrapper<GisStation>()
                    .eq(GisStation::getCode, waterFlowQualityStation.getCode()));
            Boolean state;
            if(null != waterFlowQualityStation.getLastDataTime()){
                Duration duration = Duration.between(waterFlowQualityStation.getLastDataTime(), now);
                long hours = duration.toHours();
                // Uses the same truncated 2-hour rule: 2 h 59 min gives false, and 3 h or a
                // missing time gives true.
                if(hours > 2){
                    state = true;
                    waterFlowQualityStation.setOnline(true);
                } else {
                    state = false;
                    waterFlowQualityStation.setOnline(false);
                }
            } else {
                state = true;
                waterFlowQualityStation.setOnline(true);
            }
            if(one != null){
                one.setIsOnline(state);
                gisStationService.updateById(one);
            }
        }

        if(CollUtil.isNotEmpty(list)){
            waterFlowQualityStationService.saveOrUpdateBatch(list);
        }
        log.info("流量COD站在线离线更新完毕");
    }

    /**
     * 窨井液位设备在线离线
     */
    @Async
    @Scheduled(cron = "0 0/10 * * * ?")
    public void pointLevelOut() {

        List<WaterPointLevelStation> list = waterPointLevelStationService.list();

        LocalDateTime now = LocalDateTime.now();

        // Based on the last level time with a 2-hour threshold, and it updates flags only, like
        // the flow COD check.
        for (WaterPointLevelStation waterPointLevelStation : list) {
            GisStation one = gisStationService.getOne(new LambdaQueryWrapper<GisStation>()
                    .eq(GisStation::getCode, waterPointLevelStation.getCode()));
            Boolean state;
            if(null != waterPointLevelStation.getLastLevelTime()){
                Duration duration = Duration.between(waterPointLevelStation.getLastLevelTime(), now);
                long hours = duration.toHours();
                // The hour count is truncated, so a reading exactly 3 h old is the first to take
                // the true branch.
                if(hours > 2){
                    state = true;
                    waterPointLevelStation.setOnline(true);
                } else {
                    state = false;
                    waterPointLevelStation.setOnline(false);
                }
            } else {
                state = true;
                waterPointLevelStation.setOnline(true);
            }
            if(one != null){
                // Each GIS row is updated on its own inside the loop, before the batch write of
                // the station list.
                one.setIsOnline(state);
                gisStationService.updateById(one);
            }
        }

        if(CollUtil.isNotEmpty(list)){
            waterPointLevelStationService.saveOrUpdateBatch(   list);
        }

        log.info("窨井液位设备在线离线更新完毕");
    }

    /**
     * 原位水质设备在线离线
     */
    @Async
    @Scheduled(cron = "0 0/10 * * * ?")
    public void waterSituQualityOut() {

        List<WaterSituQualityStation> list = waterSituQualityStationService.list();

        LocalDateTime now = LocalDateTime.now();

        // Based on the last data time with a 2-hour threshold, and it updates flags only, with no
        // alarm records or messages.
        for (WaterSituQualityStation waterSituQualityStation : list) {
            GisStation one = gisStationService.getOne(new LambdaQueryWrapper<GisStation>()
                    .eq(GisStation::getCode, waterSituQualityStation.getCode()));
            Boolean state;
            if(null != waterSituQualityStation.getLastDataTime()){
                Duration duration = Duration.between(waterSituQualityStation.getLastDataTime(), now);
                long hours = duration.toHours();
                // A missing time and a time more than two whole hours old both give true.
                if(hours > 2){
                    state = true;
                    waterSituQualityStation.setOnline(true);
                } else {
                    state = false;
                    waterSituQualityStation.setOnline(false);
                }
            } else {
                state = true;
                waterSituQualityStation.setOnline(true);
            }
            if(one != null){
                one.setIsOnline(state);
                gisStationService.updateById(one);
            }
        }

        // The batch write is skipped when the station list is empty.
        if(CollUtil.isNotEmpty(list)){
            waterSituQualityStationService.saveOrUpdateBatch( list);
        }

        log.info("原位水质设备在线离线更新完毕");
    }

}
