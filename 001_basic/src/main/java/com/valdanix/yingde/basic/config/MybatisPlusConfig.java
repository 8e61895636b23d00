/*
 * Gives MyBatis-Plus page queries in the MariaDB dialect and provides a BCrypt password encoder.
 * It also supplies the hook that MyBatis-Plus calls on insert and update to stamp timestamps and
 * default the deleted flag.
 */
package com.valdanix.yingde.basic.config;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import java.time.LocalDateTime;
import java.util.Date;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;

/**
 * Paging, the fill of creation and update times, and the password encoder.
 */
@Configuration
public class MybatisPlusConfig implements MetaObjectHandler {

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // The dialect decides how the limit and count SQL for page queries is written, so it has
        // to match the database the service connects to.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MARIADB));
        return interceptor;
    }

    @Bean
    public PasswordEncoder passwordEncoder() {
        return new BCryptPasswordEncoder();
    }

    @Override
    public void insertFill(MetaObject metaObject) {
        // A creation time that the caller has already set is kept, and only a null one is filled.
        // updateTime is overwritten on every insert and update.
        if (getFieldValByName("createTime", metaObject) == null) {
            setNow(metaObject, "createTime");
        }
        setNow(metaObject, "updateTime");
        // Entities with no deleted property are skipped. A null flag becomes FALSE when the
        // property is Boolean and 0 otherwise, so an Integer is_deleted column starts at 0.
        if (metaObject.hasSetter("deleted") && getFieldValByName("deleted", metaObject) == null) {
            Class<?> type = metaObject.getSetterType("deleted");
            setFieldValByName("deleted", Boolean.class.equals(type) ? (Object) Boolean.FALSE : (Object) 0, metaObject);
        }
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        setNow(metaObject, "updateTime");
    }

    private void setNow(MetaObject metaObject, String field) {
        // Entities without the property are left as they are. A java.util.Date property gets new
        // Date(), and any other type gets LocalDateTime.now().
        if (metaObject.hasSetter(field)) {
            Class<?> type = metaObject.getSetterType(field);
            setFieldValByName(field, Date.class.equals(type) ? new Date() : LocalDateTime.now(), metaObject);
        }
    }
}
