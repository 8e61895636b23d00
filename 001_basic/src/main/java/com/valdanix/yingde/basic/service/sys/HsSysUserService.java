/*
 * Declares the user service: MyBatis-Plus CRUD over SysUser, plus paged and listed queries driven
 * by one SysUserQueryDTO, detail, saving, brief-info and status updates, password change and
 * reset, single and batch deletion, import from a stream and export to an HTTP response.
 */
package com.valdanix.yingde.basic.service.sys;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.yingde.basic.api.dto.request.sys.ModifyPasswordDTO;
import com.valdanix.yingde.basic.api.dto.request.sys.SysUserQueryDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserBriefDTO;
import com.valdanix.yingde.basic.api.dto.response.sys.SysUserDTO;
import com.valdanix.yingde.basic.dao.entity.sys.SysUser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

public interface HsSysUserService extends IService<SysUser> {

    IPage<SysUserDTO> getPage(Page page, SysUserQueryDTO queryDTO);

    List<SysUserDTO> getList(SysUserQueryDTO queryDTO);

    SysUserDTO getDetail(Integer id);

    boolean addOrUpdate(SysUserDTO sysUserDTO);

    boolean updateUserBriefInfo(SysUserBriefDTO briefDTO);

    boolean operateStatus(SysUserDTO sysUserDTO);

    boolean modifyPassword(ModifyPasswordDTO passwordDTO);

    boolean resetPassword(Integer id);

    boolean delete(Integer id);

    /**
     * Writes its output straight into the servlet response rather than returning it, so write
     * failures surface as IOException.
     */
    void export(HttpServletResponse response) throws IOException;

    /**
     * Reads users from a raw stream and reports the outcome as a boolean, declaring no
     * IOException, unlike export.
     */
    boolean importUser(InputStream inputStream);

    String deleteIds(List<Integer> ids);

    Boolean updateUser(SysUserDTO sysUserDTO);
}
