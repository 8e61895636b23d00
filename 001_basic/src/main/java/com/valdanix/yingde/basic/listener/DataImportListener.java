/*
 * Buffers rows parsed by an EasyExcel reader and hands them to a subclass's save() in batches of
 * five, then once more at the end of the sheet. invoke adds each row to the buffer and, when it
 * reaches the batch size, calls save() and clears the buffer; doAfterAllAnalysed calls save() for
 * whatever is left. Subclasses read the batch through getList() and record outcomes with success()
 * and fail(). The version, source and data time fields are only held here for subclasses to read.
 */
package com.valdanix.yingde.basic.listener;

import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.event.AnalysisEventListener;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 抽象数据导入监听器
 */
public abstract class DataImportListener<T> extends AnalysisEventListener<T> {
    private static final Logger log = LoggerFactory.getLogger(DataImportListener.class);
    /**
     * 每隔5条存储数据库，实际使用中可以3000条，然后清理list ，方便内存回收
     */
    private static final int BATCH_COUNT = 5;

    /**
     * 缓存的数据
     */
    private List<T> list = new ArrayList<>();

    /**
     * 成功数量
     */
    private int success = 0;

    /**
     * 失败数量
     */
    private int fail = 0;
    /**
     * 版本号
     */
    private String version;
    /**
     * 数据来源
     */
    private String sourceOfData;
    /**
     * form表单数据时间
     */
    private String dataTime;

    /**
     * 入库
     */
    public abstract void save();


    /**
     * 这个每一条数据解析都会来调用
     *
     * 适合做数据验证和批量插入
     * 由于invoke方法是每解析EXCEL一行数据就会触发一次，所以每次不能执行数据库操作，性能不好，适合先对数据进行校验并放入list集合中，再对集合数据进行末尾的统一数据插入即可
     *
     * param data one row value. Is is same as {@link AnalysisContext#readRowHolder()}
     * param context analysis context
     */
    @Override
    public void invoke(T data, AnalysisContext context) {
        log.info("解析到一条数据:{}", JSON.toJSONString(data));
        list.add(data);
        // 达到BATCH_COUNT了，需要去存储一次数据库，防止数据几万条数据在内存，容易OOM
        if (list.size() >= BATCH_COUNT) {
            // save() must take the current batch from getList() before it returns, because the
            // buffer is cleared right afterwards. Twelve rows give saves of 5, 5 and then 2 at the
            // end; when the row count is a multiple of five, the final save() sees an empty list.
            save();
            // 存储完成清理 list
            list.clear();
        }
    }

    /**
     * 解析完之后收尾的工作
     */
    @Override
    public void doAfterAllAnalysed(AnalysisContext context) {
        // 这里也要保存数据，确保最后遗留的数据也存储到数据库
        save();
        log.info("所有数据解析完成！");
    }

    /**
     * Both fail() and success() post-increment, so they return the count from before the call: the
     * first failure returns 0 and leaves the field at 1.
     */
    public int fail() {
        return fail++;
    }

    public int success() {
        return success++;
    }

    public List<T> getList() {
        return list;
    }

    public int getSuccess() {
        return success;
    }

    public int getFail() {
        return fail;
    }

    public String getVersion() {
        return version;
    }

    public String getSourceOfData() {
        return sourceOfData;
    }

    public String getDataTime() {
        return dataTime;
    }

    public void setList(final List<T> list) {
        this.list = list;
    }

    public void setSuccess(final int success) {
        this.success = success;
    }

    public void setFail(final int fail) {
        this.fail = fail;
    }

    public void setVersion(final String version) {
        this.version = version;
    }

    public void setSourceOfData(final String sourceOfData) {
        this.sourceOfData = sourceOfData;
    }

    public void setDataTime(final String dataTime) {
        this.dataTime = dataTime;
    }
}
