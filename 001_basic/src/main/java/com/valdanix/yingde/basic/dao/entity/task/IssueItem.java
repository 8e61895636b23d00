/*
 * Issue item row in issue_item; items form a tree through parentId.
 */
package com.valdanix.yingde.basic.dao.entity.task;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.util.List;

/**
 * 问题项
 */
@Data
@TableName("issue_item")
public class IssueItem {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer parentId;

    /**
     * Not a column, so it is null after a query until code builds the tree.
     */
    @TableField(exist = false)
    private List<IssueItem> children;
}
